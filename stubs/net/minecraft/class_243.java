// Stand-in for Minecraft's Vec3d.
package net.minecraft;

public record class_243(double method_10216, double method_10214, double method_10215) {
    public static class_243 method_24954(class_2338 pos) {
        return new class_243(pos.x, pos.y, pos.z);
    }

    public class_243 method_1031(double x, double y, double z) {
        return new class_243(method_10216 + x, method_10214 + y, method_10215 + z);
    }

    public double method_1022(class_243 o) {
        return Math.sqrt(Math.pow(method_10216 - o.method_10216, 2) + Math.pow(method_10214 - o.method_10214, 2) + Math.pow(method_10215 - o.method_10215, 2));
    }

    class_243 lerp(class_243 to, double f) {
        return method_1031((to.method_10216 - method_10216) * f, (to.method_10214 - method_10214) * f, (to.method_10215 - method_10215) * f);
    }
}
