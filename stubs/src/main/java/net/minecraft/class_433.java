// Stand-in for the game's game menu (pause) screen.
package net.minecraft;

public class class_433 extends class_437 {
}
