// Stand-in for the audio device, not part of the app: every run and test loads it through
// robolectric.properties (shadows=audiodevice.DeviceEqualizer,audiodevice.DeviceVisualizer).
package audiodevice;

import android.media.audiofx.Visualizer;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowVisualizer;

/**
 * Answers the capture size range and maximum capture rate (milliHz) a device reports.
 */
@Implements(Visualizer.class)
public class DeviceVisualizer extends ShadowVisualizer {

    @Implementation
    protected static int[] getCaptureSizeRange() {
        // Fixed for every run; on a device, Visualizer asks the audio engine.
        return new int[]{128, 1024};
    }

    @Implementation
    protected static int getMaxCaptureRate() {
        return 20000;
    }
}
