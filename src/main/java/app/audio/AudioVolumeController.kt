/*
 * Sets a stream's volume through the system AudioManager, passing zero flags so no volume UI is
 * shown.
 */
package app.audio

import android.content.Context
import android.media.AudioManager

class AudioVolumeController(context: Context) {
    @JvmField
    var audioManager: AudioManager =
        context.getSystemService(Context.AUDIO_SERVICE) as AudioManager

    fun setVolume(streamType: Int, volume: Int) {
        audioManager.setStreamVolume(streamType, volume, 0)
    }
}
