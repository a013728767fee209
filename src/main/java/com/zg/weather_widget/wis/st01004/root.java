/*
 * Builds and runs a one-frame weather screen. A root movie clip owns text boxes for current
 * conditions with grey captions beside them, plus a forecast icon clip, a degrees clip, a
 * background bitmap and a shape. The constructor sets up every child through the init* builders
 * and publishes itself in the static _root. It then calls init(), which initialises each child and
 * wires the touch manager. Each logic tick runs script(), which on frame 1 rewrites the value
 * boxes from getCurrentWWeather() and today's forecast, then steps every child with the root's
 * current frame. paint() draws the children back to front with the root's alpha folded in, and
 * touch events fan out to the two nested clips and the touch helpers.
 */
package com.zg.weather_widget.wis.st01004;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.MotionEvent;

import cn.zg.graph.libs.zBitmap;
import cn.zg.graph.libs.zMovieClip;
import cn.zg.graph.libs.zTextBox;
import cn.zg.graph.libs.zTouchFollow;
import cn.zg.graph.libs.zTouchManager;

/**
 * Top-level clip of the screen. Each child is a package-private field declared next to the builder
 * method that creates and places it.
 */
public class root extends zMovieClip
{
/**
 * Holds the most recently constructed instance. It is already set when the init* builders and
 * init() run, and a second instance would replace the first.
 */
public static root _root = null;

/**
 * Gets this root as its root in init() and is stepped at the end of each visible paint. Both
 * RegisterTouch overloads forward to it.
 */
public zTouchManager touchManager;

/**
 * Target of RegisterTouchFollow. It is fed every touch event, after the touch manager, while the
 * root is visible.
 */
public zTouchFollow touchFollow;

public root()
{
	touchManager = new zTouchManager();

	touchFollow = new zTouchFollow();
	// These text boxes are only placeholders: each builder below assigns a fresh zTextBox to the
	// same field. Of the objects made here, only touchManager, touchFollow and bitmap are kept.
	day0 = new zTextBox();
	currentInfoTitle = new zTextBox();
	Precip_today_metric = new zTextBox();
	Precip_1hr_metric = new zTextBox();
	Feelslike_c = new zTextBox();
	Wind_gust_kph = new zTextBox();
	Wind_kph = new zTextBox();
	Pressure_mb = new zTextBox();
	Elevation = new zTextBox();
	Dewpoint_c = new zTextBox();
	Visibility_km = new zTextBox();
	Temp_f = new zTextBox();
	humidity = new zTextBox();
	tempUnitLabel = new zTextBox();
	humidityLabel = new zTextBox();
	dewpointLabel = new zTextBox();
	precip24hLabel = new zTextBox();
	precip1hLabel = new zTextBox();
	windGustLabel = new zTextBox();
	feelsLikeLabel = new zTextBox();
	elevationLabel = new zTextBox();
	visibilityLabel = new zTextBox();
	pressureLabel = new zTextBox();
	windSpeedLabel = new zTextBox();
	Temp = new zTextBox();
	// bitmap is the one child whose real instance comes from the constructor. initBitmap formats
	// this object without replacing it, so this line must stay ahead of initBitmap.
	bitmap = new zBitmap("bi0");
	todayLabel = new zTextBox();
	// There is only one frame, so the case 1 branch of script() is the only branch that can ever
	// run.
	_totalframes = 1;

	CID = 98601;

	_root = this; 
	// The builders run first and init() runs last. init() calls init() on every child field, and
	// degrees, climatic and shape are only created by their builders, so moving init() earlier
	// would dereference null.
	initDay0Text();
	initDegrees();
	initCurrentInfoTitle();
	initClimatic();
	initPrecipTodayText();
	initPrecip1hrText();
	initFeelslikeText();
	initWindGustText();
	initWindSpeedText();
	initPressureText();
	initElevationText();
	initDewpointText();
	initVisibilityText();
	initTempFText();
	initHumidityText();
	initTempUnitLabel();
	initHumidityLabel();
	initDewpointLabel();
	initPrecip24hLabel();
	initPrecip1hLabel();
	initWindGustLabel();
	initFeelsLikeLabel();
	initElevationLabel();
	initVisibilityLabel();
	initPressureLabel();
	initWindSpeedLabel();
	initTemp();
	initBitmap();
	initTodayLabel();
	initShape();
	init();

}

/**
 * Forecast icon clip. updateCurrentWeather chooses its frame from today's forecast ID.
 */
WeatherTextClip climatic;
/**
 * Each builder follows one pattern: a one-entry frame list, nine floats and one more value, then
 * FormatFrame, then Format for text boxes, then a _parent link to this root. This box starts empty
 * and gets today's temperature range on each script() run.
 */
public void initDay0Text()
{
int[] day0_d = new int[]
{
	1,
};
// The nine floats are laid out like android.graphics.Matrix values: unit scale, with 110 and
// 120.15 in the translation slots. The other builders change only those slots, apart from
// climatic.
float[][] day0_m = new float[][]
{
	new float[]{1.0f,0f,110f,0f,1.0f,120.15f,0f,0f,1f,},
};
int[] day0_a = new int[]
{
	0xffffffff,
};
String day0_s = "";
		day0 = new zTextBox();
		day0.FormatFrame(day0_d,day0_m,day0_a);
		day0.Format(day0_s,100f,1,500,2f,1.0f,false);
		day0._parent = this;
}
/**
 * Nested clip. Together with climatic and shape it takes part in maskPaint, and with climatic it
 * receives touch events.
 */
DegreesClip degrees;
public void initDegrees()
{
int[] degrees_d = new int[]
{
	1,
};
float[][] degrees_m = new float[][]
{
	new float[]{1.0f,0f,1134.15f,0f,1.0f,524.9f,0f,0f,1f,},
};
int[] degrees_a = new int[]
{
	255,
};
		degrees = new DegreesClip();
		degrees.FormatFrame(degrees_d,degrees_m,degrees_a);
		degrees._parent = this;
}
zTextBox currentInfoTitle;
public void initCurrentInfoTitle()
{
int[] currentInfoTitle_d = new int[]
{
	1,
};
float[][] currentInfoTitle_m = new float[][]
{
	new float[]{1.0f,0f,20f,0f,1.0f,390.9f,0f,0f,1f,},
};
int[] currentInfoTitle_a = new int[]
{
	0xffffffff,
};
// A fixed title ("current weather information"), which no code in this class changes afterwards.
String currentInfoTitle_s = "当前气象信息";
		currentInfoTitle = new zTextBox();
		currentInfoTitle.FormatFrame(currentInfoTitle_d,currentInfoTitle_m,currentInfoTitle_a);
		currentInfoTitle.Format(currentInfoTitle_s,40f,1,244,2f,1.0f,false);
		currentInfoTitle._parent = this;
}
public void initClimatic()
{
int[] climatic_d = new int[]
{
	1,
};
// Both scale slots hold .5, so this is the only child placed at half size.
float[][] climatic_m = new float[][]
{
	new float[]{.5f,0f,263.35f,0f,.5f,217.05f,0f,0f,1f,},
};
int[] climatic_a = new int[]
{
	255,
};
		climatic = new WeatherTextClip();
		climatic.FormatFrame(climatic_d,climatic_m,climatic_a);
		climatic._parent = this;
}
/**
 * Like the other value boxes, this starts empty and is filled by updateCurrentWeather. It sits 60
 * below the 24-hour caption (974.95 versus 1034.95).
 */
zTextBox Precip_today_metric;
public void initPrecipTodayText()
{
int[] Precip_today_metric_d = new int[]
{
	1,
};
float[][] Precip_today_metric_m = new float[][]
{
	new float[]{1.0f,0f,384.6f,0f,1.0f,1034.95f,0f,0f,1f,},
};
int[] Precip_today_metric_a = new int[]
{
	0xffffffff,
};
String Precip_today_metric_s = "";
		Precip_today_metric = new zTextBox();
		Precip_today_metric.FormatFrame(Precip_today_metric_d,Precip_today_metric_m,Precip_today_metric_a);
		Precip_today_metric.Format(Precip_today_metric_s,45f,1,200,2f,1.0f,false);
		Precip_today_metric._parent = this;
}
zTextBox Precip_1hr_metric;
public void initPrecip1hrText()
{
int[] Precip_1hr_metric_d = new int[]
{
	1,
};
float[][] Precip_1hr_metric_m = new float[][]
{
	new float[]{1.0f,0f,106.75f,0f,1.0f,1034.95f,0f,0f,1f,},
};
int[] Precip_1hr_metric_a = new int[]
{
	0xffffffff,
};
String Precip_1hr_metric_s = "";
		Precip_1hr_metric = new zTextBox();
		Precip_1hr_metric.FormatFrame(Precip_1hr_metric_d,Precip_1hr_metric_m,Precip_1hr_metric_a);
		Precip_1hr_metric.Format(Precip_1hr_metric_s,45f,1,200,2f,1.0f,false);
		Precip_1hr_metric._parent = this;
}
zTextBox Feelslike_c;
public void initFeelslikeText()
{
int[] Feelslike_c_d = new int[]
{
	1,
};
float[][] Feelslike_c_m = new float[][]
{
	new float[]{1.0f,0f,503.6f,0f,1.0f,792.9f,0f,0f,1f,},
};
int[] Feelslike_c_a = new int[]
{
	0xffffffff,
};
String Feelslike_c_s = "";
		Feelslike_c = new zTextBox();
		Feelslike_c.FormatFrame(Feelslike_c_d,Feelslike_c_m,Feelslike_c_a);
		Feelslike_c.Format(Feelslike_c_s,40f,1,200,2f,1.0f,false);
		Feelslike_c._parent = this;
}
zTextBox Wind_gust_kph;
public void initWindGustText()
{
int[] Wind_gust_kph_d = new int[]
{
	1,
};
float[][] Wind_gust_kph_m = new float[][]
{
	new float[]{1.0f,0f,503.6f,0f,1.0f,652.85f,0f,0f,1f,},
};
int[] Wind_gust_kph_a = new int[]
{
	0xffffffff,
};
String Wind_gust_kph_s = "";
		Wind_gust_kph = new zTextBox();
		Wind_gust_kph.FormatFrame(Wind_gust_kph_d,Wind_gust_kph_m,Wind_gust_kph_a);
		Wind_gust_kph.Format(Wind_gust_kph_s,40f,1,200,2f,1.0f,false);
		Wind_gust_kph._parent = this;
}
/**
 * Wind speed value. It is refilled on each script() run with a "公里/小时" (km/h) suffix.
 */
zTextBox Wind_kph;
public void initWindSpeedText()
{
int[] Wind_kph_d = new int[]
{
	1,
};
float[][] Wind_kph_m = new float[][]
{
	new float[]{1.0f,0f,260.65f,0f,1.0f,652.85f,0f,0f,1f,},
};
int[] Wind_kph_a = new int[]
{
	0xffffffff,
};
String Wind_kph_s = "";
		Wind_kph = new zTextBox();
		Wind_kph.FormatFrame(Wind_kph_d,Wind_kph_m,Wind_kph_a);
		Wind_kph.Format(Wind_kph_s,40f,1,200,2f,1.0f,false);
		Wind_kph._parent = this;
}
zTextBox Pressure_mb;
public void initPressureText()
{
int[] Pressure_mb_d = new int[]
{
	1,
};
float[][] Pressure_mb_m = new float[][]
{
	new float[]{1.0f,0f,260.65f,0f,1.0f,792.9f,0f,0f,1f,},
};
int[] Pressure_mb_a = new int[]
{
	0xffffffff,
};
String Pressure_mb_s = "";
		Pressure_mb = new zTextBox();
		Pressure_mb.FormatFrame(Pressure_mb_d,Pressure_mb_m,Pressure_mb_a);
		Pressure_mb.Format(Pressure_mb_s,40f,1,200,2f,1.0f,false);
		Pressure_mb._parent = this;
}
zTextBox Elevation;
public void initElevationText()
{
int[] Elevation_d = new int[]
{
	1,
};
float[][] Elevation_m = new float[][]
{
	new float[]{1.0f,0f,17.75f,0f,1.0f,792.9f,0f,0f,1f,},
};
int[] Elevation_a = new int[]
{
	0xffffffff,
};
String Elevation_s = "";
		Elevation = new zTextBox();
		Elevation.FormatFrame(Elevation_d,Elevation_m,Elevation_a);
		Elevation.Format(Elevation_s,40f,1,200,2f,1.0f,false);
		Elevation._parent = this;
}
zTextBox Dewpoint_c;
public void initDewpointText()
{
int[] Dewpoint_c_d = new int[]
{
	1,
};
float[][] Dewpoint_c_m = new float[][]
{
	new float[]{1.0f,0f,17.75f,0f,1.0f,652.85f,0f,0f,1f,},
};
int[] Dewpoint_c_a = new int[]
{
	0xffffffff,
};
String Dewpoint_c_s = "";
		Dewpoint_c = new zTextBox();
		Dewpoint_c.FormatFrame(Dewpoint_c_d,Dewpoint_c_m,Dewpoint_c_a);
		Dewpoint_c.Format(Dewpoint_c_s,40f,1,200,2f,1.0f,false);
		Dewpoint_c._parent = this;
}
zTextBox Visibility_km;
public void initVisibilityText()
{
int[] Visibility_km_d = new int[]
{
	1,
};
float[][] Visibility_km_m = new float[][]
{
	new float[]{1.0f,0f,503.6f,0f,1.0f,510.8f,0f,0f,1f,},
};
int[] Visibility_km_a = new int[]
{
	0xffffffff,
};
String Visibility_km_s = "";
		Visibility_km = new zTextBox();
		Visibility_km.FormatFrame(Visibility_km_d,Visibility_km_m,Visibility_km_a);
		Visibility_km.Format(Visibility_km_s,40f,1,200,2f,1.0f,false);
		Visibility_km._parent = this;
}
zTextBox Temp_f;
public void initTempFText()
{
int[] Temp_f_d = new int[]
{
	1,
};
float[][] Temp_f_m = new float[][]
{
	new float[]{1.0f,0f,260.65f,0f,1.0f,510.8f,0f,0f,1f,},
};
int[] Temp_f_a = new int[]
{
	0xffffffff,
};
String Temp_f_s = "";
		Temp_f = new zTextBox();
		Temp_f.FormatFrame(Temp_f_d,Temp_f_m,Temp_f_a);
		Temp_f.Format(Temp_f_s,40f,1,200,2f,1.0f,false);
		Temp_f._parent = this;
}
/**
 * The nine single-line values form a three-by-three grid. The columns are x 17.75, 260.65 and
 * 503.6; the rows are y 510.8, 652.85 and 792.9. Humidity takes the top-left cell.
 */
zTextBox humidity;
public void initHumidityText()
{
int[] humidity_d = new int[]
{
	1,
};
float[][] humidity_m = new float[][]
{
	new float[]{1.0f,0f,17.75f,0f,1.0f,510.8f,0f,0f,1f,},
};
int[] humidity_a = new int[]
{
	0xffffffff,
};
String humidity_s = "";
		humidity = new zTextBox();
		humidity.FormatFrame(humidity_d,humidity_m,humidity_a);
		humidity.Format(humidity_s,40f,1,200,2f,1.0f,false);
		humidity._parent = this;
}
/**
 * Captions use 0xff999999 where the value boxes use 0xffffffff, and their text is fixed. This one
 * reads 华氏度 (Fahrenheit) and sits above Temp_f.
 */
zTextBox tempUnitLabel;
public void initTempUnitLabel()
{
int[] tempUnitLabel_d = new int[]
{
	1,
};
float[][] tempUnitLabel_m = new float[][]
{
	new float[]{1.0f,0f,312.7f,0f,1.0f,467.55f,0f,0f,1f,},
};
int[] tempUnitLabel_a = new int[]
{
	0xff999999,
};
String tempUnitLabel_s = "华氏度";
		tempUnitLabel = new zTextBox();
		tempUnitLabel.FormatFrame(tempUnitLabel_d,tempUnitLabel_m,tempUnitLabel_a);
		tempUnitLabel.Format(tempUnitLabel_s,30f,1,94,2f,1.0f,false);
		tempUnitLabel._parent = this;
}
zTextBox humidityLabel;
public void initHumidityLabel()
{
int[] humidityLabel_d = new int[]
{
	1,
};
float[][] humidityLabel_m = new float[][]
{
	new float[]{1.0f,0f,85.65f,0f,1.0f,467.55f,0f,0f,1f,},
};
int[] humidityLabel_a = new int[]
{
	0xff999999,
};
String humidityLabel_s = "湿度";
		humidityLabel = new zTextBox();
		humidityLabel.FormatFrame(humidityLabel_d,humidityLabel_m,humidityLabel_a);
		humidityLabel.Format(humidityLabel_s,30f,1,64,2f,1.0f,false);
		humidityLabel._parent = this;
}
zTextBox dewpointLabel;
public void initDewpointLabel()
{
int[] dewpointLabel_d = new int[]
{
	1,
};
float[][] dewpointLabel_m = new float[][]
{
	new float[]{1.0f,0f,82.65f,0f,1.0f,609.65f,0f,0f,1f,},
};
int[] dewpointLabel_a = new int[]
{
	0xff999999,
};
String dewpointLabel_s = "露点";
		dewpointLabel = new zTextBox();
		dewpointLabel.FormatFrame(dewpointLabel_d,dewpointLabel_m,dewpointLabel_a);
		dewpointLabel.Format(dewpointLabel_s,30f,1,64,2f,1.0f,false);
		dewpointLabel._parent = this;
}
zTextBox precip24hLabel;
public void initPrecip24hLabel()
{
int[] precip24hLabel_d = new int[]
{
	1,
};
float[][] precip24hLabel_m = new float[][]
{
	new float[]{1.0f,0f,375.8f,0f,1.0f,974.95f,0f,0f,1f,},
};
int[] precip24hLabel_a = new int[]
{
	0xff999999,
};
String precip24hLabel_s = "24小时内降水量";
		precip24hLabel = new zTextBox();
		precip24hLabel.FormatFrame(precip24hLabel_d,precip24hLabel_m,precip24hLabel_a);
		precip24hLabel.Format(precip24hLabel_s,30f,1,218,2f,1.0f,false);
		precip24hLabel._parent = this;
}
zTextBox precip1hLabel;
public void initPrecip1hLabel()
{
int[] precip1hLabel_d = new int[]
{
	1,
};
float[][] precip1hLabel_m = new float[][]
{
	new float[]{1.0f,0f,114.3f,0f,1.0f,974.95f,0f,0f,1f,},
};
int[] precip1hLabel_a = new int[]
{
	0xff999999,
};
String precip1hLabel_s = "1小时内降水量";
		precip1hLabel = new zTextBox();
		precip1hLabel.FormatFrame(precip1hLabel_d,precip1hLabel_m,precip1hLabel_a);
		precip1hLabel.Format(precip1hLabel_s,30f,1,201,2f,1.0f,false);
		precip1hLabel._parent = this;
}
/**
 * Caption positions are not tied to the value columns. Here x is 572.5, while Wind_gust_kph is at
 * 503.6, so moving one does not move the other.
 */
zTextBox windGustLabel;
public void initWindGustLabel()
{
int[] windGustLabel_d = new int[]
{
	1,
};
float[][] windGustLabel_m = new float[][]
{
	new float[]{1.0f,0f,572.5f,0f,1.0f,609.65f,0f,0f,1f,},
};
int[] windGustLabel_a = new int[]
{
	0xff999999,
};
String windGustLabel_s = "阵风";
		windGustLabel = new zTextBox();
		windGustLabel.FormatFrame(windGustLabel_d,windGustLabel_m,windGustLabel_a);
		windGustLabel.Format(windGustLabel_s,30f,1,64,2f,1.0f,false);
		windGustLabel._parent = this;
}
zTextBox feelsLikeLabel;
public void initFeelsLikeLabel()
{
int[] feelsLikeLabel_d = new int[]
{
	1,
};
float[][] feelsLikeLabel_m = new float[][]
{
	new float[]{1.0f,0f,572.5f,0f,1.0f,745.65f,0f,0f,1f,},
};
int[] feelsLikeLabel_a = new int[]
{
	0xff999999,
};
String feelsLikeLabel_s = "体感";
		feelsLikeLabel = new zTextBox();
		feelsLikeLabel.FormatFrame(feelsLikeLabel_d,feelsLikeLabel_m,feelsLikeLabel_a);
		feelsLikeLabel.Format(feelsLikeLabel_s,30f,1,64,2f,1.0f,false);
		feelsLikeLabel._parent = this;
}
zTextBox elevationLabel;
public void initElevationLabel()
{
int[] elevationLabel_d = new int[]
{
	1,
};
float[][] elevationLabel_m = new float[][]
{
	new float[]{1.0f,0f,82.65f,0f,1.0f,745.65f,0f,0f,1f,},
};
int[] elevationLabel_a = new int[]
{
	0xff999999,
};
String elevationLabel_s = "海拔";
		elevationLabel = new zTextBox();
		elevationLabel.FormatFrame(elevationLabel_d,elevationLabel_m,elevationLabel_a);
		elevationLabel.Format(elevationLabel_s,30f,1,64,2f,1.0f,false);
		elevationLabel._parent = this;
}
zTextBox visibilityLabel;
public void initVisibilityLabel()
{
int[] visibilityLabel_d = new int[]
{
	1,
};
float[][] visibilityLabel_m = new float[][]
{
	new float[]{1.0f,0f,557.5f,0f,1.0f,467.55f,0f,0f,1f,},
};
int[] visibilityLabel_a = new int[]
{
	0xff999999,
};
String visibilityLabel_s = "可见度";
		visibilityLabel = new zTextBox();
		visibilityLabel.FormatFrame(visibilityLabel_d,visibilityLabel_m,visibilityLabel_a);
		visibilityLabel.Format(visibilityLabel_s,30f,1,94,2f,1.0f,false);
		visibilityLabel._parent = this;
}
zTextBox pressureLabel;
public void initPressureLabel()
{
int[] pressureLabel_d = new int[]
{
	1,
};
float[][] pressureLabel_m = new float[][]
{
	new float[]{1.0f,0f,327.7f,0f,1.0f,745.65f,0f,0f,1f,},
};
int[] pressureLabel_a = new int[]
{
	0xff999999,
};
String pressureLabel_s = "气压";
		pressureLabel = new zTextBox();
		pressureLabel.FormatFrame(pressureLabel_d,pressureLabel_m,pressureLabel_a);
		pressureLabel.Format(pressureLabel_s,30f,1,64,2f,1.0f,false);
		pressureLabel._parent = this;
}
zTextBox windSpeedLabel;
public void initWindSpeedLabel()
{
int[] windSpeedLabel_d = new int[]
{
	1,
};
float[][] windSpeedLabel_m = new float[][]
{
	new float[]{1.0f,0f,327.7f,0f,1.0f,609.65f,0f,0f,1f,},
};
int[] windSpeedLabel_a = new int[]
{
	0xff999999,
};
String windSpeedLabel_s = "风速";
		windSpeedLabel = new zTextBox();
		windSpeedLabel.FormatFrame(windSpeedLabel_d,windSpeedLabel_m,windSpeedLabel_a);
		windSpeedLabel.Format(windSpeedLabel_s,30f,1,64,2f,1.0f,false);
		windSpeedLabel._parent = this;
}
/**
 * Main temperature value. It gets Temp_c plus a degree sign on each script() run, so 21 becomes
 * "21°".
 */
zTextBox Temp;
public void initTemp()
{
int[] Temp_d = new int[]
{
	1,
};
float[][] Temp_m = new float[][]
{
	new float[]{1.0f,0f,761.65f,0f,1.0f,28.2f,0f,0f,1f,},
};
int[] Temp_a = new int[]
{
	0xffffffff,
};
String Temp_s = "";
		Temp = new zTextBox();
		Temp.FormatFrame(Temp_d,Temp_m,Temp_a);
		Temp.Format(Temp_s,200f,1,314,2f,1.0f,false);
		Temp._parent = this;
}
/**
 * Its drawable is looked up from StaticBitmap by mName during paint, and only while the bitmap is
 * visible.
 */
zBitmap bitmap;
/**
 * Unlike the other builders, this one neither creates the child nor sets _parent. It formats the
 * zBitmap("bi0") made in the constructor.
 */
public void initBitmap()
{
int[] bitmap_d = new int[]
{
	1,
};
float[][] bitmap_m = new float[][]
{
	new float[]{1.0f,0f,-.499f,0f,1.0f,454.85f,0f,0f,1f,},
};
int[] bitmap_a = new int[]
{
	255,
};
		bitmap.FormatFrame(bitmap_d,bitmap_m,bitmap_a);
}
zTextBox todayLabel;
public void initTodayLabel()
{
int[] todayLabel_d = new int[]
{
	1,
};
float[][] todayLabel_m = new float[][]
{
	new float[]{1.0f,0f,277.9f,0f,1.0f,7.9f,0f,0f,1f,},
};
int[] todayLabel_a = new int[]
{
	0xFFFFFFFF,
};
String todayLabel_s = "今天";
		todayLabel = new zTextBox();
		todayLabel.FormatFrame(todayLabel_d,todayLabel_m,todayLabel_a);
		todayLabel.Format(todayLabel_s,80f,1,164,2f,1.0f,false);
		todayLabel._parent = this;
}
/**
 * Drawn first in paint, so it lies beneath every other child. It is also one of the three children
 * given maskPaint.
 */
shape0 shape;
public void initShape()
{
int[] shape_d = new int[]
{
	1,
};
float[][] shape_m = new float[][]
{
	new float[]{1.0f,0f,360f,0f,1.0f,758.05f,0f,0f,1f,},
};
int[] shape_a = new int[]
{
	255,
};
		shape = new shape0();
		shape.FormatFrame(shape_d,shape_m,shape_a);
		shape._parent = this;
}

/**
 * Initialises the children in build order. The four non-text children get defFlag set just before
 * their init call: 0 for degrees and climatic, 3 for bitmap and shape.
 */
public void init()
{

day0.init();
degrees.defFlag = 0;
degrees.init();
currentInfoTitle.init();
climatic.defFlag = 0;
climatic.init();
Precip_today_metric.init();
Precip_1hr_metric.init();
Feelslike_c.init();
Wind_gust_kph.init();
Wind_kph.init();
Pressure_mb.init();
Elevation.init();
Dewpoint_c.init();
Visibility_km.init();
Temp_f.init();
humidity.init();
tempUnitLabel.init();
humidityLabel.init();
dewpointLabel.init();
precip24hLabel.init();
precip1hLabel.init();
windGustLabel.init();
feelsLikeLabel.init();
elevationLabel.init();
visibilityLabel.init();
pressureLabel.init();
windSpeedLabel.init();
Temp.init();
bitmap.defFlag = 3;
bitmap.init();
todayLabel.init();
shape.defFlag = 3;
shape.init();
		// The touch manager is linked only after every child is initialised. Then the empty zInit
		// hook runs, and the base class initialises last.
		touchManager.root = this;
		zInit();
		super.init();
}
zTextBox day0;


/**
 * Adds nothing to the base behaviour.
 */
public void setFlag(int flag){
	super.setFlag(flag);
}
/**
 * Dispatches per-frame script by frame number. Because there is a single frame, the weather text
 * is rebuilt on every logic tick, not just once.
 */
public void script(){
	switch (_currentframe) {
		case 1:
			updateCurrentWeather();
		break;

	}
}
/**
 * script() runs before super.logic, so the text is updated before the base advances. Children are
 * then stepped with this root's _currentframe rather than tFrame. The base result is returned
 * unchanged.
 */
public int logic(int tFrame,float RATIO){
	script();
int re = super.logic(tFrame,RATIO);
day0.logic(_currentframe,RATIO);
degrees.logic(_currentframe,RATIO);
currentInfoTitle.logic(_currentframe,RATIO);
climatic.logic(_currentframe,RATIO);
Precip_today_metric.logic(_currentframe,RATIO);
Precip_1hr_metric.logic(_currentframe,RATIO);
Feelslike_c.logic(_currentframe,RATIO);
Wind_gust_kph.logic(_currentframe,RATIO);
Wind_kph.logic(_currentframe,RATIO);
Pressure_mb.logic(_currentframe,RATIO);
Elevation.logic(_currentframe,RATIO);
Dewpoint_c.logic(_currentframe,RATIO);
Visibility_km.logic(_currentframe,RATIO);
Temp_f.logic(_currentframe,RATIO);
humidity.logic(_currentframe,RATIO);
tempUnitLabel.logic(_currentframe,RATIO);
humidityLabel.logic(_currentframe,RATIO);
dewpointLabel.logic(_currentframe,RATIO);
precip24hLabel.logic(_currentframe,RATIO);
precip1hLabel.logic(_currentframe,RATIO);
windGustLabel.logic(_currentframe,RATIO);
feelsLikeLabel.logic(_currentframe,RATIO);
elevationLabel.logic(_currentframe,RATIO);
visibilityLabel.logic(_currentframe,RATIO);
pressureLabel.logic(_currentframe,RATIO);
windSpeedLabel.logic(_currentframe,RATIO);
Temp.logic(_currentframe,RATIO);
bitmap.logic(_currentframe,RATIO);
todayLabel.logic(_currentframe,RATIO);
shape.logic(_currentframe,RATIO);
return re;
}
/**
 * Steps the children the same way as logic but never calls script(), so this path does no weather
 * refresh. Children still get plain logic(), not logicG.
 */
public int logicG(int tFrame,float RATIO){
int re = super.logicG(tFrame,RATIO);
day0.logic(_currentframe,RATIO);
degrees.logic(_currentframe,RATIO);
currentInfoTitle.logic(_currentframe,RATIO);
climatic.logic(_currentframe,RATIO);
Precip_today_metric.logic(_currentframe,RATIO);
Precip_1hr_metric.logic(_currentframe,RATIO);
Feelslike_c.logic(_currentframe,RATIO);
Wind_gust_kph.logic(_currentframe,RATIO);
Wind_kph.logic(_currentframe,RATIO);
Pressure_mb.logic(_currentframe,RATIO);
Elevation.logic(_currentframe,RATIO);
Dewpoint_c.logic(_currentframe,RATIO);
Visibility_km.logic(_currentframe,RATIO);
Temp_f.logic(_currentframe,RATIO);
humidity.logic(_currentframe,RATIO);
tempUnitLabel.logic(_currentframe,RATIO);
humidityLabel.logic(_currentframe,RATIO);
dewpointLabel.logic(_currentframe,RATIO);
precip24hLabel.logic(_currentframe,RATIO);
precip1hLabel.logic(_currentframe,RATIO);
windGustLabel.logic(_currentframe,RATIO);
feelsLikeLabel.logic(_currentframe,RATIO);
elevationLabel.logic(_currentframe,RATIO);
visibilityLabel.logic(_currentframe,RATIO);
pressureLabel.logic(_currentframe,RATIO);
windSpeedLabel.logic(_currentframe,RATIO);
Temp.logic(_currentframe,RATIO);
bitmap.logic(_currentframe,RATIO);
todayLabel.logic(_currentframe,RATIO);
shape.logic(_currentframe,RATIO);
return re;
}

/**
 * Paints only while visible, back to front: shape first and day0 last, so later children cover
 * earlier ones. Each child gets alpha*al/255 using integer division; for example, alpha 128 and al
 * 200 give 25600/255 = 100. super.paint runs even when the root is hidden.
 */
public void paint(Canvas Can,int al){
if(visible){
		initPaint(Can);
Can.save();
shape.paint(Can,alpha*al/255);
Can.save();
todayLabel.paint(Can,alpha*al/255);
// The drawable is re-fetched on every visible paint before the bitmap draws.
if (bitmap.visible) {
	bitmap.bitmap = StaticBitmap.getBitmap(bitmap.mName);
}
Can.save();
bitmap.paint(Can,alpha*al/255);
Can.save();
Temp.paint(Can,alpha*al/255);
Can.save();
windSpeedLabel.paint(Can,alpha*al/255);
Can.save();
pressureLabel.paint(Can,alpha*al/255);
Can.save();
visibilityLabel.paint(Can,alpha*al/255);
Can.save();
elevationLabel.paint(Can,alpha*al/255);
Can.save();
feelsLikeLabel.paint(Can,alpha*al/255);
Can.save();
windGustLabel.paint(Can,alpha*al/255);
Can.save();
precip1hLabel.paint(Can,alpha*al/255);
Can.save();
precip24hLabel.paint(Can,alpha*al/255);
Can.save();
dewpointLabel.paint(Can,alpha*al/255);
Can.save();
humidityLabel.paint(Can,alpha*al/255);
Can.save();
tempUnitLabel.paint(Can,alpha*al/255);
Can.save();
humidity.paint(Can,alpha*al/255);
Can.save();
Temp_f.paint(Can,alpha*al/255);
Can.save();
Visibility_km.paint(Can,alpha*al/255);
Can.save();
Dewpoint_c.paint(Can,alpha*al/255);
Can.save();
Elevation.paint(Can,alpha*al/255);
Can.save();
Pressure_mb.paint(Can,alpha*al/255);
Can.save();
Wind_kph.paint(Can,alpha*al/255);
Can.save();
Wind_gust_kph.paint(Can,alpha*al/255);
Can.save();
Feelslike_c.paint(Can,alpha*al/255);
Can.save();
Precip_1hr_metric.paint(Can,alpha*al/255);
Can.save();
Precip_today_metric.paint(Can,alpha*al/255);
Can.save();
climatic.paint(Can,alpha*al/255);
Can.save();
currentInfoTitle.paint(Can,alpha*al/255);
Can.save();
degrees.paint(Can,alpha*al/255);
Can.save();
day0.paint(Can,alpha*al/255);
		// Runs after all children are drawn and receives the raw al, not the combined alpha.
		touchManager.Step(Can,al);

}
super.paint(Can,al);
}
public void initPaint(Canvas Can){super.initPaint(Can);}

/**
 * Applies the base mask first, then masks only the three clip children. They are given the
 * inherited maskMx, not the m argument.
 */
public void maskPaint(Canvas Can,Matrix m)
{
	super.maskPaint(Can,m);
	if(visible)
	{
degrees.maskPaint(Can,maskMx);
climatic.maskPaint(Can,maskMx);
shape.maskPaint(Can,maskMx);
	}
}
/**
 * Empty hook that init() calls after the touch manager is linked.
 */
public void zInit(){}

/** 用当前天气和今日预报填充各文本框 */
public void updateCurrentWeather() {
	// Each line calls getCurrentWWeather() again and appends its unit by string concatenation.
	// Humidity and elevation get no suffix, and a null from a getter would show as "null".
	Temp.setTextString(getCurrentWWeather().getTemp_c() + "°");
	humidity.setTextString(getCurrentWWeather().getRelative_humidity() + "");
	Temp_f.setTextString(getCurrentWWeather().getTemp_f() + "°");
	Visibility_km.setTextString(getCurrentWWeather().getVisibility_km() + "公里");
	Dewpoint_c.setTextString(getCurrentWWeather().getDewpoint_c() + "°");
	Wind_kph.setTextString(getCurrentWWeather().getWind_kph() + "公里/小时");
	Wind_gust_kph.setTextString(getCurrentWWeather().getWind_gust_kph() + "公里/小时");
	Elevation.setTextString(getCurrentWWeather().getElevation() + "");
	Pressure_mb.setTextString(getCurrentWWeather().getPressure_mb() + "hPa");
	Feelslike_c.setTextString(getCurrentWWeather().getFeelslike_c() + "°");
	Precip_1hr_metric.setTextString(getCurrentWWeather().getPrecip_1hr_metric() + "毫米");
	Precip_today_metric.setTextString(getCurrentWWeather().getPrecip_today_metric() + "毫米");
	// The forecast ID is shifted by one because frames here are numbered from 1 (script() matches
	// case 1). ID 0 shows frame 1, and ID 5 shows frame 6.
	climatic.gotoAndStop(getForecastWWeatherBriefID(0) + 1);
	// Today's range (forecast index 0, the same day as the icon). For example, min 12 and max 20
	// give "12～20°".
	day0.setTextString(getForecastWWeatherTempMin(0) + "～" + getForecastWWeatherTempMax(0) + "°");
}

/**
 * Empty hooks, like the touch callbacks below. Nothing in this class calls them.
 */
public void moveScreen(){}
/** 拖动到左面 */
public void moveScreenLeft(){}
/** 拖动到右面 */
public void moveScreenRight(){}

/** 点击左边 */
public void touchLeft(){}
/** 点击右边 */
public void touchRight(){}

/** 触屏事件 */
public void onTouch(){}

/**
 * Reorders the arguments for the manager, which takes time and max before tmode. The trailing
 * scale is fixed at 1.0f.
 */
public void RegisterTouch(zMovieClip mc,int tmode,int time,int max,int range)
{
	touchManager.RegisterTouch(mc,time,max,tmode,range,1.0f);
}

/**
 * Same as the overload above, with range fixed at 0.
 */
public void RegisterTouch(zMovieClip mc,int tmode,int time,int max)
{
	touchManager.RegisterTouch(mc,time,max,tmode,0,1.0f);
}
/** 注册跟随 */
public void RegisterTouchFollow(zMovieClip mc,boolean tmode)
{
	// Passes a fixed 1f together with the shared Utils.ratio.
	touchFollow.RegisterTouch(mc,tmode,1f,Utils.ratio);
}
/**
 * While visible, the nested clips see the event before the touch manager and the follower. A
 * hidden root skips all of them but always passes the event on to super.
 */
public void onTouchEvent(MotionEvent event){
	if(visible){
degrees.onTouchEvent(event);
climatic.onTouchEvent(event);
	// The same event is handled by the manager and then added to its screen state before the
	// follower receives it.
	touchManager.onTouchEvent(event);
	touchManager.addTouchToScreen(event);
	touchFollow.addTouchToScreen(event);
	}
	super.onTouchEvent(event);
}

}
