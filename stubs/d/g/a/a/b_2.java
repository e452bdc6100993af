// Part of the ExoPlayer stand-in: the desugared default methods of Player.EventListener (no-ops, like the real defaults).
package d.g.a.a;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;

public final class b_2 {
    public static void a(Player.EventListener listener) {
    }

    public static void a(Player.EventListener listener, boolean isLoading) {
    }

    public static void b(Player.EventListener listener, boolean shuffleModeEnabled) {
    }

    public static void a(Player.EventListener listener, int reason) {
    }

    public static void b(Player.EventListener listener, int repeatMode) {
    }

    public static void a(Player.EventListener listener, PlaybackParameters parameters) {
    }

    public static void a(Player.EventListener listener, ExoPlaybackException error) {
    }

    public static void a(Player.EventListener listener, Timeline timeline, Object manifest, int reason) {
    }

    public static void a(Player.EventListener listener, TrackGroupArray groups, TrackSelectionArray selections) {
    }
}
