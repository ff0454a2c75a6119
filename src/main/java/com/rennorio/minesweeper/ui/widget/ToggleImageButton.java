package com.rennorio.minesweeper.ui.widget;

import com.badlogic.gdx.graphics.g2d.p;
import com.badlogic.gdx.graphics.g2d.q;

/**
 * Image button that draws the first region when checked and the second when unchecked.
 */
public abstract class ToggleImageButton extends ImageWidget implements com.rennorio.minesweeper.callback.ClickHandler {

    public boolean checked;
    private q offTexture;

    public ToggleImageButton(com.badlogic.gdx.utils.a_2<p.a_2> textures, boolean state) {
        // The array needs at least two entries. Index 0 is shown when checked and index 1 when
        // unchecked.
        super(textures.get(0));
        this.offTexture = textures.get(1);
        this.checked = state;
        addToggleListener();
    }

    private void addToggleListener() {
        a(new ToggleTouchListener(this));
    }

    public void toggle() {
        this.checked = !this.checked;
    }

    @Override
    public void a(com.badlogic.gdx.graphics.g2d.a_2 batch, float parentAlpha) {
        c.a.a.d.b_2 color = n();
        batch.a(color.J, color.K, color.L, color.M);
        if (D()) {
            if (this.checked) {
                // Draws at position and size only, so the origin, scale and rotation of the actor
                // are ignored.
                batch.a(this.texture, A(), B(), z(), p());
            } else {
                batch.a(this.offTexture, A(), B(), z(), p());
            }
        }
    }

}
