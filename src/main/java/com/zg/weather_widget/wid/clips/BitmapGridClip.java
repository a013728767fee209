/*
 * Plays a ten-frame sequence where each frame has exactly one of nine bitmap children flagged.
 * row1Bitmap0's flag array sets the first two entries, and row1Bitmap1 through row1Bitmap8 each
 * set one later entry in turn. The constructor gives each child its frame flags, one transform and
 * one alpha, and then init prepares them. On each tick, logic or logicG runs the base clip and
 * passes its current frame to every child. paint then refreshes each visible child's bitmap and
 * draws all nine, and script stops the clip on frame 1.
 */
package com.zg.weather_widget.wid.clips;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.MotionEvent;

import cn.zg.graph.libs.zBitmap;
import cn.zg.graph.libs.zMovieClip;

public class BitmapGridClip extends zMovieClip{
    /**
     * Copies the static root._root reference when the instance is created, so this field holds
     * whatever root._root was at construction time.
     */
    public root _root = root._root;
    /**
     * Nine bitmap children built from resource names; paint later re-fetches each one's bitmap
     * from StaticBitmap by the child's mName.
     */
    zBitmap  row1Bitmap0 = new zBitmap("bi12");
    zBitmap  row1Bitmap1 = new zBitmap("bi13");
    zBitmap  row1Bitmap2 = new zBitmap("bi14");
    zBitmap  row1Bitmap3 = new zBitmap("bi15");
    zBitmap  row1Bitmap4 = new zBitmap("bi16");
    zBitmap  row1Bitmap5 = new zBitmap("bi17");
    zBitmap  row1Bitmap6 = new zBitmap("bi18");
    zBitmap  row1Bitmap7 = new zBitmap("bi19");
    zBitmap  row1Bitmap8 = new zBitmap("bi20");

    /**
     * Ten frames, matching the ten-entry flag arrays below. The setup calls come before init so
     * each child already has its frame data when its own init runs.
     */
    public BitmapGridClip(){
        _totalframes = 10;
        CID = 98611;
        setupRow1Bitmap0();
        setupRow1Bitmap1();
        setupRow1Bitmap2();
        setupRow1Bitmap3();
        setupRow1Bitmap4();
        setupRow1Bitmap5();
        setupRow1Bitmap6();
        setupRow1Bitmap7();
        setupRow1Bitmap8();
        init();
    }
    /**
     * The flag array has one entry per frame, and this one sets the first two. The single matrix
     * row reads as a row-major 3x3 affine transform: unit scale shifted by 32 on x and 32 on y.
     * Alpha 255 is fully opaque.
     */
    public void setupRow1Bitmap0(){
        int [] frames = new int[]{1, 1, 0, 0, 0, 0, 0, 0, 0, 0};
        float [][] matrics = new float[][]{{1f, 0f, 32f, 0f, 1f, 32f, 0, 0, 1}};
        int [] alpha = new int[]{255};
        row1Bitmap0.FormatFrame(frames,matrics,alpha);
    }
    /**
     * Sets only the third entry. Across the nine setup methods, each of the ten entries is set in
     * exactly one array, so no two bitmaps share a frame. Only the y offset varies among these
     * matrices (0 to 60); x stays 0 everywhere except row1Bitmap0.
     */
    public void setupRow1Bitmap1(){
        int [] frames = new int[]{0, 0, 1, 0, 0, 0, 0, 0, 0, 0};
        float [][] matrics = new float[][]{{1f, 0f, 0f, 0f, 1f, 1f, 0, 0, 1}};
        int [] alpha = new int[]{255};
        row1Bitmap1.FormatFrame(frames,matrics,alpha);
    }
    public void setupRow1Bitmap2(){
        int [] frames = new int[]{0, 0, 0, 1, 0, 0, 0, 0, 0, 0};
        float [][] matrics = new float[][]{{1f, 0f, 0f, 0f, 1f, 60f, 0, 0, 1}};
        int [] alpha = new int[]{255};
        row1Bitmap2.FormatFrame(frames,matrics,alpha);
    }
    public void setupRow1Bitmap3(){
        int [] frames = new int[]{0, 0, 0, 0, 1, 0, 0, 0, 0, 0};
        float [][] matrics = new float[][]{{1f, 0f, 0f, 0f, 1f, 33f, 0, 0, 1}};
        int [] alpha = new int[]{255};
        row1Bitmap3.FormatFrame(frames,matrics,alpha);
    }
    public void setupRow1Bitmap4(){
        int [] frames = new int[]{0, 0, 0, 0, 0, 1, 0, 0, 0, 0};
        float [][] matrics = new float[][]{{1f, 0f, 0f, 0f, 1f, 3f, 0, 0, 1}};
        int [] alpha = new int[]{255};
        row1Bitmap4.FormatFrame(frames,matrics,alpha);
    }
    public void setupRow1Bitmap5(){
        int [] frames = new int[]{0, 0, 0, 0, 0, 0, 1, 0, 0, 0};
        float [][] matrics = new float[][]{{1f, 0f, 0f, 0f, 1f, 0f, 0, 0, 1}};
        int [] alpha = new int[]{255};
        row1Bitmap5.FormatFrame(frames,matrics,alpha);
    }
    public void setupRow1Bitmap6(){
        int [] frames = new int[]{0, 0, 0, 0, 0, 0, 0, 1, 0, 0};
        float [][] matrics = new float[][]{{1f, 0f, 0f, 0f, 1f, 20f, 0, 0, 1}};
        int [] alpha = new int[]{255};
        row1Bitmap6.FormatFrame(frames,matrics,alpha);
    }
    public void setupRow1Bitmap7(){
        int [] frames = new int[]{0, 0, 0, 0, 0, 0, 0, 0, 1, 0};
        float [][] matrics = new float[][]{{1f, 0f, 0f, 0f, 1f, 0f, 0, 0, 1}};
        int [] alpha = new int[]{255};
        row1Bitmap7.FormatFrame(frames,matrics,alpha);
    }
    public void setupRow1Bitmap8(){
        int [] frames = new int[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 1};
        float [][] matrics = new float[][]{{1f, 0f, 0f, 0f, 1f, 39f, 0, 0, 1}};
        int [] alpha = new int[]{255};
        row1Bitmap8.FormatFrame(frames,matrics,alpha);
    }
    /**
     * defFlag is assigned before each child's init so that init already sees the value. The base
     * init runs last, after all nine children are prepared.
     */
    @Override public void init(){
        row1Bitmap0.defFlag = 3;
        row1Bitmap0.init();
        row1Bitmap1.defFlag = 3;
        row1Bitmap1.init();
        row1Bitmap2.defFlag = 3;
        row1Bitmap2.init();
        row1Bitmap3.defFlag = 3;
        row1Bitmap3.init();
        row1Bitmap4.defFlag = 3;
        row1Bitmap4.init();
        row1Bitmap5.defFlag = 3;
        row1Bitmap5.init();
        row1Bitmap6.defFlag = 3;
        row1Bitmap6.init();
        row1Bitmap7.defFlag = 3;
        row1Bitmap7.init();
        row1Bitmap8.defFlag = 3;
        row1Bitmap8.init();
        super.init();
    }

    @Override public void setFlag(int flag) {
        super.setFlag(flag);
    }
    /**
     * Frame 1 is the only scripted frame: reaching it calls stopFirstFrame, which calls stop.
     * Every other frame falls through and does nothing.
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
     * script runs before super.logic so the frame-1 stop is issued within the same tick. The
     * children then receive _currentframe as it stands after the base update, and the base result
     * is returned unchanged.
     */
    @Override  public int logic(int tFrame, float RATIO){
        script();
        int re = super.logic(tFrame, RATIO);
        row1Bitmap0.logic(_currentframe, RATIO);
        row1Bitmap1.logic(_currentframe, RATIO);
        row1Bitmap2.logic(_currentframe, RATIO);
        row1Bitmap3.logic(_currentframe, RATIO);
        row1Bitmap4.logic(_currentframe, RATIO);
        row1Bitmap5.logic(_currentframe, RATIO);
        row1Bitmap6.logic(_currentframe, RATIO);
        row1Bitmap7.logic(_currentframe, RATIO);
        row1Bitmap8.logic(_currentframe, RATIO);
        return re;
    }
    /**
     * Performs the same child updates as logic but never calls script, so this path issues no
     * frame-1 stop.
     */
    @Override public int logicG(int tFrame, float RATIO){
        int re = super.logicG(tFrame, RATIO);
        row1Bitmap0.logic(_currentframe,RATIO);
        row1Bitmap1.logic(_currentframe,RATIO);
        row1Bitmap2.logic(_currentframe,RATIO);
        row1Bitmap3.logic(_currentframe,RATIO);
        row1Bitmap4.logic(_currentframe,RATIO);
        row1Bitmap5.logic(_currentframe,RATIO);
        row1Bitmap6.logic(_currentframe,RATIO);
        row1Bitmap7.logic(_currentframe,RATIO);
        row1Bitmap8.logic(_currentframe,RATIO);
        return re;
    }
    /**
     * Children are drawn from row1Bitmap8 down to row1Bitmap0, so later draws cover earlier ones
     * and row1Bitmap0 ends up on top. A child's bitmap is re-fetched from StaticBitmap only while
     * that child is visible. The alpha passed down is alpha * al / 255 in integer math: with alpha
     * 200 and al 100, 20000 / 255 gives 78.
     */
    @Override public void paint( Canvas Can, int al) {
        if (visible) {
            initPaint(Can);
            if (row1Bitmap8.visible) {
                row1Bitmap8.bitmap = StaticBitmap.getBitmap(row1Bitmap8.mName);
            }
            Can.save();
            row1Bitmap8.paint(Can, alpha * al / 255);
            if (row1Bitmap7.visible) {
                row1Bitmap7.bitmap = StaticBitmap.getBitmap(row1Bitmap7.mName);
            }
            Can.save();
            row1Bitmap7.paint(Can, alpha * al / 255);
            if (row1Bitmap6.visible) {
                row1Bitmap6.bitmap = StaticBitmap.getBitmap(row1Bitmap6.mName);
            }
            Can.save();
            row1Bitmap6.paint(Can, alpha * al / 255);
            if (row1Bitmap5.visible) {
                row1Bitmap5.bitmap = StaticBitmap.getBitmap(row1Bitmap5.mName);
            }
            Can.save();
            row1Bitmap5.paint(Can, alpha * al / 255);
            if (row1Bitmap4.visible) {
                row1Bitmap4.bitmap = StaticBitmap.getBitmap(row1Bitmap4.mName);
            }
            Can.save();
            row1Bitmap4.paint(Can, alpha * al / 255);
            if (row1Bitmap3.visible) {
                row1Bitmap3.bitmap = StaticBitmap.getBitmap(row1Bitmap3.mName);
            }
            Can.save();
            row1Bitmap3.paint(Can, alpha * al / 255);
            if (row1Bitmap2.visible) {
                row1Bitmap2.bitmap = StaticBitmap.getBitmap(row1Bitmap2.mName);
            }
            Can.save();
            row1Bitmap2.paint(Can, alpha * al / 255);
            if (row1Bitmap1.visible) {
                row1Bitmap1.bitmap = StaticBitmap.getBitmap(row1Bitmap1.mName);
            }
            Can.save();
            row1Bitmap1.paint(Can, alpha * al / 255);
            if (row1Bitmap0.visible) {
                row1Bitmap0.bitmap = StaticBitmap.getBitmap(row1Bitmap0.mName);
            }
            Can.save();
            row1Bitmap0.paint(Can, alpha * al / 255);

        }
        // The base paint runs whether or not this clip is visible.
        super.paint(Can, al);
    }
    @Override public void initPaint(Canvas Can) {
        super.initPaint(Can);
    }
    @Override public void maskPaint(Canvas Can, Matrix m) {
        super.maskPaint(Can, m);
        if (visible) {

        }
    }
    /**
     * Called only from script, on frame 1.
     */
    public void stopFirstFrame(){
        stop();
    }
    /**
     * Touch events go straight to the base class; this clip adds no handling of its own.
     */
    @Override
    public void onTouchEvent(MotionEvent event) {
        if (visible) {

        }

        super.onTouchEvent(event);
    }
}
