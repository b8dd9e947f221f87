// Stand-in for Minecraft's Entity.
package net.minecraft;

public class class_1297 {
    protected final class_1937 world;
    class_243 field_22467 = new class_243(0, 0, 0);
    private class_243 lookTarget = new class_243(0, 0, 1);
    private class_4050 pose = class_4050.field_18076;

    public class_1297(class_1937 world) {
        this.world = world;
    }

    public double method_23317() { return field_22467.method_10216(); }
    public double method_23318() { return field_22467.method_10214(); }
    public double method_23321() { return field_22467.method_10215(); }
    public void method_23327(double x, double y, double z) { field_22467 = new class_243(x, y, z); }
    public class_2338 method_24515() { return class_2338.method_49638(field_22467); }
    public class_4050 method_18376() { return pose; }
    public void method_18380(class_4050 pose) { this.pose = pose; }
    public void method_5773() {}

    public void method_5702(class_2183.class_2184 anchor, class_243 target) {
        lookTarget = target;
    }

    // Steps along the look to the first non-air block.
    public class_239 method_5745(double maxDistance, float tickDelta, boolean includeFluids) {
        // Ignores tickDelta and includeFluids, so fluid blocks stop the ray even where Minecraft's
        // would pass through them.
        double length = lookTarget.method_1022(field_22467);
        for (double d = 0; d <= maxDistance; d += 0.01) {
            class_243 point = field_22467.lerp(lookTarget, d / length);
            if (!world.method_8320(class_2338.method_49638(point)).method_26215()) {
                return new class_239(class_239.class_240.field_1332, point);
            }
        }
        return new class_239(class_239.class_240.field_1333, field_22467);
    }
}
