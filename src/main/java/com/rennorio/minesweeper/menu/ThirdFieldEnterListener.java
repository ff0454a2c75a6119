package com.rennorio.minesweeper.menu;

import c.a.a.g.a.b.F;

/**
 * Enter in the third field returns the dialog and hides the keyboard.
 */
class ThirdFieldEnterListener implements F.f_2 {
    final CustomGameDialog dialog;

    ThirdFieldEnterListener(final CustomGameDialog dialog) {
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
