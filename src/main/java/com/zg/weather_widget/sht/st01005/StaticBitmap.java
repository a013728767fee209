/*
 * Caches bitmaps by name. initBitmapName registers each name's drawable id and config index, and
 * getBitmap loads a bitmap on first request and marks the name as used. removeBitmap recycles
 * everything but keeps the names, so later requests reload them.
 */
package com.zg.weather_widget.sht.st01005;

import android.graphics.Bitmap;

import cn.zg.graph.libs.BitmapManager;

import com.zg.weather_widget.R;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;

public class StaticBitmap {
	/**
	 * ResArray holds each name's drawable id, and ConArray holds an index into config, where 0 is
	 * ARGB_8888 and 1 is RGB_565.
	 */
	public static HashMap<String, Integer> ResArray = new HashMap<String, Integer>();
	public static LinkedHashMap<String, Bitmap> BitArray = new LinkedHashMap<String, Bitmap>();
	public static HashMap<String, Integer> ConArray = new HashMap<String, Integer>();
	/**
	 * Names requested through getBitmap; RecoverBitmap recycles only the cached entries whose name
	 * is absent here.
	 */
	public static LinkedHashMap<String, Boolean> FrameArray = new LinkedHashMap<String, Boolean>();
	public static Bitmap.Config[] config = {Bitmap.Config.ARGB_8888,Bitmap.Config.RGB_565};
	
    public static Bitmap bi0;
    public static void initBitmap(){
	    if(bi0 == null){
		    bi0 = BitmapManager.loadBitmapById(R.drawable.sht01005_bi0,60,Bitmap.Config.ARGB_8888);
		}
    }



	public static Bitmap getBitmap(String pid) {
		Bitmap bit = BitArray.get(pid);
		FrameArray.put(pid, true);
		if (bit == null) {
			// Loading retries after each OutOfMemoryError with a gc, three attempts in all; if
			// every one runs out of memory, bit stays null and nothing is drawn for this name. An
			// unregistered name fails with a NullPointerException when its id is unboxed.
			for(int tries = 0; tries < 3; tries++){
				try{
					bit = BitmapManager.loadBitmapById(ResArray.get(pid), 60, config[ConArray.get(pid)]);
					break;
				}catch (OutOfMemoryError e) {
					e.printStackTrace();
					System.gc();
				}
			}
		}
		// A null result is stored too, and since the lookup finds null, the next call tries
		// loading again.
		BitArray.put(pid, bit);
		return bit;
	}

	public static void RecoverBitmap(){
		Iterator<String> iterator = BitArray.keySet().iterator();
		// Putting a new value for an existing key is not a structural change, so the loop
		// continues without a ConcurrentModificationException.
		while(iterator.hasNext()){
			String pid = iterator.next();
			Bitmap bit = BitArray.get(pid);
			if (FrameArray.get(pid) == null){
				if(bit !=null&& !bit.isRecycled()){
					bit.recycle();
				}
				BitArray.put(pid, null);
			}
		}
	}

	/**
	 * FrameArray is not cleared here, so names marked earlier keep their marks.
	 */
	public static void initBitmapName() {
		ResArray.clear();
		BitArray.clear();
		ConArray.clear();
		ResArray.put("bi0", R.drawable.sht01005_bi0);ConArray.put("bi0", 0);
	}
	
	public static void removeBitmap(){
		if(bi0 !=null&& !bi0.isRecycled()){
			bi0.recycle();
			bi0 =null;
		}
		Iterator<String> iterator = BitArray.keySet().iterator();
		while(iterator.hasNext()){
			String pid = iterator.next();
			Bitmap bit = BitArray.get(pid);
			if(bit !=null&& !bit.isRecycled()){
				bit.recycle();
			}
			// Keys stay with null values, so getBitmap reloads them on demand.
			BitArray.put(pid, null);
		}
		System.gc();
	}
}
