// Stand-in for Minecraft's MultiTickTask.
package net.minecraft;

import java.util.Map;

public abstract class class_4097<E extends class_1309> {
    private final Map<class_4140<?>, class_4141> requiredMemories;
    private final int runTime;
    private boolean running;
    private long endTime;

    public class_4097(Map<class_4140<?>, class_4141> requiredMemories, int runTime) {
        this.requiredMemories = requiredMemories;
        this.runTime = runTime;
    }

    protected boolean method_18919(class_3218 world, E entity) { return true; }
    protected boolean method_18927(class_3218 world, E entity, long time) { return false; }
    protected void method_18920(class_3218 world, E entity, long time) {}
    protected void method_18924(class_3218 world, E entity, long time) {}
    protected void method_18926(class_3218 world, E entity, long time) {}

    // VALUE_PRESENT is the one memory state here.
    void tick(class_3218 world, E entity, long time) {
        // Required memories are checked only for presence here, whatever state the map names,
        // while Minecraft compares each memory with its required state.
        if (!running && requiredMemories.keySet().stream().allMatch(entity.method_18868()::method_18896) && method_18919(world, entity)) {
            running = true;
            endTime = time + runTime;
            method_18920(world, entity, time);
        }
        if (running && time <= endTime && method_18927(world, entity, time)) {
            method_18924(world, entity, time);
        } else if (running) {
            running = false;
            method_18926(world, entity, time);
        }
    }
}
