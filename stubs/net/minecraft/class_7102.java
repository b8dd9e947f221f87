// Stand-in for Minecraft's FrogEntity: no frog food here.
package net.minecraft;

import java.util.List;

public class class_7102 extends class_1308 {
    public class_7102(class_1937 world) {
        super(world, method_41355());
    }

    public static class_5132.class_5133 method_41355() {
        return new class_5132.class_5133().method_26868(class_5134.field_23717, 16);
    }

    public static boolean method_41358(class_1309 entity) {
        // Always false here, while Minecraft accepts entities tagged as frog food, such as size-1
        // slimes.
        return false;
    }

    @Override
    protected class_4095.class_5303<class_7102> method_28306() {
        return class_4095.method_28311(List.of(class_4140.field_18445), List.of());
    }

    @Override
    protected class_4095<?> method_18867() {
        return class_7107.method_41368(new class_4095<>(method_28306()));
    }
}
