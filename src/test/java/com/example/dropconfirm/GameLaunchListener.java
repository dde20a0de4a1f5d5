package com.example.dropconfirm;

import net.minecraftforge.launcher.Launcher;

import org.junit.platform.launcher.LauncherSession;
import org.junit.platform.launcher.LauncherSessionListener;

/** Runs the tests in the stand-in launcher, where the mixins are woven. */
public class GameLaunchListener implements LauncherSessionListener {
    /**
     * JUnit loads test classes through the context class loader, so this makes them and the game
     * classes load with the mixins woven in.
     */
    @Override
    public void launcherSessionOpened(LauncherSession session) { Thread.currentThread().setContextClassLoader(Launcher.boot("dropconfirm.mixins.json")); }
}
