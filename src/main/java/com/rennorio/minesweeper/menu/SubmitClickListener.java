package com.rennorio.minesweeper.menu;

import c.a.a.g.a.f_2;
import c.a.a.g.a.h;

/**
 * Any touch here moves the custom game dialog back down and hides the keyboard.
 */
class SubmitClickListener extends h {
    final CustomGameDialog dialog;

    SubmitClickListener(final CustomGameDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public boolean a(final f_2 event, final float x,
                   final float y, final int pointer, final int button) {
        dialog.restorePosition();
        // Claims the touch-down so it is not delivered further.
        return true;
    }
}
