/*
 * Plays an eight-frame sequence over one bitmap that is flagged throughout. row2Bitmap0 sets all
 * eight frame entries, row1Bitmap0 sets the first two, and row1Bitmap1 through row1Bitmap6 each
 * set one later entry. The constructor loads frame flags, one transform and one alpha per child,
 * and then init prepares the children. logic and logicG pass the base clip's current frame to all
 * eight children. paint draws row2Bitmap0 first so the row-1 bitmaps land over it, and script
 * stops the clip on frame 1.
 */
package com.zg.weather_widget.wid.clips;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.MotionEvent;

import cn.zg.graph.libs.zBitmap;
import cn.zg.graph.libs.zMovieClip;

public class BitmapStripClip extends zMovieClip{
    /**
     * Copies the static root._root reference at construction time.
     */
    public root _root = root._root;
    zBitmap  row1Bitmap0 = new zBitmap("bi4");
    zBitmap  row1Bitmap1 = new zBitmap("bi5");
    zBitmap  row1Bitmap2 = new zBitmap("bi6");
    zBitmap  row1Bitmap3 = new zBitmap("bi7");
    zBitmap  row1Bitmap4 = new zBitmap("bi8");
    zBitmap  row1Bitmap5 = new zBitmap("bi9");
    zBitmap  row1Bitmap6 = new zBitmap("bi10");
    /**
     * The only row-2 child; its flags cover every frame.
     */
    zBitmap  row2Bitmap0 = new zBitmap("bi11");

    /**
     * Eight frames, matching the eight-entry flag arrays. The setup calls precede init so each
     * child has its frame data before its own init runs.
     */
    public BitmapStripClip(){
        _totalframes = 8;
        CID = 98610;
        setupRow1Bitmap0();
        setupRow1Bitmap1();
        setupRow1Bitmap2();
        setupRow1Bitmap3();
        setupRow1Bitmap4();
        setupRow1Bitmap5();
        setupRow1Bitmap6();
        setupRow2Bitmap0();
        init();
    }
    /**
     * All row-1 matrices scale by 0.39999 on both axes and differ only in their offsets. Read as
     * an affine transform, this one maps the point (100, 100) to (0.39999 * 100 + 159.2, 0.39999 *
     * 100 - 23.999), which is (199.199, 16.0).
     */
    public void setupRow1Bitmap0(){
        int [] frames = new int[]{1, 1, 0, 0, 0, 0, 0, 0};
        float [][] matrics = new float[][]{{0.39999f, 0f, 159.2f, 0f, 0.39999f, -23.999f, 0, 0, 1}};
        int [] alpha = new int[]{255};
        row1Bitmap0.FormatFrame(frames,matrics,alpha);
    }
    /**
     * Sets only the third entry. Together, the row-1 arrays set each of the eight entries exactly
     * once, so only one row-1 bitmap is flagged per frame.
     */
    public void setupRow1Bitmap1(){
        int [] frames = new int[]{0, 0, 1, 0, 0, 0, 0, 0};
        float [][] matrics = new float[][]{{0.39999f, 0f, 156.2f, 0f, 0.39999f, 5.6f, 0, 0, 1}};
        int [] alpha = new int[]{255};
        row1Bitmap1.FormatFrame(frames,matrics,alpha);
    }
    public void setupRow1Bitmap2(){
        int [] frames = new int[]{0, 0, 0, 1, 0, 0, 0, 0};
        float [][] matrics = new float[][]{{0.39999f, 0f, 151.85f, 0f, 0.39999f, -15.199f, 0, 0, 1}};
        int [] alpha = new int[]{255};
        row1Bitmap2.FormatFrame(frames,matrics,alpha);
    }
    public void setupRow1Bitmap3(){
        int [] frames = new int[]{0, 0, 0, 0, 1, 0, 0, 0};
        float [][] matrics = new float[][]{{0.39999f, 0f, 148.95f, 0f, 0.39999f, -19.199f, 0, 0, 1}};
        int [] alpha = new int[]{255};
        row1Bitmap3.FormatFrame(frames,matrics,alpha);
    }
    public void setupRow1Bitmap4(){
        int [] frames = new int[]{0, 0, 0, 0, 0, 1, 0, 0};
        float [][] matrics = new float[][]{{0.39999f, 0f, 162.05f, 0f, 0.39999f, -23.199f, 0, 0, 1}};
        int [] alpha = new int[]{255};
        row1Bitmap4.FormatFrame(frames,matrics,alpha);
    }
    public void setupRow1Bitmap5(){
        int [] frames = new int[]{0, 0, 0, 0, 0, 0, 1, 0};
        float [][] matrics = new float[][]{{0.39999f, 0f, 157.05f, 0f, 0.39999f, -22.799f, 0, 0, 1}};
        int [] alpha = new int[]{255};
        row1Bitmap5.FormatFrame(frames,matrics,alpha);
    }
    public void setupRow1Bitmap6(){
        int [] frames = new int[]{0, 0, 0, 0, 0, 0, 0, 1};
        float [][] matrics = new float[][]{{0.39999f, 0f, 155.2f, 0f, 0.39999f, -25.999f, 0, 0, 1}};
        int [] alpha = new int[]{255};
        row1Bitmap6.FormatFrame(frames,matrics,alpha);
    }
    /**
     * Every entry is set, so this bitmap stays flagged for the whole sequence. Its x offset of
     * -7.999 places it well left of the row-1 bitmaps, whose x offsets lie between 148.95 and
     * 162.05.
     */
    public void setupRow2Bitmap0(){
        int [] frames = new int[]{1, 1, 1, 1, 1, 1, 1, 1};
        float [][] matrics = new float[][]{{0.39999f, 0f, -7.999f, 0f, 0.39999f, -25.199f, 0, 0, 1}};
        int [] alpha = new int[]{255};
        row2Bitmap0.FormatFrame(frames,matrics,alpha);
    }
    /**
     * Each child gets defFlag before its init runs, and the base init follows once all eight
     * children are prepared.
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
        row2Bitmap0.defFlag = 3;
        row2Bitmap0.init();
        super.init();
    }

    @Override public void setFlag(int flag) {
        super.setFlag(flag);
    }
    /**
     * Only frame 1 is scripted: it calls stopFirstFrame, which calls stop. All other frames do
     * nothing.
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
     * script runs ahead of super.logic so the frame-1 stop goes out in the same tick. The children
     * are then given _currentframe as the base update left it, and the base result is returned as
     * is.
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
        row2Bitmap0.logic(_currentframe, RATIO);
        return re;
    }
    /**
     * Mirrors logic but skips script, so this path issues no stop.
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
        row2Bitmap0.logic(_currentframe,RATIO);
        return re;
    }
    /**
     * row2Bitmap0 is drawn first and row1Bitmap0 last, so later children cover earlier ones. A
     * child's bitmap is re-fetched from StaticBitmap only while that child is visible. The alpha
     * passed down is alpha * al / 255 in integer math; for example, alpha 255 and al 128 give 128.
     */
    @Override public void paint( Canvas Can, int al) {
        if (visible) {
            initPaint(Can);
            if (row2Bitmap0.visible) {
                row2Bitmap0.bitmap = StaticBitmap.getBitmap(row2Bitmap0.mName);
            }
            Can.save();
            row2Bitmap0.paint(Can, alpha * al / 255);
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
        // Runs even when this clip is not visible.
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
    public void stopFirstFrame(){
        stop();
    }
    /**
     * Touch input is handed only to the base class.
     */
    @Override
    public void onTouchEvent(MotionEvent event) {
        if (visible) {

        }

        super.onTouchEvent(event);
    }
}
