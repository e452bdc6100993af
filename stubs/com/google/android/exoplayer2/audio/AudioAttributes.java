// Stand-in for ExoPlayer's AudioAttributes (library not served here): only named in listener signatures.
package com.google.android.exoplayer2.audio;

public class AudioAttributes {
}
