package com.rennorio.minesweeper.callback;

import c.a.a.g.a.i;

/**
 * ClickHandler.
 */
public interface ClickHandler {
    void onClick(i parent, int lineLength);
}
