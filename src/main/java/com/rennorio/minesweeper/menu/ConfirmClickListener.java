package com.rennorio.minesweeper.menu;

import c.a.a.g.a.f_2;
import c.a.a.g.a.h;

/**
 * Confirm handler for the score dialog; returning true consumes the touch so it doesn't reach
 * widgets below.
 */
class ConfirmClickListener extends h {

    final SaveScoreDialog owner;

    ConfirmClickListener(final SaveScoreDialog pOwner) {
        owner = pOwner;
    }

    @Override
    public boolean a(f_2 event, float x, float y, int pointer, int button) {
        owner.restorePosition();
        return true;
    }

}
