/*
 * Calls restorePosition on the custom game dialog when a carriage return or line feed is typed
 * into its text field; it ignores every other key.
 */
package com.rennorio.minesweeper.menu;

import com.badlogic.gdx.scenes.scene2d.ui.TextField;
import com.badlogic.gdx.scenes.scene2d.ui.TextField.TextFieldListener;

class ThirdFieldEnterListener implements TextFieldListener {
    final CustomGameDialog dialog;

    ThirdFieldEnterListener(final CustomGameDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void keyTyped(final TextField textField, final char key) {
        if (key == '\r' || key == '\n') {
            dialog.restorePosition();
        }
    }
}
