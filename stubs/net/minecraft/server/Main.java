// The host's start: frogs from Frog Infestation eat a small world.
package net.minecraft.server;

import com.bravovan.hungryfrog.HungryFrog;

import java.util.stream.IntStream;

import net.minecraft.*;

public class Main {
    /**
     * Unlike Minecraft's server Main, no server starts here: one world is built, the item is used
     * once and the world ticks 60 times.
     */
    public static void main(String[] args) {
        class_3218 world = new class_3218();
        // A 13 by 13 floor: stone around a pond of 9 water blocks.
        class_2338[] floor = IntStream.range(0, 169).mapToObj(i -> new class_2338(i % 13 - 6, 0, i / 13 - 6)).toArray(class_2338[]::new);
        for (class_2338 pos : floor) {
            boolean pond = Math.abs(pos.method_10263()) <= 1 && Math.abs(pos.method_10260()) <= 1;
            world.method_8652(pos, (pond ? class_2246.field_10382 : class_2246.field_10340).method_9564(), 3);
        }
        class_1657 player = new class_1657(world);
        player.method_23327(4.5, 3, 4.5);
        player.method_5702(class_2183.class_2184.field_9851, new class_243(4.5, 0, 4.5));
        System.out.println("Frog Infestation used on the ground: " + HungryFrog.FROG_INFESTATION.method_7836(world, player, class_1268.field_5808)
                + ", frogs spawned: " + world.entities.size());
        for (int tick = 1; tick <= 60; tick++) {
            world.method_18765();
            if (tick % 10 == 0) {
                System.out.println("tick " + tick + ": " + IntStream.range(0, 169).filter(i -> world.method_8320(floor[i]).method_26215()).count() + " of 169 blocks eaten, "
                        + world.entities.stream().filter(e -> e instanceof class_1542).count() + " items dropped");
            }
        }
    }
}
