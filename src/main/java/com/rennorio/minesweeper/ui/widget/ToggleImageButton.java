/*
 * Abstract image actor with a checked flag that chooses between two atlas regions when drawing:
 * the first when checked, the second when not. ToggleTouchListener flips the flag on each press,
 * and because checked is public, other code can also set it directly.
 */
package com.rennorio.minesweeper.ui.widget;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.Array;

public abstract class ToggleImageButton extends ImageWidget implements com.rennorio.minesweeper.callback.ClickHandler {

    public boolean checked;
    private TextureRegion offTexture;

    public ToggleImageButton(Array<AtlasRegion> textures, boolean state) {
        // The first region also fixes the widget's size through the ImageWidget constructor.
        super(textures.get(0));
        // Requires at least two regions in the array.
        this.offTexture = textures.get(1);
        this.checked = state;
        addToggleListener();
    }

    private void addToggleListener() {
        addListener(new ToggleTouchListener(this));
    }

    public void toggle() {
        this.checked = !this.checked;
    }

    /**
     * Unlike ImageWidget.draw, this draws only at the position and size, so origin, scale and
     * rotation have no effect.
     */
    @Override
    public void draw(Batch batch, float parentAlpha) {
        Color color = getColor();
        batch.setColor(color.r, color.g, color.b, color.a);
        if (isVisible()) {
            if (this.checked) {
                batch.draw(this.texture, getX(), getY(), getWidth(), getHeight());
            } else {
                batch.draw(this.offTexture, getX(), getY(), getWidth(), getHeight());
            }
        }
    }

}
