/*
 * Calls shiftAside on the custom game dialog at each touch-down on the actor it is attached to,
 * and returns true so the touch is marked handled.
 */
package com.rennorio.minesweeper.menu;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

class CancelClickListener2 extends InputListener {
    final CustomGameDialog dialog;

    CancelClickListener2(final CustomGameDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public boolean touchDown(final InputEvent event, final float x,
                   final float y, final int pointer, final int button) {
        dialog.shiftAside();
        return true;
    }
}
