package com.jaldator.axs.configuration;

/**
 * How the guest runs wine in one guest home: the home, the command line and the environment. The tag and the
 * last flag are not read here: they are handed to the guest as they are.
 */
public class WineLaunchConfiguration {
	private final String homeDir;
	private final String[] argv;
	private final String[] environment;
	private final String guestTag;
	private final boolean putAdditionalDisks;
	private final boolean guestFlag;

	public WineLaunchConfiguration(String homeDir, String[] argv, String[] environment, String guestTag,
			boolean putAdditionalDisks, boolean guestFlag) {
		this.homeDir = homeDir;
		this.argv = argv;
		this.environment = environment;
		this.guestTag = guestTag;
		this.putAdditionalDisks = putAdditionalDisks;
		this.guestFlag = guestFlag;
	}

	public String getHomeDir() {
		return homeDir;
	}

	public String[] getArgv() {
		return argv;
	}

	public String[] getEnvironment() {
		return environment;
	}
}

