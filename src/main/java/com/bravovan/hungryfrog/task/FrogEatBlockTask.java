/*
 * Brain task that walks the frog to the BLOCK_TO_EAT position, plays a tongue and eat sequence,
 * then removes the block and drops its item if it has one. It is a small state machine in phase.
 * method_18920 enters MOVE_TO_TARGET, method_18924 advances one step per tick, and method_18927
 * keeps the task running until DONE. method_18926 then clears the target. Targets that fail the
 * path check in method_18919 go into UNREACHABLE_BLOCK_TARGETS, which NearestBlockSensor skips.
 */
package com.bravovan.hungryfrog.task;

import com.google.common.collect.ImmutableMap;
import com.bravovan.hungryfrog.HungryFrog;
import com.bravovan.hungryfrog.mixin.EntityAccessor;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import net.minecraft.class_11;
import net.minecraft.class_1542;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2183;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2263;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2404;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3486;
import net.minecraft.class_3610;
import net.minecraft.class_4050;
import net.minecraft.class_4097;
import net.minecraft.class_4140;
import net.minecraft.class_4141;
import net.minecraft.class_4142;
import net.minecraft.class_7102;

public class FrogEatBlockTask extends class_4097<class_7102> {

    /**
     * TONGUE_SOUND plays when the frog comes within reach; EAT_SOUND plays in eat just before the
     * block changes.
     */
    public static final class_3414 TONGUE_SOUND = class_3417.field_37320;
    public static final class_3414 EAT_SOUND = class_3417.field_37315;

    /**
     * Counts ticks through CATCH_ANIMATION and then EAT_ANIMATION; it is reset to 0 when the frog
     * reaches the block.
     */
    private int eatTick;
    /**
     * Ticks left before the walk target is sent again during MOVE_TO_TARGET.
     */
    private int moveToTargetTick;
    private Phase phase;

    public FrogEatBlockTask() {
        // Phase starts at DONE, so method_18927 returns false until method_18920 has run.
        super(ImmutableMap.of(HungryFrog.BLOCK_TO_EAT, class_4141.field_18456), 100);
        this.phase = Phase.DONE;
    }

    /**
     * This start check has side effects even when it returns false: an unreachable target is
     * erased and recorded before the pose and field_22355 conditions are tested.
     */
    @Override
    protected boolean method_18919(class_3218 world, class_7102 frog) {
        Optional<class_2338> memory = frog.method_18868().method_18904(HungryFrog.BLOCK_TO_EAT);
        if (memory.isEmpty()) {
            return false;
        }
        class_2338 pos = memory.get();

        boolean reachable = isBlockReachable(frog, pos);
        if (!reachable) {
            // Erasing here lets NearestBlockSensor pick a new target on its next scan, and the
            // recorded position keeps it from choosing this one again.
            frog.method_18868().method_18875(HungryFrog.BLOCK_TO_EAT);
            markTargetAsUnreachable(frog, pos);
        }

        return reachable && frog.method_18376() != class_4050.field_37422 && frog.method_18868().method_18904(class_4140.field_22355).isEmpty();
    }

    /**
     * Setting DONE at the end of EAT_ANIMATION ends the task here, as does losing the target or
     * gaining memory field_39408.
     */
    @Override
    protected boolean method_18927(class_3218 world, class_7102 frog, long time) {
        return frog.method_18868().method_18896(HungryFrog.BLOCK_TO_EAT) && this.phase != Phase.DONE && !frog.method_18868().method_18896(class_4140.field_39408);
    }

    @Override
    protected void method_18920(class_3218 world, class_7102 frog, long time) {
        Optional<class_2338> value = frog.method_18868().method_18904(HungryFrog.BLOCK_TO_EAT);
        if (value.isEmpty()) {
            return;
        }
        class_2338 pos = value.get();
        // Faces the block and stores a walk target for it. The countdown of 10 then governs how
        // often method_18924 sends that target again.
        frog.method_5702(class_2183.class_2184.field_9851, class_243.method_24954(pos));
        frog.method_18868().method_18878(class_4140.field_18445, new class_4142(pos, 2f, 0));
        this.moveToTargetTick = 10;
        this.phase = Phase.MOVE_TO_TARGET;
    }

    @Override
    protected void method_18926(class_3218 world, class_7102 frog, long time) {
        // Runs whenever the task stops, so the target is cleared even if nothing was eaten, and
        // the pose set in CATCH_ANIMATION is replaced with field_18076.
        frog.method_18868().method_18875(HungryFrog.BLOCK_TO_EAT);
        frog.method_18380(class_4050.field_18076);
    }

    // Clears connected water or lava around the eaten fluid block, draining it or removing plants in it
    private void absorb(class_3218 world, class_2338 pos) {
        // Walks outward from pos with the bounds 6 and 65, queueing all six neighbours of each
        // visited position. The second callback returns field_55165 for the start and for every
        // position it clears, and field_55166 where it leaves the world unchanged.
        class_2338.method_49925(pos, 6, 65, (currentPos, queuer) -> {
            for (class_2350 direction : class_2350.values()) {
                queuer.accept(currentPos.method_10093(direction));
            }
        }, currentPos -> {
            // The start was already replaced by eat, so it is passed without checks to let the
            // walk spread from it.
            if (currentPos.equals(pos)) {
                return class_2338.class_10384.field_55165;
            } else {
                class_2680 blockState = world.method_8320(currentPos);
                class_3610 fluidState = world.method_8316(currentPos);
                // Only positions holding fluid tagged field_15517 or field_15518 are handled.
                if (!fluidState.method_15767(class_3486.field_15517) && !fluidState.method_15767(class_3486.field_15518)) {
                    return class_2338.class_10384.field_55166;
                } else {
                    class_2248 block = blockState.method_26204();
                    if (block instanceof class_2263 fluidDrainable) {
                        // A drainable block that hands back a non-empty stack has been drained in
                        // place and counts as cleared.
                        if (!fluidDrainable.method_9700(null, world, currentPos, blockState).method_7960()) {
                            return class_2338.class_10384.field_55165;
                        }
                    }

                    // Blocks of class_2404 and the four listed blocks become the default state of
                    // field_10124 with flag 3. Any other block holding such fluid is left alone.
                    if (blockState.method_26204() instanceof class_2404) {
                        world.method_8652(currentPos, class_2246.field_10124.method_9564(), 3);
                    } else if (blockState.method_27852(class_2246.field_9993) || blockState.method_27852(class_2246.field_10463)
                            || blockState.method_27852(class_2246.field_10376) || blockState.method_27852(class_2246.field_10238)) {
                        world.method_8652(currentPos, class_2246.field_10124.method_9564(), 3);
                    } else {
                        return class_2338.class_10384.field_55166;
                    }

                    return class_2338.class_10384.field_55165;
                }
            }
        });
    }

    private void eat(class_3218 world, class_7102 frog, class_2338 pos) {
        world.method_43129(null, frog, EAT_SOUND, class_3419.field_15254, 2.0F, 1.0F);

        class_2680 state = world.method_8320(pos);
        // Looked up before the block is removed, while the position still holds it; null means the
        // block has no mapped item and nothing drops.
        class_1792 item = class_1792.field_8003.get(state.method_26204());
        // Blocks field_10382 and field_10164 are set directly and then absorb clears the connected
        // fluid; every other block goes through method_8650 with false.
        if (state.method_27852(class_2246.field_10382) || state.method_27852(class_2246.field_10164)) {
            world.method_8652(pos, class_2246.field_10124.method_9564(), 3);
            absorb(world, pos);
        } else {
            world.method_8650(pos, false);
        }

        if (item == null) {
            return;
        }
        class_1799 stack = new class_1799(item);
        // The drop spawns at the frog's coordinates, not at the eaten block.
        class_1542 entity = new class_1542(world, frog.method_23317(), frog.method_23318(), frog.method_23321(), stack);
        world.method_8649(entity);
    }

    @Override
    protected void method_18924(class_3218 world, class_7102 frog, long time) {
        // If the target vanished mid-run, the tick does nothing and method_18927 ends the task on
        // its next check.
        Optional<class_2338> memory = frog.method_18868().method_18904(HungryFrog.BLOCK_TO_EAT);
        if (memory.isEmpty()) {
            return;
        }
        class_2338 pos = memory.get();

        switch (this.phase) {
            case MOVE_TO_TARGET:
                // Measured from the entity position field to the block position; the reach of 1.75
                // matches the bound isBlockReachable applies to the path.
                if (((EntityAccessor) frog).getPos().method_1022(class_243.method_24954(pos)) < 1.75) {
                    world.method_43129(null, frog, TONGUE_SOUND, class_3419.field_15254, 2.0F, 1.0F);
                    frog.method_18380(class_4050.field_37423);
                    this.eatTick = 0;
                    this.phase = Phase.CATCH_ANIMATION;
                } else if (this.moveToTargetTick <= 0) {
                    frog.method_18868().method_18878(class_4140.field_18445, new class_4142(pos, 2f, 0));
                    this.moveToTargetTick = 10;
                } else {
                    this.moveToTargetTick--;
                }
                break;
            case CATCH_ANIMATION:
                // Post-increment: eat fires on the tick eatTick reads 6, the seventh
                // CATCH_ANIMATION tick, leaving eatTick at 7.
                if (this.eatTick++ >= 6) {
                    this.phase = Phase.EAT_ANIMATION;
                    this.eat(world, frog, pos);
                }
                break;
            case EAT_ANIMATION:
                // Continuing from 7, three increments reach 10, so DONE is set on the fourth
                // EAT_ANIMATION tick.
                if (this.eatTick >= 10) {
                    this.phase = Phase.DONE;
                } else {
                    this.eatTick++;
                }
            case DONE:
                break;
        }
    }

    private boolean isBlockReachable(class_7102 frog, class_2338 pos) {
        // A null path, or one whose method_21656 value is 1.75 or more, makes method_18919 treat
        // the target as unreachable.
        class_11 path = frog.method_5942().method_6348(pos, 0);
        return path != null && path.method_21656() < 1.75f;
    }

    /**
     * Keeps at most 5 targets and drops the oldest when a new one arrives. The list is stored with
     * the value 100L.
     */
    private void markTargetAsUnreachable(class_7102 frog, class_2338 pos) {
        // An absent memory starts an empty list, and a position already listed leaves the list
        // unchanged but still stored again. For example, with five entries A to E and a new F, A
        // is dropped and F appended, giving B to F.
        try {
            List<class_2338> list = new ArrayList<>(frog.method_18868().method_18904(HungryFrog.UNREACHABLE_BLOCK_TARGETS).orElse(List.of()));
            boolean isNew = !list.contains(pos);
            if (list.size() == 5 && isNew) {
                list.removeFirst();
            }
            if (isNew) {
                list.add(pos);
            }
            frog.method_18868().method_24525(HungryFrog.UNREACHABLE_BLOCK_TARGETS, list, 100L);
        } catch (Exception e) {
            frog.method_18868().method_18875(HungryFrog.UNREACHABLE_BLOCK_TARGETS);
        }
    }

    /**
     * DONE is also the idle state before the first run and after each finished one; only
     * method_18920 moves the phase out of it.
     */
    private enum Phase {
        MOVE_TO_TARGET,
        CATCH_ANIMATION,
        EAT_ANIMATION,
        DONE,
    }
}
