/*
 * Holds one touch position of a stroke as mutable x and y coordinates.
 */
package com.cymevel.paintforkid.entities;

public class PointEntity {

	private float x;
	private float y;

	public float getX() {
		return x;
	}

	public void setX(float x) {
		this.x = x;
	}

	public float getY() {
		return y;
	}

	public void setY(float y) {
		this.y = y;
	}
}
