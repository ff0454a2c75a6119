package com.rennorio.minesweeper.ui.widget;

import com.badlogic.gdx.graphics.g2d.q;

/**
 * Draws one texture region using the actor's own position, origin, size, scale and rotation.
 */
public class ImageWidget extends c.a.a.g.a.b_2 {

    public q texture;


    /**
     * A null texture leaves the field null and the size unset, so it must be supplied before the
     * actor is drawn.
     */
    public ImageWidget(q texture) {
        if (texture != null) {
            this.texture = texture;
            d(texture.b());
            b((float) texture.a());
        }
    }

    public void setTexture(q texture) {
        this.texture = texture;
    }

    @Override
    public void a(float delta) {
        super.a(delta);
    }

    @Override
    public void a(com.badlogic.gdx.graphics.g2d.a_2 batch, float parentAlpha) {
        // The batch tint is taken from the actor's color before drawing.
        c.a.a.d.b_2 color = n();
        batch.a(color.J, color.K, color.L, color.M);
        if (D()) {
            batch.a(texture, A(), B(), r(), s(), z(), p(), v(), w(), u());
        }
    }
}
