/*
 * Presenter for the player screen. attachView first shows any info cached under the preference key
 * "old". It then enqueues a fresh info request, whose PlayerInfoCallback replaces and re-caches
 * that info, shows a fixed banner URL, and creates the volume controller. detachView cancels the
 * request, disposes the CompositeDisposable and drops the view. PlaybackCompletionListener clears
 * isPlaying and calls adjustVolume, and normalizeDigits cleans the text fields before display.
 */
package app.mvp.player;

import android.content.Context;
import android.preference.PreferenceManager;

import i.d.b.h_2;
import kotlin.text.StringsKt;

import retrofit2.Retrofit;

import app.audio.AudioVolumeController;
import app.common.component.AppComponent;
import app.json.GsonHelper;
import app.interceptor.RadioApiClient;
import app.api.RadioSpecApi;
import app.model.InfoModel;
import app.mvp.base.BasePresenter;
import app.util.SocialLinks;

public final class RadioPlayerPresenter extends BasePresenter<PlayerView> implements PlayerPresenter {
	
	/**
	 * This is set only in attachView, so adjustVolume reaches its null branch if it runs before
	 * the first attach.
	 */
	public AudioVolumeController volumeController;
	public retrofit2.Call<InfoModel> call;
	/**
	 * Info last loaded, set from the cache in attachView and replaced by PlayerInfoCallback.
	 */
	public InfoModel radioInfo;
	public final RadioApiClient apiClient;
	public final SocialLinks intentHelper;
	public boolean isPlaying;
	/**
	 * Stream volume to restore, or -1 when none is saved. It starts at -1, and adjustVolume sets
	 * it back to -1 after restoring.
	 */
	public int savedVolume;
	public int retryCount;

	public final void adjustVolume() {
		// There are three cases. While playing, the stream is set to its maximum. Otherwise a
		// saved volume above -1 is restored once. Otherwise a volume below 2 is raised to 2.
		// Example: not playing with savedVolume -1, a stream at 1 becomes 2, while one at 4 stays
		// 4.
		if (this.isPlaying) {
			AudioVolumeController controller = this.volumeController;
			if (controller == null) {
				h_2.a("volume");
				throw null;
			}

			controller.setVolume(3, controller.audioManager.getStreamMaxVolume(3));
		} else if (this.savedVolume > -1) {
			AudioVolumeController controller = this.volumeController;
			if (controller == null) {
				h_2.a("volume");
				throw null;
			}

			controller.audioManager.setStreamVolume(3, this.savedVolume, 0);
			// Resetting makes the next call take the low-volume branch instead of restoring the
			// same value again.
			this.savedVolume = -1;
		} else {
			AudioVolumeController controller = this.volumeController;
			if (controller == null) {
				h_2.a("volume");
				throw null;
			}

			if (controller.audioManager.getStreamVolume(3) < 2) {
				controller = this.volumeController;
				if (controller == null) {
					h_2.a("volume");
					throw null;
				}

				controller.audioManager.setStreamVolume(3, 2, 0);
			}
		}

	}
	
	@Override
	public void detachView() {
		retrofit2.Call<InfoModel> pending = this.call;
		if (pending != null) {
			// This cancels a request still in flight, and the next line drops the reference.
			pending.cancel();
		}

		this.call = null;
		// Once disposed, a CompositeDisposable disposes anything added to it later, and attachView
		// does not replace it, so a re-attached presenter keeps the disposed one.
		this.router.dispose();
		this.view = null;
	}
	
	@Override
	public void attachView(PlayerView hasContext) {
		
		this.view = hasContext;
		
		PlayerView current = this.view;
		if (current == null) {
			h_2.a();
			throw null;
		}

		// The key also serves as the getString default, so when nothing has been cached the result
		// is the string "old" rather than null.
		String savedInfo = PreferenceManager.getDefaultSharedPreferences(current.context()).getString("old", "old");
		if (!h_2.a((Object) savedInfo, (Object) "old")) {
			this.radioInfo = GsonHelper.fromJson(savedInfo, InfoModel.class);
			InfoModel info = this.radioInfo;
			// If parsing leaves radioInfo null, nothing is shown and the request below still runs.
			if (info != null) {
				current = this.view;
				if (current == null) {
					h_2.a();
					throw null;
				}

				current.showInfo(info);
			}
		}

		Retrofit retrofit = this.apiClient.retrofit;
		if (retrofit == null) {
			h_2.a();
			throw null;
		}
		// A new call is created on every attach and overwrites any earlier reference. Its callback
		// is enqueued before the volume controller exists, but the callback only uses
		// normalizeDigits, radioInfo and the view.
		this.call = retrofit.create(RadioSpecApi.class).getRadioSpec();
		retrofit2.Call<InfoModel> request = this.call;
		if (request != null) {
			request.enqueue(new PlayerInfoCallback(this));
		}

		current = this.view;
		if (current == null) {
			h_2.a();
			throw null;
		}
		current.showBanner("http://station.example/assets/img/station-banner.jpg");

		current = this.view;
		if (current == null) {
			h_2.a();
			throw null;
		}
		Context context = current.context();
		// This is created from the view's context as the last step. PlaybackCompletionListener
		// depends on it through adjustVolume, so completion should not be reported before an
		// attach.
		this.volumeController = new AudioVolumeController(context);
	}

	public RadioPlayerPresenter(AppComponent resources, io.reactivex.disposables.CompositeDisposable router, SocialLinks intentHelper) {
		super(resources, router);
		
		this.intentHelper = intentHelper;
		// The API client comes from getInstance, and its retrofit field is read on every attach.
		this.apiClient = RadioApiClient.getInstance();
		// -1 marks that no volume is saved; adjustVolume checks for it.
		this.savedVolume = -1;
	}

	// Trims the text, turns Latin digits into Persian ones and <br> tags into line breaks
	public final String normalizeDigits(String text) {
		if (text != null) {
			// Trims characters at or below the space character from both ends: start moves right
			// until it finds a non-blank, then end moves left. For an all-blank "   ", start ends
			// at 3 and end at 2, so subSequence(3, 3) gives an empty string; an empty input gives
			// empty too.
			int end = text.length() - 1;
			int start = 0;
			boolean startFound = false;
			while (start <= end) {
				boolean isBlank = text.charAt(!startFound ? start : end) <= ' ';
				if (!startFound) {
					if (!isBlank) {
						startFound = true;
					} else {
						start++;
					}
				} else {
					if (!isBlank) {
						break;
					}
					end--;
				}
			}

			String result = text.subSequence(start, end + 1).toString();
			result = StringsKt.replace(result, "1", "\u06f1", false);
			result = StringsKt.replace(result, "2", "\u06f2", false);
			result = StringsKt.replace(result, "3", "\u06f3", false);
			result = StringsKt.replace(result, "4", "\u06f4", false);
			result = StringsKt.replace(result, "5", "\u06f5", false);
			result = StringsKt.replace(result, "6", "\u06f6", false);
			result = StringsKt.replace(result, "7", "\u06f7", false);
			result = StringsKt.replace(result, "8", "\u06f8", false);
			result = StringsKt.replace(result, "9", "\u06f9", false);
			result = StringsKt.replace(result, "0", "\u06f0", false);
			// The three tag spellings are replaced one after another, and none of them contains a
			// digit, so replacing digits first cannot break a tag. Matching is case-sensitive, so
			// "<BR>" is left as it is.
			result = StringsKt.replace(result, "<br>", "\n", false);
			result = StringsKt.replace(result, "<br/>", "\n", false);
			result = StringsKt.replace(result, "<br />", "\n", false);
			return result;
		}
		return text;
	}
}
