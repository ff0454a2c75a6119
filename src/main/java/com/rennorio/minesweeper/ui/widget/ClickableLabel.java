package com.rennorio.minesweeper.ui.widget;

import c.a.a.g.a.b.t;

/**
 * Label that reacts to clicks. Subclasses override onClick unless action is set.
 */
public class ClickableLabel extends c.a.a.g.a.b.j {

    Runnable action;
    c.a.a.g.a.b.j.a_2 style;

    public ClickableLabel(CharSequence text, t skin) {
        // The same skin style is fetched again and kept so the release handler can restore it.
        super(text, skin.a("styleLabel", c.a.a.g.a.b.j.a_2.class));
        a(c.a.a.d.b_2.e);
        this.style = skin.a("styleLabel", c.a.a.g.a.b.j.a_2.class);
        addClickListener();
    }

    private void addClickListener() {
        a(new LabelTouchListener(this));
    }


    /**
     * Must be overridden when no action is set; the base version throws.
     */
    public void onClick() {
        throw null;
    }

}
