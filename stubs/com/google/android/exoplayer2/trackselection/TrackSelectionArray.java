// Stand-in for ExoPlayer's TrackSelectionArray (library not served here): only named in listener signatures.
package com.google.android.exoplayer2.trackselection;

public class TrackSelectionArray {
}
