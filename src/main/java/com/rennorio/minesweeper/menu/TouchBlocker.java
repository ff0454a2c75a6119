package com.rennorio.minesweeper.menu;

import c.a.a.g.a.f_2;
import c.a.a.g.a.h;

/**
 * Takes every touch on the dialog body so it does not pass through to the game behind.
 */
class TouchBlocker extends h {
    final BestTimesDialog dialog;

    TouchBlocker(final BestTimesDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public boolean a(final f_2 event, final float x,
                   final float y, final int pointer, final int button) {
        // Returning true claims the touch-down, ending its delivery here.
        return true;
    }
}
