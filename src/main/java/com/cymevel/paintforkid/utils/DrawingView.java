/*
 * Main drawing surface: touch events build a Path while points collect in GlobalVariables.points,
 * and on lift the stroke is rendered into a backing bitmap and stored as a PathEntity with its
 * style, color, size and erase flag. GlobalVariables.paths holds the visible strokes and
 * undonePaths the full history, so undo drops the last visible stroke and redo copies the next one
 * back from the history. Both then clear the bitmap and replay every stored stroke, re-applying
 * each one's style. All brush state lives in GlobalVariables and is shared with the other views.
 */
package com.cymevel.paintforkid.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.cymevel.paintforkid.entities.PathEntity;
import com.cymevel.paintforkid.entities.PointEntity;

import java.util.ArrayList;

public class DrawingView extends View {

	private Bitmap mBitmap;
	private Canvas drawCanvas;
	private Path drawPath;
	private Context context;

	private PointEntity point;

	public DrawingView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		// PaintStyles prepares the shared paints here, before the first draw.
		PaintStyles.initPaintNeon();
		PaintStyles.Basic(GlobalVariables.paintColor, GlobalVariables.PAINT_SIZE);
		GlobalVariables.canvasPaint = new Paint(Paint.DITHER_FLAG);
		drawPath = new Path();
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		// Touch handling and undo/redo draw into drawCanvas, so they rely on this having run after
		// layout.
		mBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
		drawCanvas = new Canvas(mBitmap);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// The bitmap holds finished strokes; the stroke in progress is drawn over it each frame.
		canvas.drawBitmap(mBitmap, 0, 0, GlobalVariables.canvasPaint);
		canvas.drawPath(drawPath, GlobalVariables.drawPaint);
		if (GlobalVariables.paintStyle == 2 && !GlobalVariables.isErase) {
			canvas.drawPath(drawPath, GlobalVariables.paintSimple);
		}
	}

	/**
	 * Redraws every stored stroke in order into the freshly cleared bitmap, then restores the
	 * current global brush.
	 */
	private void handlerOnClickUndoAndRedo() {
		for (int j = 0; j < GlobalVariables.paths.size(); j++) {
			PathEntity path = GlobalVariables.paths.get(j);
			if (path.isErase()) {
				setPaintStyle(path.getStyle(), path.getColor(), path.getSize());
				// Erase strokes keep their style but use CLEAR, so replaying them removes pixels
				// of earlier strokes.
				GlobalVariables.drawPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
			} else {
				setPaintStyle(path.getStyle(), path.getColor(), path.getSize());
			}
			invalidate();
			for (int i = 0; i < path.getPointList().size(); i++) {
				// The first point starts the path with moveTo; later points join it with lineTo.
				if (i != 0) {
					drawPath.lineTo(path.getPointList().get(i).getX(), path.getPointList().get(i).getY());
				} else {
					drawPath.moveTo(path.getPointList().get(i).getX(), path.getPointList().get(i).getY());
				}
				invalidate();
			}
			
			drawCanvas.drawPath(drawPath, GlobalVariables.drawPaint);
			if (path.getStyle() == 2 && !path.isErase()) {
				drawCanvas.drawPath(drawPath, GlobalVariables.paintSimple);
			}
			
			// Reset so the next stroke's path does not also contain this one.
			drawPath.reset();
			invalidate();
		}
		setPaintStyle(GlobalVariables.paintStyle, GlobalVariables.paintColor, GlobalVariables.PAINT_SIZE);
	}

	public void onClickUndo() {
		if (GlobalVariables.paths.size() > 0) {
			initUndo();
			// Eraser mode is switched off before replay, leaving the user in drawing mode
			// afterwards.
			setErase(false);
			// The stroke stays in undonePaths so redo can bring it back, e.g. with paths [A, B,
			// C], undo leaves [A, B] and redo adds undonePaths.get(2), which is C.
			GlobalVariables.paths.remove(GlobalVariables.paths.size() - 1);
			handlerOnClickUndoAndRedo();
		}
	}

	public void onClickRedo() {
		if (GlobalVariables.paths.size() < GlobalVariables.undonePaths.size()) {
			initUndo();
			setErase(false);
			GlobalVariables.paths.add(GlobalVariables.undonePaths.get(GlobalVariables.paths.size()));
			handlerOnClickUndoAndRedo();
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		float x = event.getX();
		float y = event.getY();
		point = new PointEntity();
		point.setX(x);
		point.setY(y);
		// Every event is recorded, including the down position, so the saved list starts where the
		// stroke began.
		GlobalVariables.points.add(point);
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			drawPath.moveTo(x, y);
			break;
		case MotionEvent.ACTION_MOVE:
			drawPath.lineTo(x, y);
			break;
		case MotionEvent.ACTION_UP:
			drawPath.lineTo(x, y);
			drawCanvas.drawPath(drawPath, GlobalVariables.drawPaint);
			if (GlobalVariables.paintStyle == 2 && !GlobalVariables.isErase) {
				drawCanvas.drawPath(drawPath, GlobalVariables.paintSimple);
			}
			PathEntity path = new PathEntity();
			path.setColor(GlobalVariables.paintColor);
			path.setSize(GlobalVariables.PAINT_SIZE);
			path.setStyle(GlobalVariables.paintStyle);
			// The list itself is handed to the entity and replaced below, so later touches do not
			// alter the stored stroke.
			path.setPointList(GlobalVariables.points);
			path.setErase(GlobalVariables.isErase);
			GlobalVariables.paths.add(path);
			// reset the redo history to the current paths
			GlobalVariables.undonePaths = new ArrayList<PathEntity>();
			// Strokes that were undone are dropped here, so redo has nothing to restore after a
			// new stroke.
			GlobalVariables.undonePaths.addAll(GlobalVariables.paths);
			
			GlobalVariables.points = new ArrayList<PointEntity>();
			
			drawPath.reset();
			break;
		default:
			break;
		}
		invalidate();
		// Returning true keeps the move and up events coming after the down.
		return true;
	}

	public void setColor(String newColor) {
		// Color.parseColor throws IllegalArgumentException for a string it cannot parse.
		GlobalVariables.paintColor = Color.parseColor(newColor);
		GlobalVariables.drawPaint.setColor(GlobalVariables.paintColor);
		// Alpha is reapplied because setColor replaces it with the new color's own alpha.
		GlobalVariables.drawPaint.setAlpha(GlobalVariables.paintAlpha);
		invalidate();
	}

	public void setPenSize(int penSize) {
		GlobalVariables.PAINT_SIZE = penSize;
		GlobalVariables.drawPaint.setStrokeWidth(GlobalVariables.PAINT_SIZE);
		invalidate();
	}

	public void initUndo() {
		drawCanvas.drawColor(0, PorterDuff.Mode.CLEAR);
		invalidate();
	}

	/**
	 * Clears the bitmap and both stroke lists, so neither undo nor redo has anything left.
	 */
	public void startNew() {
		drawCanvas.drawColor(0, PorterDuff.Mode.CLEAR);
		GlobalVariables.paths = new ArrayList<PathEntity>();
		GlobalVariables.undonePaths = new ArrayList<PathEntity>();
		GlobalVariables.drawPaint.setColor(GlobalVariables.paintColor);
		GlobalVariables.drawPaint.setAlpha(GlobalVariables.paintAlpha);
		invalidate();
	}

	public void setErase(boolean isErase) {
		GlobalVariables.isErase = isErase;
		if (GlobalVariables.isErase) {
			GlobalVariables.drawPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
			invalidate();
		} else {
			GlobalVariables.drawPaint.setXfermode(null);
		}
	}

	public void setPaintStyle(int style, int color, int brushSize) {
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
		default:
			PaintStyles.Basic(color, brushSize);
			break;
		}
		// The shared alpha is reapplied on top of whatever color the style helper set.
		GlobalVariables.drawPaint.setAlpha(GlobalVariables.paintAlpha);
		invalidate();
	}
}
