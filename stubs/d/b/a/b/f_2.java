// Part of the playerlib stand-in (com.beraldo.playerlib): the holder of a PlayerService's player, field a.
package d.b.a.b;

import com.google.android.exoplayer2.ExoPlayer;

public final class f_2 {
    public final ExoPlayer a = new ExoPlayer();
}
