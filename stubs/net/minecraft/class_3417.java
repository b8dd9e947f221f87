// Stand-in for Minecraft's SoundEvents: the frog's tongue and eat sounds.
package net.minecraft;

public class class_3417 {
    public static final class_3414 field_37320 = new class_3414(), field_37315 = new class_3414();
}
