// STAND-IN for the Fabric SDK (io.fabric.sdk.android), which no registry serves. Only what the PEC
// payment module calls: with(context, kits), which starts the kits once per process.
package io.fabric.sdk.android;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class Fabric {
    private static final List<Object> KITS = new ArrayList<>();

    public static synchronized void with(Context context, Object... kits) {
        for (Object kit : kits) {
            boolean started = false;
            for (Object running : KITS) {
                started |= running.getClass() == kit.getClass();
            }
            if (!started) {
                KITS.add(kit);
                Log.i("Fabric", "started " + kit.getClass().getName() + " for " + context.getPackageName());
            }
        }
    }
}
