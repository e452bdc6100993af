package app.mvp.player;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import d.g.c.b.C;
import d.g.c.p_2;
import d.g.c.v;
import d.g.c.w;

import i.d.b.h_2;

import java.io.IOException;
import java.io.StringWriter;
import java.io.Writer;

import o.u;

import app.model.InfoModel;

public final class PlayerInfoCallback implements o.d_2<InfoModel> {
    public final RadioPlayerPresenter presenter;

    @Override
    public void a(o.b_2<InfoModel> call, u<InfoModel> response) {
        // Stored on the presenter before any check. A null body therefore overwrites earlier info
        // and then ends in an exception at the check below.
        presenter.radioInfo = response.b;
        InfoModel info = presenter.radioInfo;
        if (info == null) {
            h_2.a();
            throw null;
        }
        info.homeTeamName = presenter.normalizeDigits(info.homeTeamName);

        // Each step re-reads the presenter field rather than a local, so every field is normalized
        // on the object currently stored there.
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
            // A detached presenter has no view; nothing is shown then.
            PlayerView view = presenter.view;
            if (view != null) {
                view.showInfo(loaded);
            }
        }

        // Without a view there is no context for preferences, so nothing is cached either.
        PlayerView owner = presenter.view;
        if (owner != null) {
            SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(owner.context()).edit();

            // Serialize the info with Gson and cache it for the next start
            InfoModel cached = presenter.radioInfo;
            p_2 gson = new p_2();
            String json;
            if (cached == null) {
                w jsonNull = w.a;
                StringWriter writer = new StringWriter();
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    gson.a(jsonNull, gson.a(writer instanceof Writer ? writer : new C(writer)));
                } catch (IOException e) {
                    throw new v(e);
                }
                json = writer.toString();
            } else {
                Class type = cached.getClass();
                StringWriter writer = new StringWriter();
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    gson.a(cached, type, gson.a(writer instanceof Writer ? writer : new C(writer)));
                } catch (IOException e) {
                    throw new v(e);
                }
                json = writer.toString();
            }
            h_2.a(json, "gson.toJson(o)");
            // Stored under the key that attachView reads. A body whose JSON were the literal text
            // old would look like "no cache" there and be ignored.
            editor.putString("old", json).apply();
        }
    }

    @Override
    public void a(o.b_2<InfoModel> call, Throwable t) {
        call.cancel();
    }

    public PlayerInfoCallback(RadioPlayerPresenter presenter) {
        this.presenter = presenter;
    }
}
