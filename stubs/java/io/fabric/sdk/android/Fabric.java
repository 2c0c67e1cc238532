/*
 * Stand-in for Fabric (crash-report service, not served): holds the app's kits and starts them.
 */
package io.fabric.sdk.android;

import android.content.Context;

import java.util.Arrays;
import java.util.List;

/**
 * Kits start synchronously on the calling thread, inside the first with() call only, unlike
 * Fabric, which initializes them on background threads; later calls return the first instance and
 * ignore their argument.
 */
public class Fabric {

    private static Fabric singleton;

    private final Context context;
    private final List<Kit> kits;
    private final boolean debuggable;

    private Fabric(Context context, List<Kit> kits, boolean debuggable) {
        this.context = context;
        this.kits = kits;
        this.debuggable = debuggable;
    }

    public static synchronized Fabric with(Fabric fabric) {
        if (singleton == null) {
            singleton = fabric;
            for (Kit kit : fabric.kits) {
                kit.onStart(fabric.context, fabric.debuggable);
            }
        }
        return singleton;
    }

    public static class Builder {
        private final Context context;
        private List<Kit> kits = Arrays.asList();
        private boolean debuggable;

        public Builder(Context context) {
            this.context = context.getApplicationContext();
        }

        public Builder kits(Kit... kits) {
            this.kits = Arrays.asList(kits);
            return this;
        }

        public Builder debuggable(boolean debuggable) {
            this.debuggable = debuggable;
            return this;
        }

        public Fabric build() {
            return new Fabric(context, kits, debuggable);
        }
    }
}
