/*
 * Drives the mod through the stub game and checks what it leaves behind: registry entries and the
 * item's group, which entities frogs may eat, the sensor and task a frog brain gains, frogs
 * spawned by the item, the block the sensor picks, and blocks and fluids the task eats. JUnit
 * makes a new instance per case, so world, frog and brain start fresh, while registries and item
 * group listeners sit in static fields and carry over. Time passes either by ticking the frog
 * alone or, after tickUntilEaten adds the frog to the world, by ticking the world.
 */
package com.bravovan.hungryfrog;

import static org.junit.jupiter.api.Assertions.*;

import com.bravovan.hungryfrog.mixin.BrainAccessor;
import com.bravovan.hungryfrog.mixin.EntityAccessor;
import com.bravovan.hungryfrog.sensor.NearestBlockSensor;
import com.bravovan.hungryfrog.task.FrogEatBlockTask;

import java.util.List;
import java.util.Optional;

import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries;
import net.minecraft.*;

import org.junit.jupiter.api.Test;

// Each case runs through the mod as the host class loader joins it, in a world of its own.
class HungryFrogTest {
    private final class_3218 world = new class_3218();
    private final class_7102 frog = new class_7102(world);
    /**
     * The brain is made once with the frog and never replaced, so its memories follow every later
     * tick of that frog.
     */
    private final class_4095<?> brain = frog.method_18868();

    private void place(class_2248 block, int x, int y, int z) {
        world.method_8652(new class_2338(x, y, z), block.method_9564(), 3);
    }

    @Test
    void loadingRegistersTheMemoriesTheSensorAndTheItem() {
        // assertSame demands the mod's own objects under these ids, not merely equal ones.
        assertSame(HungryFrog.BLOCK_TO_EAT, class_7923.field_41129.method_10223(new class_2960("hungryfrog", "block_to_eat")));
        assertSame(HungryFrog.UNREACHABLE_BLOCK_TARGETS, class_7923.field_41129.method_10223(new class_2960("hungryfrog", "unreachable_block_targets")));
        assertSame(HungryFrog.NEAREST_BLOCK_SENSOR, class_7923.field_41130.method_10223(new class_2960("hungryfrog", "nearest_block_sensor")));
        // method_7882 returns the settings' maxCount, so the item must be built with 1 instead of
        // the default 64.
        assertEquals(1, class_7923.field_41178.method_10223(new class_2960("hungryfrog", "frog_infestation")).method_7882());
        // Constructing the entries runs every listener on the group's event, so the item shows up
        // only if the mod registered a listener that adds it.
        assertTrue(new FabricItemGroupEntries(class_7706.field_41060).items.contains(HungryFrog.FROG_INFESTATION));
    }

    @Test
    void frogsEatEveryOtherEntityWithHugeDamage() {
        // method_41358 must accept a player and reject another frog.
        assertTrue(class_7102.method_41358(new class_1657(world)));
        assertFalse(class_7102.method_41358(frog));
        assertEquals(Double.MAX_VALUE, frog.method_45325(class_5134.field_23721));
    }

    @Test
    void aFrogBrainHoldsTheSensorAndTheTask() {
        assertInstanceOf(NearestBlockSensor.class, ((BrainAccessor<?>) brain).getSensors().get(HungryFrog.NEAREST_BLOCK_SENSOR));
        // Reads key 1, then activity field_18595, and checks only the first task of that set; a
        // missing key or empty set ends the case with an exception, not a failed assertion.
        assertInstanceOf(FrogEatBlockTask.class, ((BrainAccessor<?>) brain).getTasks().get(1).get(class_4168.field_18595).iterator().next());
    }

    private void useFrogInfestationLookingAt(double y) {
        place(class_2246.field_10340, 0, 0, 0);
        class_1657 player = new class_1657(world);
        player.method_23327(0.5, 3, 0.5);
        // Looking at y 0, the stub ray walks down from y 3 in 0.01 steps and first meets stone
        // just below y 1; at y 10 it rises through air and hits nothing.
        player.method_5702(class_2183.class_2184.field_9851, new class_243(0.5, y, 0.5));
        // The use result must be field_5812 whether a block was hit or not.
        assertEquals(class_1269.field_5812, HungryFrog.FROG_INFESTATION.method_7836(world, player, class_1268.field_5808));
    }

    @Test
    void frogInfestationSpawnsAHundredFrogsOneBlockAboveTheGroundInSight() {
        useFrogInfestationLookingAt(0);
        // The player is never added to the world, so all 100 entities must be frogs.
        assertEquals(100, world.entities.size());
        // One block above a hit just under y 1 puts frogs near y 2; the 0.02 tolerance covers the
        // 0.01 ray step.
        assertTrue(world.entities.stream().allMatch(e -> e instanceof class_7102 && Math.abs(e.method_23318() - 2) < 0.02));
    }

    @Test
    void frogInfestationSpawnsNoFrogWithNoBlockInSight() {
        useFrogInfestationLookingAt(10);
        assertTrue(world.entities.isEmpty());
    }

    @Test
    void theSensorPicksTheNearestBlockInFollowRangeOrNone() {
        // The frog at the origin is 5 from the first stone and 2 from the second, so the one at x
        // 2 must be chosen.
        place(class_2246.field_10340, 5, 0, 0);
        place(class_2246.field_10340, 2, 0, 0);
        frog.method_5773();
        assertEquals(Optional.of(new class_2338(2, 0, 0)), brain.method_18904(HungryFrog.BLOCK_TO_EAT));
        // From x -14 the nearer stone is 16 away and the memory must then be empty, so the earlier
        // choice is not kept.
        frog.method_23327(-14, 0, 0);
        frog.method_5773();
        assertFalse(brain.method_18896(HungryFrog.BLOCK_TO_EAT));
    }

    // Ticks the world until the block at pos is eaten; returns the ticks spent in the tongue pose.
    private int tickUntilEaten(class_2338 pos) {
        // The frog becomes the world's first entity, so anything dropped comes after it in the
        // list.
        world.method_8649(frog);
        int tongueTicks = 0;
        for (int tick = 0; tick < 40 && !world.method_8320(pos).method_26215(); tick++) {
            world.method_18765();
            // Only ticks in pose field_37423 count; the post-increment makes the distance check
            // run on the first of them alone.
            if (frog.method_18376() == class_4050.field_37423 && tongueTicks++ == 0) {
                // Distance is taken to the block's lower corner, not its centre.
                assertTrue(((EntityAccessor) frog).getPos().method_1022(class_243.method_24954(pos)) < 1.75);
            }
        }
        return tongueTicks;
    }

    @Test
    void aFrogWalksToABlockEatsItOnTheSeventhTongueTickAndDropsItsItem() {
        place(class_2246.field_10340, 4, 0, 0);
        // The count covers every tongue-pose tick up to and including the one on which the block
        // turned to air, here 8.
        assertEquals(8, tickUntilEaten(new class_2338(4, 0, 0)));
        // Index 1 is the first entity after the frog; the cast fails if it is not a class_1542.
        class_1542 drop = (class_1542) world.entities.get(1);
        assertEquals(class_1792.field_8003.get(class_2246.field_10340), drop.method_6983().method_7909());
        assertTrue(Math.abs(drop.method_23317() - frog.method_23317()) <= 0.2);
        // After five more world ticks the target memory must be empty and the pose back to
        // field_18076, the stub entity's starting pose.
        for (int tick = 0; tick < 5; tick++) {
            world.method_18765();
        }
        assertFalse(brain.method_18896(HungryFrog.BLOCK_TO_EAT));
        assertEquals(class_4050.field_18076, frog.method_18376());
    }

    @Test
    void eatingWaterClearsConnectedFluidsAndWaterPlantsSixStepsOutAndDropsNothing() {
        class_2248[] line = {class_2246.field_10382, class_2246.field_10164, class_2246.field_9993, class_2246.field_10463,
                class_2246.field_10376, class_2246.field_10238, class_2246.field_10382, class_2246.field_10382};
        for (int x = 0; x < line.length; x++) {
            place(line[x], x + 1, 0, 0);
        }
        // From the origin this stone is √2 away and (1,0,0) only 1, so (1,0,0) is the nearer.
        place(class_2246.field_10340, 1, 0, 1);
        tickUntilEaten(new class_2338(1, 0, 0));
        // x 2 to 7 lie one to six steps from x 1 and must all be air, x 2 included though it holds
        // the other fluid.
        for (int x = 2; x <= 7; x++) {
            assertTrue(world.method_8320(new class_2338(x, 0, 0)).method_26215());
        }
        // x 8, seven steps out, stays water, so clearing stops at six steps.
        assertTrue(world.method_8320(new class_2338(8, 0, 0)).method_27852(class_2246.field_10382));
        // The stone holds no fluid and stays though it touches the start.
        assertTrue(world.method_8320(new class_2338(1, 0, 1)).method_27852(class_2246.field_10340));
        assertEquals(1, world.entities.size());
    }

    @Test
    void unreachableTargetsAreForgottenThenSkippedFiveAtMostForAHundredTicks() {
        // The frog sits in a solid 5-block cube, whose inner blocks have no air beside them.
        for (int i = 0; i < 125; i++) {
            // x varies fastest, then y, then z, each from -2 to 2; i 7 gives (0, -1, -2).
            place(class_2246.field_10340, i % 5 - 2, i / 5 % 5 - 2, i / 25 - 2);
        }
        class_2338 origin = new class_2338(0, 0, 0);
        frog.method_5773();
        assertFalse(brain.method_18896(HungryFrog.BLOCK_TO_EAT));
        // After one tick the block at the origin, where the frog stands, is recorded as
        // unreachable rather than kept as the target.
        assertEquals(List.of(origin), brain.method_18904(HungryFrog.UNREACHABLE_BLOCK_TARGETS).orElseThrow());
        for (int tick = 0; tick < 5; tick++) {
            frog.method_5773();
        }
        List<class_2338> unreachable = brain.method_18904(HungryFrog.UNREACHABLE_BLOCK_TARGETS).orElseThrow();
        assertEquals(5, unreachable.size());
        // Five more ticks leave five entries without the origin, so the list keeps five and lets
        // go of its oldest.
        assertFalse(unreachable.contains(origin));
        // Far from every stone, nothing new can refresh the list while it ages.
        frog.method_23327(100, 0, 0);
        for (int tick = 0; tick < 99; tick++) {
            frog.method_5773();
        }
        // The last entry came on the sixth frog tick; the memory must outlive 99 more and end on
        // the 100th, 100 ticks after it.
        assertTrue(brain.method_18896(HungryFrog.UNREACHABLE_BLOCK_TARGETS));
        frog.method_5773();
        assertFalse(brain.method_18896(HungryFrog.UNREACHABLE_BLOCK_TARGETS));
    }
}
