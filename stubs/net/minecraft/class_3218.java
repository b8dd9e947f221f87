// Stand-in for Minecraft's ServerWorld: a tick ticks each entity.
package net.minecraft;

import java.util.List;

public class class_3218 extends class_1937 {
    public void method_18765() {
        time++;
        List.copyOf(entities).forEach(class_1297::method_5773);
    }
}
