// Stand-in for ExoPlayer's Timeline (library not served here): only named in listener signatures.
package com.google.android.exoplayer2;

public class Timeline {
}
