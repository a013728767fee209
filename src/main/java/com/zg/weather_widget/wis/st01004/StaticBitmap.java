/*
 * Caches bitmaps by string id for the drawing code. initBitmapName registers each id's drawable
 * and config index, getBitmap loads on demand and marks the id in FrameArray, RecoverBitmap
 * recycles cached bitmaps whose id was never marked, and removeBitmap recycles everything. All
 * state is static, so every caller shares one cache.
 */
package com.zg.weather_widget.wis.st01004;

import android.graphics.Bitmap;

import cn.zg.graph.libs.BitmapManager;

import com.zg.weather_widget.R;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;

public class StaticBitmap 
{
    public static Bitmap bi0 = null;
	public static HashMap<String, Integer> ResArray = new HashMap<String, Integer>();
	public static LinkedHashMap<String, Bitmap> BitArray = new LinkedHashMap<String, Bitmap>();
	public static HashMap<String, Integer> ConArray = new HashMap<String, Integer>();
	public static LinkedHashMap<String, Boolean> FrameArray = new LinkedHashMap<String, Boolean>();   // 防止图片被动态回收
	/**
	 * ConArray values index this array: 0 is ARGB_8888, 1 is RGB_565.
	 */
	public static Bitmap.Config[] config = { Bitmap.Config.ARGB_8888 , Bitmap.Config.RGB_565 };
	public static void initBitmap()
	{
		if(bi0 == null) bi0 = BitmapManager.loadBitmapById(R.drawable.wis01004_bi0, 60, Bitmap.Config.ARGB_8888);
	}
	/**
	 * The pid must be registered in ResArray and ConArray; otherwise unboxing a null id throws
	 * NullPointerException, which the OutOfMemoryError catch does not handle.
	 */
	public static Bitmap getBitmap(String pid) 
	{
		Bitmap bit = BitArray.get(pid);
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
		BitArray.put(pid, bit);  // 将图片放入数组
		return bit;
	}
	public static void RecoverBitmap()
	{
		// A put on a key that already exists is not a structural change, so this keySet iterator
		// stays valid.
		Iterator<String> iterator = BitArray.keySet().iterator();  
		while(iterator.hasNext())
		{  
			   String pid = iterator.next();  
			   Bitmap bit = BitArray.get(pid);
			   if(FrameArray.get(pid) == null)   // 检测总数组中元素是否有占用
			   {
				   if(bit != null && !bit.isRecycled())bit.recycle(); // 未占用则回收图片
				   BitArray.put(pid, null);
			   }
		}  
	}
	public static void initBitmapName()
	{
		// FrameArray is not cleared, so marks from earlier getBitmap calls survive
		// re-registration.
		ResArray.clear();
		BitArray.clear();
		ConArray.clear();
		ResArray.put( "bi0", R.drawable.wis01004_bi0 );ConArray.put( "bi0" , 0 );
	}
	public static void removeBitmap() 
	{ 
	    if(bi0 != null && !bi0.isRecycled())
	    {
	    	bi0.recycle();bi0 = null; 
	    }  
		Iterator<String> iterator = BitArray.keySet().iterator();  
		while(iterator.hasNext())
		{  
			   String pid = iterator.next();  
			   Bitmap bit = BitArray.get(pid);
			   if(bit != null && !bit.isRecycled())bit.recycle();
			   BitArray.put( pid , null );
		}   
		System.gc();
	}
}
