/*
 * Drives the radio player screen by tying a PlayerView to a foreground streaming service, an
 * ExoPlayer, connectivity updates and a shake detector. attachView must run first. It stores the
 * view and creates the volume controller that restoreVolume and playBombSound need. It also
 * subscribes to connectivity changes into router, binds to PlayerService if one is already
 * running, and registers and starts the shake detector. togglePlayback starts and binds the
 * service when nothing is playing, attachExoPlayer hooks listeners onto a player, and
 * onPlayerStateChanged derives the playing flag and loading indicator. detachView undoes these
 * steps and clears the view, while resumeShakeDetection and stopShakeDetection switch the shake
 * service on and off in between.
 */
package app.player.impl

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.MediaPlayer
import android.preference.PreferenceManager
import app.audio.AudioVolumeController
import app.common.component.AppComponent
import app.interceptor.RadioApiClient
import app.model.StatusModel
import app.mvp.base.BasePresenter
import app.util.SocialLinks
import androidx.core.content.ContextCompat
import com.github.pwittchen.reactivenetwork.library.rx2.network.observing.NetworkObservingStrategy
import com.github.pwittchen.reactivenetwork.library.rx2.network.observing.strategy.LollipopNetworkObservingStrategy
import com.github.pwittchen.reactivenetwork.library.rx2.network.observing.strategy.MarshmallowNetworkObservingStrategy
import com.github.pwittchen.reactivenetwork.library.rx2.network.observing.strategy.PreLollipopNetworkObservingStrategy
import com.beraldo.playerlib.PlayerService
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import ir.selbenex.app.R
import ir.selbenex.app.mvp.service.MyFirebaseMessagingService
import ir.selbenex.app.mvp.ui.player.PlayerActivity
import log.Timber
import shake.config.ShakeController
import shake.config.ShakeConfig
import retrofit2.Call
import safety.com.br.android_shake_detector.core.ShakeBroadCastReceiver
import safety.com.br.android_shake_detector.core.ShakeService

class PlayerPresenter2(c: AppComponent, lifecycle: CompositeDisposable, private val preferences: SocialLinks) : BasePresenter<PlayerView>(c, lifecycle) , PlayerPresenter {

    /**
     * Refers to the same SocialLinks object passed to the constructor.
     */
    @JvmField
    val navigator = preferences

    /**
     * Reads and writes go straight through to the base class's view property.
     */
    private var mView: PlayerView?
        get() = view
        set(value) {
            view = value
        }

    /**
     * Assigned in attachView; restoreVolume and playBombSound throw
     * UninitializedPropertyAccessException if they run before it.
     */
    lateinit var volume: AudioVolumeController
    private val apiClient = RadioApiClient.getInstance()
    /**
     * Cancelled and cleared by cancelCall, which detachView runs.
     */
    @JvmField
    var pendingCall: Call<StatusModel>? = null
    @JvmField
    var paused = false

    /**
     * The loading indicator is turned off only when not paused, so a paused screen keeps its
     * current indicator.
     */
    fun cancelCall() {
        pendingCall?.cancel()
        pendingCall = null
        if (!paused)
            mView?.setLoading(false)
    }

    @JvmField
    var restartAllowed = true
    /**
     * Recomputed by onPlayerStateChanged; togglePlayback uses it to choose between updating
     * progress and starting the service.
     */
    @JvmField
    var playing = false
    /**
     * Set by playBombSound to block overlapping playback and to make restoreVolume raise stream 3
     * to its maximum.
     */
    var bombPlaying = false
    var exoPlayer: ExoPlayer? = null
    var shakeDetector: ShakeController? = null
    /**
     * Tracks whether the shake service is running, so resume and stop act only on a real change.
     */
    private var shakeRegistered = false

    override fun detachView() {
        Timber.c.d("onDetach")
        exoPlayer?.removeListener(playerListener)
        exoPlayer?.audioComponent?.removeAudioListener(audioSessionListener)
        mView?.unbindService2(serviceConnection)
        mView?.resetPlayer()
        mView?.let {
            // The shake service is stopped only if attachView got far enough to create a detector.
            if (shakeDetector != null) {
                val context = it.context()
                context.stopService(Intent(context, ShakeService::class.java))
            }
            val controller = shakeDetector
            if (controller != null) {
                val context = it.context()
                val receiver = controller.receiver
                if (receiver != null) {
                    // Unregisters the receiver that attachView registered, using the same view
                    // context.
                    context.unregisterReceiver(receiver)
                }
            }
        }
        // Runs while mView is still set, so the loading indicator can be cleared before the view
        // is dropped.
        cancelCall()
        // Ends the connectivity subscription that attachView added to router.
        router.dispose()
        mView = null
    }

    /**
     * -1 means no saved level; playBombSound stores the stream 3 level here before raising it.
     */
    var savedVolume = -1

    /**
     * Cases are checked in order. While the bomb sound plays, stream 3 goes to its maximum.
     * Otherwise a saved level is put back once and reset to -1. Failing both, a level below 2 is
     * raised to 2, so 0 or 1 becomes 2 while 5 stays.
     */
    fun restoreVolume() {
        if (bombPlaying) {
            volume.setVolume(3, volume.audioManager.getStreamMaxVolume(3))
        } else if (savedVolume > -1) {
            volume.audioManager.setStreamVolume(3, savedVolume, 0)
            savedVolume = -1
        } else if (volume.audioManager.getStreamVolume(3) < 2) {
            volume.audioManager.setStreamVolume(3, 2, 0)
        }
    }

    fun refreshView() {
        mView?.showError()
    }

    fun refreshViewOf() {
        mView?.showError()
    }

    private val audioSessionListener = AudioSessionListener(this)

    fun playBombSound() {
        if (!bombPlaying && mView != null) {
            bombPlaying = true

            // The level is saved first; restoreVolume then sees bombPlaying and goes to maximum.
            savedVolume = volume.audioManager.getStreamVolume(3)
            restoreVolume()

            val afd = mView!!.context().assets.openFd("bomBomDamash.mp3")
            val player = MediaPlayer()
            player.setDataSource(afd.fileDescriptor, afd.startOffset, afd.length)
            // MediaPlayer allows the descriptor to be closed once setDataSource has returned.
            afd.close()
            // prepare is synchronous, so start can follow directly without a prepared callback.
            player.prepare()
            player.setOnCompletionListener(CompletionListener(this@PlayerPresenter2))
            player.start()
        }
    }

    private val serviceConnection = PlayerServiceConnection(this)

    /**
     * Needs an attached view, since mView!! throws when it is null.
     */
    fun togglePlayback() {
        if (playing) {
            mView?.updateProgress()
        } else {
            Timber.c.d("startPlayerService")

            PlayerService.d.a(R.mipmap.ic_launcher)
            PlayerService.d.a(PlayerActivity::class.java)
            PlayerService.d.a(false)

            val context = mView!!.context()

            val startPlayerService = Intent(context, PlayerService::class.java).apply {
                putExtra("URL", "http://station.stream-host.example:8080/live")
            }

            // Makes stream 3 audible, following restoreVolume's rules, before playback starts.
            restoreVolume()
            // The service is started as a foreground service and then bound with the same intent,
            // which connects serviceConnection.
            ContextCompat.startForegroundService(mView!!.context(), startPlayerService)

            mView!!.bindService2(startPlayerService, serviceConnection)
        }
    }

    override fun attachView(findViewById: PlayerView) {
        Timber.c.d("onAttach")
        mView = findViewById
        val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(mView!!.context())
        // A missing preference gives repeat mode 0.
        mView!!.setRepeatMode(sharedPreferences.getInt("VISUALIZER_COUNTER", 0))

        val c = mView!!.context()

        // Pick the observing strategy that fits the SDK level.
        val strategy: NetworkObservingStrategy = when {
            android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M -> MarshmallowNetworkObservingStrategy()
            android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP -> LollipopNetworkObservingStrategy()
            else -> PreLollipopNetworkObservingStrategy()
        }
        // Checked before subscribing, so nothing is added to the router for a null
        // context.
        if (c == null) {
            throw IllegalArgumentException("context == null")
        }
        // Connectivity is observed on the io scheduler and delivered on the main thread to
        // MetadataConsumer. The disposable goes into router so detachView can end it.
        val disposable = strategy.observeNetworkConnectivity(c).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(MetadataConsumer(this@PlayerPresenter2))
        router.add(disposable)

        volume = AudioVolumeController(mView!!.context())
        val manager = mView!!.context().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        var playerServiceRunning = false
        // Looks for an existing PlayerService by class name. Binding happens only if one is found,
        // so reattaching to a running stream does not start a new one.
        for (info in manager.getRunningServices(Integer.MAX_VALUE)) {
            if (PlayerService::class.java.getName() == info.service.className) {
                playerServiceRunning = true
                break
            }
        }

        if (playerServiceRunning) {
            // If service is running, attempt to bind to it.
            mView!!.bindService2(Intent(mView!!.context(), PlayerService::class.java), serviceConnection)
        }

        // Configure the shake detector, register its receiver and start its service.
        val config = ShakeConfig()
        config.background = true
        config.interval = 1000
        config.shakeCount = 2
        config.sensibility = 2.0f
        val detector = ShakeController(config)
        val context = mView!!.context()
        // The receiver is registered for both actions before the config is saved and the service
        // started, so the service's broadcasts already have a listener.
        detector.receiver = ShakeBroadCastReceiver(PlayerCallback(this))
        val filter = IntentFilter()
        filter.addAction("shake.detector")
        filter.addAction("private.shake.detector")
        context.registerReceiver(detector.receiver, filter)
        detector.persistConfig(context)
        context.startService(Intent(context, ShakeService::class.java))
        shakeDetector = detector
        // Marked as running so resumeShakeDetection does not start a second service.
        shakeRegistered = true
    }

    fun attachExoPlayer(player: ExoPlayer) {
        exoPlayer = player
        // A session id of 0 or less is not passed to the view; the audio listener is added either
        // way. The !! calls throw if the player has no audio component.
        if (player.audioComponent!!.audioSessionId > 0) {
            mView?.setAudioSessionId(player.audioComponent!!.audioSessionId)
        }
        player.audioComponent!!.addAudioListener(audioSessionListener)
    }

    val playerListener = PlayerEventListener(this)

    fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        Timber.c.d("playerStateChanged    $playWhenReady       $playbackState")

        // For example, playWhenReady true with BUFFERING gives playing false and loading true,
        // while a paused player at READY gives both false.
        playing = playWhenReady && playbackState == Player.STATE_READY

        mView?.setLoading(playing || playbackState == Player.STATE_BUFFERING)
    }

    override fun showMessageFromIntent(intent: Intent) {
        // A missing body extra shows nothing.
        val messageBody = intent.getStringExtra(MyFirebaseMessagingService.getBodyKey())
        Timber.c.b("messageBody    $messageBody")

        messageBody?.let {
            mView?.showTitle(it)
        }
    }

    fun resetView() {
        mView?.setLoading(false)
        mView?.showBuffering()
    }

    // Shake Detection

    override fun resumeShakeDetection() {
        // Restarts the shake service only if a detector exists and it is currently stopped; the
        // config is saved again before starting.
        Timber.c.d("onResume")
        mView?.let {
            val detector = shakeDetector
            if (detector != null && !shakeRegistered) {
                val context = it.context()
                detector.persistConfig(context)
                detector.startShakeService(context)

                shakeRegistered = true
            }
        }
    }

    override fun stopShakeDetection() {
        Timber.c.d("onStop")
        mView?.let {
            val detector = shakeDetector
            if (detector != null && shakeRegistered) {
                // Only the service is stopped; the receiver stays registered, so a later resume
                // needs no new registration.
                detector.stopShakeService(it.context())

                shakeRegistered = false
            }
        }
    }
}
