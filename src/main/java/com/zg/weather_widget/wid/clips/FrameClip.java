/*
 * Draws one bitmap child on a single frame, placed at identity with full alpha. Each logic call
 * runs the script, advances this clip, then steps the child to this clip's current frame. paint
 * takes the child's bitmap from StaticBitmap's cache by name just before drawing it under the
 * combined alpha.
 */
package com.zg.weather_widget.wid.clips;

import android.graphics.Canvas;

import cn.zg.graph.libs.zBitmap;
import cn.zg.graph.libs.zMovieClip;

/**
 * RotatingSpinClip's child: one frame showing the refresh arrow, bi21.
 */
public class FrameClip extends zMovieClip{
    public root _root = root._root;
    zBitmap arrowBitmap = new zBitmap("bi21");

    public FrameClip(){
        _totalframes = 1;
        CID = 98612;
        setupArrowBitmap();
        init();
    }
    public void setupArrowBitmap(){
        int [] frames = new int[]{1};
        float [][] matrics = new float[][]{{1f, 0f, 0f, 0f, 1f, 0f, 0, 0, 1}};
        int [] alpha = new int[]{255};
        arrowBitmap.FormatFrame(frames,matrics,alpha);
    }
    @Override public void init(){
        arrowBitmap.defFlag = 3;
        arrowBitmap.init();
        super.init();
    }
    @Override  public int logic(int tFrame, float RATIO){
        script();
        int re = super.logic(tFrame, RATIO);
        arrowBitmap.logic(_currentframe, RATIO);
        return re;
    }
    @Override public void paint( Canvas Can, int al) {
        if (visible) {
            initPaint(Can);
            if (arrowBitmap.visible) {
                // Fetched on every paint while the child is visible, so a bitmap freed by
                // removeBitmap is loaded again here. getBitmap also marks the name as in use.
                arrowBitmap.bitmap = StaticBitmap.getBitmap(arrowBitmap.mName);
            }
            Can.save();
            // Alpha multiplies down the tree: alpha 255 under al 128 gives 255*128/255 = 128.
            arrowBitmap.paint(Can, alpha * al / 255);
        }
        super.paint(Can, al);
    }
}
