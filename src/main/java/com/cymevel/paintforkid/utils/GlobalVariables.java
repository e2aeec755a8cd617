/*
 * Holds the app's shared drawing state as public static fields: colour settings, brush size, style
 * and opacity, stroke, point and bitmap lists, and the Paint objects. Any class may read or
 * replace them, with no synchronization. PaintStyles assigns drawPaint and paintSimple.
 */
package com.cymevel.paintforkid.utils;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;

import com.cymevel.paintforkid.entities.PathEntity;
import com.cymevel.paintforkid.entities.PointEntity;

import java.util.ArrayList;

public class GlobalVariables {

	public static String COLOR = "#FFFFFF";
	public static int COLOR_STAY = 0;
	public static int POSITION_IMAGEBUTTON = 1;
	public static int paintColor = Color.BLUE;
	public static int PAINT_SIZE = 5;
	public static ArrayList<PathEntity> undonePaths = new ArrayList<PathEntity>();
	public static ArrayList<PathEntity> paths = new ArrayList<PathEntity>();
	public static ArrayList<PointEntity> points = new ArrayList<PointEntity>();
	/**
	 * canvasPaint, drawPaint and paintSimple are null until something assigns them.
	 */
	public static Paint canvasPaint;
	public static Paint drawPaint,paintSimple;
	public static int paintStyle = 1;
	public static boolean isNewPaint = false;
	public static String BACKGROUND_COLOR = "#FFFFFFFF";
	public static ArrayList<Bitmap> bitmaps = new ArrayList<Bitmap>();
	public static boolean isErase = false;
	/**
	 * Android alpha runs from 0 to 255, so 255 starts fully opaque.
	 */
	public static int paintAlpha = 255;

}
