// Stand-in for Minecraft's EntityAttributes: follow range, attack damage.
package net.minecraft;

public class class_5134 {
    public static final class_1320 field_23717 = new class_1320(), field_23721 = new class_1320();
}
