/*
 * Builds the brush Paint for each drawing style by writing to GlobalVariables instead of returning
 * a value. Every style method replaces GlobalVariables.drawPaint with a new anti-aliased stroke
 * Paint of the given color and width, then adds one join, path effect, shader, mask filter or
 * colour filter. Because each call starts from a new Paint, nothing from an earlier style carries
 * over. initPaintNeon builds the separate GlobalVariables.paintSimple and leaves drawPaint
 * untouched.
 */
package com.cymevel.paintforkid.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.BlurMaskFilter;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.DashPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathDashPathEffect;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.util.DisplayMetrics;

public class PaintStyles {
    /**
     * Closed arrow outline along the x axis, centred on y = 0, with a notched tail. For length 24
     * and width 14 the points are (0,-7), (20.5,-7), (24,0), (20.5,7), (0,7) and (3.5,0).
     */
    private static Path makeConvexArrow(float length, float width) {
        Path p = new Path();
        p.moveTo(0, -width/2);
        p.lineTo(length - width / 4, -width/2);
        p.lineTo(length, 0);
        p.lineTo(length - width / 4, width/2);
        p.lineTo(0, width/2);
        p.lineTo(width / 4, 0);
        p.close();
        return p;
    }

    /**
     * Two bars 12 units long and 1 unit thick, at y 3 to 4 and y -3 to -4, stamped along a stroke
     * as a double line.
     */
    private static Path makePathDash() {
        Path p = new Path();
        p.moveTo(-6, +4);
        p.lineTo(+6, +4);
        p.lineTo(+6, +3);
        p.lineTo(-6, +3);
        p.close();
        p.moveTo(-6, -4);
        p.lineTo(+6, -4);
        p.lineTo(+6, -3);
        p.lineTo(-6, -3);
        return p;
    }

    /**
     * Base step for most styles, which change drawPaint only after this has replaced it. A size of
     * 0 gives Android's one-pixel hairline stroke.
     */
    private static void defaultPaint(int color, int size){
        GlobalVariables.drawPaint = new Paint();
        GlobalVariables.drawPaint.setStyle(Paint.Style.STROKE);
        GlobalVariables.drawPaint.setAntiAlias(true);
        GlobalVariables.drawPaint.setColor(color);
        GlobalVariables.drawPaint.setStrokeWidth(size);
    }

    public static void Basic(int color, int size){
        defaultPaint(color,size);
        // Round joins and caps smooth the corners and ends of freehand segments.
        GlobalVariables.drawPaint.setStrokeJoin(Paint.Join.ROUND);
        GlobalVariables.drawPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    public static void DashPathEffect(int color, int size){
        defaultPaint(color,size);
        // Draws 60 px, skips 10 px, so the pattern repeats every 70 px.
        float intervals[]=new float[]{60,10};
        float phase=0;
        GlobalVariables.drawPaint.setPathEffect(new DashPathEffect(intervals, phase));
    }

    public static void DotsPathEffect(int color, int size){
        defaultPaint(color,size);
        // Dash 10, gap 5, dash 5, gap 5, repeating every 25 px. Phase 3 starts the pattern 3 px
        // into the first dash.
        GlobalVariables.drawPaint.setPathEffect(new DashPathEffect(new float[] { 10, 5, 5, 5 }, 3));
    }

    public static void PathEffectParallel(int color, int size){
        defaultPaint(color, size);
        Path p = makePathDash();
        // Stamps the bar shape every 12 px, starting 3 px in. MORPH bends each stamp to follow
        // curves.
        GlobalVariables.drawPaint.setPathEffect(new PathDashPathEffect(p, 12, 3, PathDashPathEffect.Style.MORPH));
    }

    public static void PathDashPathEffect(int color, int size){
        defaultPaint(color, size);
        float intervals[]=new float[]{10,5};
        GlobalVariables.drawPaint.setPathEffect(new DashPathEffect(intervals, 0));
    }

    public static void PathDashPathEffect2(int color, int size){
        defaultPaint(color, size);
        Path p = makeConvexArrow(24, 14);
        // A 24-long arrow stamped every 36 px leaves 12 px gaps. ROTATE turns each arrow to the
        // path's direction.
        GlobalVariables.drawPaint.setPathEffect(new PathDashPathEffect(p, 36, 0,
                PathDashPathEffect.Style.ROTATE));
    }

    public static void Shader1(int color, int size){
        defaultPaint(color, size);
        int colors[]={Color.RED, Color.GREEN, Color.BLUE};
        // The gradient is fixed in canvas space from (0,0) to (100,70) and MIRROR repeats it back
        // and forth. The colour depends on where a stroke lies, not on its direction, and the
        // shader replaces the colour's RGB, keeping only its alpha.
        GlobalVariables.drawPaint.setShader(new LinearGradient(0, 0, 100, 70, colors, null, Shader.TileMode.MIRROR));
    }

    public static void Shader3(int color, int size){
        int mColors[] = new int[] {
                0xFFFF0000, 0xFFFF00FF, 0xFF0000FF, 0xFF00FFFF, 0xFF00FF00,
                0xFFFFFF00, 0xFFFF0000
        };
        defaultPaint(color, size);
        // Colours sweep by angle around the canvas origin. The first and last entries are equal,
        // so the sweep has no seam.
        GlobalVariables.drawPaint.setShader(new SweepGradient(0, 0, mColors, null));
    }

    public static void BlurMaskFilterInner(int color, int size){
        defaultPaint(color, size);
        // A 15 px blur inside the stroke's edge only.
        GlobalVariables.drawPaint.setMaskFilter(new BlurMaskFilter(15, BlurMaskFilter.Blur.INNER));
    }

    public static void BlurMaskFilterOuter(int color, int size){
        defaultPaint(color, size);
        // Draws only the 15 px blur outside the stroke.
        GlobalVariables.drawPaint.setMaskFilter(new BlurMaskFilter(15, BlurMaskFilter.Blur.OUTER));
    }

    public static void BlurMaskFilterSolid(int color, int size){
        defaultPaint(color, size);
        // Keeps the stroke solid and adds a 15 px blur outside it.
        GlobalVariables.drawPaint.setMaskFilter(new BlurMaskFilter(15, BlurMaskFilter.Blur.SOLID));
    }

    public static void PathHighLightEffect(int color, int size, Context context){
        defaultPaint(color, size);
        Resources r=context.getResources();
        DisplayMetrics metrics =r.getDisplayMetrics();
        float density = metrics.density;
        // Scaling by density keeps the glow the same physical size, e.g. 10 px at density 2.
        GlobalVariables.drawPaint.setMaskFilter(new BlurMaskFilter(5 * density, BlurMaskFilter.Blur.NORMAL));
        GlobalVariables.drawPaint.setColor(color);
        ColorMatrix cm = new ColorMatrix();
        // Saturation 0.2 pulls the colour most of the way toward grey.
        cm.setSaturation(0.2f);
        GlobalVariables.drawPaint.setColorFilter(new ColorMatrixColorFilter(cm));
        // Must follow setColor, which would otherwise overwrite the alpha. 0x88 is 136 of 255,
        // about half opaque.
        GlobalVariables.drawPaint.setAlpha(0x88);
    }

    public static void initPaintNeon(){
        GlobalVariables.paintSimple = new Paint();
        GlobalVariables.paintSimple.setAntiAlias(true);
        GlobalVariables.paintSimple.setDither(true);
        GlobalVariables.paintSimple.setColor(Color.argb(0xF8, 0xFF, 0xFF, 0xFF));
        GlobalVariables.paintSimple.setStrokeWidth(10);
        GlobalVariables.paintSimple.setStyle(Paint.Style.STROKE);
        GlobalVariables.paintSimple.setStrokeJoin(Paint.Join.ROUND);
        GlobalVariables.paintSimple.setStrokeCap(Paint.Cap.ROUND);
    }
    public static void PathNeon(int color, int size, Context context){
        GlobalVariables.drawPaint = new Paint();
        GlobalVariables.drawPaint.setStyle(Paint.Style.STROKE);
        GlobalVariables.drawPaint.setAntiAlias(true);
        GlobalVariables.drawPaint.setColor(color);
        GlobalVariables.drawPaint.setStrokeWidth(size);
        GlobalVariables.drawPaint.setStrokeWidth(30);
        // A NORMAL blur spreads 15 px on both sides of the stroke.
        GlobalVariables.drawPaint.setMaskFilter(new BlurMaskFilter(15, BlurMaskFilter.Blur.NORMAL));
    }
    
}
