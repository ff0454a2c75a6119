package com.rennorio.minesweeper.model;

/**
 * Where BaseScreen puts the camera on a resize: BOTTOM at the stage centre, CENTER at the origin.
 */
public enum Alignment {
    BOTTOM,
    CENTER
}
