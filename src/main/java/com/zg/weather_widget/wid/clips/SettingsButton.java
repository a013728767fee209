/*
 * Same shape as the refresh hit area, under its own CID: a childless one-frame clip whose public
 * touch area stays null until another clip assigns it.
 */
package com.zg.weather_widget.wid.clips;

import cn.zg.graph.libs.TouchRect;
import cn.zg.graph.libs.zMovieClip;

/**
 * Hit area of the rest of the widget, which opens the settings screen: one frame, nothing drawn. WeatherForecastWidget sets
 * touchRect and maps it to where the button is placed.
 */
public class SettingsButton extends zMovieClip{
    public root _root = root._root;
    public TouchRect touchRect;

    public SettingsButton(){
        _totalframes = 1;
        CID = 98608;
        init();
    }
}
