package com.jaldator.axs.xserver;

import android.view.MotionEvent;
import android.view.View;

/**
 * Covers the X server view and turns a touch on it into the X server's pointer input: the pointer moves
 * where the finger is, and the left button is down while it touches.
 */
public class TouchScreenControls extends View {
	private static final int LEFT_BUTTON = 1;
	private final XServerView xServerView;

	public TouchScreenControls(XServerView xServerView) {
		super(xServerView.getContext());
		this.xServerView = xServerView;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		XServer xServer = xServerView.getXServer();
		xServer.pointerMove((int) event.getX(), (int) event.getY());
		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			xServer.pointerButton(LEFT_BUTTON, true);
			break;
		case MotionEvent.ACTION_UP:
			xServer.pointerButton(LEFT_BUTTON, false);
			break;
		default:
			break;
		}
		xServerView.invalidate();
		return true;
	}
}
