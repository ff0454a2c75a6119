/*
 * Text field listener that calls restorePosition() on its SaveScoreDialog when Enter arrives as
 * '\n' or '\r'; every other key is ignored.
 */
package com.rennorio.minesweeper.menu;

import com.badlogic.gdx.scenes.scene2d.ui.TextField;
import com.badlogic.gdx.scenes.scene2d.ui.TextField.TextFieldListener;

class NameFieldKeyListener implements TextFieldListener {

    final SaveScoreDialog owner;

    NameFieldKeyListener(final SaveScoreDialog pOwner) {
        owner = pOwner;
    }

    @Override
    public void keyTyped(TextField field, char key) {
        if (key == '\n' || key == '\r') {
            owner.restorePosition();
        }
    }

}
