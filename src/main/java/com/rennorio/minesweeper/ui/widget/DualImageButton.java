package com.rennorio.minesweeper.ui.widget;

import com.badlogic.gdx.graphics.g2d.p;

/**
 * Button with two image states, built from the first two regions of the supplied array.
 */
public class DualImageButton extends c.a.a.g.a.b.h implements com.rennorio.minesweeper.callback.ClickHandler {

    Runnable clickAction;


    public DualImageButton(com.badlogic.gdx.utils.a_2<p.a_2> textures) {
        // The array needs at least two entries, index 0 and index 1.
        super(new c.a.a.g.a.c.p(textures.get(0)), new c.a.a.g.a.c.p(textures.get(1)));
        initListeners();
    }

    private void initListeners() {
        a(new ClickHandler(this));
    }

    @Override
    public void onClick(c.a.a.g.a.i actor, int button) {
        // Subclasses override this; the base version throws.
        throw null;
    }

    /**
     * Runs only when no click action is set; the base version throws.
     */
    public void defaultClick() {
        throw null;
    }

}
