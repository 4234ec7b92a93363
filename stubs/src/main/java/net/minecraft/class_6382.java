// Stand-in for the game's narration builder: collects text.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_6382 {
    final List<String> parts = new ArrayList<>();

    @Override
    public String toString() {
        return String.join(", ", parts);
    }
}
