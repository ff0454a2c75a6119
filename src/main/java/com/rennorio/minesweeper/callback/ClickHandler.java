/*
 * Top-bar controls implement this to add their guide to the given stage.
 */
package com.rennorio.minesweeper.callback;

import com.badlogic.gdx.scenes.scene2d.Stage;

/**
 * ClickHandler.
 */
public interface ClickHandler {
    void onClick(Stage parent, int lineLength);
}
