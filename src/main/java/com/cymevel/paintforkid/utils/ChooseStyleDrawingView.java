/*
 * Shows a sample of the current brush as a straight stroke from (50, 50) to (380, 50), drawn over
 * an off-screen bitmap sized in onSizeChanged. It reads its style and paint from GlobalVariables,
 * so its size and opacity setters change the same shared paint and size fields the main canvas
 * uses. setPaintStyle has PaintStyles rebuild the shared paint for a style number, then re-reads
 * it and redraws the sample.
 */
package com.cymevel.paintforkid.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.View;

public class ChooseStyleDrawingView extends View {

	/**
	 * Style number matching the cases in setPaintStyle; 2 makes onDraw add a second pass with
	 * GlobalVariables.paintSimple.
	 */
	private int paintStyle = 1;
	private Bitmap mBitmap;
	private Context context;
	private Path drawPath;
	private Paint drawPaint, canvasPaint;

	private Canvas drawCanvas;

	public ChooseStyleDrawingView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		drawPaint = new Paint();
		drawPaint.setStyle(Paint.Style.STROKE);
		drawPaint.setAntiAlias(true);
		drawPaint.setColor(Color.RED);
		drawPaint.setStrokeWidth(GlobalVariables.PAINT_SIZE);
		drawPaint.setStrokeJoin(Paint.Join.ROUND);
		drawPaint.setStrokeCap(Paint.Cap.ROUND);

		canvasPaint = new Paint(Paint.DITHER_FLAG);
		drawPath = new Path();

		paintStyle = GlobalVariables.paintStyle;
		// From here drawPaint refers to the shared GlobalVariables.drawPaint, so the setters below
		// change the paint used elsewhere too.
		drawPaint = GlobalVariables.drawPaint;
		invalidate();

	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		// setPaintStyle clears drawCanvas, so it must not run before layout has called this and
		// created the bitmap.
		mBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
		drawCanvas = new Canvas(mBitmap);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		canvas.drawBitmap(mBitmap, 0, 0, canvasPaint);
		drawPath.moveTo(50, 50);
		drawPath.lineTo(380, 50);
		canvas.drawPath(drawPath, drawPaint);
		if (paintStyle == 2) {
			canvas.drawPath(drawPath, GlobalVariables.paintSimple);
		}
	}

	public void setPenSize(int penSize) {
		drawPaint.setStrokeWidth(penSize);
		GlobalVariables.PAINT_SIZE = penSize;
		invalidate();
	}

	public int getPaintAlpha() {
		// Converts the stored 0–255 alpha to a 0–100 percentage, e.g. 128 / 255 * 100 = 50.2,
		// rounded to 50.
		return Math.round((float) GlobalVariables.paintAlpha / 255 * 100);
	}

	public void setPaintAlpha(int newAlpha) {
		// Percent to 0–255, e.g. 50 becomes 127.5, rounded to 128.
		GlobalVariables.paintAlpha = Math.round((float) newAlpha / 100 * 255);
		// The color is set first because setColor also replaces the alpha, so the alpha must be
		// applied after it.
		drawPaint.setColor(Color.RED);
		drawPaint.setAlpha(GlobalVariables.paintAlpha);
		invalidate();
	}

	public void setPaintStyle(int style, int color, int brushSize) {
		paintStyle = style;
		drawCanvas.drawColor(0, PorterDuff.Mode.CLEAR);
		invalidate();
		switch (style) {
		case 1:
			PaintStyles.Basic(color, brushSize);
			break;
		case 2:
			PaintStyles.PathNeon(color, brushSize, context);
			break;
		case 3:
			PaintStyles.BlurMaskFilterInner(color, brushSize);
			break;
		case 4:
			PaintStyles.BlurMaskFilterSolid(color, brushSize);
			break;
		case 5:
			PaintStyles.PathEffectParallel(color, brushSize);
			break;
		case 6:
			PaintStyles.DotsPathEffect(color, brushSize);
			break;
		case 7:
			PaintStyles.PathDashPathEffect2(color, brushSize);
			break;
		case 8:
			PaintStyles.PathDashPathEffect(color, brushSize);
			break;
		case 9:
			PaintStyles.DashPathEffect(color, brushSize);
			break;
		case 10:
			PaintStyles.Shader1(color, brushSize);
			break;
		case 11:
			PaintStyles.PathHighLightEffect(color, brushSize, context);
			break;
		case 12:
			PaintStyles.Shader3(color, brushSize);
			break;
		// Unknown style numbers fall back to the basic brush.
		default:
			PaintStyles.Basic(color, brushSize);
			break;

		}
		// Re-read after the PaintStyles call so the sample uses whatever paint
		// GlobalVariables.drawPaint now refers to.
		drawPaint = GlobalVariables.drawPaint;
		invalidate();
	}

}
