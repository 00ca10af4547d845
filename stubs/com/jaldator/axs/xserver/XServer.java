/*
 * STAND-IN for the X server, the renderer, which is not rebuilt here. It listens on this machine for the
 * clients of its display, answers a client's connection with its screen as one line
 * "SCREEN width height widthMm heightMm depth", tells those waiting that a client connected, and takes
 * pointer input, which it keeps as its pointer and a list of events. It draws nothing.
 */
package com.jaldator.axs.xserver;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class XServer {
	/** An X display listens on this TCP port plus its number. */
	private static final int TCP_PORT_BASE = 6000;
	private final ServerSocket serverSocket = new ServerSocket();
	private final ScreenInfo screenInfo;
	private final List<Runnable> clientConnectionListeners = new ArrayList<>();
	private final List<String> pointerEvents = new ArrayList<>();
	private Socket client;
	private int pointerX;
	private int pointerY;

	public XServer(int displayNumber, ScreenInfo screenInfo) throws IOException {
		this.screenInfo = screenInfo;
		serverSocket.setReuseAddress(true);
		serverSocket.bind(new InetSocketAddress(InetAddress.getLoopbackAddress(), TCP_PORT_BASE + displayNumber));
		Thread acceptor = new Thread(this::acceptClients, "XServer :" + displayNumber);
		acceptor.setDaemon(true);
		acceptor.start();
	}

	private void acceptClients() {
		try {
			while (true) {
				Socket socket = serverSocket.accept();
				OutputStream out = socket.getOutputStream();
				out.write(("SCREEN " + screenInfo.getWidth() + " " + screenInfo.getHeight() + " " + screenInfo.getWidthMm()
						+ " " + screenInfo.getHeightMm() + " " + screenInfo.getDepth() + "\n").getBytes(StandardCharsets.US_ASCII));
				out.flush();
				List<Runnable> waiting;
				synchronized (this) {
					client = socket;
					waiting = new ArrayList<>(clientConnectionListeners);
					clientConnectionListeners.clear();
				}
				for (Runnable listener : waiting) {
					listener.run();
				}
			}
		} catch (IOException e) {
			// stop() closed the socket
		}
	}

	/**
	 * Runs the listener once a client has connected: now, if one has.
	 */
	public void addClientConnectionListener(Runnable listener) {
		synchronized (this) {
			if (client == null) {
				clientConnectionListeners.add(listener);
				return;
			}
		}
		listener.run();
	}

	public synchronized boolean isClientConnected() {
		return client != null;
	}

	public synchronized void pointerMove(int x, int y) {
		pointerX = x;
		pointerY = y;
		pointerEvents.add("move " + x + " " + y);
	}

	public synchronized void pointerButton(int button, boolean pressed) {
		pointerEvents.add((pressed ? "press " : "release ") + button);
	}

	public synchronized int getPointerX() {
		return pointerX;
	}

	public synchronized int getPointerY() {
		return pointerY;
	}

	public synchronized List<String> getPointerEvents() {
		return new ArrayList<>(pointerEvents);
	}

	public void stop() {
		try {
			serverSocket.close();
			synchronized (this) {
				if (client != null) {
					client.close();
				}
			}
		} catch (IOException e) {
			// already closed
		}
	}
}
