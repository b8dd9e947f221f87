// Stand-in for Minecraft's FluidBlock.
package net.minecraft;

public class class_2404 extends class_2248 implements class_2263 {
    private static final class_1792 BUCKET = new class_1792(new class_1792.class_1793());

    public class_2404(class_3486 fluid) {
        super(fluid);
    }

    @Override
    public class_1799 method_9700(class_1657 player, class_1937 world, class_2338 pos, class_2680 state) {
        // Drains any level into one shared bucket; Minecraft drains only sources.
        world.method_8650(pos, false);
        return new class_1799(BUCKET);
    }
}
