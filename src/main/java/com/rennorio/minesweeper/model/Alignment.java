package com.rennorio.minesweeper.model;

/**
 * Alignment.
 */
public enum Alignment {
    /**
     * Values are declared here without any use in the shown code to interpret them.
     */
    BOTTOM,
    CENTER
}
