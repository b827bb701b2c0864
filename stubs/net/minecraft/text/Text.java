// Stand-in for Minecraft's Text: a plain string; formatting is for a client to render and is dropped.
package net.minecraft.text;

import net.minecraft.util.Formatting;

public class Text {
    private final String string;

    private Text(String string) {
        this.string = string;
    }

    public static Text literal(String string) {
        return new Text(string);
    }

    public Text formatted(Formatting... formattings) {
        return this;
    }

    public String getString() {
        return string;
    }
}
