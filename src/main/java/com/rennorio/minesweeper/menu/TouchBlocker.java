/*
 * Claims every touch-down on its actor by returning true, which marks the touch handled. It reads
 * no coordinates and changes nothing else.
 */
package com.rennorio.minesweeper.menu;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

class TouchBlocker extends InputListener {
    final BestTimesDialog dialog;

    TouchBlocker(final BestTimesDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public boolean touchDown(final InputEvent event, final float x,
                   final float y, final int pointer, final int button) {
        return true;
    }
}
