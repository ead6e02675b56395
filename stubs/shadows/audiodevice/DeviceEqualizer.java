// Stand-in for the audio device, not part of the app: every run and test loads it through
// robolectric.properties (shadows=audiodevice.DeviceEqualizer,audiodevice.DeviceVisualizer).
package audiodevice;

import android.media.audiofx.Equalizer;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowEqualizer;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Optional;

/**
 * Answers what a device's five-band equalizer reports for values never set: levels -1500..1500
 * mB, band level 0, a centre frequency per band (milliHz) and preset 0.
 */
@Implements(Equalizer.class)
public class DeviceEqualizer extends ShadowEqualizer {
    private static final int[] CENTER_FREQS = {60000, 230000, 910000, 3600000, 14000000};

    /**
     * parameter holds the parameter id, then the band for per-band parameters, as native-order ints.
     */
    @Override
    protected Optional<ByteBuffer> getDefaultParameter(ByteBuffer parameter) {
        ByteBuffer param = parameter.duplicate().order(ByteOrder.nativeOrder());
        ByteBuffer value = ByteBuffer.allocate(4).order(ByteOrder.nativeOrder());
        // Gives the same answers on every run, while a device's Equalizer reads them from its
        // audio engine. A band index above 4 throws ArrayIndexOutOfBoundsException.
        switch (param.getInt(0)) {
            case Equalizer.PARAM_LEVEL_RANGE:
                value.putShort((short) -1500).putShort((short) 1500);
                break;
            case Equalizer.PARAM_BAND_LEVEL:
            case Equalizer.PARAM_CURRENT_PRESET:
                value.putShort((short) 0);
                break;
            case Equalizer.PARAM_CENTER_FREQ:
                value.putInt(CENTER_FREQS[param.getInt(4)]);
                break;
            default:
                return super.getDefaultParameter(parameter);
        }
        value.flip();
        return Optional.of(value);
    }
}
