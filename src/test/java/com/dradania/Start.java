package com.dradania;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's start under Robolectric, its host here: runs the app from the launcher activity for
 * nightclub.start.seconds (default 20) and prints each screen it reaches. Run it with the README's
 * start command.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() {
        new AppHost(true).launch().run(1000L * Integer.getInteger("nightclub.start.seconds", 20));
    }
}
