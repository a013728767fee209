/*
 * Renders RootMovieClip onto a SurfaceView and drives it with Handler messages on the UI thread.
 * surfaceChanged derives the screen metrics in Utils from the surface size, creates the clip once
 * and starts a loop in which handler runs logic and paint, then reposts itself so the next frame
 * starts Utils.fps milliseconds after this one began. Touches and scroll changes ask handler3 for
 * an extra frame, throttled to one per 20 ms. Scrolling sets a translate matrix that paint applies
 * and recomputes Utils.top and Utils.bottom, the visible band in design units. surfaceDestroyed
 * stops the loop and drops the clip, so the next surfaceChanged builds a new one.
 */
package com.zg.weather_widget.wis.st01004;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import cn.zg.graph.libs.BitmapManager;

public class SettingView extends SurfaceView implements SurfaceHolder.Callback 
{
	private SurfaceHolder msurfaceHolder;
	private Canvas canvas;
	Resources res;
	RootMovieClip RootMovieClip = null;
	private Matrix matrix = new Matrix();
	/**
	 * Last scroll offset in pixels, kept so computeScrollPosition() can redo the band once the
	 * clip exists.
	 */
	private int scrollY = 0;// 滚动条的位置

	public SettingView(Context context,AttributeSet attrs) { 
		super(context,attrs); 
		
		//设置自身为监听器
		getHolder().addCallback( this );
	} 
	public void surfaceChanged(SurfaceHolder holder, int arg1, int width,
			int height) 
	{
		msurfaceHolder = holder;
		res = getResources(); 
		BitmapManager.init( res );
		int lockwidth   = width;
		int lockheight  = height;
		// Landscape takes the short side as screenWidth, so screenWidth and screenHeight describe
		// a portrait orientation; Width and Height are then overwritten with the real surface
		// size. Example: a 1280x720 surface gives screenWidth 720, screenHeight 1280, ratio
		// 720/720 = 1, Width 1280, Height 720.
		if(width > height){
			Utils.Width      = lockheight;
			Utils.screenWidth   = lockheight;
			Utils.screenHeight= lockwidth;
			Utils.isWidth	= false;
			if(width == 1280 && height == 720 && lockwidth == 800 && lockheight == 480){
				Utils.screenWidth =480;Utils.screenHeight =854; 
			}	
		}else{
			Utils.Width      = lockwidth;
			Utils.screenWidth   = lockwidth;
			Utils.screenHeight= lockheight; 
			Utils.isWidth	= false;
			if(width == 720 && height == 1280 &&lockwidth == 480 && lockheight == 800){
				Utils.screenWidth =480;Utils.screenHeight =854; 
			}
		}
		Utils.ratio =  Utils.screenWidth / Utils.FLA_Width;
		Utils.Width      = lockwidth;
		Utils.Height     = lockheight;
		// The clip is created once per surface; computeScrollPosition runs afterwards so the band
		// includes the clip's getOffSetY.
		if (RootMovieClip == null) {
			RootMovieClip = new RootMovieClip(  );
			computeScrollPosition();
		}
		
		// handleMessage reposts message 0 after every frame, so one send starts the loop. A pending
		// frame is removed first, so a later size change does not start a second loop.
		handler.removeMessages(0);
		handler.sendEmptyMessage(0);// 发送消息
	}
	public void surfaceCreated(SurfaceHolder holder) 
	{
		msurfaceHolder = holder;
	}

	public void surfaceDestroyed(SurfaceHolder holder) 
	{
		handler.removeMessages(0);
		if (RootMovieClip != null) RootMovieClip = null;
		System.gc();
	} 
	//开启液晶屏
	public void show() {
		// Reloads the clip and restarts the frame loop; does nothing before the surface has been
		// sized.
		if(RootMovieClip != null) {
			RootMovieClip.reload();
			handler.removeMessages(0);
			handler.sendEmptyMessage(0);
		}
	}
	//关闭液晶屏
	public void hide() {
		// Draws one final frame and then stops the loop, so the last image stays on the surface.
		if(RootMovieClip != null) {
			RootMovieClip.reload();
			logic();
			paint();
			handler.removeMessages(0);
		}
	}
	
	Handler handler = new Handler() 
	{
		@Override
		public void handleMessage(Message msg) 
		{ 
			long times = System.currentTimeMillis(); 
			try {
				// Recomputed every frame because screenWidth can change after a resize.
				Utils.ratio =  Utils.screenWidth / Utils.FLA_Width;
				logic();
				paint(); 
			} catch (Exception e) {}   
			// The delay is the frame period minus the time this frame took. With Utils.fps = 10000
			// and a 40 ms frame, the next frame runs 9960 ms later.
			long nextfps = (long) ( Utils.fps - ( System.currentTimeMillis() - times ) );
			sendMessageDelayed(obtainMessage(0), nextfps);
			super.handleMessage(msg); 
		}
	}; 
	//当前渲染的时间 
	long handler2times = System.currentTimeMillis();
	Handler handler2 = new Handler() 
	{
		@Override
		public void handleMessage(Message msg) 
		{
			if( System.currentTimeMillis() - handler2times >= 20 || System.currentTimeMillis() - handler2times <= -1000){
				try { 
					paint(); 
				} catch (Exception e) { }   
				handler2times = System.currentTimeMillis();
				super.handleMessage(msg);
			}
		}
	}; 
	public void paint()
	{
		try {
			canvas = msurfaceHolder.lockCanvas( );
			// A locked canvas is always posted, even when there is no clip or its paint throws.
			if(canvas!=null) try {
				if(RootMovieClip != null)
				{
		    		// Applies the scroll translation set in onScrollChanged before the clip draws.
		    		canvas.concat(matrix);
					RootMovieClip.paint(canvas);
				}
			} finally {
				msurfaceHolder.unlockCanvasAndPost( canvas ); 
			}
		} catch (Exception e) {} 
	} 
	public void logic() {
		if(RootMovieClip != null) RootMovieClip.logic();
	}
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if(RootMovieClip != null){
			RootMovieClip.onTouchEvent( event );
			// The clip handles the touch first, then handler3 is asked for an immediate redraw.
			handler3.sendEmptyMessageDelayed(0, 0);
		}
		return true;
	}
	//当前渲染的时间 
	long handler3times = System.currentTimeMillis();
	Handler handler3 = new Handler() 
	{
		@Override
		public void handleMessage(Message msg) 
		{
			// Runs at most once per 20 ms; a message arriving sooner is dropped and draws no
			// frame. A difference of -1000 or less means the clock went back, which also allows a
			// frame.
			if( System.currentTimeMillis() - handler3times >= 20 || System.currentTimeMillis() - handler3times <= -1000){
				try { 
					logic();
					paint(); 
				} catch (Exception e) {}   
				handler3times = System.currentTimeMillis();
				super.handleMessage(msg);
			}
		} 
	};
	@Override
	protected void onWindowVisibilityChanged(int visibility) {
		if(RootMovieClip != null) 
			if( visibility == View.VISIBLE)RootMovieClip.onVisibilityChanged(true);
			else RootMovieClip.onVisibilityChanged(false);
		super.onWindowVisibilityChanged(visibility);
	}
	
	@Override
	protected void onScrollChanged(int l, int t, int oldl, int oldt) {
		if(t != oldt){
			// Moves the content up by the scroll offset t in pixels.
			matrix.setTranslate(0, -t);
			computeScrollPosition(t);
			handler3.sendEmptyMessageDelayed(0, 0);
		}
		super.onScrollChanged(l, t, oldl, oldt);
	}
	
	public void computeScrollPosition(){
		computeScrollPosition(scrollY);
	}
	public void computeScrollPosition(int t ) {
		// Converts pixels to design units. Example: screenWidth 480, screenHeight 854, t 100 and
		// clip offset 0 give scale 720/480 = 1.5, top 150 and bottom (854+100)*1.5 = 1431.
		float scale = Utils.FLA_Width / Utils.screenWidth;
		float offsety = 0; 
		if(RootMovieClip != null)offsety = -RootMovieClip.getOffSetY() * scale;
		Utils.bottom = (Utils.screenHeight + t)*scale + offsety;
		Utils.top    = t * scale + offsety;
		scrollY = t;
	}
}
