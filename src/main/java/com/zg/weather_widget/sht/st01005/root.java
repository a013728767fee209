/*
 * Lays out and refreshes a one-frame weather screen built from thirty children: text boxes for
 * current readings, fixed caption boxes, two child clips, a bitmap and a shape. The constructor
 * builds each child through its initX method, then init() initialises them all, sets defFlag on
 * the four non-text children and gives the touch manager this clip as root. On each logic tick,
 * script() calls updateCurrentWeather, which reads current readings and forecast 0 through
 * inherited getters, writes them into the text boxes and picks the climatic frame. The children
 * are then stepped, painted and, for three of them, mask-painted. Touch events go to the two child
 * clips and then to the touch helpers.
 */
package com.zg.weather_widget.sht.st01005;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.MotionEvent;

import cn.zg.graph.libs.zBitmap;
import cn.zg.graph.libs.zMovieClip;
import cn.zg.graph.libs.zTextBox;
import cn.zg.graph.libs.zTouchFollow;
import cn.zg.graph.libs.zTouchManager;

/**
 * Overrides init, logic, logicG, paint, maskPaint and onTouchEvent to pass each call on to its
 * children. The child fields are declared in the same order that the constructor, init and logic
 * visit them.
 */
public class root extends zMovieClip {

    /**
     * Holds the most recently constructed root, because the constructor assigns it. A second
     * instance replaces the first for any code that reads root._root.
     */
    public static root  _root;
    /**
     * Gets this clip as its root in init(). It receives every touch event that arrives while the
     * clip is visible, is stepped at the end of each visible paint, and takes the registrations
     * from both RegisterTouch overloads.
     */
    public  zTouchManager touchManager = new zTouchManager();
    /**
     * Records touch events after touchManager has handled them, and takes registrations from
     * RegisterTouchFollow.
     */
    public  zTouchFollow touchFollow = new zTouchFollow();

    zTextBox day0 = new zTextBox();
    /**
     * Built by initDegrees. Along with logic and paint, it also receives maskPaint and touch
     * events; the text boxes get neither.
     */
    DegreesClip degrees;
    zTextBox currentInfoTitle = new zTextBox();
    /**
     * Built by initClimatic. updateCurrentWeather moves this clip to a frame chosen from forecast
     * 0's brief ID.
     */
    WeatherTextClip climatic;
    /**
     * The value boxes from here down to humidity, plus Temp, start with empty text.
     * updateCurrentWeather fills them on every logic tick.
     */
    zTextBox Precip_today_metric = new zTextBox();
    zTextBox Precip_1hr_metric = new zTextBox();
    zTextBox Feelslike_c = new zTextBox();
    zTextBox Wind_gust_kph = new zTextBox();
    zTextBox Wind_kph = new zTextBox();
    zTextBox Pressure_mb = new zTextBox();
    zTextBox Elevation = new zTextBox();
    zTextBox Dewpoint_c = new zTextBox();
    zTextBox Visibility_km = new zTextBox();
    zTextBox Temp_f = new zTextBox();
    zTextBox humidity = new zTextBox();
    /**
     * The caption boxes from here through windSpeedLabel get fixed text in their init methods, and
     * nothing in this class rewrites it. They pass 0xff999999 to FormatFrame, where the value
     * boxes pass 0xffffffff.
     */
    zTextBox tempUnitLabel = new zTextBox();
    zTextBox humidityLabel = new zTextBox();
    zTextBox dewpointLabel = new zTextBox();
    zTextBox precip24hLabel = new zTextBox();
    zTextBox precip1hLabel = new zTextBox();
    zTextBox windGustLabel = new zTextBox();
    zTextBox feelsLikeLabel = new zTextBox();
    zTextBox elevationLabel = new zTextBox();
    zTextBox visibilityLabel = new zTextBox();
    zTextBox pressureLabel = new zTextBox();
    zTextBox windSpeedLabel = new zTextBox();
    zTextBox Temp = new zTextBox();
    /**
     * Unlike the text boxes, this bitmap is never rebuilt in its init method: initBitmap formats
     * this same instance and assigns it no _parent.
     */
    zBitmap bitmap = new zBitmap("bi0");
    zTextBox todayLabel = new zTextBox();
    /**
     * Built by initShape. Like bitmap, it gets defFlag 3 in init(), and it is one of the three
     * children that maskPaint reaches.
     */
    shape0 shape;

    public root() {
        // With a single frame, script() only needs a case for frame 1.
        _totalframes = 1;
        CID = 98613;
        // This is assigned before any child is built, so code that reads root._root during the
        // initX steps already sees this instance.
        _root = this;

        // Each initX step must run before init(). degrees, climatic and shape stay null until
        // their init method builds them, and init() would throw a NullPointerException on any of
        // them.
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
        // init() comes last because it initialises children that the initX steps above create.
        init();

    }

    public void initDay0Text(){
        // Every init method builds the same three inputs for FormatFrame: a one-entry int array
        // holding 1, one row of nine floats, and a one-entry int array. Only the float row and
        // that last entry differ from child to child.
        int day0_d[] ={ 1 };
        float day0_m[][] ={ { 1.00f,0,110f,0,1.00f,120.15f,0,0,1.00f } };
        int day0_a[] ={ 0xffffffff };
        String day0_s = "";
        // This replaces the box made by the field initializer, and the earlier instance is dropped
        // unformatted. Every text box in the init methods is rebuilt the same way.
        day0= new zTextBox();
        day0.FormatFrame(day0_d,day0_m,day0_a);
        // day0 starts empty; updateCurrentWeather later writes forecast 0's minimum and maximum
        // into it with setTextString.
        day0.Format(day0_s,100,1,500,2,1,false);
        day0._parent=this;
    }

    /**
     * The clips and the bitmap get only FormatFrame, with no Format call, and pass 255 as their
     * last array entry. Their defFlag is set later, in init().
     */
    public void initDegrees(){
        int degrees_d[] ={ 1 };
        float degrees_m[][] ={ { 1.00f,0,1134.15f,0,1.00f,524.9f,0,0,1.00f } };
        int degrees_a[] ={ 255 };
        degrees= new DegreesClip();
        degrees.FormatFrame(degrees_d,degrees_m,degrees_a);
        degrees._parent=this;
    }

    public void initCurrentInfoTitle(){
        int currentInfoTitle_d[] ={ 1 };
        float currentInfoTitle_m[][] ={ { 1.00f,0,20,0,1.00f,390.9f,0,0,1.00f } };
        int currentInfoTitle_a[] ={ 0xffffffff };
        // A fixed caption meaning current weather information. It sits at the head of the readings
        // block and is never rewritten.
        String currentInfoTitle_s = "当前气象信息";
        currentInfoTitle= new zTextBox();
        currentInfoTitle.FormatFrame(currentInfoTitle_d,currentInfoTitle_m,currentInfoTitle_a);
        currentInfoTitle.Format(currentInfoTitle_s,40,1,244,2,1,false);
        currentInfoTitle._parent=this;
    }

    public void initClimatic(){
        int climatic_d[] ={ 1 };
        // The first and fifth values are 0.50f here; every other child's row has 1.00f in those
        // two slots.
        float climatic_m[][] ={ { 0.50f,0,263.35f,0,0.50f,217.05f,0,0,1.00f } };
        int climatic_a[] ={ 255 };
        climatic= new WeatherTextClip();
        climatic.FormatFrame(climatic_d,climatic_m,climatic_a);
        climatic._parent=this;
    }

    public void initPrecipTodayText(){
        int Precip_today_metric_d[] ={ 1 };
        // Value rows pair with caption rows through the sixth value. Values at 510.8f go with
        // captions at 467.55f, 652.85f with 609.65f, 792.9f with 745.65f, and the two
        // precipitation boxes at 1034.95f with the precipitation captions at 974.95f.
        float Precip_today_metric_m[][] ={ { 1.00f,0,384.6f,0,1.00f,1034.95f,0,0,1.00f } };
        int Precip_today_metric_a[] ={ 0xffffffff };
        String Precip_today_metric_s = "";
        Precip_today_metric= new zTextBox();
        Precip_today_metric.FormatFrame(Precip_today_metric_d,Precip_today_metric_m,Precip_today_metric_a);
        // The two precipitation boxes pass 45 as Format's second value, where the other reading
        // boxes pass 40.
        Precip_today_metric.Format(Precip_today_metric_s,45,1,200,2,1,false);
        Precip_today_metric._parent=this;
    }

    public void initPrecip1hrText(){
        int Precip_1hr_metric_d[] ={ 1 };
        float Precip_1hr_metric_m[][] ={ { 1.00f,0,106.75f,0,1.00f,1034.95f,0,0,1.00f } };
        int Precip_1hr_metric_a[] ={ 0xffffffff };
        String Precip_1hr_metric_s = "";
        Precip_1hr_metric= new zTextBox();
        Precip_1hr_metric.FormatFrame(Precip_1hr_metric_d,Precip_1hr_metric_m,Precip_1hr_metric_a);
        Precip_1hr_metric.Format(Precip_1hr_metric_s,45,1,200,2,1,false);
        Precip_1hr_metric._parent=this;
    }

    public void initFeelslikeText(){
        int Feelslike_c_d[] ={ 1 };
        float Feelslike_c_m[][] ={ { 1.00f,0,503.6f,0,1.00f,792.9f,0,0,1.00f } };
        int Feelslike_c_a[] ={ 0xffffffff };
        String Feelslike_c_s = "";
        Feelslike_c= new zTextBox();
        Feelslike_c.FormatFrame(Feelslike_c_d,Feelslike_c_m,Feelslike_c_a);
        Feelslike_c.Format(Feelslike_c_s,40,1,200,2,1,false);
        Feelslike_c._parent=this;
    }

    public void initWindGustText(){
        int Wind_gust_kph_d[] ={ 1 };
        // Wind_gust_kph shares its third value, 503.6f, with Feelslike_c and Visibility_km.
        // Together they form one column of the reading grid, next to the 260.65f and 17.75f
        // columns.
        float Wind_gust_kph_m[][] ={ { 1.00f,0,503.6f,0,1.00f,652.85f,0,0,1.00f } };
        int Wind_gust_kph_a[] ={ 0xffffffff };
        String Wind_gust_kph_s = "";
        Wind_gust_kph= new zTextBox();
        Wind_gust_kph.FormatFrame(Wind_gust_kph_d,Wind_gust_kph_m,Wind_gust_kph_a);
        Wind_gust_kph.Format(Wind_gust_kph_s,40,1,200,2,1,false);
        Wind_gust_kph._parent=this;
    }

    public void initWindSpeedText(){
        int Wind_kph_d[] ={ 1 };
        float Wind_kph_m[][] ={ { 1.00f,0,260.65f,0,1.00f,652.85f,0,0,1.00f } };
        int Wind_kph_a[] ={ 0xffffffff };
        String Wind_kph_s = "";
        Wind_kph= new zTextBox();
        Wind_kph.FormatFrame(Wind_kph_d,Wind_kph_m,Wind_kph_a);
        Wind_kph.Format(Wind_kph_s,40,1,200,2,1,false);
        Wind_kph._parent=this;
    }

    public void initPressureText(){
        int Pressure_mb_d[] ={ 1 };
        float Pressure_mb_m[][] ={ { 1.00f,0,260.65f,0,1.00f,792.9f,0,0,1.00f } };
        int Pressure_mb_a[] ={ 0xffffffff };
        String Pressure_mb_s = "";
        Pressure_mb= new zTextBox();
        Pressure_mb.FormatFrame(Pressure_mb_d,Pressure_mb_m,Pressure_mb_a);
        Pressure_mb.Format(Pressure_mb_s,40,1,200,2,1,false);
        Pressure_mb._parent=this;
    }

    public void initElevationText(){
        int Elevation_d[] ={ 1 };
        float Elevation_m[][] ={ { 1.00f,0,17.75f,0,1.00f,792.9f,0,0,1.00f } };
        int Elevation_a[] ={ 0xffffffff };
        String Elevation_s = "";
        Elevation= new zTextBox();
        Elevation.FormatFrame(Elevation_d,Elevation_m,Elevation_a);
        Elevation.Format(Elevation_s,40,1,200,2,1,false);
        Elevation._parent=this;
    }

    public void initDewpointText(){
        int Dewpoint_c_d[] ={ 1 };
        float Dewpoint_c_m[][] ={ { 1.00f,0,17.75f,0,1.00f,652.85f,0,0,1.00f } };
        int Dewpoint_c_a[] ={ 0xffffffff };
        String Dewpoint_c_s = "";
        Dewpoint_c= new zTextBox();
        Dewpoint_c.FormatFrame(Dewpoint_c_d,Dewpoint_c_m,Dewpoint_c_a);
        Dewpoint_c.Format(Dewpoint_c_s,40,1,200,2,1,false);
        Dewpoint_c._parent=this;
    }

    public void initVisibilityText(){
        int Visibility_km_d[] ={ 1 };
        float Visibility_km_m[][] ={ { 1.00f,0,503.6f,0,1.00f,510.8f,0,0,1.00f } };
        int Visibility_km_a[] ={ 0xffffffff };
        String Visibility_km_s = "";
        Visibility_km= new zTextBox();
        Visibility_km.FormatFrame(Visibility_km_d,Visibility_km_m,Visibility_km_a);
        Visibility_km.Format(Visibility_km_s,40,1,200,2,1,false);
        Visibility_km._parent=this;
    }

    public void initTempFText(){
        int Temp_f_d[] ={ 1 };
        // Temp_f later shows getTemp_f followed by a degree sign. Its row shares 260.65f and
        // 510.8f with the grid position under the Fahrenheit caption.
        float Temp_f_m[][] ={ { 1.00f,0,260.65f,0,1.00f,510.8f,0,0,1.00f } };
        int Temp_f_a[] ={ 0xffffffff };
        String Temp_f_s = "";
        Temp_f= new zTextBox();
        Temp_f.FormatFrame(Temp_f_d,Temp_f_m,Temp_f_a);
        Temp_f.Format(Temp_f_s,40,1,200,2,1,false);
        Temp_f._parent=this;
    }

    public void initHumidityText(){
        int humidity_d[] ={ 1 };
        float humidity_m[][] ={ { 1.00f,0,17.75f,0,1.00f,510.8f,0,0,1.00f } };
        int humidity_a[] ={ 0xffffffff };
        String humidity_s = "";
        humidity= new zTextBox();
        humidity.FormatFrame(humidity_d,humidity_m,humidity_a);
        humidity.Format(humidity_s,40,1,200,2,1,false);
        humidity._parent=this;
    }

    public void initTempUnitLabel(){
        int tempUnitLabel_d[] ={ 1 };
        float tempUnitLabel_m[][] ={ { 1.00f,0,312.7f,0,1.00f,467.55f,0,0,1.00f } };
        int tempUnitLabel_a[] ={ 0xff999999 };
        // Caption text meaning Fahrenheit. Its row shares 467.55f with the humidity and visibility
        // captions.
        String tempUnitLabel_s = "华氏度";
        tempUnitLabel= new zTextBox();
        tempUnitLabel.FormatFrame(tempUnitLabel_d,tempUnitLabel_m,tempUnitLabel_a);
        tempUnitLabel.Format(tempUnitLabel_s,30,1,94,2,1,false);
        tempUnitLabel._parent=this;
    }

    public void initHumidityLabel(){
        int humidityLabel_d[] ={ 1 };
        float humidityLabel_m[][] ={ { 1.00f,0,85.65f,0,1.00f,467.55f,0,0,1.00f } };
        int humidityLabel_a[] ={ 0xff999999 };
        String humidityLabel_s = "湿度";
        humidityLabel= new zTextBox();
        humidityLabel.FormatFrame(humidityLabel_d,humidityLabel_m,humidityLabel_a);
        humidityLabel.Format(humidityLabel_s,30,1,64,2,1,false);
        humidityLabel._parent=this;
    }

    public void initDewpointLabel(){
        int dewpointLabel_d[] ={ 1 };
        float dewpointLabel_m[][] ={ { 1.00f,0,82.65f,0,1.00f,609.65f,0,0,1.00f } };
        int dewpointLabel_a[] ={ 0xff999999 };
        String dewpointLabel_s = "露点";
        dewpointLabel= new zTextBox();
        dewpointLabel.FormatFrame(dewpointLabel_d,dewpointLabel_m,dewpointLabel_a);
        dewpointLabel.Format(dewpointLabel_s,30,1,64,2,1,false);
        dewpointLabel._parent=this;
    }

    public void initPrecip24hLabel(){
        int precip24hLabel_d[] ={ 1 };
        float precip24hLabel_m[][] ={ { 1.00f,0,375.8f,0,1.00f,974.95f,0,0,1.00f } };
        int precip24hLabel_a[] ={ 0xff999999 };
        // Caption text meaning precipitation within 24 hours. Its row pairs with
        // Precip_today_metric through the 974.95f and 1034.95f values.
        String precip24hLabel_s = "24小时内降水量";
        precip24hLabel= new zTextBox();
        precip24hLabel.FormatFrame(precip24hLabel_d,precip24hLabel_m,precip24hLabel_a);
        precip24hLabel.Format(precip24hLabel_s,30,1,218,2,1,false);
        precip24hLabel._parent=this;
    }

    public void initPrecip1hLabel(){
        int precip1hLabel_d[] ={ 1 };
        float precip1hLabel_m[][] ={ { 1.00f,0,114.3f,0,1.00f,974.95f,0,0,1.00f } };
        int precip1hLabel_a[] ={ 0xff999999 };
        // Caption text meaning precipitation within 1 hour. It pairs with Precip_1hr_metric in the
        // same way.
        String precip1hLabel_s = "1小时内降水量";
        precip1hLabel= new zTextBox();
        precip1hLabel.FormatFrame(precip1hLabel_d,precip1hLabel_m,precip1hLabel_a);
        precip1hLabel.Format(precip1hLabel_s,30,1,201,2,1,false);
        precip1hLabel._parent=this;
    }

    public void initWindGustLabel(){
        int windGustLabel_d[] ={ 1 };
        float windGustLabel_m[][] ={ { 1.00f,0,572.5f,0,1.00f,609.65f,0,0,1.00f } };
        int windGustLabel_a[] ={ 0xff999999 };
        String windGustLabel_s = "阵风";
        windGustLabel= new zTextBox();
        windGustLabel.FormatFrame(windGustLabel_d,windGustLabel_m,windGustLabel_a);
        windGustLabel.Format(windGustLabel_s,30,1,64,2,1,false);
        windGustLabel._parent=this;
    }

    public void initFeelsLikeLabel(){
        int feelsLikeLabel_d[] ={ 1 };
        float feelsLikeLabel_m[][] ={ { 1.00f,0,572.5f,0,1.00f,745.65f,0,0,1.00f } };
        int feelsLikeLabel_a[] ={ 0xff999999 };
        String feelsLikeLabel_s = "体感";
        feelsLikeLabel= new zTextBox();
        feelsLikeLabel.FormatFrame(feelsLikeLabel_d,feelsLikeLabel_m,feelsLikeLabel_a);
        feelsLikeLabel.Format(feelsLikeLabel_s,30,1,64,2,1,false);
        feelsLikeLabel._parent=this;
    }

    public void initElevationLabel(){
        int elevationLabel_d[] ={ 1 };
        float elevationLabel_m[][] ={ { 1.00f,0,82.65f,0,1.00f,745.65f,0,0,1.00f } };
        int elevationLabel_a[] ={ 0xff999999 };
        String elevationLabel_s = "海拔";
        elevationLabel= new zTextBox();
        elevationLabel.FormatFrame(elevationLabel_d,elevationLabel_m,elevationLabel_a);
        elevationLabel.Format(elevationLabel_s,30,1,64,2,1,false);
        elevationLabel._parent=this;
    }

    public void initVisibilityLabel(){
        int visibilityLabel_d[] ={ 1 };
        float visibilityLabel_m[][] ={ { 1.00f,0,557.5f,0,1.00f,467.55f,0,0,1.00f } };
        int visibilityLabel_a[] ={ 0xff999999 };
        String visibilityLabel_s = "可见度";
        visibilityLabel= new zTextBox();
        visibilityLabel.FormatFrame(visibilityLabel_d,visibilityLabel_m,visibilityLabel_a);
        visibilityLabel.Format(visibilityLabel_s,30,1,94,2,1,false);
        visibilityLabel._parent=this;
    }

    public void initPressureLabel(){
        int pressureLabel_d[] ={ 1 };
        float pressureLabel_m[][] ={ { 1.00f,0,327.7f,0,1.00f,745.65f,0,0,1.00f } };
        int pressureLabel_a[] ={ 0xff999999 };
        String pressureLabel_s = "气压";
        pressureLabel= new zTextBox();
        pressureLabel.FormatFrame(pressureLabel_d,pressureLabel_m,pressureLabel_a);
        pressureLabel.Format(pressureLabel_s,30,1,64,2,1,false);
        pressureLabel._parent=this;
    }

    public void initWindSpeedLabel(){
        int windSpeedLabel_d[] ={ 1 };
        float windSpeedLabel_m[][] ={ { 1.00f,0,327.7f,0,1.00f,609.65f,0,0,1.00f } };
        int windSpeedLabel_a[] ={ 0xff999999 };
        String windSpeedLabel_s = "风速";
        windSpeedLabel= new zTextBox();
        windSpeedLabel.FormatFrame(windSpeedLabel_d,windSpeedLabel_m,windSpeedLabel_a);
        windSpeedLabel.Format(windSpeedLabel_s,30,1,64,2,1,false);
        windSpeedLabel._parent=this;
    }

    /**
     * Temp shows the Celsius reading from getTemp_c. Its second Format value, 200, is the largest
     * passed to any text box in this class.
     */
    public void initTemp(){
        int Temp_d[] ={ 1 };
        float Temp_m[][] ={ { 1.00f,0,761.65f,0,1.00f,28.2f,0,0,1.00f } };
        int Temp_a[] ={ 0xffffffff };
        String Temp_s = "";
        Temp= new zTextBox();
        Temp.FormatFrame(Temp_d,Temp_m,Temp_a);
        Temp.Format(Temp_s,200,1,314,2,1,false);
        Temp._parent=this;
    }

    /**
     * No image is loaded here. paint() fetches it from StaticBitmap by mName just before drawing
     * it.
     */
    public void initBitmap(){
        int bitmap_d[] ={ 1 };
        // The third value, -0.499f, is the only negative number in any child's row.
        float bitmap_m[][] ={ { 1.00f,0,-0.499f,0,1.00f,454.85f,0,0,1.00f } };
        int bitmap_a[] ={ 255 };
        bitmap.FormatFrame(bitmap_d,bitmap_m,bitmap_a);
    }

    public void initTodayLabel(){
        int todayLabel_d[] ={ 1 };
        float todayLabel_m[][] ={ { 1.00f,0,277.9f,0,1.00f,7.9f,0,0,1.00f } };
        int todayLabel_a[] ={ 0xffffffff };
        // A fixed caption meaning today, set once and never rewritten.
        String todayLabel_s = "今天";
        todayLabel= new zTextBox();
        todayLabel.FormatFrame(todayLabel_d,todayLabel_m,todayLabel_a);
        todayLabel.Format(todayLabel_s,80,1,164,2,1,false);
        todayLabel._parent=this;
    }

    public void initShape(){
        int shape_d[] ={ 1 };
        float shape_m[][] ={ { 1.00f,0,360f,0,1.00f,758.05f,0,0,1.00f } };
        int shape_a[] ={ 255 };
        shape= new shape0();
        shape.FormatFrame(shape_d,shape_m,shape_a);
        shape._parent=this;
    }

    @Override
    public void init() {
        // This runs only after every initX step has built its child. All the children are
        // initialised before zInit and super.init run.
        day0.init();
        // degrees and climatic get defFlag 0, and bitmap and shape get 3. Each value is set just
        // before that child's init call, so it is already in place when that init runs.
        degrees.defFlag=0;
        degrees.init();
        currentInfoTitle.init();
        climatic.defFlag=0;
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
        bitmap.defFlag=3;
        bitmap.init();
        todayLabel.init();
        shape.defFlag=3;
        shape.init();

        // This is set before zInit and super.init, so anything they start can already use the
        // touch manager with this clip as its root.
        touchManager.root=this;

        // zInit has an empty body in this class. It runs after the children are initialised and
        // before super.init.
        zInit();
        super.init();
    }

/******************* begin Script ************************/
    public void setFlag(int flag) {
        // This adds nothing to the superclass behaviour; it only passes the flag on.
        super.setFlag(flag);
    }

    /**
     * This hook and the movement and touch hooks after it have empty bodies, so calling them has
     * no effect in this class.
     */
    public void moveScreen() {

    }

    public void moveScreenLeft() {

    }

    public void moveScreenRight() {

    }

    public void touchLeft() {

    }

    public void touchRight() {

    }

    public void zInit() {

    }

    public void script() {
        // Only frame 1 has work. Any other _currentframe value falls through to the empty default.
        switch (_currentframe) {
            case 1:
                updateCurrentWeather();
                break;
            default:

                break;
        }
        /**************************** end script *****************************/
    }

    public int logic(int tFrame, float RATIO) {
        // script() runs before super.logic on every tick. With a single frame, updateCurrentWeather therefore
        // reloads every text from the weather data on each logic call. logicG skips this step, so
        // it steps the children without refreshing any text.
        script();
        // The children are stepped with _currentframe rather than tFrame, after super.logic has
        // run and may have changed the current frame. The value returned is super.logic's result.
        int re=super.logic(tFrame,RATIO);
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

    public int logicG(int tFrame, float RATIO) {
        // This returns super.logicG's result and steps the children exactly as logic does, passing
        // _currentframe to each.
        int re=super.logicG(tFrame,RATIO);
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

    public void paint(Canvas Can, int al) {
        // When the clip is invisible, no child is drawn and touchManager is not stepped, but
        // super.paint still runs.
        if(visible){
            initPaint(Can);
            Can.save();
            // Children are painted in reverse of their declaration order, shape first and day0
            // last, so later ones cover earlier ones where they overlap. Each child gets this
            // clip's alpha scaled by al using integer division: alpha 255 and al 128 give 128, and
            // alpha 128 and al 128 give 64.
            shape.paint(Can, (alpha * al) / 255);
            Can.save();
            todayLabel.paint(Can, (alpha * al) / 255);
            // The image is refetched from StaticBitmap by mName on each paint, but only while
            // bitmap.visible is true. When it is false, the bitmap field keeps whatever image it
            // last held.
            if (bitmap.visible)
                bitmap.bitmap = StaticBitmap.getBitmap(bitmap.mName);
            Can.save();
            bitmap.paint(Can, (alpha * al) / 255);
            Can.save();
            Temp.paint(Can, (alpha * al) / 255);
            Can.save();
            windSpeedLabel.paint(Can, (alpha * al) / 255);
            Can.save();
            pressureLabel.paint(Can, (alpha * al) / 255);
            Can.save();
            visibilityLabel.paint(Can, (alpha * al) / 255);
            Can.save();
            elevationLabel.paint(Can, (alpha * al) / 255);
            Can.save();
            feelsLikeLabel.paint(Can, (alpha * al) / 255);
            Can.save();
            windGustLabel.paint(Can, (alpha * al) / 255);
            Can.save();
            precip1hLabel.paint(Can, (alpha * al) / 255);
            Can.save();
            precip24hLabel.paint(Can, (alpha * al) / 255);
            Can.save();
            dewpointLabel.paint(Can, (alpha * al) / 255);
            Can.save();
            humidityLabel.paint(Can, (alpha * al) / 255);
            Can.save();
            tempUnitLabel.paint(Can, (alpha * al) / 255);
            Can.save();
            humidity.paint(Can, (alpha * al) / 255);
            Can.save();
            Temp_f.paint(Can, (alpha * al) / 255);
            Can.save();
            Visibility_km.paint(Can, (alpha * al) / 255);
            Can.save();
            Dewpoint_c.paint(Can, (alpha * al) / 255);
            Can.save();
            Elevation.paint(Can, (alpha * al) / 255);
            Can.save();
            Pressure_mb.paint(Can, (alpha * al) / 255);
            Can.save();
            Wind_kph.paint(Can, (alpha * al) / 255);
            Can.save();
            Wind_gust_kph.paint(Can, (alpha * al) / 255);
            Can.save();
            Feelslike_c.paint(Can, (alpha * al) / 255);
            Can.save();
            Precip_1hr_metric.paint(Can, (alpha * al) / 255);
            Can.save();
            Precip_today_metric.paint(Can, (alpha * al) / 255);
            Can.save();
            climatic.paint(Can, (alpha * al) / 255);
            Can.save();
            currentInfoTitle.paint(Can, (alpha * al) / 255);
            Can.save();
            degrees.paint(Can, (alpha * al) / 255);
            Can.save();
            day0.paint(Can, (alpha * al) / 255);
            // touchManager.Step receives the raw al rather than the scaled alpha, and it runs only
            // after every child has been painted.
            touchManager.Step(Can, al);
        }
        super.paint(Can, al);
    }

    public void initPaint(Canvas Can) {
        super.initPaint(Can);
    }

    public void maskPaint(Canvas Can, Matrix m) {
        // super.maskPaint runs first, even when the clip is invisible. Only degrees, climatic and
        // shape are mask-painted, and they receive maskMx instead of the m argument.
        super.maskPaint(Can, m);
        if(visible){
            degrees.maskPaint(Can,maskMx);
            climatic.maskPaint(Can,maskMx);
            shape.maskPaint(Can,maskMx);
        }

    }

/******************* begin Actions ************************/
    public void updateCurrentWeather() {
        // getCurrentWWeather is called once for each field. Each reading is joined with a suffix:
        // a getTemp_c of 23 becomes 23°, and a getWind_kph of 15 becomes 15公里/小时, that is,
        // kilometres per hour.
        Temp.setTextString(getCurrentWWeather().getTemp_c() + "°");
        // Concatenating with an empty string only turns the reading into text, so humidity and
        // elevation show no unit.
        humidity.setTextString(getCurrentWWeather().getRelative_humidity() + "");
        Temp_f.setTextString(getCurrentWWeather().getTemp_f() + "°");
        Visibility_km.setTextString(getCurrentWWeather().getVisibility_km() + "公里");
        Dewpoint_c.setTextString(getCurrentWWeather().getDewpoint_c() + "°");
        Wind_kph.setTextString(getCurrentWWeather().getWind_kph() + "公里/小时");
        Wind_gust_kph.setTextString(getCurrentWWeather().getWind_gust_kph() + "公里/小时");
        Elevation.setTextString(getCurrentWWeather().getElevation() + "");
        // Pressure gets the hPa suffix, and both precipitation boxes below get 毫米, meaning
        // millimetres.
        Pressure_mb.setTextString(getCurrentWWeather().getPressure_mb() + "hPa");
        Feelslike_c.setTextString(getCurrentWWeather().getFeelslike_c() + "°");
        Precip_1hr_metric.setTextString(getCurrentWWeather().getPrecip_1hr_metric() + "毫米");
        Precip_today_metric.setTextString(getCurrentWWeather().getPrecip_today_metric() + "毫米");
        // The frame is forecast 0's brief ID plus 1, so ID 0 stops climatic at frame 1 and ID 5 at
        // frame 6.
        climatic.gotoAndStop(getForecastWWeatherBriefID(0) + 1);
        // Uses forecast index 0 for both bounds: a minimum of 12 and a maximum of 20 give 12～20°.
        day0.setTextString(getForecastWWeatherTempMin(0) + "～" + getForecastWWeatherTempMax(0) + "°");
    }
/*********************************** Utils Method ************************************/
    public void RegisterTouch(zMovieClip mc, int tmode, int time, int max, int range) {
        // The arguments are reordered for touchManager. tmode, time and max arrive in that order
        // but are passed as time, max, tmode, followed by range and a fixed 1.
        touchManager.RegisterTouch(mc, time, max, tmode, range, 1);
    }

    public void RegisterTouch(zMovieClip mc, int tmode, int time, int max) {
        // Same call as the five-argument overload, with range fixed at 0.
        touchManager.RegisterTouch(mc, time, max, tmode, 0, 1);
    }

    public void RegisterTouchFollow(zMovieClip mc, boolean tmode) {
        // Passes the clip and mode along with a fixed 1 and the shared Utils.ratio.
        touchFollow.RegisterTouch(mc, tmode, 1, Utils.ratio);
    }
    /*********************************** Touch Method ************************************/

    public void onTouch() {
        // Does nothing in this class.
        return;
    }

    public void onTouchEvent(MotionEvent event) {
        // While the clip is visible, degrees and climatic see the event first. touchManager then
        // handles it and records it for the screen, and touchFollow records it last.
        // super.onTouchEvent runs whether or not the clip is visible.
        if (visible) {

            degrees.onTouchEvent(event);
            climatic.onTouchEvent(event);
            touchManager.onTouchEvent(event);
            touchManager.addTouchToScreen(event);
            touchFollow.addTouchToScreen(event);


        }
        super.onTouchEvent(event);
    }

}
