/*
 * Calls restorePosition on the custom game dialog when a carriage return or line feed is typed
 * into the text field; either character counts as Enter, and other keys do nothing.
 */
package com.rennorio.minesweeper.menu;

import com.badlogic.gdx.scenes.scene2d.ui.TextField;
import com.badlogic.gdx.scenes.scene2d.ui.TextField.TextFieldListener;

class SecondFieldEnterListener implements TextFieldListener {
    final CustomGameDialog dialog;

    SecondFieldEnterListener(final CustomGameDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void keyTyped(final TextField textField, final char key) {
        if (key == '\r' || key == '\n') {
            dialog.restorePosition();
        }
    }
}
