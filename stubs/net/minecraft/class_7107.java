// Stand-in for Minecraft's FrogBrain: the frog's own tasks are not rebuilt here.
package net.minecraft;

public class class_7107 {
    public static class_4095<?> method_41368(class_4095<class_7102> brain) {
        return brain;
    }
}
