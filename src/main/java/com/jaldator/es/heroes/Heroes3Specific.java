/*
 * Builds, for each Heroes 3 executable file name it knows, a DetectedExecutableFile that bundles
 * the directory where the file was found with an icon, title, component, touch UI, environment
 * parameters and an ordered list of startup actions. Four public detectors cover "heroes3 hd.exe",
 * "h3era.exe", "h3wog.exe" and "heroes3.exe". Each prepares eight guest home directories under
 * /home, writes one environment configuration, adds a wine launch configuration per home, creates
 * game folders, then starts the overlay, environment service and guest application and waits for
 * an X client. A private abstract detector, parameterised by one home, a screen and a disk flag,
 * builds a single-home variant of the same chain. Every createDescriptor call builds a new list,
 * and no state is shared between detectors.
 */
package com.jaldator.es.heroes;

import com.jaldator.axs.configuration.XServerViewConfiguration;
import com.jaldator.axs.configuration.startup.DetectedExecutableFile;
import com.jaldator.axs.configuration.startup.EnvironmentCustomisationParameters;
import com.jaldator.axs.configuration.startup.SimpleExecutableFileDetector;
import com.jaldator.axs.configuration.startup.StartupAction;
import com.jaldator.axs.configuration.startup.actions.AbstractStartupAction;
import com.jaldator.axs.configuration.startup.actions.CreateTypicalEnvironmentConfiguration;
import com.jaldator.axs.configuration.startup.actions.CreateTypicalWineLaunchConfiguration;
import com.jaldator.axs.configuration.startup.actions.PrepareGuestImage;
import com.jaldator.axs.configuration.startup.actions.SetUIOverlay;
import com.jaldator.axs.configuration.startup.actions.ShowRateMeDialog;
import com.jaldator.axs.configuration.startup.actions.ShowUsageDialog;
import com.jaldator.axs.configuration.startup.actions.StartEnvironmentService;
import com.jaldator.axs.configuration.startup.actions.WaitForXClientConnection;
import com.jaldator.axs.environmentService.StartGuestApplication;
import com.jaldator.axs.environmentService.TrayConfiguration;
import com.jaldator.axs.helpers.BitmapLoader;
import com.jaldator.axs.helpers.FileHelpers;
import com.jaldator.axs.xserver.ScreenInfo;
import com.jaldator.es.BasicStrategiesUI;
import com.jaldator.es.ESApplicationState;
import com.jaldator.es.PurchasableComponentsRegistry;
import com.jaldator.es.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * All HoMM3-specific code should go here.
 */
public abstract class Heroes3Specific {
    /**
     * The constructor is private and the class abstract, so Heroes3Specific itself is never
     * instantiated; it serves only as a holder for the nested detector and action classes, which
     * callers reach by their nested names such as Heroes3Specific.Heroes3EraFileDetector.
     */
    private Heroes3Specific() {

    }

    /**
     * Startup action that makes sure RANDOM_MAPS and GAMES subdirectories exist in the given
     * directory. Every detector here builds it with the same parentDir the executable was found
     * in, so the folders are created beside the executable, and in every action list it is placed
     * ahead of StartGuestApplication.
     */
    private static class ConfigureHeroes3Directory extends AbstractStartupAction<ESApplicationState> {
        /**
         * Directory that receives the two subdirectories; set once in the constructor and never
         * reassigned.
         */
        private final File dir;

        ConfigureHeroes3Directory(File dir) {
            this.dir = dir;
        }

        /**
         * Creates both subdirectories through FileHelpers and only then calls sendDone(), so
         * completion is reported after both createDirectory calls have returned. The action makes
         * no existence check of its own, so each launch calls createDirectory again with the same
         * two names.
         */
        @Override
        public void execute() {
            FileHelpers.createDirectory(dir, "RANDOM_MAPS");
            FileHelpers.createDirectory(dir, "GAMES");
            // execute has no branch of its own: whatever createDirectory returns is ignored, and
            // sendDone is reached unless one of the two calls throws.
            sendDone();
        }
    }

    /**
     * An abstract detector of HoMM3 executable.
     */
    private static abstract class Heroes3FileDetector extends SimpleExecutableFileDetector<ESApplicationState> {
        /**
         * Used both by PrepareGuestImage and as the prefix of the wine path below; it is joined
         * directly to ".wine/dosdevices/", so it must end with a slash, e.g.
         * "/home/xdroid-800x600/" gives "/home/xdroid-800x600/.wine/dosdevices/...".
         */
        private final String homeDir;
        /**
         * Passed unchanged to EnvironmentCustomisationParameters; this variant sets no mute flag,
         * locale or desktop resolution, unlike the public detectors.
         */
        private final ScreenInfo screenInfo;
        /**
         * Forwarded as the fifth argument of CreateTypicalWineLaunchConfiguration, where the
         * public detectors always pass a constant true.
         */
        private final boolean putAdditionalDisks;

        /**
         * exeName is handed to the base class unchanged; the other three values are kept for use
         * in every later createDescriptor call.
         */
        protected Heroes3FileDetector(String exeName, String homeDir, ScreenInfo screenInfo,
                                      boolean putAdditionalDisks) {
            super(exeName);
            this.homeDir = homeDir;
            this.screenInfo = screenInfo;
            this.putAdditionalDisks = putAdditionalDisks;
        }

        /**
         * Builds a new action list and descriptor on each call around the single homeDir. The
         * order differs from the public detectors: ConfigureHeroes3Directory comes straight after
         * PrepareGuestImage and before the environment configuration, and two dialog actions
         * follow the X client wait.
         */
        @Override
        protected DetectedExecutableFile<ESApplicationState> createDescriptor(File parentDir, String name) {
            // The element type is StartupAction<ESApplicationState> exactly, whereas the public
            // detectors use StartupAction<? super ESApplicationState>, so this list cannot hold an
            // action declared for a supertype of ESApplicationState.
            List<StartupAction<ESApplicationState>> actions = new ArrayList<>();

            actions.add(new PrepareGuestImage(homeDir, parentDir));
            actions.add(new ConfigureHeroes3Directory(parentDir));
            // Called without an XServerViewConfiguration, so the setShowCursor(true) setting that
            // the public detectors pass is not applied here.
            actions.add(new CreateTypicalEnvironmentConfiguration(9, true));

            // With homeDir "/home/xdroid-800x600/" and name "heroes3.exe" this gives
            // "/home/xdroid-800x600/.wine/dosdevices/d_" followed by the segment
            // cutExagearComponentFromPath returns for parentDir and then "/heroes3.exe"; the game
            // is addressed through the guest's wine dosdevices tree, not through parentDir
            // directly.
            String gameExecutableFile = homeDir + ".wine/dosdevices/d_" + FileHelpers.cutExagearComponentFromPath(parentDir) + "/" + name;

            // The command is wine plus that path. Besides HOME, the environment carries
            // EXADROID_DO_NOT_CHECK_ROOT_PATH set to parentDir's absolute path, which no public
            // detector passes. The last two arguments are putAdditionalDisks and true, where the
            // public detectors pass true and false.
            actions.add(new CreateTypicalWineLaunchConfiguration(
                    homeDir,
                    new String[] { "wine", gameExecutableFile },
                    new String[] {
                            "HOME=" + homeDir,
                            "EXADROID_DO_NOT_CHECK_ROOT_PATH=" + parentDir.getAbsolutePath(),
                    },
                    "es",
                    putAdditionalDisks,
                    true
            ));

            actions.add(new SetUIOverlay());
            // The tray uses R.string.host_app_name for both string arguments and R.drawable.tray
            // for the icon, the same as every detector in this file.
            actions.add(new StartEnvironmentService(
                    new TrayConfiguration(
                            R.drawable.tray,
                            R.string.host_app_name,
                            R.string.host_app_name
                    )
            ));
            // StartGuestApplication(true) and WaitForXClientConnection come in the same order in
            // all five action lists built here.
            actions.add(new StartGuestApplication(true));
            actions.add(new WaitForXClientConnection());
            // The usage and rate-me dialogs are queued only in this variant and only after
            // WaitForXClientConnection; the four public detectors add neither.
            actions.add(new ShowUsageDialog());
            actions.add(new ShowRateMeDialog());

            // Only the screen info is set, taken from the constructor argument, so any other
            // parameter keeps whatever default EnvironmentCustomisationParameters starts with.
            EnvironmentCustomisationParameters ecp = new EnvironmentCustomisationParameters();
            ecp.setScreenInfo(screenInfo);
            // Registered under DHEROES_ALIKE, like the four public detectors. The icon, title and
            // touch controls are the same in every variant.
            return new DetectedExecutableFile<>(
                    parentDir,
                    name,
                    BitmapLoader.loadOneBitmap(R.drawable.cp_heroes3),
                    "Heroes 3 of Might and Magic",
                    PurchasableComponentsRegistry.DHEROES_ALIKE,
                    new BasicStrategiesUI(new HoMM3TouchScreenControlsFactory()),
                    ecp,
                    actions
            );
        }
    }

    /**
     * Detector for the file name "heroes3 hd.exe". Its action list matches the Era, WoG and
     * Classic detectors step for step; it differs from them only in the 1280x720 screen and
     * desktop values set at the end of createDescriptor.
     */
    public static class Heroes3HDFileDetector extends SimpleExecutableFileDetector<ESApplicationState> {

        /**
         * The file name includes a space and is passed to the base class exactly as written.
         */
        public Heroes3HDFileDetector() {
            super("heroes3 hd.exe");
        }

        /**
         * Every call builds a new list and descriptor and caches nothing, so installations found
         * in different directories get independent action lists, each tied to its own parentDir.
         */
        @Override
        protected DetectedExecutableFile<ESApplicationState> createDescriptor(File parentDir, String name) {
            // With ? super the list can hold actions declared for ESApplicationState or any of its
            // supertypes; the finished list becomes the last argument of the
            // DetectedExecutableFile returned below.
            List<StartupAction<? super ESApplicationState>> actions = new ArrayList<>();

            /* One guest image per resolution, each with and without sound. */
            actions.add(new PrepareGuestImage("/home/xdroid-640x480/", parentDir));
            // Each home prepared here needs a launch configuration below with the identical home
            // string and path prefix; adding or dropping a resolution means editing the
            // PrepareGuestImage, the path string and the launch configuration for both the plain
            // and the -muted- home.
            actions.add(new PrepareGuestImage("/home/xdroid-muted-640x480/", parentDir));
            actions.add(new PrepareGuestImage("/home/xdroid-800x600/", parentDir));
            actions.add(new PrepareGuestImage("/home/xdroid-muted-800x600/", parentDir));
            actions.add(new PrepareGuestImage("/home/xdroid-1024x768/", parentDir));
            actions.add(new PrepareGuestImage("/home/xdroid-muted-1024x768/", parentDir));
            actions.add(new PrepareGuestImage("/home/xdroid-1280x720/", parentDir));
            actions.add(new PrepareGuestImage("/home/xdroid-muted-1280x720/", parentDir));

            // A new XServerViewConfiguration with setShowCursor(true) is the only X server setting
            // changed here, and it goes into the one environment configuration that serves all
            // eight homes.
            XServerViewConfiguration xServerConf = new XServerViewConfiguration();
            xServerConf.setShowCursor(true);
            actions.add(new CreateTypicalEnvironmentConfiguration(9, xServerConf, true));

            // For this detector the result is "/home/xdroid-640x480/.wine/dosdevices/d_", then the
            // segment cutExagearComponentFromPath returns for parentDir, then "/heroes3 hd.exe".
            String gameExecutableFile640x480 = "/home/xdroid-640x480/.wine/dosdevices/d_" + FileHelpers.cutExagearComponentFromPath(parentDir) + "/" + name;
            // Arguments are the home, the command wine plus the path, HOME set to that same home,
            // then "es", true and false; the seven blocks that follow change only the home and the
            // path.
            actions.add(new CreateTypicalWineLaunchConfiguration(
                    "/home/xdroid-640x480/",
                    new String[] { "wine", gameExecutableFile640x480 },
                    new String[] {
                            "HOME=/home/xdroid-640x480/",
                    },
                    "es",
                    true,
                    false
            ));

            // The muted 640x480 block has the same shape; its first argument, HOME value and path
            // prefix must all name the -muted- home, otherwise the HOME in the launch environment
            // would point at a different home from the configured one.
            String gameExecutableFileMuted640x480 = "/home/xdroid-muted-640x480/.wine/dosdevices/d_" + FileHelpers.cutExagearComponentFromPath(parentDir) + "/" + name;
            actions.add(new CreateTypicalWineLaunchConfiguration(
                    "/home/xdroid-muted-640x480/",
                    new String[] { "wine", gameExecutableFileMuted640x480 },
                    new String[] {
                            "HOME=/home/xdroid-muted-640x480/",
                    },
                    "es",
                    true,
                    false
            ));

            // 800x600 pair, plain first and then muted, as with 640x480 above.
            String gameExecutableFile800x600 = "/home/xdroid-800x600/.wine/dosdevices/d_" + FileHelpers.cutExagearComponentFromPath(parentDir) + "/" + name;
            actions.add(new CreateTypicalWineLaunchConfiguration(
                    "/home/xdroid-800x600/",
                    new String[] { "wine", gameExecutableFile800x600 },
                    new String[] {
                            "HOME=/home/xdroid-800x600/",
                    },
                    "es",
                    true,
                    false
            ));

            String gameExecutableFileMuted800x600 = "/home/xdroid-muted-800x600/.wine/dosdevices/d_" + FileHelpers.cutExagearComponentFromPath(parentDir) + "/" + name;
            actions.add(new CreateTypicalWineLaunchConfiguration(
                    "/home/xdroid-muted-800x600/",
                    new String[] { "wine", gameExecutableFileMuted800x600 },
                    new String[] {
                            "HOME=/home/xdroid-muted-800x600/",
                    },
                    "es",
                    true,
                    false
            ));

            // 1024x768 pair; the order of the launch configurations mirrors the order of the
            // PrepareGuestImage calls at the top.
            String gameExecutableFile1024x768 = "/home/xdroid-1024x768/.wine/dosdevices/d_" + FileHelpers.cutExagearComponentFromPath(parentDir) + "/" + name;
            actions.add(new CreateTypicalWineLaunchConfiguration(
                    "/home/xdroid-1024x768/",
                    new String[] { "wine", gameExecutableFile1024x768 },
                    new String[] {
                            "HOME=/home/xdroid-1024x768/",
                    },
                    "es",
                    true,
                    false
            ));

            String gameExecutableFileMuted1024x768 = "/home/xdroid-muted-1024x768/.wine/dosdevices/d_" + FileHelpers.cutExagearComponentFromPath(parentDir) + "/" + name;
            actions.add(new CreateTypicalWineLaunchConfiguration(
                    "/home/xdroid-muted-1024x768/",
                    new String[] { "wine", gameExecutableFileMuted1024x768 },
                    new String[] {
                            "HOME=/home/xdroid-muted-1024x768/",
                    },
                    "es",
                    true,
                    false
            ));

            // The 1280x720 home matches the ScreenInfo and desktop resolution this detector sets
            // at the end, which the Era, WoG and Classic detectors set to 800x600 instead.
            String gameExecutableFile1280x720 = "/home/xdroid-1280x720/.wine/dosdevices/d_" + FileHelpers.cutExagearComponentFromPath(parentDir) + "/" + name;
            actions.add(new CreateTypicalWineLaunchConfiguration(
                    "/home/xdroid-1280x720/",
                    new String[] { "wine", gameExecutableFile1280x720 },
                    new String[] {
                            "HOME=/home/xdroid-1280x720/",
                    },
                    "es",
                    true,
                    false
            ));

            String gameExecutableFileMuted1280x720 = "/home/xdroid-muted-1280x720/.wine/dosdevices/d_" + FileHelpers.cutExagearComponentFromPath(parentDir) + "/" + name;
            actions.add(new CreateTypicalWineLaunchConfiguration(
                    "/home/xdroid-muted-1280x720/",
                    new String[] { "wine", gameExecutableFileMuted1280x720 },
                    new String[] {
                            "HOME=/home/xdroid-muted-1280x720/",
                    },
                    "es",
                    true,
                    false
            ));

            // Added after all eight launch configurations here, whereas the abstract detector adds
            // it right after PrepareGuestImage.
            actions.add(new ConfigureHeroes3Directory(parentDir));

            actions.add(new SetUIOverlay());

            actions.add(new StartEnvironmentService(
                    new TrayConfiguration(
                            R.drawable.tray,
                            R.string.host_app_name,
                            R.string.host_app_name
                    )
            ));

            // The list ends with the guest start and the X client wait; no dialogs follow, unlike
            // the abstract detector.
            actions.add(new StartGuestApplication(true));
            actions.add(new WaitForXClientConnection());

            EnvironmentCustomisationParameters ecp = new EnvironmentCustomisationParameters();
            // Width 1280 and height 720 agree with the 1280x720 home and the desktop resolution
            // string below; the third and fourth arguments are a tenth of the first two, 1280/10 =
            // 128 and 720/10 = 72.
            ecp.setScreenInfo(new ScreenInfo(1280, 720, 128, 72, 16));
            // The mute flag "ON" and locale "ru_RU.UTF8" are fixed strings, identical in all four
            // public detectors.
            ecp.setMuteOrNot("ON");
            ecp.setLocaleName("ru_RU.UTF8");
            ecp.setDeskRes("1280x720");

            // The icon, title, component, UI and actions are fixed or built above; only parentDir
            // and name vary per detected file, so two finds of the same executable differ only in
            // those two values and the paths built from them.
            return new DetectedExecutableFile<>(
                    parentDir,
                    name,
                    BitmapLoader.loadOneBitmap(R.drawable.cp_heroes3),
                    "Heroes 3 of Might and Magic",
                    PurchasableComponentsRegistry.DHEROES_ALIKE,
                    new BasicStrategiesUI(new HoMM3TouchScreenControlsFactory()),
                    ecp,
                    actions
            );
        }
    }

    /**
     * Detector for "h3era.exe". Apart from the file name it matches the WoG and Classic detectors
     * exactly, including the 800x600 screen set at the end.
     */
    public static class Heroes3EraFileDetector extends SimpleExecutableFileDetector<ESApplicationState> {

        public Heroes3EraFileDetector() {
            super("h3era.exe");
        }

        @Override
        protected DetectedExecutableFile<ESApplicationState> createDescriptor(File parentDir, String name) {
            // A new list per call, typed with ? super as in the HD detector so that actions
            // declared for a supertype of ESApplicationState also fit.
            List<StartupAction<? super ESApplicationState>> actions = new ArrayList<>();

            /* One guest image per resolution, each with and without sound. */
            actions.add(new PrepareGuestImage("/home/xdroid-640x480/", parentDir));
            // As in the HD detector, each of these eight homes has a matching launch configuration
            // below with the same home string.
            actions.add(new PrepareGuestImage("/home/xdroid-muted-640x480/", parentDir));
            actions.add(new PrepareGuestImage("/home/xdroid-800x600/", parentDir));
            actions.add(new PrepareGuestImage("/home/xdroid-muted-800x600/", parentDir));
            actions.add(new PrepareGuestImage("/home/xdroid-1024x768/", parentDir));
            actions.add(new PrepareGuestImage("/home/xdroid-muted-1024x768/", parentDir));
            actions.add(new PrepareGuestImage("/home/xdroid-1280x720/", parentDir));
            actions.add(new PrepareGuestImage("/home/xdroid-muted-1280x720/", parentDir));

            // Cursor display is the only X server setting changed, passed with 9 and true to the
            // single environment configuration.
            XServerViewConfiguration xServerConf = new XServerViewConfiguration();
            xServerConf.setShowCursor(true);
            actions.add(new CreateTypicalEnvironmentConfiguration(9, xServerConf, true));

            // Here the path ends in "/h3era.exe", e.g. "/home/xdroid-640x480/.wine/dosdevices/d_",
            // then the segment for parentDir, then "/h3era.exe".
            String gameExecutableFile640x480 = "/home/xdroid-640x480/.wine/dosdevices/d_" + FileHelpers.cutExagearComponentFromPath(parentDir) + "/" + name;
            actions.add(new CreateTypicalWineLaunchConfiguration(
                    "/home/xdroid-640x480/",
                    new String[] { "wine", gameExecutableFile640x480 },
                    new String[] {
                            "HOME=/home/xdroid-640x480/",
                    },
                    "es",
                    true,
                    false
            ));

            // Muted counterpart: the home, the HOME value and the path prefix all switch to the
            // -muted- directory together.
            String gameExecutableFileMuted640x480 = "/home/xdroid-muted-640x480/.wine/dosdevices/d_" + FileHelpers.cutExagearComponentFromPath(parentDir) + "/" + name;
            actions.add(new CreateTypicalWineLaunchConfiguration(
                    "/home/xdroid-muted-640x480/",
                    new String[] { "wine", gameExecutableFileMuted640x480 },
                    new String[] {
                            "HOME=/home/xdroid-muted-640x480/",
                    },
                    "es",
                    true,
                    false
            ));

            String gameExecutableFile800x600 = "/home/xdroid-800x600/.wine/dosdevices/d_" + FileHelpers.cutExagearComponentFromPath(parentDir) + "/" + name;
            actions.add(new CreateTypicalWineLaunchConfiguration(
                    "/home/xdroid-800x600/",
                    new String[] { "wine", gameExecutableFile800x600 },
                    new String[] {
                            "HOME=/home/xdroid-800x600/",
                    },
                    "es",
                    true,
                    false
            ));

            String gameExecutableFileMuted800x600 = "/home/xdroid-muted-800x600/.wine/dosdevices/d_" + FileHelpers.cutExagearComponentFromPath(parentDir) + "/" + name;
            actions.add(new CreateTypicalWineLaunchConfiguration(
                    "/home/xdroid-muted-800x600/",
                    new String[] { "wine", gameExecutableFileMuted800x600 },
                    new String[] {
                            "HOME=/home/xdroid-muted-800x600/",
                    },

                    "es",
                    true,
                    false
            ));

            // The 1024x768 pair follows the same pattern; every launch configuration here passes
            // "es", true and false.
            String gameExecutableFile1024x768 = "/home/xdroid-1024x768/.wine/dosdevices/d_" + FileHelpers.cutExagearComponentFromPath(parentDir) + "/" + name;
            actions.add(new CreateTypicalWineLaunchConfiguration(
                    "/home/xdroid-1024x768/",
                    new String[] { "wine", gameExecutableFile1024x768 },
                    new String[] {
                            "HOME=/home/xdroid-1024x768/",
                    },
                    "es",
                    true,
                    false
            ));

            String gameExecutableFileMuted1024x768 = "/home/xdroid-muted-1024x768/.wine/dosdevices/d_" + FileHelpers.cutExagearComponentFromPath(parentDir) + "/" + name;
            actions.add(new CreateTypicalWineLaunchConfiguration(
                    "/home/xdroid-muted-1024x768/",
                    new String[] { "wine", gameExecutableFileMuted1024x768 },
                    new String[] {
                            "HOME=/home/xdroid-muted-1024x768/",
                    },
                    "es",
                    true,
                    false
            ));

            String gameExecutableFile1280x720 = "/home/xdroid-1280x720/.wine/dosdevices/d_" + FileHelpers.cutExagearComponentFromPath(parentDir) + "/" + name;
            actions.add(new CreateTypicalWineLaunchConfiguration(
                    "/home/xdroid-1280x720/",
                    new String[] { "wine", gameExecutableFile1280x720 },
                    new String[] {
                            "HOME=/home/xdroid-1280x720/",
                    },
                    "es",
                    true,
                    false
            ));

            // Last of the eight launch configurations; the remaining steps do not depend on the
            // resolution.
            String gameExecutableFileMuted1280x720 = "/home/xdroid-muted-1280x720/.wine/dosdevices/d_" + FileHelpers.cutExagearComponentFromPath(parentDir) + "/" + name;
            actions.add(new CreateTypicalWineLaunchConfiguration(
                    "/home/xdroid-muted-1280x720/",
                    new String[] { "wine", gameExecutableFileMuted1280x720 },
                    new String[] {
                            "HOME=/home/xdroid-muted-1280x720/",
                    },
                    "es",
                    true,
                    false
            ));

            // Creates the game subfolders after all launch configurations have been queued, the
            // same position as in the HD detector.
            actions.add(new ConfigureHeroes3Directory(parentDir));

            actions.add(new SetUIOverlay());

            actions.add(new StartEnvironmentService(
                    new TrayConfiguration(
                            R.drawable.tray,
                            R.string.host_app_name,
                            R.string.host_app_name
                    )
            ));

            // The list ends here, with no usage or rate-me dialogs.
            actions.add(new StartGuestApplication(true));
            actions.add(new WaitForXClientConnection());

            EnvironmentCustomisationParameters ecp = new EnvironmentCustomisationParameters();
            // 800x600 screen; the third and fourth arguments are again a tenth of the first two,
            // 80 and 60.
            ecp.setScreenInfo(new ScreenInfo(800, 600, 80, 60, 16));
            ecp.setMuteOrNot("ON");
            ecp.setLocaleName("ru_RU.UTF8");
            // The desktop resolution string matches the ScreenInfo width and height above.
            ecp.setDeskRes("800x600");

            return new DetectedExecutableFile<>(
                    parentDir,
                    name,
                    BitmapLoader.loadOneBitmap(R.drawable.cp_heroes3),
                    "Heroes 3 of Might and Magic",
                    PurchasableComponentsRegistry.DHEROES_ALIKE,
                    new BasicStrategiesUI(new HoMM3TouchScreenControlsFactory()),
                    ecp,
                    actions
            );
        }
    }

    /**
     * Detector for "h3wog.exe"; its action list and environment parameters are the same as the Era
     * detector's, value for value.
     */
    public static class Heroes3WogFileDetector extends SimpleExecutableFileDetector<ESApplicationState> {

        public Heroes3WogFileDetector() {
            super("h3wog.exe");
        }

        @Override
        protected DetectedExecutableFile<ESApplicationState> createDescriptor(File parentDir, String name) {
            // A new list per call, so no actions leak between descriptors built for different
            // directories.
            List<StartupAction<? super ESApplicationState>> actions = new ArrayList<>();

            /* One guest image per resolution, each with and without sound. */
            actions.add(new PrepareGuestImage("/home/xdroid-640x480/", parentDir));
            actions.add(new PrepareGuestImage("/home/xdroid-muted-640x480/", parentDir));
            actions.add(new PrepareGuestImage("/home/xdroid-800x600/", parentDir));
            actions.add(new PrepareGuestImage("/home/xdroid-muted-800x600/", parentDir));
            actions.add(new PrepareGuestImage("/home/xdroid-1024x768/", parentDir));
            actions.add(new PrepareGuestImage("/home/xdroid-muted-1024x768/", parentDir));
            actions.add(new PrepareGuestImage("/home/xdroid-1280x720/", parentDir));
            actions.add(new PrepareGuestImage("/home/xdroid-muted-1280x720/", parentDir));

            // Same X server setting as the other public detectors: cursor shown, everything else
            // left at its default.
            XServerViewConfiguration xServerConf = new XServerViewConfiguration();
            xServerConf.setShowCursor(true);
            actions.add(new CreateTypicalEnvironmentConfiguration(9, xServerConf, true));

            // For this detector the path ends in "/h3wog.exe", under the home given as the first
            // launch argument.
            String gameExecutableFile640x480 = "/home/xdroid-640x480/.wine/dosdevices/d_" + FileHelpers.cutExagearComponentFromPath(parentDir) + "/" + name;
            actions.add(new CreateTypicalWineLaunchConfiguration(
                    "/home/xdroid-640x480/",
                    new String[] { "wine", gameExecutableFile640x480 },
                    new String[] {
                            "HOME=/home/xdroid-640x480/",
                    },
                    "es",
                    true,
                    false
            ));

            // Muted 640x480 home; the home, the HOME value and the path prefix must change
            // together.
            String gameExecutableFileMuted640x480 = "/home/xdroid-muted-640x480/.wine/dosdevices/d_" + FileHelpers.cutExagearComponentFromPath(parentDir) + "/" + name;
            actions.add(new CreateTypicalWineLaunchConfiguration(
                    "/home/xdroid-muted-640x480/",
                    new String[] { "wine", gameExecutableFileMuted640x480 },
                    new String[] {
                            "HOME=/home/xdroid-muted-640x480/",
                    },
                    "es",
                    true,
                    false
            ));

            String gameExecutableFile800x600 = "/home/xdroid-800x600/.wine/dosdevices/d_" + FileHelpers.cutExagearComponentFromPath(parentDir) + "/" + name;
            actions.add(new CreateTypicalWineLaunchConfiguration(
                    "/home/xdroid-800x600/",
                    new String[] { "wine", gameExecutableFile800x600 },
                    new String[] {
                            "HOME=/home/xdroid-800x600/",
                    },
                    "es",
                    true,
                    false
            ));

            String gameExecutableFileMuted800x600 = "/home/xdroid-muted-800x600/.wine/dosdevices/d_" + FileHelpers.cutExagearComponentFromPath(parentDir) + "/" + name;
            actions.add(new CreateTypicalWineLaunchConfiguration(
                    "/home/xdroid-muted-800x600/",
                    new String[] { "wine", gameExecutableFileMuted800x600 },
                    new String[] {
                            "HOME=/home/xdroid-muted-800x600/",
                    },
                    "es",
                    true,
                    false
            ));

            String gameExecutableFile1024x768 = "/home/xdroid-1024x768/.wine/dosdevices/d_" + FileHelpers.cutExagearComponentFromPath(parentDir) + "/" + name;
            actions.add(new CreateTypicalWineLaunchConfiguration(
                    "/home/xdroid-1024x768/",
                    new String[] { "wine", gameExecutableFile1024x768 },
                    new String[] {
                            "HOME=/home/xdroid-1024x768/",
                    },
                    "es",
                    true,
                    false
            ));

            String gameExecutableFileMuted1024x768 = "/home/xdroid-muted-1024x768/.wine/dosdevices/d_" + FileHelpers.cutExagearComponentFromPath(parentDir) + "/" + name;
            actions.add(new CreateTypicalWineLaunchConfiguration(
                    "/home/xdroid-muted-1024x768/",
                    new String[] { "wine", gameExecutableFileMuted1024x768 },
                    new String[] {
                            "HOME=/home/xdroid-muted-1024x768/",
                    },
                    "es",
                    true,
                    false
            ));

            String gameExecutableFile1280x720 = "/home/xdroid-1280x720/.wine/dosdevices/d_" + FileHelpers.cutExagearComponentFromPath(parentDir) + "/" + name;
            actions.add(new CreateTypicalWineLaunchConfiguration(
                    "/home/xdroid-1280x720/",
                    new String[] { "wine", gameExecutableFile1280x720 },
                    new String[] {
                            "HOME=/home/xdroid-1280x720/",
                    },
                    "es",
                    true,
                    false
            ));

            // Muted 1280x720 is the last launch configuration, in the same order as the
            // PrepareGuestImage calls.
            String gameExecutableFileMuted1280x720 = "/home/xdroid-muted-1280x720/.wine/dosdevices/d_" + FileHelpers.cutExagearComponentFromPath(parentDir) + "/" + name;
            actions.add(new CreateTypicalWineLaunchConfiguration(
                    "/home/xdroid-muted-1280x720/",
                    new String[] { "wine", gameExecutableFileMuted1280x720 },
                    new String[] {
                            "HOME=/home/xdroid-muted-1280x720/",
                    },
                    "es",
                    true,
                    false
            ));

            // Added after the launch configurations, as in the HD and Era detectors.
            actions.add(new ConfigureHeroes3Directory(parentDir));

            actions.add(new SetUIOverlay());

            actions.add(new StartEnvironmentService(
                    new TrayConfiguration(
                            R.drawable.tray,
                            R.string.host_app_name,
                            R.string.host_app_name
                    )
            ));

            // Guest start and X client wait close the list.
            actions.add(new StartGuestApplication(true));
            actions.add(new WaitForXClientConnection());

            EnvironmentCustomisationParameters ecp = new EnvironmentCustomisationParameters();
            // 800x600, with 80 and 60 as a tenth of width and height, as in the Era detector.
            ecp.setScreenInfo(new ScreenInfo(800, 600, 80, 60, 16));
            ecp.setMuteOrNot("ON");
            ecp.setLocaleName("ru_RU.UTF8");
            // The desktop resolution string repeats the ScreenInfo width and height.
            ecp.setDeskRes("800x600");

            return new DetectedExecutableFile<>(
                    parentDir,
                    name,
                    BitmapLoader.loadOneBitmap(R.drawable.cp_heroes3),
                    "Heroes 3 of Might and Magic",
                    PurchasableComponentsRegistry.DHEROES_ALIKE,
                    new BasicStrategiesUI(new HoMM3TouchScreenControlsFactory()),
                    ecp,
                    actions
            );
        }
    }

    /**
     * Detector for "heroes3.exe", the same file name the abstract detector's path example uses;
     * the steps match the Era and WoG detectors.
     */
    public static class Heroes3ClassicFileDetector extends SimpleExecutableFileDetector<ESApplicationState> {

        public Heroes3ClassicFileDetector() {
            super("heroes3.exe");
        }

        @Override
        protected DetectedExecutableFile<ESApplicationState> createDescriptor(File parentDir, String name) {
            // The list is built from scratch on each call, using ? super as in the other public
            // detectors.
            List<StartupAction<? super ESApplicationState>> actions = new ArrayList<>();

            /* One guest image per resolution, each with and without sound. */
            actions.add(new PrepareGuestImage("/home/xdroid-640x480/", parentDir));
            actions.add(new PrepareGuestImage("/home/xdroid-muted-640x480/", parentDir));
            actions.add(new PrepareGuestImage("/home/xdroid-800x600/", parentDir));
            actions.add(new PrepareGuestImage("/home/xdroid-muted-800x600/", parentDir));
            actions.add(new PrepareGuestImage("/home/xdroid-1024x768/", parentDir));
            actions.add(new PrepareGuestImage("/home/xdroid-muted-1024x768/", parentDir));
            actions.add(new PrepareGuestImage("/home/xdroid-1280x720/", parentDir));
            actions.add(new PrepareGuestImage("/home/xdroid-muted-1280x720/", parentDir));

            // Cursor shown; this is the one X server setting the public detectors change.
            XServerViewConfiguration xServerConf = new XServerViewConfiguration();
            xServerConf.setShowCursor(true);
            actions.add(new CreateTypicalEnvironmentConfiguration(9, xServerConf, true));

            // Here the path ends in "/heroes3.exe", e.g.
            // "/home/xdroid-640x480/.wine/dosdevices/d_", then the segment for parentDir, then
            // "/heroes3.exe".
            String gameExecutableFile640x480 = "/home/xdroid-640x480/.wine/dosdevices/d_" + FileHelpers.cutExagearComponentFromPath(parentDir) + "/" + name;
            actions.add(new CreateTypicalWineLaunchConfiguration(
                    "/home/xdroid-640x480/",
                    new String[] { "wine", gameExecutableFile640x480 },
                    new String[] {
                            "HOME=/home/xdroid-640x480/",
                    },
                    "es",
                    true,
                    false
            ));

            // Muted 640x480 counterpart, with the home, the HOME value and the path prefix all on
            // the -muted- directory.
            String gameExecutableFileMuted640x480 = "/home/xdroid-muted-640x480/.wine/dosdevices/d_" + FileHelpers.cutExagearComponentFromPath(parentDir) + "/" + name;
            actions.add(new CreateTypicalWineLaunchConfiguration(
                    "/home/xdroid-muted-640x480/",
                    new String[] { "wine", gameExecutableFileMuted640x480 },
                    new String[] {
                            "HOME=/home/xdroid-muted-640x480/",
                    },
                    "es",
                    true,
                    false
            ));

            String gameExecutableFile800x600 = "/home/xdroid-800x600/.wine/dosdevices/d_" + FileHelpers.cutExagearComponentFromPath(parentDir) + "/" + name;
            actions.add(new CreateTypicalWineLaunchConfiguration(
                    "/home/xdroid-800x600/",
                    new String[] { "wine", gameExecutableFile800x600 },
                    new String[] {
                            "HOME=/home/xdroid-800x600/",
                    },
                    "es",
                    true,
                    false
            ));

            String gameExecutableFileMuted800x600 = "/home/xdroid-muted-800x600/.wine/dosdevices/d_" + FileHelpers.cutExagearComponentFromPath(parentDir) + "/" + name;
            actions.add(new CreateTypicalWineLaunchConfiguration(
                    "/home/xdroid-muted-800x600/",
                    new String[] { "wine", gameExecutableFileMuted800x600 },
                    new String[] {
                            "HOME=/home/xdroid-muted-800x600/",
                    },
                    "es",
                    true,
                    false
            ));

            String gameExecutableFile1024x768 = "/home/xdroid-1024x768/.wine/dosdevices/d_" + FileHelpers.cutExagearComponentFromPath(parentDir) + "/" + name;
            actions.add(new CreateTypicalWineLaunchConfiguration(
                    "/home/xdroid-1024x768/",
                    new String[] { "wine", gameExecutableFile1024x768 },
                    new String[] {
                            "HOME=/home/xdroid-1024x768/",
                    },
                    "es",
                    true,
                    false
            ));

            String gameExecutableFileMuted1024x768 = "/home/xdroid-muted-1024x768/.wine/dosdevices/d_" + FileHelpers.cutExagearComponentFromPath(parentDir) + "/" + name;
            actions.add(new CreateTypicalWineLaunchConfiguration(
                    "/home/xdroid-muted-1024x768/",
                    new String[] { "wine", gameExecutableFileMuted1024x768 },
                    new String[] {
                            "HOME=/home/xdroid-muted-1024x768/",
                    },
                    "es",
                    true,
                    false
            ));

            // The 1280x720 homes are prepared and configured here even though this detector's
            // screen parameters below are 800x600.
            String gameExecutableFile1280x720 = "/home/xdroid-1280x720/.wine/dosdevices/d_" + FileHelpers.cutExagearComponentFromPath(parentDir) + "/" + name;
            actions.add(new CreateTypicalWineLaunchConfiguration(
                    "/home/xdroid-1280x720/",
                    new String[] { "wine", gameExecutableFile1280x720 },
                    new String[] {
                            "HOME=/home/xdroid-1280x720/",
                    },
                    "es",
                    true,
                    false
            ));

            String gameExecutableFileMuted1280x720 = "/home/xdroid-muted-1280x720/.wine/dosdevices/d_" + FileHelpers.cutExagearComponentFromPath(parentDir) + "/" + name;
            actions.add(new CreateTypicalWineLaunchConfiguration(
                    "/home/xdroid-muted-1280x720/",
                    new String[] { "wine", gameExecutableFileMuted1280x720 },
                    new String[] {
                            "HOME=/home/xdroid-muted-1280x720/",
                    },
                    "es",
                    true,
                    false
            ));

            // The game subfolders are created in parentDir, the directory where heroes3.exe was
            // found.
            actions.add(new ConfigureHeroes3Directory(parentDir));

            actions.add(new SetUIOverlay());

            actions.add(new StartEnvironmentService(
                    new TrayConfiguration(
                            R.drawable.tray,
                            R.string.host_app_name,
                            R.string.host_app_name
                    )
            ));

            // Same closing steps as the other public detectors, with no dialogs.
            actions.add(new StartGuestApplication(true));
            actions.add(new WaitForXClientConnection());

            EnvironmentCustomisationParameters ecp = new EnvironmentCustomisationParameters();
            // 800x600 screen, with 80 and 60 as a tenth of width and height.
            ecp.setScreenInfo(new ScreenInfo(800, 600, 80, 60, 16));
            ecp.setMuteOrNot("ON");
            ecp.setLocaleName("ru_RU.UTF8");
            // The desktop resolution string must describe the same size as the ScreenInfo above.
            ecp.setDeskRes("800x600");

            // The descriptor carries this call's parentDir, name and action list together with the
            // same icon, title and UI as the other detectors.
            return new DetectedExecutableFile<>(
                    parentDir,
                    name,
                    BitmapLoader.loadOneBitmap(R.drawable.cp_heroes3),
                    "Heroes 3 of Might and Magic",
                    PurchasableComponentsRegistry.DHEROES_ALIKE,
                    new BasicStrategiesUI(new HoMM3TouchScreenControlsFactory()),
                    ecp,
                    actions
            );
        }
    }
}
