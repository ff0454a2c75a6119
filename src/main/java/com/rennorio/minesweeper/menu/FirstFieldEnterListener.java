/*
 * Watches keys typed into a text field and calls restorePosition on the custom game dialog when
 * the key is a carriage return or a line feed; all other keys are ignored.
 */
package com.rennorio.minesweeper.menu;

import com.badlogic.gdx.scenes.scene2d.ui.TextField;
import com.badlogic.gdx.scenes.scene2d.ui.TextField.TextFieldListener;

class FirstFieldEnterListener implements TextFieldListener {
    final CustomGameDialog dialog;

    FirstFieldEnterListener(final CustomGameDialog dialog) {
        this.dialog = dialog;
    }

    public void keyTyped(final TextField textField, final char key) {
		/*
		 * If user press enter button, restore the dialog position
		 */
        if (key == '\r' || key == '\n') {
            dialog.restorePosition();
        }
    }
}
