/*
 * Handles the result of the info request that RadioPlayerPresenter.attachView enqueues. A response
 * with a body replaces the presenter's radioInfo and runs six text fields through normalizeDigits
 * in place. The result is then shown on the view and stored as JSON under the preference key
 * "old", which attachView reads back on the next attach. A failure only cancels the call, so the
 * info shown earlier or cached earlier stays.
 */
package app.mvp.player;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.gson.internal.Streams;
import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.JsonNull;

import i.d.b.h_2;

import java.io.IOException;
import java.io.StringWriter;
import java.io.Writer;

import retrofit2.Response;

import app.model.InfoModel;

public final class PlayerInfoCallback implements retrofit2.Callback<InfoModel> {
    public final RadioPlayerPresenter presenter;

    @Override
    public void onResponse(retrofit2.Call<InfoModel> call, Response<InfoModel> response) {
        // An error status or an empty body has no info: the earlier info and its cache stay.
        if (response.body() == null) {
            return;
        }
        // The info is stored on the presenter before normalizing, so the fields below are
        // rewritten on the same object that the view and the cache later receive.
        presenter.radioInfo = response.body();
        InfoModel info = presenter.radioInfo;
        if (info == null) {
            h_2.a();
            throw null;
        }
        // Each field is replaced by its normalized form. A null field stays null because
        // normalizeDigits returns null for null input.
        info.homeTeamName = presenter.normalizeDigits(info.homeTeamName);

        info = presenter.radioInfo;
        if (info == null) {
            h_2.a();
            throw null;
        }
        info.awayTeamName = presenter.normalizeDigits(info.awayTeamName);

        info = presenter.radioInfo;
        if (info == null) {
            h_2.a();
            throw null;
        }
        info.stadiumName = presenter.normalizeDigits(info.stadiumName);

        info = presenter.radioInfo;
        if (info == null) {
            h_2.a();
            throw null;
        }
        info.gamePlayTime = presenter.normalizeDigits(info.gamePlayTime);

        info = presenter.radioInfo;
        if (info == null) {
            h_2.a();
            throw null;
        }
        info.reporterName = presenter.normalizeDigits(info.reporterName);

        info = presenter.radioInfo;
        if (info == null) {
            h_2.a();
            throw null;
        }
        info.shortDesc = presenter.normalizeDigits(info.shortDesc);

        InfoModel loaded = presenter.radioInfo;
        if (loaded != null) {
            // With no view attached, the new info is kept in radioInfo but not shown.
            PlayerView view = presenter.view;
            if (view != null) {
                view.showInfo(loaded);
            }
        }

        // Caching also needs an attached view, because the preferences are reached through its
        // context. With no view, the normalized info lives only in memory until the next
        // successful response.
        PlayerView owner = presenter.view;
        if (owner != null) {
            SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(owner.context()).edit();

            // Serialize the info with Gson and cache it for the next start
            InfoModel cached = presenter.radioInfo;
            Gson gson = new Gson();
            String json;
            if (cached == null) {
                JsonNull jsonNull = JsonNull.INSTANCE;
                StringWriter writer = new StringWriter();
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    gson.toJson(jsonNull, gson.newJsonWriter(writer instanceof Writer ? writer : Streams.writerForAppendable(writer)));
                } catch (IOException e) {
                    throw new JsonIOException(e);
                }
                json = writer.toString();
            } else {
                // The runtime class is passed to Gson so that all fields of the actual object are
                // serialized.
                Class type = cached.getClass();
                StringWriter writer = new StringWriter();
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    gson.toJson(cached, type, gson.newJsonWriter(writer instanceof Writer ? writer : Streams.writerForAppendable(writer)));
                } catch (IOException e) {
                    throw new JsonIOException(e);
                }
                json = writer.toString();
            }
            h_2.a(json, "gson.toJson(o)");
            // apply() writes in the background. The stored string is what attachView later reads
            // under the same key and parses with GsonHelper.
            editor.putString("old", json).apply();
        }
    }

    @Override
    public void onFailure(retrofit2.Call<InfoModel> call, Throwable t) {
        // There is no retry or error display here. The presenter keeps its reference to the call
        // until detachView clears it.
        call.cancel();
    }

    public PlayerInfoCallback(RadioPlayerPresenter presenter) {
        this.presenter = presenter;
    }
}
