/*
 * The four screen directions as plain constants with no behaviour.
 */
package com.rennorio.minesweeper.model;

/**
 * Direction.
 */
public enum Direction {
    UP,
    DOWN,
    LEFT,
    RIGHT
}
