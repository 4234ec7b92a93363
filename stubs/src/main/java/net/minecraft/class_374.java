// Stand-in for the game's toast manager: keeps and prints toasts.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_374 {
    public final List<String> shown = new ArrayList<>();

    void show(String toast) {
        shown.add(toast);
        System.out.println("[toast] " + toast);
    }
}
