// Stand-in for Minecraft's StringTextComponent (the host is not served here).
package net.minecraft.util.text;

public record StringTextComponent(String getString) implements ITextComponent {
}
