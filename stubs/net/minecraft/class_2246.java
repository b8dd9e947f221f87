// Stand-in for Minecraft's Blocks: those the mod names, and stone.
package net.minecraft;

public class class_2246 {
    public static final class_2248 field_10124 = new class_2248(null);
    public static final class_2248 field_10382 = new class_2404(class_3486.field_15517);
    public static final class_2248 field_10164 = new class_2404(class_3486.field_15518);
    public static final class_2248 field_9993 = new class_2248(class_3486.field_15517);
    public static final class_2248 field_10463 = new class_2248(class_3486.field_15517);
    public static final class_2248 field_10376 = new class_2248(class_3486.field_15517);
    public static final class_2248 field_10238 = new class_2248(class_3486.field_15517);
    public static final class_2248 field_10340 = new class_2248(null);

    static {
        // Only this block gets an item here.
        class_1792.field_8003.put(field_10340, new class_1792(new class_1792.class_1793()));
    }
}
