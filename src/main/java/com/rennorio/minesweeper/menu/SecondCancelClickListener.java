package com.rennorio.minesweeper.menu;

import c.a.a.g.a.f_2;
import c.a.a.g.a.h;

/**
 * Touching the second field raises the dialog clear of the keyboard.
 */
class SecondCancelClickListener extends h {
    final CustomGameDialog dialog;

    SecondCancelClickListener(final CustomGameDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public boolean a(final f_2 event, final float x,
                   final float y, final int pointer, final int button) {
        dialog.shiftAside();
        // Claiming the touch keeps it from passing further.
        return true;
    }
}
