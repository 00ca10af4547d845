/*
 * A foreground service that owns the X server and the guest of one launch. On start it builds a
 * notification from the tray configuration in the intent and registers itself with the application
 * state, which wakes the startup step waiting for it. That step then calls startXServer, and a
 * later step calls startGuest. On destroy it stops the guest first, then the X server.
 */
package com.jaldator.axs.environmentService;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.jaldator.axs.AxsApplication;
import com.jaldator.axs.configuration.EnvironmentConfiguration;
import com.jaldator.axs.configuration.WineLaunchConfiguration;
import com.jaldator.axs.configuration.startup.actions.PrepareGuestImage;
import com.jaldator.axs.xserver.ScreenInfo;
import com.jaldator.axs.xserver.XServer;

import java.io.IOException;

/**
 * Runs in the foreground with the tray notification and holds the X server and the guest.
 */
public class EnvironmentService extends Service {
	public static final String EXTRA_TRAY_CONFIGURATION = "trayConfiguration";
	private static final String CHANNEL_ID = "environment";
	private static final int NOTIFICATION_ID = 1;
	private XServer xServer;
	private Guest guest;

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		// The intent must carry a TrayConfiguration under EXTRA_TRAY_CONFIGURATION; its title,
		// icon and text are resource ids.
		TrayConfiguration tray = (TrayConfiguration) intent.getSerializableExtra(EXTRA_TRAY_CONFIGURATION);
		getSystemService(NotificationManager.class).createNotificationChannel(
				new NotificationChannel(CHANNEL_ID, getString(tray.getTitle()), NotificationManager.IMPORTANCE_LOW));
		startForeground(NOTIFICATION_ID, new Notification.Builder(this, CHANNEL_ID)
				.setSmallIcon(tray.getIcon())
				.setContentTitle(getString(tray.getTitle()))
				.setContentText(getString(tray.getText()))
				.build());
		// Runs the listener set by the startup step on this thread, so the X server is started
		// before this method returns. The application state must already be set on the
		// application.
		AxsApplication.getInstance().getApplicationState().setEnvironmentService(this);
		// The system does not recreate the service after killing it, so it is never restarted with
		// a null intent.
		return START_NOT_STICKY;
	}

	public void startXServer(int displayNumber, ScreenInfo screenInfo) throws IOException {
		xServer = new XServer(displayNumber, screenInfo);
	}

	/**
	 * Starts the guest in the guest image with the given configurations and environment.
	 */
	public void startGuest(EnvironmentConfiguration environmentConfiguration, WineLaunchConfiguration launchConfiguration,
			String[] environment, boolean guestFlag) throws IOException {
		guest = new Guest(PrepareGuestImage.getImageDir(this), environmentConfiguration, launchConfiguration, environment, guestFlag);
	}

	public XServer getXServer() {
		return xServer;
	}

	public Guest getGuest() {
		return guest;
	}

	@Override
	public void onDestroy() {
		// Either may still be null if the startup stopped before it was created.
		if (guest != null) {
			guest.stop();
		}
		if (xServer != null) {
			xServer.stop();
		}
		super.onDestroy();
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
}
