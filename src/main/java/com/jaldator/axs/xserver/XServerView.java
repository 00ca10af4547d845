/*
 * Draws a black frame layout and, when the view configuration asks for it, a white dot of radius 4
 * at the X server's current pointer position. The touch-screen controls of the overlay are added
 * on top as a child view.
 */
package com.jaldator.axs.xserver;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.widget.FrameLayout;

import com.jaldator.axs.configuration.XServerViewConfiguration;

/**
 * The game's screen: shows the X server, and its pointer as the cursor when the view configuration says so.
 */
public class XServerView extends FrameLayout {
	private static final float CURSOR_RADIUS = 4;
	private final XServer xServer;
	private final XServerViewConfiguration configuration;
	private final Paint cursorPaint = new Paint();

	public XServerView(Context context, XServer xServer, XServerViewConfiguration configuration) {
		super(context);
		this.xServer = xServer;
		this.configuration = configuration;
		setBackgroundColor(Color.BLACK);
		cursorPaint.setColor(Color.WHITE);
		// FrameLayout skips onDraw by default, so without this the cursor would never be drawn.
		setWillNotDraw(false);
	}

	public XServer getXServer() {
		return xServer;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		if (configuration.isShowCursor()) {
			canvas.drawCircle(xServer.getPointerX(), xServer.getPointerY(), CURSOR_RADIUS, cursorPaint);
		}
	}
}
