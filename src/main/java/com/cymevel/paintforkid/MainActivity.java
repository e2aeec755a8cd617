/*
 * Sets up the drawing screen and sends taps on its nine toolbar buttons through one click handler
 * to the DrawingView. Pen, eraser, new, undo and redo call the view directly, while colour, size
 * and style open dialogs whose callbacks pass the choice into the view. Saving renders the view
 * into a bitmap, writes it as a PNG under the app's external pictures folder and reports the
 * outcome in a toast.
 */
package com.cymevel.paintforkid;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.cymevel.paintforkid.utils.ConfirmDialog;
import com.cymevel.paintforkid.utils.ConfirmPaintStyleDialog;
import com.cymevel.paintforkid.utils.Constants;
import com.cymevel.paintforkid.utils.DrawingView;
import com.cymevel.paintforkid.utils.GlobalVariables;
import com.cymevel.paintforkid.utils.InputDialogOnclickListener;
import com.cymevel.paintpro.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class MainActivity extends Activity implements View.OnClickListener {

	private DrawingView drawView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		drawView = (DrawingView) findViewById(R.id.drawing);
		int[] buttons = { R.id.new_btn, R.id.pen_btn, R.id.erase_btn, R.id.color_btn, R.id.size_btn, R.id.style_pen_btn,
				R.id.undo_btn, R.id.redo_btn, R.id.save_btn };
		// Each id must exist in activity_main, since findViewById returns null for a missing one
		// and setting the listener would then throw.
		for (int button : buttons) {
			findViewById(button).setOnClickListener(this);
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.new_btn:
			drawView.startNew();
			break;
		case R.id.pen_btn:
			drawView.setErase(false);
			break;
		case R.id.erase_btn:
			drawView.setErase(true);
			break;
		case R.id.color_btn:
			showColorDialog();
			break;
		case R.id.size_btn:
			// The seek bar value arrives as position and becomes the pen size; cancelling leaves
			// the view as it was.
			ConfirmDialog sizeDialog = new ConfirmDialog(this);
			sizeDialog.setDialogClickListener(new InputDialogOnclickListener() {
				@Override
				public boolean onSubmitDialogClick(int position) {
					drawView.setPenSize(position);
					return true;
				}

				@Override
				public boolean onCancelDialogClick(String currentPatern) {
					return true;
				}
			});
			sizeDialog.show();
			break;
		case R.id.style_pen_btn:
			ConfirmPaintStyleDialog styleDialog = new ConfirmPaintStyleDialog(this);
			styleDialog.setDialogClickListener(new InputDialogOnclickListener() {
				@Override
				public boolean onSubmitDialogClick(int position) {
					// Choosing and cancelling end the same way: both reapply the style, colour and
					// size that GlobalVariables hold once the dialog closes.
					return onCancelDialogClick(null);
				}

				@Override
				public boolean onCancelDialogClick(String currentPatern) {
					// the preview shares the canvas's paint: apply the style in use again
					drawView.setPaintStyle(GlobalVariables.paintStyle, GlobalVariables.paintColor, GlobalVariables.PAINT_SIZE);
					// Erase mode is set again after the style so an eraser picked before opening
					// the dialog stays active.
					drawView.setErase(GlobalVariables.isErase);
					return true;
				}
			});
			styleDialog.show();
			break;
		case R.id.undo_btn:
			drawView.onClickUndo();
			break;
		case R.id.redo_btn:
			drawView.onClickRedo();
			break;
		case R.id.save_btn:
			saveDrawing();
			break;
		default:
			break;
		}
	}

	private void showColorDialog() {
		View promptsView = getLayoutInflater().inflate(R.layout.dialog_color_picker, null);
		final AlertDialog colorDialog = new AlertDialog.Builder(this).setView(promptsView).create();
		ViewGroup paintColors = (ViewGroup) promptsView.findViewById(R.id.paint_colors);
		// Every direct child of paint_colors acts as a swatch and must carry a tag, whose string,
		// such as "#FFFF0000", goes unchanged to setColor.
		for (int i = 0; i < paintColors.getChildCount(); i++) {
			paintColors.getChildAt(i).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View swatch) {
					drawView.setColor(swatch.getTag().toString());
					colorDialog.dismiss();
				}
			});
		}
		colorDialog.show();
	}

	private void saveDrawing() {
		// If a plain file already sits at this path, mkdirs fails without throwing, and opening
		// the output file below then throws, which ends in the failure toast.
		File folder = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), Constants.folderName);
		folder.mkdirs();
		// The view must already be laid out, because createBitmap rejects a zero width or height.
		Bitmap bitmap = Bitmap.createBitmap(drawView.getWidth(), drawView.getHeight(), Bitmap.Config.ARGB_8888);
		drawView.draw(new Canvas(bitmap));
		boolean saved;
		// The name is the current time in milliseconds plus Constants.PNG, so two saves in the
		// same millisecond write to the same file; try-with-resources closes the stream on every
		// path.
		try (FileOutputStream out = new FileOutputStream(new File(folder, System.currentTimeMillis() + Constants.PNG))) {
			// PNG is lossless, so the quality of 100 has no effect; compress returns false if
			// encoding fails, which also leads to the failure toast.
			saved = bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		} catch (IOException e) {
			saved = false;
		}
		Toast.makeText(this, saved ? R.string.drawing_saved : R.string.drawing_save_unsuccess, Toast.LENGTH_SHORT).show();
	}
}
