/*
 * Five named states, from GUIDE through END_GAME, with no behaviour attached.
 */
package com.rennorio.minesweeper.model;

/**
 * GuideState
 */
public enum GuideState {
    GUIDE,
    NORMAL,
    CHECKING,
    COMPLETED,
    END_GAME
}
