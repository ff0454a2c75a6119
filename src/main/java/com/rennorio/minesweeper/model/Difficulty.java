/*
 * Four difficulty choices; the smiley's restart passes null instead of one.
 */
package com.rennorio.minesweeper.model;

/**
 * Difficulty levels.
 */
public enum Difficulty {
    BEGINNER,
    INTERMEDIATE,
    EXPERT,
    CUSTOM
}
