/*
 * Touch listener for a SaveScoreDialog that calls its restorePosition() on touch-down and returns
 * true, so scene2d treats the touch as handled.
 */
package com.rennorio.minesweeper.menu;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

class ConfirmClickListener extends InputListener {

    final SaveScoreDialog owner;

    ConfirmClickListener(final SaveScoreDialog pOwner) {
        owner = pOwner;
    }

    @Override
    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        owner.restorePosition();
        return true;
    }

}
