/*
 * On each touch-down on its actor, calls shiftAside on the custom game dialog and returns true,
 * which marks the event handled so the stage reports the touch as consumed.
 */
package com.rennorio.minesweeper.menu;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

class SecondCancelClickListener extends InputListener {
    final CustomGameDialog dialog;

    SecondCancelClickListener(final CustomGameDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public boolean touchDown(final InputEvent event, final float x,
                   final float y, final int pointer, final int button) {
        dialog.shiftAside();
        return true;
    }
}
