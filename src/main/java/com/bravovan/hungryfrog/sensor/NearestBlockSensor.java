/*
 * Scans a cube around the frog for the closest block that is not air and not listed in
 * UNREACHABLE_BLOCK_TARGETS. The result goes into BLOCK_TO_EAT, or that memory is erased when
 * nothing qualifies. FrogEatBlockTask reads the result and lists targets it cannot reach, which
 * steers later scans elsewhere.
 */
package com.bravovan.hungryfrog.sensor;

import com.google.common.collect.ImmutableSet;
import com.bravovan.hungryfrog.HungryFrog;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import net.minecraft.class_2338;
import net.minecraft.class_3218;
import net.minecraft.class_4095;
import net.minecraft.class_4140;
import net.minecraft.class_4148;
import net.minecraft.class_5134;
import net.minecraft.class_7102;

public class NearestBlockSensor extends class_4148<class_7102> {
    @Override
    protected void method_19101(class_3218 world, class_7102 frog) {
        // Attribute field_23717 truncated to an int; with a range of 0 the loops never run and the
        // memory is erased.
        int range = (int) frog.method_45325(class_5134.field_23717);
        // A HashSet makes each per-position lookup constant time; an absent memory gives an empty
        // set.
        Set<class_2338> unreachable = new HashSet<>(frog.method_18868().method_18904(HungryFrog.UNREACHABLE_BLOCK_TARGETS).orElse(new ArrayList<>()));
        class_2338 entityPos = frog.method_24515();

        // One mutable position is reused for every probe, so the winner is copied with
        // method_10062 before later iterations change it.
        class_2338.class_2339 pos = new class_2338.class_2339();
        class_2338 closest = null;
        double closestDistance = Double.MAX_VALUE;

        // Find the nearest non-air block within range that is not known to be unreachable
        for (int dx = -range; dx < range; dx++) {
            // Offsets run from -range to range - 1. With range 2, each axis probes -2, -1, 0 and
            // 1, which is 64 positions in all.
            for (int dy = -range; dy < range; dy++) {
                for (int dz = -range; dz < range; dz++) {
                    pos.method_10103(entityPos.method_10263() + dx, entityPos.method_10264() + dy, entityPos.method_10260() + dz);
                    if (unreachable.contains(pos) || world.method_8320(pos).method_26215()) {
                        continue;
                    }
                    double distance = entityPos.method_10262(pos);
                    // Strict < keeps the first of equally near positions: the one with the
                    // smallest dx, then dy, then dz.
                    if (distance < closestDistance) {
                        closestDistance = distance;
                        closest = pos.method_10062();
                    }
                }
            }
        }

        class_4095<?> brain = frog.method_18868();
        if (closest != null) {
            brain.method_18878(HungryFrog.BLOCK_TO_EAT, closest);
        } else {
            brain.method_18875(HungryFrog.BLOCK_TO_EAT);
        }
    }

    @Override
    public Set<class_4140<?>> method_19099() {
        return ImmutableSet.of(HungryFrog.BLOCK_TO_EAT);
    }
}
