/*
 * Dialog callback pair: submit passes a position, cancel passes a pattern string.
 */
package com.cymevel.paintforkid.utils;

public interface InputDialogOnclickListener {
	public boolean onSubmitDialogClick(int position);

	public boolean onCancelDialogClick(String currentPatern);
}
