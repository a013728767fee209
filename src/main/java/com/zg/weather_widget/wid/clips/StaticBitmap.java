/*
 * Loads drawables on demand into one static, name-keyed cache and frees them again. initBitmapName
 * must run first, because getBitmap looks up a name's resource id and config index. getBitmap
 * caches and marks each name. RecoverBitmap recycles only entries that were never marked.
 * removeBitmap recycles everything but keeps the keys, so later getBitmap calls load the bitmaps
 * again.
 */
package com.zg.weather_widget.wid.clips;

import android.graphics.Bitmap;

import cn.zg.graph.libs.BitmapManager;

import com.zg.weather_widget.R;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;

/**
 * Static bitmap cache keyed by pid. ResArray gives the resource id, and ConArray gives an index
 * into config.
 */
public class StaticBitmap 
{
    /**
     * Held outside the cache. initBitmap loads it and removeBitmap frees it.
     */
    public static Bitmap bi0 = null;
	public static HashMap<String, Integer> ResArray = new HashMap<String, Integer>();
	/**
	 * Insertion-ordered, so RecoverBitmap and removeBitmap walk names in the order they were first
	 * cached.
	 */
	public static LinkedHashMap<String, Bitmap> BitArray = new LinkedHashMap<String, Bitmap>();
	public static HashMap<String, Integer> ConArray = new HashMap<String, Integer>();
	/**
	 * Only the presence of a key matters: values are always true, and RecoverBitmap tests only for
	 * null.
	 */
	public static LinkedHashMap<String, Boolean> FrameArray = new LinkedHashMap<String, Boolean>();   // 防止图片被动态回收
	/**
	 * ConArray indexes into this. initBitmapName registers only index 0, so RGB_565 is never
	 * chosen by the names shown.
	 */
	public static Bitmap.Config[] config = { Bitmap.Config.ARGB_8888 , Bitmap.Config.RGB_565 };
	public static void initBitmap()
	{
		// Loads once. After removeBitmap sets the field to null, the next call loads it again.
		if(bi0 == null) bi0 = BitmapManager.loadBitmapById(R.drawable.wid01004_bi0, 60, Bitmap.Config.ARGB_8888);
	}
	public static Bitmap getBitmap(String pid) 
	{
		// The pid must be one that initBitmapName registered. Otherwise the ConArray lookup is
		// null and cannot serve as the config index.
		Bitmap bit = BitArray.get(pid);
		// Marks the pid before loading, so RecoverBitmap keeps it.
		FrameArray.put(pid,true); // 标记为内存中有占用
		if(bit == null)
		{
			// Retries after each OutOfMemoryError with a gc, three attempts in all. If every one
			// runs out of memory, bit stays null and nothing is drawn for this pid.
			for(int tries = 0; tries < 3; tries++) {
			try {
				bit = BitmapManager.loadBitmapById( ResArray.get( pid ), 60 , config[ ConArray.get( pid ) ] );
				break;     // 如果解析正常退出循环
			}catch(OutOfMemoryError e) { e.printStackTrace();System.gc();   }
			}
		}
		// A failed load is stored as null. Because BitArray.get then returns null, the next call
		// tries to load again.
		BitArray.put(pid, bit);  // 将图片放入数组
		return bit;
	}
	public static void RecoverBitmap()
	{
		Iterator<String> iterator = BitArray.keySet().iterator();  
		while(iterator.hasNext())
		{  
			   String pid = iterator.next();  
			   Bitmap bit = BitArray.get(pid);
			   // Only pids never marked are recycled. FrameArray is not cleared here, so once
			   // marked, a pid stays kept.
			   if(FrameArray.get(pid) == null)   // 检测总数组中元素是否有占用
			   {
				   if(bit != null && !bit.isRecycled())bit.recycle(); // 未占用则回收图片
				   // Replacing the value of an existing key is not a structural change, so the
				   // iteration continues.
				   BitArray.put(pid, null);
			   }
		}  
	}
	/**
	 * FrameArray is left untouched, so earlier marks survive a reset.
	 */
	public static void initBitmapName()
	{
		ResArray.clear();
		// Cached bitmaps are dropped without being recycled, so every name is loaded afresh after
		// a reset.
		BitArray.clear();
		ConArray.clear();
		// Config index 0 selects ARGB_8888.
		ResArray.put( "bi0", R.drawable.wid01004_bi0 );ConArray.put( "bi0" , 0 );
		ResArray.put( "bi1", R.drawable.wid01004_bi1 );ConArray.put( "bi1" , 0 );
		ResArray.put( "bi2", R.drawable.wid01004_bi2 );ConArray.put( "bi2" , 0 );
		ResArray.put( "bi3", R.drawable.wid01004_bi3 );ConArray.put( "bi3" , 0 );
		ResArray.put( "bi4", R.drawable.wid01004_bi4 );ConArray.put( "bi4" , 0 );
		ResArray.put( "bi5", R.drawable.wid01004_bi5 );ConArray.put( "bi5" , 0 );
		ResArray.put( "bi6", R.drawable.wid01004_bi6 );ConArray.put( "bi6" , 0 );
		ResArray.put( "bi7", R.drawable.wid01004_bi7 );ConArray.put( "bi7" , 0 );
		ResArray.put( "bi8", R.drawable.wid01004_bi8 );ConArray.put( "bi8" , 0 );
		ResArray.put( "bi9", R.drawable.wid01004_bi9 );ConArray.put( "bi9" , 0 );
		ResArray.put( "bi10", R.drawable.wid01004_bi10 );ConArray.put( "bi10" , 0 );
		ResArray.put( "bi11", R.drawable.wid01004_bi11 );ConArray.put( "bi11" , 0 );
		ResArray.put( "bi12", R.drawable.wid01004_bi12 );ConArray.put( "bi12" , 0 );
		ResArray.put( "bi13", R.drawable.wid01004_bi13 );ConArray.put( "bi13" , 0 );
		ResArray.put( "bi14", R.drawable.wid01004_bi14 );ConArray.put( "bi14" , 0 );
		ResArray.put( "bi15", R.drawable.wid01004_bi15 );ConArray.put( "bi15" , 0 );
		ResArray.put( "bi16", R.drawable.wid01004_bi16 );ConArray.put( "bi16" , 0 );
		ResArray.put( "bi17", R.drawable.wid01004_bi17 );ConArray.put( "bi17" , 0 );
		ResArray.put( "bi18", R.drawable.wid01004_bi18 );ConArray.put( "bi18" , 0 );
		ResArray.put( "bi19", R.drawable.wid01004_bi19 );ConArray.put( "bi19" , 0 );
		ResArray.put( "bi20", R.drawable.wid01004_bi20 );ConArray.put( "bi20" , 0 );
		ResArray.put( "bi21", R.drawable.wid01004_bi21 );ConArray.put( "bi21" , 0 );
	}
	public static void removeBitmap() 
	{ 
	    if(bi0 != null && !bi0.isRecycled())
	    {
	    	// Nulled so that a later initBitmap loads it again.
	    	bi0.recycle();bi0 = null; 
	    }  
		Iterator<String> iterator = BitArray.keySet().iterator();  
		while(iterator.hasNext())
		{  
			   String pid = iterator.next();  
			   Bitmap bit = BitArray.get(pid);
			   if(bit != null && !bit.isRecycled())bit.recycle();
			   // The key stays with a null value, so getBitmap sees a miss and reloads rather than
			   // returning a recycled bitmap.
			   BitArray.put( pid , null );
		}   
		System.gc();
	}
}
