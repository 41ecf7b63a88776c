/*
 * Static helpers that choose camera settings from the options a device reports: a preview size
 * close to the screen, and a focus mode from a preferred list.
 */
package sk.ixneto.servicebook;

import android.graphics.Point;
import android.hardware.Camera;

import java.util.List;

public abstract class CameraSetup {
    private static final String[] OPTIMAL_FOCUS_MODES = {Camera.Parameters.FOCUS_MODE_AUTO};

    public static Camera.Size getOptimalPreviewSize(List<Camera.Size> sizes, Point screenResolution) {
        Camera.Size optimalSize = null;
        // Screen width over height. Sizes within 0.1 of it count as matches, so a 1920x1080 screen
        // (1.78) accepts 1280x720 (1.78) but not 640x480 (1.33).
        double targetRatio = (double) screenResolution.x / screenResolution.y;
        int targetHeight = screenResolution.y;
        double minDiff = Double.MAX_VALUE;
        double minDiff2 = Double.MAX_VALUE;
        for (Camera.Size size : sizes) {
            double ratio = (double) size.width / size.height;
            if (Math.abs(ratio - targetRatio) <= 0.1d) {
                // Among matching ratios, keeps the height nearest the screen's; because the
                // comparison is strict, the earlier size wins a tie.
                if (Math.abs(size.height - targetHeight) < minDiff) {
                    optimalSize = size;
                    minDiff = Math.abs(size.height - targetHeight);
                }
            }
        }
        // No size matches the screen aspect ratio; fall back to the closest height
        if (optimalSize == null) {
            for (Camera.Size size2 : sizes) {
                if (Math.abs(size2.height - targetHeight) < minDiff2) {
                    optimalSize = size2;
                    minDiff2 = Math.abs(size2.height - targetHeight);
                }
            }
        }
        // Null only when sizes is empty, since the fallback loop picks at least the first size.
        return optimalSize;
    }

    public static String getOptimalFocusMode(List<String> supportedModes) {
        return getFirstMatch(supportedModes, OPTIMAL_FOCUS_MODES);
    }

    /**
     * Returns the first entry of desired, in desired's order, that available contains; returns
     * null when available is null or nothing matches.
     */
    public static String getFirstMatch(List<String> available, String... desired) {
        if (available != null) {
            for (String mode : desired) {
                if (available.contains(mode)) {
                    return mode;
                }
            }
            return null;
        }
        return null;
    }
}
