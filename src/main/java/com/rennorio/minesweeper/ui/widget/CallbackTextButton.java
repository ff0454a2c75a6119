package com.rennorio.minesweeper.ui.widget;

import c.a.a.g.a.b.D;
import c.a.a.g.a.b.t;

public class CallbackTextButton extends D {


    /**
     * Uses the skin's text button style; the action is called on every release.
     */
    public CallbackTextButton(String text, t skin, Runnable action) {
        super(text, skin.a("styleTextButton", D.a_2.class));
        a(new RunnableClickListener(this, action));
    }

}
