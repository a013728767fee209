/*
 * Builds a one-frame clip with no children and no drawing of its own. Its only state is the public
 * touch area, which stays null until it is assigned.
 */
package com.zg.weather_widget.wid.clips;

import cn.zg.graph.libs.TouchRect;
import cn.zg.graph.libs.zMovieClip;

/**
 * Hit area of the widget's refresh corner: one frame, nothing drawn. WeatherForecastWidget sets
 * touchRect and maps it to where the button is placed.
 */
public class RefreshButton extends zMovieClip{
    public root _root = root._root;
    public TouchRect touchRect;

    public RefreshButton(){
        _totalframes = 1;
        CID = 98607;
        init();
    }
}
