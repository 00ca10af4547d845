/*
 * STAND-IN for the guest, the x86 emulation running wine inside the guest image, which is not rebuilt here.
 * It runs no x86 code: given a launch configuration it resolves the executable, argv[1], in the guest image
 * (through the home's dosdevices link) and fails when it is not there; then it connects to the X server of
 * the DISPLAY in its environment as a client, reads the screen that the server answers, and stays connected
 * until stopped. The other values of the configurations it keeps as they are.
 */
package com.jaldator.axs.environmentService;

import com.jaldator.axs.configuration.EnvironmentConfiguration;
import com.jaldator.axs.configuration.WineLaunchConfiguration;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

public class Guest {
	private static final int X_TCP_PORT_BASE = 6000;
	private final EnvironmentConfiguration environmentConfiguration;
	private final WineLaunchConfiguration launchConfiguration;
	private final String[] environment;
	private final boolean guestFlag;
	private final File executable;
	private volatile Socket socket;
	private volatile String screen;

	public Guest(File imageDir, EnvironmentConfiguration environmentConfiguration, WineLaunchConfiguration launchConfiguration,
			String[] environment, boolean guestFlag) throws IOException {
		this.environmentConfiguration = environmentConfiguration;
		this.launchConfiguration = launchConfiguration;
		this.environment = environment;
		this.guestFlag = guestFlag;
		executable = new File(imageDir, launchConfiguration.getArgv()[1]);
		if (!executable.isFile()) {
			throw new FileNotFoundException("The guest finds no " + launchConfiguration.getArgv()[1]);
		}
		int display = Integer.parseInt(getenv("DISPLAY").substring(1));
		Thread client = new Thread(() -> connect(display), "Guest");
		client.setDaemon(true);
		client.start();
	}

	private void connect(int display) {
		try (Socket connection = new Socket(InetAddress.getLoopbackAddress(), X_TCP_PORT_BASE + display)) {
			socket = connection;
			BufferedReader in = new BufferedReader(new InputStreamReader(connection.getInputStream(), StandardCharsets.US_ASCII));
			screen = in.readLine();
			while (in.readLine() != null) {
				// stays connected until the server or stop() closes the connection
			}
		} catch (IOException e) {
			// the connection is closed
		}
	}

	public String getenv(String name) {
		for (String variable : environment) {
			if (variable.startsWith(name + "=")) {
				return variable.substring(name.length() + 1);
			}
		}
		return null;
	}

	public WineLaunchConfiguration getLaunchConfiguration() {
		return launchConfiguration;
	}

	public File getExecutable() {
		return executable;
	}

	/**
	 * @return The screen line that the X server answered, or null before it has.
	 */
	public String getScreen() {
		return screen;
	}

	public void stop() {
		try {
			if (socket != null) {
				socket.close();
			}
		} catch (IOException e) {
			// already closed
		}
	}
}
