package com.jaldator.axs.xserver;

/**
 * The X server's screen: its size in pixels and in millimetres, and its colour depth.
 */
public class ScreenInfo {
	private final int width;
	private final int height;
	private final int widthMm;
	private final int heightMm;
	private final int depth;

	public ScreenInfo(int width, int height, int widthMm, int heightMm, int depth) {
		this.width = width;
		this.height = height;
		this.widthMm = widthMm;
		this.heightMm = heightMm;
		this.depth = depth;
	}

	public int getWidth() {
		return width;
	}

	public int getHeight() {
		return height;
	}

	public int getWidthMm() {
		return widthMm;
	}

	public int getHeightMm() {
		return heightMm;
	}

	public int getDepth() {
		return depth;
	}
}
