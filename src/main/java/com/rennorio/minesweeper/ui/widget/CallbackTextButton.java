/*
 * Text button styled with the skin's "styleTextButton" entry whose RunnableClickListener plays the
 * click sound on press and runs the given Runnable on release.
 */
package com.rennorio.minesweeper.ui.widget;

import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton.TextButtonStyle;

public class CallbackTextButton extends TextButton {


    public CallbackTextButton(String text, Skin skin, Runnable action) {
        super(text, skin.get("styleTextButton", TextButtonStyle.class));
        addListener(new RunnableClickListener(this, action));
    }

}
