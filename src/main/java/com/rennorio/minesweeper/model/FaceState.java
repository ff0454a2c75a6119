package com.rennorio.minesweeper.model;

/**
 * FaceState
 */
public enum FaceState {
    SURPRISE,   // surprised
    SAD,        // sad
    HAPPY,      // happy
    CLICKED,    // when clicked on smiley button
    NORMAL      // none of the above
}
