/*
 * Lower-case constants for the three target platforms: Android, iOS and desktop.
 */
package com.rennorio.minesweeper.model;

/**
 * Platform.
 */
public enum Platform {
    android,
    ios,
    desktop
}
