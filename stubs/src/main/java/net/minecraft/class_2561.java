// Stand-in for the game's text.
package net.minecraft;

public interface class_2561 {
    static class_2561 method_43470(String string) {
        return () -> string;
    }

    String string();
}
