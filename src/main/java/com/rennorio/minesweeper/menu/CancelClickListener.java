/*
 * Touch listener for a SaveScoreDialog that calls its shiftAside() on touch-down and returns true,
 * so scene2d treats the touch as handled.
 */
package com.rennorio.minesweeper.menu;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

class CancelClickListener extends InputListener {

    final SaveScoreDialog owner;

    CancelClickListener(final SaveScoreDialog pOwner) {
        owner = pOwner;
    }

    @Override
    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        owner.shiftAside();
        return true;
    }

}
