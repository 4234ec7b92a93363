// Stand-in for the game's draw context. There is no display:
// each call prints one line with its figures, colours in hex.
package net.minecraft;

import java.io.PrintStream;

public class class_332 {
    private final PrintStream out;

    public class_332(PrintStream out) {
        this.out = out;
    }

    public void method_25294(int x1, int y1, int x2, int y2, int colour) {
        out.printf("fill %d,%d to %d,%d colour %08X%n", x1, y1, x2, y2, colour);
    }

    public void method_27534(class_327 renderer, class_2561 text, int centreX, int y, int colour) {
        out.printf("text \"%s\" centred at %d,%d colour %08X%n", text.string(), centreX, y, colour);
    }
}
