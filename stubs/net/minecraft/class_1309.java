// Stand-in for Minecraft's LivingEntity.
package net.minecraft;

import java.util.List;
import java.util.Map;

public class class_1309 extends class_1297 {
    private final Map<class_1320, Double> attributes;
    private final class_4095<?> brain;

    public class_1309(class_1937 world, class_5132.class_5133 attributes) {
        super(world);
        this.attributes = attributes.values;
        this.brain = method_18867();
    }

    protected class_4095.class_5303<?> method_28306() { return class_4095.method_28311(List.of(), List.of()); }
    /**
     * Takes no saved data, whereas Minecraft's builds from a Dynamic.
     */
    protected class_4095<?> method_18867() { return new class_4095<>(method_28306()); }
    public class_4095<?> method_18868() { return brain; }
    public double method_45325(class_1320 attribute) { return attributes.get(attribute); }
}
