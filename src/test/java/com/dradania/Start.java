package com.dradania;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServers;

/**
 * The app's start under Robolectric, its host here: starts the stand-in servers from the data file
 * nightclub.data (default stubs/server/venue.json), points the app's settings at them, then runs
 * the app from the launcher activity for nightclub.start.seconds (default 20) and prints each
 * screen it reaches. Run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        StandInServers servers = new StandInServers(
                StandInServers.read(System.getProperty("nightclub.data", "stubs/server/venue.json"))).start(0);
        servers.setAppSettings();
        new AppHost(true).launch().run(1000L * Integer.getInteger("nightclub.start.seconds", 20));
    }
}
