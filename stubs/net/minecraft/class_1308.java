// Stand-in for Minecraft's MobEntity: it walks straight to its walk target.
package net.minecraft;

public class class_1308 extends class_1309 {
    private final class_1408 navigation = new class_1408(this);

    public class_1308(class_1937 world, class_5132.class_5133 attributes) {
        super(world, attributes);
    }

    public class_1408 method_5942() {
        return navigation;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void method_5773() {
        ((class_4095<class_1308>) method_18868()).method_19542((class_3218) world, this);
        method_18868().method_18904(class_4140.field_18445).ifPresent(target -> {
            class_243 goal = class_243.method_24954(target.pos());
            // A straight step of speed × 0.1 blocks per tick, 0.1 at speed 1, instead of
            // Minecraft's movement control.
            double step = target.speed() * 0.1, distance = goal.method_1022(field_22467);
            field_22467 = field_22467.lerp(goal, Math.min(1, step / distance));
            if (distance <= step + target.range()) {
                method_18868().method_18875(class_4140.field_18445);
            }
        });
    }
}
