/*
 * Builds the widget's clip tree. The constructor publishes itself as the shared root, creates the
 * forecast widget as its only child at identity, and initialises it. Each logic step runs script
 * before advancing, so the child is sent to frame 2 on the same step the current weather's
 * temperature first becomes non-empty; the child is then stepped with root's frame. Paint and
 * touch reach the child only while root is visible, and the superclass handles its own part
 * afterwards.
 */
package com.zg.weather_widget.wid.clips;

import android.graphics.Canvas;
import android.view.MotionEvent;

import cn.zg.graph.libs.zMovieClip;

/**
 * Top clip of the widget. It holds WeatherForecastWidget at identity and, once weather data
 * exists, keeps it on frame 2, where it shows the values.
 */
public class root extends zMovieClip{
    public static root _root = null;
    WeatherForecastWidget forecastWidget;

    public root(){
        _totalframes = 1;
        CID = 98605;
        // Published before the children are built: they read root._root when constructed.
        _root = this;
        setupForecastWidget();
        init();
    }
    public void setupForecastWidget(){
        int [] frames = new int[]{1};
        float [][] matrics = new float[][]{{1f, 0f, 0f, 0f, 1f, 0f, 0, 0, 1}};
        int [] alpha = new int[]{255};
        forecastWidget = new WeatherForecastWidget();
        forecastWidget.FormatFrame(frames,matrics,alpha);
        forecastWidget._parent = this;
    }
    @Override public void init(){
        forecastWidget.defFlag = 0;
        forecastWidget.init();
        super.init();
    }
    @Override public void script(){
        // Checked on every step. getCurrentWWeather and its temperature string must be non-null
        // here, since the length is read directly.
        if (getCurrentWWeather().getTemp_c().length() > 0) {
            forecastWidget.gotoAndStop(2);
        }
    }
    @Override  public int logic(int tFrame, float RATIO){
        script();
        int re = super.logic(tFrame, RATIO);
        forecastWidget.logic(_currentframe, RATIO);
        return re;
    }
    @Override public void paint( Canvas Can, int al) {
        if (visible) {
            initPaint(Can);
            // Pairs with the restore that the child's paint ends in, so the child's transform does
            // not leak into root's own paint.
            Can.save();
            forecastWidget.paint(Can, alpha * al / 255);
        }
        super.paint(Can, al);
    }
    @Override
    public void onTouchEvent(MotionEvent event) {
        if (visible) {
            forecastWidget.onTouchEvent(event);
        }
        super.onTouchEvent(event);
    }
}
