package com.rennorio.minesweeper.menu;

import c.a.a.g.a.f_2;
import c.a.a.g.a.h;

/**
 * Cancel handler; consumes the touch so the event stops here.
 */
class CancelClickListener extends h {

    final SaveScoreDialog owner;

    CancelClickListener(final SaveScoreDialog pOwner) {
        owner = pOwner;
    }

    @Override
    public boolean a(f_2 event, float x, float y, int pointer, int button) {
        owner.shiftAside();
        return true;
    }

}
