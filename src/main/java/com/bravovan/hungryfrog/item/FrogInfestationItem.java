/*
 * Using the item traces from the user with a distance of 1000.0. If the result type is field_1332,
 * it spawns 100 frogs at one point above the hit.
 */
package com.bravovan.hungryfrog.item;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1299;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1937;
import net.minecraft.class_239;
import net.minecraft.class_243;
import net.minecraft.class_3730;
import net.minecraft.class_7102;

public class FrogInfestationItem extends class_1792 {
    public FrogInfestationItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_239 result = user.method_5745(1000.0, 1.0f, true);
        if (result.method_17783() == class_239.class_240.field_1332) {
            // The hit point plus 1.0 on y, so every frog starts one unit above where the trace
            // landed.
            class_243 position = result.method_17784().method_1031(0.0, 1.0, 0.0);
            for (int i = 0; i < 100; i++) {
                class_7102 frog = class_1299.field_37419.method_5883(world, class_3730.field_16471);
                // A null result skips only that frog; the loop still makes 100 attempts.
                if (frog != null) {
                    frog.method_23327(position.method_10216(), position.method_10214(), position.method_10215());
                    world.method_8649(frog);
                }
            }
        }
        // Returned whether or not any frog spawned.
        return class_1269.field_5812;
    }
}
