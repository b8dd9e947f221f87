// Stand-in for Minecraft's World. Sounds have no device here: they are dropped.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class class_1937 {
    private final Map<class_2338, class_2680> blocks = new HashMap<>();
    public final List<class_1297> entities = new ArrayList<>();
    long time;

    public class_2680 method_8320(class_2338 pos) { return blocks.getOrDefault(pos, class_2246.field_10124.method_9564()); }
    public class_3610 method_8316(class_2338 pos) { return new class_3610(method_8320(pos).method_26204().fluid); }
    /**
     * Always leaves air, where Minecraft leaves the position's fluid state.
     */
    public boolean method_8650(class_2338 pos, boolean move) { return method_8652(pos, class_2246.field_10124.method_9564(), 3); }
    public boolean method_8649(class_1297 entity) { return entities.add(entity); }
    public void method_43129(class_1657 source, class_1297 entity, class_3414 sound, class_3419 category, float volume, float pitch) {}

    public boolean method_8652(class_2338 pos, class_2680 state, int flags) {
        // Ignores flags and always reports success, even when nothing changes.
        blocks.put(pos.method_10062(), state);
        return true;
    }
}
