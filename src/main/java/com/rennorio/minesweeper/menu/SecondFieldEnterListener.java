package com.rennorio.minesweeper.menu;

import c.a.a.g.a.b.F;

/**
 * Enter in the second field returns the dialog and hides the keyboard.
 */
class SecondFieldEnterListener implements F.f_2 {
    final CustomGameDialog dialog;

    SecondFieldEnterListener(final CustomGameDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void a(final F textField, final char key) {
        // Either line-ending character is taken as Enter.
        if (key == '\r' || key == '\n') {
            dialog.restorePosition();
        }
    }
}
