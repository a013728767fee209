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
 * This is the top-level clip of the weather screen. It builds the value boxes and their labels,
 * two child clips, a bitmap and a shape, and fills the values from the weather data on each logic
 * tick.
 */
public class root extends zMovieClip {

    public static root  _root;
    public  zTouchManager touchManager = new zTouchManager();
    public  zTouchFollow touchFollow = new zTouchFollow();

    zTextBox day0 = new zTextBox();;
    DegreesClip degrees;
    zTextBox text_2_1 = new zTextBox();;
    WeatherTextClip climatic;
    zTextBox Precip_today_metric = new zTextBox();;
    zTextBox Precip_1hr_metric = new zTextBox();;
    zTextBox Feelslike_c = new zTextBox();;
    zTextBox Wind_gust_kph = new zTextBox();;
    zTextBox Wind_kph = new zTextBox();;
    zTextBox Pressure_mb = new zTextBox();;
    zTextBox Elevation = new zTextBox();;
    zTextBox Dewpoint_c = new zTextBox();;
    zTextBox Visibility_km = new zTextBox();;
    zTextBox Temp_f = new zTextBox();;
    zTextBox humidity = new zTextBox();;
    zTextBox text_3_12 = new zTextBox();;
    zTextBox text_3_13 = new zTextBox();;
    zTextBox text_3_14 = new zTextBox();;
    zTextBox text_3_15 = new zTextBox();;
    zTextBox text_3_16 = new zTextBox();;
    zTextBox text_3_17 = new zTextBox();;
    zTextBox text_3_18 = new zTextBox();;
    zTextBox text_3_19 = new zTextBox();;
    zTextBox text_3_20 = new zTextBox();;
    zTextBox text_3_21 = new zTextBox();;
    zTextBox text_3_22 = new zTextBox();;
    zTextBox Temp = new zTextBox();;
    /**
     * Unlike the text boxes, this bitmap is never rebuilt in a pv method. pv4_0 formats this same
     * instance and assigns it no _parent.
     */
    zBitmap bi_4_0 = new zBitmap("bi0");
    zTextBox text_5_0 = new zTextBox();;
    shape0 shape_6_0;

    public root() {
        // There is only one frame, so script() only ever reaches case 1.
        _totalframes = 1;
        CID = 98613;
        // Each construction overwrites the static _root, so it always refers to the most recently
        // built root.
        _root = this;

        // Every pv step must run before init(). degrees, climatic and shape_6_0 stay null until
        // their pv method builds them, and init() would throw a NullPointerException on any of
        // them.
        pv1_0();
        pv2_0();
        pv2_1();
        pv3_0();
        pv3_1();
        pv3_2();
        pv3_3();
        pv3_4();
        pv3_5();
        pv3_6();
        pv3_7();
        pv3_8();
        pv3_9();
        pv3_10();
        pv3_11();
        pv3_12();
        pv3_13();
        pv3_14();
        pv3_15();
        pv3_16();
        pv3_17();
        pv3_18();
        pv3_19();
        pv3_20();
        pv3_21();
        pv3_22();
        pv3_23();
        pv4_0();
        pv5_0();
        pv6_0();
        // init() comes last because it initialises children that the pv steps above create.
        init();

    }

    public void pv1_0(){
        // The leading zero makes 01 an octal literal. It equals 1, but a value such as 08 would
        // not compile.
        int day0_d[] ={ 01 };
        // These are nine values of a 3x3 matrix in row order, with bottom row 0,0,1. The third and
        // sixth values are the offsets, here x 110 and y 120.15.
        float day0_m[][] ={ { 1.00f,0,110f,0,1.00f,120.15f,0,0,1.00f } };
        int day0_a[] ={ 0xffffffff };
        String day0_s = "";
        // This replaces the box made by the field initializer, and the earlier instance is dropped
        // unformatted. Every text box in the pv methods is rebuilt the same way.
        day0= new zTextBox();;
        day0.FormatFrame(day0_d,day0_m,day0_a);
        day0.Format(day0_s,100,1,500,2,1,false);
        day0._parent=this;
    }
    //end pv1_0

    public void pv2_0(){
        int degrees_d[] ={ 01 };
        float degrees_m[][] ={ { 1.00f,0,1134.15f,0,1.00f,524.9f,0,0,1.00f } };
        int degrees_a[] ={ 255 };
        degrees= new DegreesClip();;
        degrees.FormatFrame(degrees_d,degrees_m,degrees_a);
        degrees._parent=this;
    }
    //end pv2_0

    public void pv2_1(){
        int text_2_1_d[] ={ 01 };
        float text_2_1_m[][] ={ { 1.00f,0,20,0,1.00f,390.9f,0,0,1.00f } };
        int text_2_1_a[] ={ 0xffffffff };
        String text_2_1_s = "当前气象信息";
        text_2_1= new zTextBox();;
        text_2_1.FormatFrame(text_2_1_d,text_2_1_m,text_2_1_a);
        text_2_1.Format(text_2_1_s,40,1,244,2,1,false);
        text_2_1._parent=this;
    }
    //end pv2_1

    public void pv3_0(){
        int climatic_d[] ={ 01 };
        float climatic_m[][] ={ { 0.50f,0,263.35f,0,0.50f,217.05f,0,0,1.00f } };
        int climatic_a[] ={ 255 };
        climatic= new WeatherTextClip();;
        climatic.FormatFrame(climatic_d,climatic_m,climatic_a);
        climatic._parent=this;
    }
    //end pv3_0

    public void pv3_1(){
        int Precip_today_metric_d[] ={ 01 };
        float Precip_today_metric_m[][] ={ { 1.00f,0,384.6f,0,1.00f,1034.95f,0,0,1.00f } };
        int Precip_today_metric_a[] ={ 0xffffffff };
        String Precip_today_metric_s = "";
        Precip_today_metric= new zTextBox();;
        Precip_today_metric.FormatFrame(Precip_today_metric_d,Precip_today_metric_m,Precip_today_metric_a);
        Precip_today_metric.Format(Precip_today_metric_s,45,1,200,2,1,false);
        Precip_today_metric._parent=this;
    }
    //end pv3_1

    public void pv3_2(){
        int Precip_1hr_metric_d[] ={ 01 };
        float Precip_1hr_metric_m[][] ={ { 1.00f,0,106.75f,0,1.00f,1034.95f,0,0,1.00f } };
        int Precip_1hr_metric_a[] ={ 0xffffffff };
        String Precip_1hr_metric_s = "";
        Precip_1hr_metric= new zTextBox();;
        Precip_1hr_metric.FormatFrame(Precip_1hr_metric_d,Precip_1hr_metric_m,Precip_1hr_metric_a);
        Precip_1hr_metric.Format(Precip_1hr_metric_s,45,1,200,2,1,false);
        Precip_1hr_metric._parent=this;
    }
    //end pv3_2

    public void pv3_3(){
        int Feelslike_c_d[] ={ 01 };
        float Feelslike_c_m[][] ={ { 1.00f,0,503.6f,0,1.00f,792.9f,0,0,1.00f } };
        int Feelslike_c_a[] ={ 0xffffffff };
        String Feelslike_c_s = "";
        Feelslike_c= new zTextBox();;
        Feelslike_c.FormatFrame(Feelslike_c_d,Feelslike_c_m,Feelslike_c_a);
        Feelslike_c.Format(Feelslike_c_s,40,1,200,2,1,false);
        Feelslike_c._parent=this;
    }
    //end pv3_3

    public void pv3_4(){
        int Wind_gust_kph_d[] ={ 01 };
        float Wind_gust_kph_m[][] ={ { 1.00f,0,503.6f,0,1.00f,652.85f,0,0,1.00f } };
        int Wind_gust_kph_a[] ={ 0xffffffff };
        String Wind_gust_kph_s = "";
        Wind_gust_kph= new zTextBox();;
        Wind_gust_kph.FormatFrame(Wind_gust_kph_d,Wind_gust_kph_m,Wind_gust_kph_a);
        Wind_gust_kph.Format(Wind_gust_kph_s,40,1,200,2,1,false);
        Wind_gust_kph._parent=this;
    }
    //end pv3_4

    public void pv3_5(){
        int Wind_kph_d[] ={ 01 };
        float Wind_kph_m[][] ={ { 1.00f,0,260.65f,0,1.00f,652.85f,0,0,1.00f } };
        int Wind_kph_a[] ={ 0xffffffff };
        String Wind_kph_s = "";
        Wind_kph= new zTextBox();;
        Wind_kph.FormatFrame(Wind_kph_d,Wind_kph_m,Wind_kph_a);
        Wind_kph.Format(Wind_kph_s,40,1,200,2,1,false);
        Wind_kph._parent=this;
    }
    //end pv3_5

    public void pv3_6(){
        int Pressure_mb_d[] ={ 01 };
        float Pressure_mb_m[][] ={ { 1.00f,0,260.65f,0,1.00f,792.9f,0,0,1.00f } };
        int Pressure_mb_a[] ={ 0xffffffff };
        String Pressure_mb_s = "";
        Pressure_mb= new zTextBox();;
        Pressure_mb.FormatFrame(Pressure_mb_d,Pressure_mb_m,Pressure_mb_a);
        Pressure_mb.Format(Pressure_mb_s,40,1,200,2,1,false);
        Pressure_mb._parent=this;
    }
    //end pv3_6

    public void pv3_7(){
        int Elevation_d[] ={ 01 };
        float Elevation_m[][] ={ { 1.00f,0,17.75f,0,1.00f,792.9f,0,0,1.00f } };
        int Elevation_a[] ={ 0xffffffff };
        String Elevation_s = "";
        Elevation= new zTextBox();;
        Elevation.FormatFrame(Elevation_d,Elevation_m,Elevation_a);
        Elevation.Format(Elevation_s,40,1,200,2,1,false);
        Elevation._parent=this;
    }
    //end pv3_7

    public void pv3_8(){
        int Dewpoint_c_d[] ={ 01 };
        float Dewpoint_c_m[][] ={ { 1.00f,0,17.75f,0,1.00f,652.85f,0,0,1.00f } };
        int Dewpoint_c_a[] ={ 0xffffffff };
        String Dewpoint_c_s = "";
        Dewpoint_c= new zTextBox();;
        Dewpoint_c.FormatFrame(Dewpoint_c_d,Dewpoint_c_m,Dewpoint_c_a);
        Dewpoint_c.Format(Dewpoint_c_s,40,1,200,2,1,false);
        Dewpoint_c._parent=this;
    }
    //end pv3_8

    public void pv3_9(){
        int Visibility_km_d[] ={ 01 };
        float Visibility_km_m[][] ={ { 1.00f,0,503.6f,0,1.00f,510.8f,0,0,1.00f } };
        int Visibility_km_a[] ={ 0xffffffff };
        String Visibility_km_s = "";
        Visibility_km= new zTextBox();;
        Visibility_km.FormatFrame(Visibility_km_d,Visibility_km_m,Visibility_km_a);
        Visibility_km.Format(Visibility_km_s,40,1,200,2,1,false);
        Visibility_km._parent=this;
    }
    //end pv3_9

    public void pv3_10(){
        int Temp_f_d[] ={ 01 };
        float Temp_f_m[][] ={ { 1.00f,0,260.65f,0,1.00f,510.8f,0,0,1.00f } };
        int Temp_f_a[] ={ 0xffffffff };
        String Temp_f_s = "";
        Temp_f= new zTextBox();;
        Temp_f.FormatFrame(Temp_f_d,Temp_f_m,Temp_f_a);
        Temp_f.Format(Temp_f_s,40,1,200,2,1,false);
        Temp_f._parent=this;
    }
    //end pv3_10

    public void pv3_11(){
        int humidity_d[] ={ 01 };
        float humidity_m[][] ={ { 1.00f,0,17.75f,0,1.00f,510.8f,0,0,1.00f } };
        int humidity_a[] ={ 0xffffffff };
        String humidity_s = "";
        humidity= new zTextBox();;
        humidity.FormatFrame(humidity_d,humidity_m,humidity_a);
        humidity.Format(humidity_s,40,1,200,2,1,false);
        humidity._parent=this;
    }
    //end pv3_11

    public void pv3_12(){
        int text_3_12_d[] ={ 01 };
        float text_3_12_m[][] ={ { 1.00f,0,312.7f,0,1.00f,467.55f,0,0,1.00f } };
        // Label boxes use 0xff999999 here, while value boxes use 0xffffffff. This value is the
        // only one in the _a arrays that differs between the two groups.
        int text_3_12_a[] ={ 0xff999999 };
        String text_3_12_s = "华氏度";
        text_3_12= new zTextBox();;
        text_3_12.FormatFrame(text_3_12_d,text_3_12_m,text_3_12_a);
        text_3_12.Format(text_3_12_s,30,1,94,2,1,false);
        text_3_12._parent=this;
    }
    //end pv3_12

    public void pv3_13(){
        int text_3_13_d[] ={ 01 };
        float text_3_13_m[][] ={ { 1.00f,0,85.65f,0,1.00f,467.55f,0,0,1.00f } };
        int text_3_13_a[] ={ 0xff999999 };
        String text_3_13_s = "湿度";
        text_3_13= new zTextBox();;
        text_3_13.FormatFrame(text_3_13_d,text_3_13_m,text_3_13_a);
        text_3_13.Format(text_3_13_s,30,1,64,2,1,false);
        text_3_13._parent=this;
    }
    //end pv3_13

    public void pv3_14(){
        int text_3_14_d[] ={ 01 };
        float text_3_14_m[][] ={ { 1.00f,0,82.65f,0,1.00f,609.65f,0,0,1.00f } };
        int text_3_14_a[] ={ 0xff999999 };
        String text_3_14_s = "露点";
        text_3_14= new zTextBox();;
        text_3_14.FormatFrame(text_3_14_d,text_3_14_m,text_3_14_a);
        text_3_14.Format(text_3_14_s,30,1,64,2,1,false);
        text_3_14._parent=this;
    }
    //end pv3_14

    public void pv3_15(){
        int text_3_15_d[] ={ 01 };
        float text_3_15_m[][] ={ { 1.00f,0,375.8f,0,1.00f,974.95f,0,0,1.00f } };
        int text_3_15_a[] ={ 0xff999999 };
        String text_3_15_s = "24小时内降水量";
        text_3_15= new zTextBox();;
        text_3_15.FormatFrame(text_3_15_d,text_3_15_m,text_3_15_a);
        text_3_15.Format(text_3_15_s,30,1,218,2,1,false);
        text_3_15._parent=this;
    }
    //end pv3_15

    public void pv3_16(){
        int text_3_16_d[] ={ 01 };
        float text_3_16_m[][] ={ { 1.00f,0,114.3f,0,1.00f,974.95f,0,0,1.00f } };
        int text_3_16_a[] ={ 0xff999999 };
        String text_3_16_s = "1小时内降水量";
        text_3_16= new zTextBox();;
        text_3_16.FormatFrame(text_3_16_d,text_3_16_m,text_3_16_a);
        text_3_16.Format(text_3_16_s,30,1,201,2,1,false);
        text_3_16._parent=this;
    }
    //end pv3_16

    public void pv3_17(){
        int text_3_17_d[] ={ 01 };
        float text_3_17_m[][] ={ { 1.00f,0,572.5f,0,1.00f,609.65f,0,0,1.00f } };
        int text_3_17_a[] ={ 0xff999999 };
        String text_3_17_s = "阵风";
        text_3_17= new zTextBox();;
        text_3_17.FormatFrame(text_3_17_d,text_3_17_m,text_3_17_a);
        text_3_17.Format(text_3_17_s,30,1,64,2,1,false);
        text_3_17._parent=this;
    }
    //end pv3_17

    public void pv3_18(){
        int text_3_18_d[] ={ 01 };
        float text_3_18_m[][] ={ { 1.00f,0,572.5f,0,1.00f,745.65f,0,0,1.00f } };
        int text_3_18_a[] ={ 0xff999999 };
        String text_3_18_s = "体感";
        text_3_18= new zTextBox();;
        text_3_18.FormatFrame(text_3_18_d,text_3_18_m,text_3_18_a);
        text_3_18.Format(text_3_18_s,30,1,64,2,1,false);
        text_3_18._parent=this;
    }
    //end pv3_18

    public void pv3_19(){
        int text_3_19_d[] ={ 01 };
        float text_3_19_m[][] ={ { 1.00f,0,82.65f,0,1.00f,745.65f,0,0,1.00f } };
        int text_3_19_a[] ={ 0xff999999 };
        String text_3_19_s = "海拔";
        text_3_19= new zTextBox();;
        text_3_19.FormatFrame(text_3_19_d,text_3_19_m,text_3_19_a);
        text_3_19.Format(text_3_19_s,30,1,64,2,1,false);
        text_3_19._parent=this;
    }
    //end pv3_19

    public void pv3_20(){
        int text_3_20_d[] ={ 01 };
        float text_3_20_m[][] ={ { 1.00f,0,557.5f,0,1.00f,467.55f,0,0,1.00f } };
        int text_3_20_a[] ={ 0xff999999 };
        String text_3_20_s = "可见度";
        text_3_20= new zTextBox();;
        text_3_20.FormatFrame(text_3_20_d,text_3_20_m,text_3_20_a);
        text_3_20.Format(text_3_20_s,30,1,94,2,1,false);
        text_3_20._parent=this;
    }
    //end pv3_20

    public void pv3_21(){
        int text_3_21_d[] ={ 01 };
        float text_3_21_m[][] ={ { 1.00f,0,327.7f,0,1.00f,745.65f,0,0,1.00f } };
        int text_3_21_a[] ={ 0xff999999 };
        String text_3_21_s = "气压";
        text_3_21= new zTextBox();;
        text_3_21.FormatFrame(text_3_21_d,text_3_21_m,text_3_21_a);
        text_3_21.Format(text_3_21_s,30,1,64,2,1,false);
        text_3_21._parent=this;
    }
    //end pv3_21

    public void pv3_22(){
        int text_3_22_d[] ={ 01 };
        float text_3_22_m[][] ={ { 1.00f,0,327.7f,0,1.00f,609.65f,0,0,1.00f } };
        int text_3_22_a[] ={ 0xff999999 };
        String text_3_22_s = "风速";
        text_3_22= new zTextBox();;
        text_3_22.FormatFrame(text_3_22_d,text_3_22_m,text_3_22_a);
        text_3_22.Format(text_3_22_s,30,1,64,2,1,false);
        text_3_22._parent=this;
    }
    //end pv3_22

    public void pv3_23(){
        int Temp_d[] ={ 01 };
        float Temp_m[][] ={ { 1.00f,0,761.65f,0,1.00f,28.2f,0,0,1.00f } };
        int Temp_a[] ={ 0xffffffff };
        String Temp_s = "";
        Temp= new zTextBox();;
        Temp.FormatFrame(Temp_d,Temp_m,Temp_a);
        Temp.Format(Temp_s,200,1,314,2,1,false);
        Temp._parent=this;
    }
    //end pv3_23

    public void pv4_0(){
        int bi_4_0_d[] ={ 01 };
        float bi_4_0_m[][] ={ { 1.00f,0,-0.499f,0,1.00f,454.85f,0,0,1.00f } };
        int bi_4_0_a[] ={ 255 };
        bi_4_0.FormatFrame(bi_4_0_d,bi_4_0_m,bi_4_0_a);
    }
    //end pv4_0

    public void pv5_0(){
        int text_5_0_d[] ={ 01 };
        float text_5_0_m[][] ={ { 1.00f,0,277.9f,0,1.00f,7.9f,0,0,1.00f } };
        int text_5_0_a[] ={ 0xffffffff };
        String text_5_0_s = "今天";
        text_5_0= new zTextBox();;
        text_5_0.FormatFrame(text_5_0_d,text_5_0_m,text_5_0_a);
        text_5_0.Format(text_5_0_s,80,1,164,2,1,false);
        text_5_0._parent=this;
    }
    //end pv5_0

    public void pv6_0(){
        int shape_6_0_d[] ={ 01 };
        float shape_6_0_m[][] ={ { 1.00f,0,360f,0,1.00f,758.05f,0,0,1.00f } };
        int shape_6_0_a[] ={ 255 };
        shape_6_0= new shape0();;
        shape_6_0.FormatFrame(shape_6_0_d,shape_6_0_m,shape_6_0_a);
        shape_6_0._parent=this;
    }
    //end pv6_0

    @Override
    public void init() {
        // Children are initialised in declaration order, the same order logic steps them.
        day0.init();
        // defFlag is set before each init() call so the value is already in place when that child
        // initialises. Clips get 0, while the bitmap and the shape get 3.
        degrees.defFlag=0;
        degrees.init();
        text_2_1.init();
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
        text_3_12.init();
        text_3_13.init();
        text_3_14.init();
        text_3_15.init();
        text_3_16.init();
        text_3_17.init();
        text_3_18.init();
        text_3_19.init();
        text_3_20.init();
        text_3_21.init();
        text_3_22.init();
        Temp.init();
        bi_4_0.defFlag=3;
        bi_4_0.init();
        text_5_0.init();
        shape_6_0.defFlag=3;
        shape_6_0.init();

        // The touch manager is pointed at this root after all children are initialised and before
        // zInit and super.init run.
        touchManager.root=this;

        zInit();
        super.init();
    }

/******************* begin Script ************************/
    public void setFlag(int flag) {
        super.setFlag(flag);
    }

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
        switch (_currentframe) {
            case 1:
                AC1();
                break;
            default:

                break;
        }
        /**************************** end script *****************************/
    }

    public int logic(int tFrame, float RATIO) {
        // script() runs before super.logic on every tick. With a single frame, AC1 therefore
        // reloads every text from the weather data on each logic call. logicG skips this step, so
        // it steps the children without refreshing any text.
        script();
        int re=super.logic(tFrame,RATIO);
        // Children are stepped after super.logic, using whatever _currentframe that call leaves.
        day0.logic(_currentframe,RATIO);
        degrees.logic(_currentframe,RATIO);
        text_2_1.logic(_currentframe,RATIO);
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
        text_3_12.logic(_currentframe,RATIO);
        text_3_13.logic(_currentframe,RATIO);
        text_3_14.logic(_currentframe,RATIO);
        text_3_15.logic(_currentframe,RATIO);
        text_3_16.logic(_currentframe,RATIO);
        text_3_17.logic(_currentframe,RATIO);
        text_3_18.logic(_currentframe,RATIO);
        text_3_19.logic(_currentframe,RATIO);
        text_3_20.logic(_currentframe,RATIO);
        text_3_21.logic(_currentframe,RATIO);
        text_3_22.logic(_currentframe,RATIO);
        Temp.logic(_currentframe,RATIO);
        bi_4_0.logic(_currentframe,RATIO);
        text_5_0.logic(_currentframe,RATIO);
        shape_6_0.logic(_currentframe,RATIO);
        return re;
    }

    public int logicG(int tFrame, float RATIO) {
        int re=super.logicG(tFrame,RATIO);
        day0.logic(_currentframe,RATIO);
        degrees.logic(_currentframe,RATIO);
        text_2_1.logic(_currentframe,RATIO);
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
        text_3_12.logic(_currentframe,RATIO);
        text_3_13.logic(_currentframe,RATIO);
        text_3_14.logic(_currentframe,RATIO);
        text_3_15.logic(_currentframe,RATIO);
        text_3_16.logic(_currentframe,RATIO);
        text_3_17.logic(_currentframe,RATIO);
        text_3_18.logic(_currentframe,RATIO);
        text_3_19.logic(_currentframe,RATIO);
        text_3_20.logic(_currentframe,RATIO);
        text_3_21.logic(_currentframe,RATIO);
        text_3_22.logic(_currentframe,RATIO);
        Temp.logic(_currentframe,RATIO);
        bi_4_0.logic(_currentframe,RATIO);
        text_5_0.logic(_currentframe,RATIO);
        shape_6_0.logic(_currentframe,RATIO);
        return re;
    }

    public void paint(Canvas Can, int al) {
        if(visible){
            initPaint(Can);
            Can.save();
            // Children are painted in reverse of their declaration order, shape_6_0 first and day0
            // last, so later ones cover earlier ones where they overlap. Each child gets this
            // clip's alpha scaled by al using integer division: alpha 255 and al 128 give 128, and
            // alpha 128 and al 128 give 64.
            shape_6_0.paint(Can, (alpha * al) / 255);
            Can.save();
            text_5_0.paint(Can, (alpha * al) / 255);
            // The bitmap is looked up by name on every paint, but only while it is visible. A
            // hidden bitmap keeps whatever it held before.
            if (bi_4_0.visible)
                bi_4_0.bitmap = StaticBitmap.getBitmap(bi_4_0.mName);
            Can.save();
            bi_4_0.paint(Can, (alpha * al) / 255);
            Can.save();
            Temp.paint(Can, (alpha * al) / 255);
            Can.save();
            text_3_22.paint(Can, (alpha * al) / 255);
            Can.save();
            text_3_21.paint(Can, (alpha * al) / 255);
            Can.save();
            text_3_20.paint(Can, (alpha * al) / 255);
            Can.save();
            text_3_19.paint(Can, (alpha * al) / 255);
            Can.save();
            text_3_18.paint(Can, (alpha * al) / 255);
            Can.save();
            text_3_17.paint(Can, (alpha * al) / 255);
            Can.save();
            text_3_16.paint(Can, (alpha * al) / 255);
            Can.save();
            text_3_15.paint(Can, (alpha * al) / 255);
            Can.save();
            text_3_14.paint(Can, (alpha * al) / 255);
            Can.save();
            text_3_13.paint(Can, (alpha * al) / 255);
            Can.save();
            text_3_12.paint(Can, (alpha * al) / 255);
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
            text_2_1.paint(Can, (alpha * al) / 255);
            Can.save();
            degrees.paint(Can, (alpha * al) / 255);
            Can.save();
            day0.paint(Can, (alpha * al) / 255);
            // The touch manager is stepped from paint, so it advances only while this clip is
            // visible and being drawn.
            touchManager.Step(Can, al);
        }
        // super.paint runs even when this clip is hidden. Only the children and the touch step are
        // skipped.
        super.paint(Can, al);
    }

    public void initPaint(Canvas Can) {
        super.initPaint(Can);
    }

    public void maskPaint(Canvas Can, Matrix m) {
        super.maskPaint(Can, m);
        if(visible){
            // Only the three clip children take part in the mask pass. The text boxes and the
            // bitmap are left out.
            degrees.maskPaint(Can,maskMx);
            climatic.maskPaint(Can,maskMx);
            shape_6_0.maskPaint(Can,maskMx);
        }

    }

/******************* begin Actions ************************/
    public void AC1() {
        // getCurrentWWeather() is called again for each field. Temperatures gain a trailing "°",
        // so 23 becomes "23°".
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
        // Frames are counted from 1, so the brief ID is shifted by one: ID 0 shows frame 1 and ID
        // 5 shows frame 6. No range check is made before the call.
        climatic.gotoAndStop(getForecastWWeatherBriefID(0) + 1);
        // This is the range text for forecast day 0: a minimum of 12 and a maximum of 20 give
        // "12～20°".
        day0.setTextString(getForecastWWeatherTempMin(0) + "～" + getForecastWWeatherTempMax(0) + "°");
    }
/*********************************** Utitls Mehtod ************************************/
    public void RegisterTouch(zMovieClip mc, int tmode, int time, int max, int range) {
        // The arguments are reordered for the manager: time, max, tmode, then range and a fixed 1.
        touchManager.RegisterTouch(mc, time, max, tmode, range, 1);
    }

    public void RegisterTouch(zMovieClip mc, int tmode, int time, int max) {
        // This behaves like the five-argument form with range fixed at 0.
        touchManager.RegisterTouch(mc, time, max, tmode, 0, 1);
    }

    public void RegisterTouchFollow(zMovieClip mc, boolean tmode) {
        // The follower is registered with a fixed 1 and the shared Utils.ratio.
        touchFollow.RegisterTouch(mc, tmode, 1, Utils.ratio);
    }
    /*********************************** Touch Mehtod ************************************/

    public void onTouch() {
        return;
    }

    public void onTouchEvent(MotionEvent event) {
        if (visible) {

            // Events reach the children and the touch handlers only while this clip is visible,
            // but super.onTouchEvent always receives them.
            degrees.onTouchEvent(event);
            climatic.onTouchEvent(event);
            touchManager.onTouchEvent(event);
            touchManager.addTouchToScreen(event);
            touchFollow.addTouchToScreen(event);


        }
        super.onTouchEvent(event);
    }

}
