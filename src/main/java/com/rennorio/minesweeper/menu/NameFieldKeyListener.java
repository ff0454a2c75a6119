package com.rennorio.minesweeper.menu;

import c.a.a.g.a.b.F;
import c.a.a.g.a.b.F.f_2;

/**
 * Enter key in the name field, as '\n' or '\r' depending on platform, acts like Confirm.
 */
class NameFieldKeyListener implements f_2 {

    final SaveScoreDialog owner;

    NameFieldKeyListener(final SaveScoreDialog pOwner) {
        owner = pOwner;
    }

    @Override
    public void a(F field, char keyCode) {
        if (keyCode == '\n' || keyCode == '\r') {
            owner.restorePosition();
        }
    }

}
