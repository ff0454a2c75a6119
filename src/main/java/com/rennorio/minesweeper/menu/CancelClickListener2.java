package com.rennorio.minesweeper.menu;

import c.a.a.g.a.f_2;
import c.a.a.g.a.h;

/**
 * A touch on the field raises the dialog above the on-screen keyboard.
 */
class CancelClickListener2 extends h {
    final CustomGameDialog dialog;

    CancelClickListener2(final CustomGameDialog dialog) {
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
