package com.dralatec.traceback.ads;

import android.content.Context;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Looks up the apps installed on the device, on a thread of its own.
 */
public final class PackageScanner {
    private final Context context;
    /**
     * One worker thread: tasks run one at a time, in the order given.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public interface PackageNamesCallback {
        void onPackageNames(List<String> packageNames);
    }

    public PackageScanner(Context context) {
        // Keeps the application context, so a passed activity is not held by this scanner.
        this.context = context.getApplicationContext();
    }

    public void execute(Runnable task) {
        executor.execute(task);
    }

    /** Tells the callback, from this scanner's thread, which of the packages are installed. */
    public void fetchInstalledPackages(final List<String> packageNames, final PackageNamesCallback callback) {
        execute(new TaskWrapper(new Runnable() {
            @Override
            public void run() {
                List<String> installed = new ArrayList<>();
                // An empty list still calls back, with an empty list. Names come back in the order
                // given.
                for (String packageName : packageNames) {
                    if (isInstalled(packageName)) {
                        installed.add(packageName);
                    }
                }
                // The callback runs on the scanner thread, so a slow callback delays every later
                // task.
                callback.onPackageNames(installed);
            }
        }));
    }

    /** When the package was installed, or 0 where it isn't. */
    public long getFirstInstallTime(String packageName) {
        try {
            // Milliseconds since the epoch.
            return context.getPackageManager().getPackageInfo(packageName, 0).firstInstallTime;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    /** Whether the package is installed. */
    public boolean isInstalled(String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
