// Stand-in for ExoPlayer's TrackGroupArray (library not served here): only named in listener signatures.
package com.google.android.exoplayer2.source;

public class TrackGroupArray {
}
