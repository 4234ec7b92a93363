// Stand-in for the game's text renderer: only passed on.
package net.minecraft;

public class class_327 {
}
