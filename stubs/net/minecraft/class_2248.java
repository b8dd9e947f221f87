// Stand-in for Minecraft's Block: its default state and the fluid it holds.
package net.minecraft;

public class class_2248 {
    final class_3486 fluid;
    private final class_2680 defaultState = new class_2680(this);

    public class_2248(class_3486 fluid) {
        this.fluid = fluid;
    }

    public class_2680 method_9564() {
        return defaultState;
    }
}
