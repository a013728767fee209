/*
 * Drives a twenty-frame spin by giving one inner FrameClip a different transform on each frame.
 * setupFrames has to run before init because innerClip is only created there. Without it, init,
 * logic, paint, maskPaint and onTouchEvent would all hit a null innerClip. Each tick passes this
 * clip's current frame to the inner clip, and while the clip is visible, paint, mask and touch
 * calls are forwarded to it.
 */
package com.zg.weather_widget.wid.clips;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.MotionEvent;

import cn.zg.graph.libs.zMovieClip;

public class RotatingSpinClip extends zMovieClip{
    /**
     * Null until setupFrames creates it.
     */
    FrameClip innerClip;
    public root _root = root._root;
    /**
     * A _totalframes value of 20 matches the twenty entries in each array built by setupFrames.
     */
    public RotatingSpinClip(){
        _totalframes = 20;
        CID = 98609;
        setupFrames();
        init();
    }
    public void setupFrames(){
        // Frame entries run from 1 to 20, one per outer frame. Each matrix row reads as a rotation
        // scaled by about 0.5; for the fourth row, sqrt(0.3746² + 0.32996²) ≈ 0.499, turned by
        // roughly 41 degrees. The first and last rows are identical, so the twentieth frame
        // returns to the starting pose.
        int [] frames = new int[]{1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20};
        float [][] matrics = new float[][]{
                {0.5f, 0f, 21.8f, 0f, 0.5f, 17.25f, 0, 0, 1},
                {0.49814f, -0.0415f, 23.25f, 0.04152f, 0.49814f, 15.55f, 0, 0, 1},
                {0.47289f, -0.16089f, 28.5f, 0.16089f, 0.47289f, 11.1f, 0, 0, 1},
                {0.3746f, -0.32994f, 38.65f, 0.32996f, 0.3746f, 7.2f, 0, 0, 1},
                {0.15482f, -0.47491f, 53.2f, 0.47491f, 0.15482f, 8.45f, 0, 0, 1},
                {-0.16495f, -0.47147f, 67.1f, 0.47147f, -0.16495f, 19.65f, 0, 0, 1},
                {-0.44463f, -0.22723f, 70.8f, 0.22725f, -0.44463f, 39.95f, 0, 0, 1},
                {-0.46454f, 0.18341f, 57.55f, -0.18341f, -0.46454f, 58.5f, 0, 0, 1},
                {-0.13402f, 0.48126f, 32.85f, -0.48126f, -0.13402f, 60.1f, 0, 0, 1},
                {0.32005f, 0.3831f, 16.4f, -0.38309f, 0.32005f, 40.15f, 0, 0, 1},
                {0.49602f, -0.06139f, 24.15f, 0.06139f, 0.49602f, 14.7f, 0, 0, 1},
                {0.21172f, -0.45227f, 50f, 0.45227f, 0.21172f, 7.45f, 0, 0, 1},
                {-0.25948f, -0.42654f, 69.7f, 0.42654f, -0.25948f, 24.85f, 0, 0, 1},
                {-0.49829f, -0.03972f, 66.7f, 0.03972f, -0.49829f, 50f, 0, 0, 1},
                {-0.35205f, 0.3539f, 46.75f, -0.35388f, -0.35205f, 62.05f, 0, 0, 1},
                {-0.00255f, 0.49998f, 26.45f, -0.49998f, -0.00255f, 56.4f, 0, 0, 1},
                {0.29929f, 0.39957f, 16.8f, -0.39955f, 0.29929f, 41.65f, 0, 0, 1},
                {0.45415f, 0.20767f, 16.6f, -0.20767f, 0.45415f, 27.85f, 0, 0, 1},
                {0.49681f, 0.05482f, 20.05f, -0.05481f, 0.49681f, 19.75f, 0, 0, 1},
                {0.5f, 0f, 21.8f, 0f, 0.5f, 17.25f, 0, 0, 1}};
        int [] alpha = new int[]{255, 255, 255, 255, 255, 255, 255, 255, 255, 255, 255, 255, 255, 255, 255, 255, 255, 255, 255, 255};

        innerClip = new FrameClip();
        innerClip.FormatFrame(frames,matrics,alpha);
        // The parent link is set here, before the constructor calls init.
        innerClip._parent = this;
    }

    /**
     * defFlag is set to 0, unlike the 3 the bitmap clips use, before the inner clip's init runs.
     */
    @Override public void init(){
        innerClip.defFlag = 0;
        innerClip.init();
        super.init();
    }

    @Override public void setFlag(int flag) {
        super.setFlag(flag);
    }
    /**
     * Only frame 1 is scripted, and it calls stopFirstFrame, which calls stop.
     */
    @Override public void script(){
        switch (_currentframe) {
            case 1:
                stopFirstFrame();
                break;
            default:
                break;
        }
    }
    /**
     * script runs first so the frame-1 stop is issued within this tick. The inner clip then
     * follows the frame left by the base update.
     */
    @Override  public int logic(int tFrame, float RATIO){
        script();
        int re = super.logic(tFrame, RATIO);
        innerClip.logic(_currentframe, RATIO);
        return re;
    }
    /**
     * Same as logic but without script, so no stop is issued here.
     */
    @Override public int logicG(int tFrame, float RATIO){
        int re = super.logicG(tFrame, RATIO);
        innerClip.logic(_currentframe,RATIO);
        return re;
    }
    /**
     * The inner clip gets alpha * al / 255 in integer math; the base paint runs even when the clip
     * is hidden.
     */
    @Override public void paint( Canvas Can, int al) {
        if (visible) {
            initPaint(Can);
            Can.save();
            innerClip.paint(Can, alpha * al / 255);

        }
        super.paint(Can, al);
    }
    @Override public void initPaint(Canvas Can) {
        super.initPaint(Can);
    }
    /**
     * After the base maskPaint has run, the inner clip receives the inherited maskMx rather than
     * the m argument.
     */
    @Override public void maskPaint(Canvas Can, Matrix m) {
        super.maskPaint(Can, m);
        if (visible) {
            innerClip.maskPaint(Can, maskMx);
        }
    }
    public void stopFirstFrame(){
        stop();
    }
    /**
     * Touches reach the inner clip only while this clip is visible; the base class always receives
     * them afterwards.
     */
    @Override
    public void onTouchEvent(MotionEvent event) {
        if (visible) {
            innerClip.onTouchEvent(event);
        }

        super.onTouchEvent(event);
    }
}
