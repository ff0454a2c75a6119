/*
 * Two screen orientations, portrait and landscape, as plain constants.
 */
package com.rennorio.minesweeper.model;

/**
 * Orientation.
 */
public enum Orientation {
    PORTRAIT,
    LANDSCAPE
}
