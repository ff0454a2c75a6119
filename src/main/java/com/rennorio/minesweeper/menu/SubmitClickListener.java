/*
 * Calls restorePosition on the custom game dialog at each touch-down on its actor, and returns
 * true so the touch counts as handled and is not passed on unclaimed.
 */
package com.rennorio.minesweeper.menu;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

class SubmitClickListener extends InputListener {
    final CustomGameDialog dialog;

    SubmitClickListener(final CustomGameDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public boolean touchDown(final InputEvent event, final float x,
                   final float y, final int pointer, final int button) {
        dialog.restorePosition();
        return true;
    }
}
