/*
 * Image button whose up image is the first atlas region and whose down image is the second. Its
 * ClickHandler plays a sound on press and, on release, runs clickAction if it is set, or
 * defaultClick otherwise.
 */
package com.rennorio.minesweeper.ui.widget;

import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Array;

public class DualImageButton extends ImageButton implements com.rennorio.minesweeper.callback.ClickHandler {

    /**
     * Null unless something in this package sets it; when non-null it replaces defaultClick on
     * release.
     */
    Runnable clickAction;


    public DualImageButton(Array<AtlasRegion> textures) {
        // The array must hold at least two regions, because index 1 is read for the pressed image.
        super(new TextureRegionDrawable(textures.get(0)), new TextureRegionDrawable(textures.get(1)));
        initListeners();
    }

    private void initListeners() {
        addListener(new ClickHandler(this));
    }

    @Override
    public void onClick(Stage parent, int lineLength) {
        throw null;
    }

    public void defaultClick() {
        throw null;
    }

}
