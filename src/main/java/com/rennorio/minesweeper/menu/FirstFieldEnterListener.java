package com.rennorio.minesweeper.menu;

import c.a.a.g.a.b.F;

/**
 * Watches the first field's typing so Enter returns the dialog to its place.
 */
class FirstFieldEnterListener implements F.f_2 {
    final CustomGameDialog dialog;

    FirstFieldEnterListener(final CustomGameDialog dialog) {
        this.dialog = dialog;
    }

    public void a(final F textField, final char key) {
		/*
		 * If user press enter button, restore the dialog position
		 */
        if (key == '\r' || key == '\n') {
            dialog.restorePosition();
        }
    }
}
