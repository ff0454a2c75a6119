/*
 * Actor that draws one TextureRegion, tinted by its colour, using its position, origin, size,
 * scale and rotation. When it is built from a non-null region it takes that region's pixel size.
 */
package com.rennorio.minesweeper.ui.widget;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;

public class ImageWidget extends Actor {

    public TextureRegion texture;


    public ImageWidget(TextureRegion texture) {
        // A null texture leaves the width and height at zero, and texture stays null until
        // setTexture is called.
        if (texture != null) {
            this.texture = texture;
            setWidth(texture.getRegionWidth());
            setHeight(texture.getRegionHeight());
        }
    }

    /**
     * The size is not changed here, so a region with other dimensions is stretched to the current
     * width and height.
     */
    public void setTexture(TextureRegion texture) {
        this.texture = texture;
    }

    @Override
    public void act(float delta) {
        super.act(delta);
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        Color color = getColor();
        // The actor's colour is copied to the batch so the region is drawn tinted; hidden actors
        // still set the colour but draw nothing.
        batch.setColor(color.r, color.g, color.b, color.a);
        if (isVisible()) {
            batch.draw(texture, getX(), getY(), getOriginX(), getOriginY(), getWidth(), getHeight(), getScaleX(), getScaleY(), getRotation());
        }
    }
}
