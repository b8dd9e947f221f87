// Stand-in for Minecraft's Sensor.
package net.minecraft;

import java.util.Set;

public abstract class class_4148<E extends class_1309> {
    /**
     * The stub brain calls this on every tick, while Minecraft senses only every 20 ticks by
     * default.
     */
    protected abstract void method_19101(class_3218 world, E entity);

    public abstract Set<class_4140<?>> method_19099();
}
