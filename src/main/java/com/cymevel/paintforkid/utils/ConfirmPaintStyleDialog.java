/*
 * Lets the user pick a brush style, size and opacity while a ChooseStyleDrawingView previews the
 * result in red. Twelve pen buttons share this class's onClick, which records the style number,
 * shows its image on btnPen0 and asks the preview to apply it. The size and opacity bars write
 * through the preview into GlobalVariables as they move, whereas the chosen style is copied into
 * GlobalVariables.paintStyle only when Choose is pressed. Cancel, or a back-key cancel, reports
 * "0" to the listener without storing the style.
 */
package com.cymevel.paintforkid.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;

import com.cymevel.paintpro.R;

@SuppressLint("InflateParams")
public class ConfirmPaintStyleDialog implements View.OnClickListener {

	private AlertDialog mAlertDialog;

	private Button btnChoose, btnCancel;

	/**
	 * Starts from the global style, so Choose without picking a pen keeps the current style.
	 */
	private int paintStyle = GlobalVariables.paintStyle;

	private InputDialogOnclickListener mListener;

	/**
	 * btnPen0 gets no click listener; it only shows the image of the selected pen.
	 */
	private ImageButton btnPen0, btnPen1, btnPen2, btnPen3, btnPen4, btnPen5, btnPen6, btnPen7, btnPen8, btnPen9, btnPen10, btnPen11,
			btnPen12;

	private ChooseStyleDrawingView drawView;

	private SeekBar skbarSize, skbarOpacity;

	private TextView tvSize;

	public ConfirmPaintStyleDialog(Activity context) {
		LayoutInflater inflater = LayoutInflater.from(context);
		View promptsView = inflater.inflate(R.layout.dialog_choose_paint_style, null);

		btnChoose = (Button) promptsView.findViewById(R.id.choose_btn);

		btnPen0 = (ImageButton) promptsView.findViewById(R.id.pen0);

		btnPen1 = (ImageButton) promptsView.findViewById(R.id.pen1);
		btnPen2 = (ImageButton) promptsView.findViewById(R.id.pen2);
		btnPen3 = (ImageButton) promptsView.findViewById(R.id.pen3);
		btnPen4 = (ImageButton) promptsView.findViewById(R.id.pen4);
		btnPen5 = (ImageButton) promptsView.findViewById(R.id.pen5);
		btnPen6 = (ImageButton) promptsView.findViewById(R.id.pen6);
		btnPen7 = (ImageButton) promptsView.findViewById(R.id.pen7);
		btnPen8 = (ImageButton) promptsView.findViewById(R.id.pen8);
		btnPen9 = (ImageButton) promptsView.findViewById(R.id.pen9);
		btnPen10 = (ImageButton) promptsView.findViewById(R.id.pen10);
		btnPen11 = (ImageButton) promptsView.findViewById(R.id.pen11);
		btnPen12 = (ImageButton) promptsView.findViewById(R.id.pen12);

		drawView = (ChooseStyleDrawingView) promptsView.findViewById(R.id.drawing);
		skbarSize = (SeekBar) promptsView.findViewById(R.id.size_seek_bar);
		tvSize = (TextView) promptsView.findViewById(R.id.size_tv);
		skbarOpacity = (SeekBar) promptsView.findViewById(R.id.opacity_seek_bar);

		btnPen1.setOnClickListener(this);
		btnPen2.setOnClickListener(this);
		btnPen3.setOnClickListener(this);
		btnPen4.setOnClickListener(this);
		btnPen5.setOnClickListener(this);
		btnPen6.setOnClickListener(this);
		btnPen7.setOnClickListener(this);
		btnPen8.setOnClickListener(this);
		btnPen9.setOnClickListener(this);
		btnPen10.setOnClickListener(this);
		btnPen11.setOnClickListener(this);
		btnPen12.setOnClickListener(this);

		// The opacity bar works in percent, so the stored 0–255 alpha is converted, e.g. 255 shows
		// as 100. Both bars get their starting values before their listeners are attached, so this
		// does not change the paint.
		skbarOpacity.setProgress(drawView.getPaintAlpha());

		// The size bar uses the pixel width directly.
		skbarSize.setProgress(GlobalVariables.PAINT_SIZE);

		skbarSize.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {
			}

			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {
			}

			@Override
			public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
				// Updates the preview paint and GlobalVariables.PAINT_SIZE at once, before Choose
				// is pressed.
				drawView.setPenSize(progress);
			}
		});

		skbarOpacity.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {
			}

			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {
			}

			@Override
			public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
				// setPaintAlpha turns the percent back into 0–255 and stores it globally.
				drawView.setPaintAlpha(progress);
			}
		});

		btnChoose.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (mListener != null) {
					GlobalVariables.paintStyle = paintStyle;
					// The style travels through GlobalVariables, so the value passed here is
					// always 0.
					mListener.onSubmitDialogClick(0);
					mAlertDialog.dismiss();
				}
			}
		});

		btnCancel = (Button) promptsView.findViewById(R.id.cancel_btn);
		btnCancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (mListener != null) {
					mListener.onCancelDialogClick("0");
					mAlertDialog.dismiss();
				}
			}
		});

		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
		alertDialogBuilder.setView(promptsView);
		mAlertDialog = alertDialogBuilder.create();
		// Taps outside are ignored, but the back key still cancels through the listener below.
		mAlertDialog.setCanceledOnTouchOutside(false);
		mAlertDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
			@Override
			public void onCancel(DialogInterface dialog) {
				if (mListener != null) {
					mListener.onCancelDialogClick("0");
					mAlertDialog.dismiss();
				}
			}
		});
	}

	public void setDialogClickListener(InputDialogOnclickListener listener) {
		mListener = listener;
	}

	public void show() {
		if (mAlertDialog != null) {
			mAlertDialog.show();
		}
	}

	/**
	 * Handles the twelve pen buttons: each sets paintStyle and the btnPen0 image, then the preview
	 * is redrawn with that style in red at the current global size.
	 */
	@Override
	public void onClick(View v) {
		// reset tool
		skbarSize.setEnabled(true);
		// Size controls are re-enabled on every pick so that only style 2 leaves them disabled.
		tvSize.setEnabled(true);

		switch (v.getId()) {
		case R.id.pen1:
			paintStyle = 1;
			btnPen0.setBackgroundResource(R.drawable.image1);
			break;
		case R.id.pen2:
			paintStyle = 2;
			btnPen0.setBackgroundResource(R.drawable.image2);
			// Style 2 disables the size bar and its label, so its width cannot be changed from
			// this dialog.
			skbarSize.setEnabled(false);
			tvSize.setEnabled(false);
			break;
		case R.id.pen3:
			paintStyle = 3;
			btnPen0.setBackgroundResource(R.drawable.image3);
			break;
		case R.id.pen4:
			paintStyle = 4;
			btnPen0.setBackgroundResource(R.drawable.image4);
			break;
		case R.id.pen5:
			paintStyle = 5;
			btnPen0.setBackgroundResource(R.drawable.image5);
			break;
		case R.id.pen6:
			paintStyle = 6;
			btnPen0.setBackgroundResource(R.drawable.image6);
			break;
		case R.id.pen7:
			paintStyle = 7;
			btnPen0.setBackgroundResource(R.drawable.image7);
			break;
		case R.id.pen8:
			paintStyle = 8;
			btnPen0.setBackgroundResource(R.drawable.image8);
			break;
		case R.id.pen9:
			paintStyle = 9;
			btnPen0.setBackgroundResource(R.drawable.image9);
			break;
		case R.id.pen10:
			paintStyle = 10;
			btnPen0.setBackgroundResource(R.drawable.image10);
			break;
		case R.id.pen11:
			paintStyle = 11;
			btnPen0.setBackgroundResource(R.drawable.image11);
			break;
		case R.id.pen12:
			paintStyle = 12;
			btnPen0.setBackgroundResource(R.drawable.image12);
			break;
		// Any other view keeps the previous style, which is still re-applied below.
		default:
			break;
		}
		// Uses the global size rather than reading the bar; the two match because the size bar
		// writes PAINT_SIZE as it moves.
		drawView.setPaintStyle(paintStyle, Color.RED, GlobalVariables.PAINT_SIZE);
	}
}
