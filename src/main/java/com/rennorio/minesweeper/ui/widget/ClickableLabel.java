/*
 * Label drawn in black with the skin's "styleLabel" style. Its LabelTouchListener runs the action
 * field on release if it is set, and otherwise calls onClick, which subclasses override.
 */
package com.rennorio.minesweeper.ui.widget;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;

public class ClickableLabel extends Label {

    /**
     * Package-private, so only classes in this package can set it; when non-null it replaces
     * onClick.
     */
    Runnable action;
    /**
     * Kept so LabelTouchListener can reapply the style when the touch is released.
     */
    LabelStyle style;

    public ClickableLabel(CharSequence text, Skin skin) {
        super(text, skin.get("styleLabel", LabelStyle.class));
        setColor(Color.BLACK);
        this.style = skin.get("styleLabel", LabelStyle.class);
        addClickListener();
    }

    private void addClickListener() {
        addListener(new LabelTouchListener(this));
    }


    public void onClick() {
        throw null;
    }

}
