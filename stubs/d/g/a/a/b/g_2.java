// Part of the ExoPlayer stand-in: the desugared default methods of AudioListener (no-ops, like the real defaults).
package d.g.a.a.b;

import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.audio.AudioListener;

public final class g_2 {
    public static void a(AudioListener listener, AudioAttributes attributes) {
    }

    public static void a(AudioListener listener, float volume) {
    }
}
