/*
 * Records one stroke: the colour, size, style number and erase flag it was drawn with, and its
 * touch points in order.
 */
package com.cymevel.paintforkid.entities;

import java.util.ArrayList;

public class PathEntity {

	private int color;
	private int size;
	private int style;
	private boolean erase;
	/**
	 * getPointList hands out this live list, so points added through it land in the entity; it
	 * starts empty.
	 */
	private ArrayList<PointEntity> pointList = new ArrayList<PointEntity>();

	public int getColor() {
		return color;
	}

	public void setColor(int color) {
		this.color = color;
	}

	public int getSize() {
		return size;
	}

	public void setSize(int size) {
		this.size = size;
	}

	public int getStyle() {
		return style;
	}

	public void setStyle(int style) {
		this.style = style;
	}

	public boolean isErase() {
		return erase;
	}

	public void setErase(boolean erase) {
		this.erase = erase;
	}

	public ArrayList<PointEntity> getPointList() {
		return pointList;
	}

	public void setPointList(ArrayList<PointEntity> pointList) {
		this.pointList = pointList;
	}
}
