/*
 * Builds a brush-size dialog in which a seek bar sets a value shown both as a number and as the
 * height in pixels of a bar. Choose passes the last value to the listener's onSubmitDialogClick,
 * while the cancel button and a back-key cancel pass "0" to onCancelDialogClick. Each button acts
 * and closes the dialog only when a listener has been set through setDialogClickListener.
 */
package com.cymevel.paintforkid.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.cymevel.paintpro.R;

@SuppressLint("InflateParams")
public class ConfirmDialog {

	private AlertDialog mAlertDialog;

	private Button btnChoose, btnCancel;

	private InputDialogOnclickListener mListener;

	private SeekBar sizeSeekBar = null;

	/**
	 * Starts at the current global size, so Choose without moving the bar reports that size
	 * unchanged.
	 */
	private int progressChanged = GlobalVariables.PAINT_SIZE;

	private TextView tvSizeBar;

	private LinearLayout linearSizeBar;

	/**
	 * Kept so the seek-bar listener can change the same params object and reapply it to resize the
	 * bar.
	 */
	private LinearLayout.LayoutParams params;

	public ConfirmDialog(Activity context) {
		LayoutInflater inflater = LayoutInflater.from(context);
		View promptsView = inflater.inflate(R.layout.dialog_choose_size, null);

		sizeSeekBar = (SeekBar) promptsView.findViewById(R.id.size_seek_bar);
		tvSizeBar = (TextView) promptsView.findViewById(R.id.size_bar);
		linearSizeBar = (LinearLayout) promptsView.findViewById(R.id.linear_size_bar);
		params = (LinearLayout.LayoutParams) linearSizeBar.getLayoutParams();
		params.height = GlobalVariables.PAINT_SIZE;
		linearSizeBar.setLayoutParams(params);

		// The progress is set before the listener is attached, so this starting value does not run
		// onProgressChanged.
		sizeSeekBar.setProgress(GlobalVariables.PAINT_SIZE);
		tvSizeBar.setText(String.valueOf(GlobalVariables.PAINT_SIZE));
		
		sizeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {
			}

			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {
			}

			@Override
			public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
				progressChanged = progress;
				tvSizeBar.setText(String.valueOf(progressChanged));
				// Progress is used directly as a pixel height, e.g. 20 makes the bar 20 px tall.
				params.height = progressChanged;
				linearSizeBar.setLayoutParams(params);
			}
		});

		btnChoose = (Button) promptsView.findViewById(R.id.choose_btn);
		btnChoose.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// With no listener set, the click does nothing and the dialog stays open.
				if (mListener != null) {
					mListener.onSubmitDialogClick(progressChanged);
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
		// Taps outside do not cancel, but the back key still does and reaches the cancel listener
		// below.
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

}
