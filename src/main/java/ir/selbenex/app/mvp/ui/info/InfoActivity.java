/*
 * Shows match details (teams, stadium, time, reporter, short description) and a banner image that
 * a PlayerPresenter pushes into it, and opens social links from the options menu. onCreate takes a
 * presenter from the activity component, builds the layout and wires the click listeners, then
 * attaches itself as the presenter's view. onDestroy detaches it. The menu handlers reach into the
 * presenter, cast to RadioPlayerPresenter, and call its link helper with the attached view's
 * context. All view lookups go through a lazily built id-to-view cache.
 */
package ir.selbenex.app.mvp.ui.info;

import android.content.Context;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import app.model.InfoModel;
import app.di.component.AppComponentImpl;
import app.mvp.base.BasePresenter;
import app.mvp.base.HasContext;
import app.mvp.player.PlayerPresenter;
import app.mvp.player.RadioPlayerPresenter;
import app.mvp.player.PlayerView;
import app.util.SocialLinks;
import app.image.progress.ImageRequester;

import d.c.a.m_2;

import ir.selbenex.app.R;
import ir.selbenex.app.mvp.ui.base.BaseActivity;

import java.util.HashMap;

public final class InfoActivity extends BaseActivity implements PlayerView {

    /**
     * Set in onCreate and null before it; the menu code also requires that it be a
     * RadioPlayerPresenter.
     */
    public PlayerPresenter presenter;
    /**
     * Resource id to view, created on first use by findCachedView.
     */
    public HashMap viewCache;


    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // A fresh presenter is taken from the component's provider on every creation, including
        // after a configuration change.
        presenter = ((AppComponentImpl) createActivityComponent()).playerPresenterProvider.get();
        setContentView(R.layout.activity_info);
        setSupportActionBar((Toolbar) findCachedView(R.id.toolbar));
        ActionBar actionBar = getSupportActionBar();
        // The toolbar was just installed as the support action bar, so this is expected to be
        // non-null here.
        actionBar.setDisplayHomeAsUpEnabled(true);
        ((LinearLayout) findCachedView(R.id.lytReporter)).setOnClickListener(new ActivityClickListener(0, this));
        ((FrameLayout) findCachedView(R.id.btnShare)).setOnClickListener(new ActivityClickListener(1, this));
        // The view is attached last, after the listeners are set, so the presenter's first
        // showInfo/showBanner calls find a fully built screen.
        PlayerPresenter p = presenter;
        p.attachView(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.info, menu);
        return true;
    }

    @Override
    public void onDestroy() {
        PlayerPresenter p = presenter;
        // Detaching before super.onDestroy means the presenter drops this view before the activity
        // is torn down.
        p.detachView();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Each of the three menu ids opens one link through the presenter's intentHelper; any
        // other id goes to super. The casts need the presenter to be a RadioPlayerPresenter with a
        // view attached, or they throw.
        int itemId = menuItem.getItemId();
        if (itemId != R.id.instagram) {
            if (itemId != R.id.site) {
                if (itemId != R.id.telegram) {
                    return super.onOptionsItemSelected(menuItem);
                }
                RadioPlayerPresenter p = (RadioPlayerPresenter) presenter;
                SocialLinks navigator = p.intentHelper;
                HasContext view = p.view;
                navigator.openTelegram(((PlayerView) view).context());
            } else {
                RadioPlayerPresenter p = (RadioPlayerPresenter) presenter;
                SocialLinks navigator = p.intentHelper;
                HasContext view = p.view;
                navigator.openSite(((PlayerView) view).context());
            }
        } else {
            RadioPlayerPresenter p = (RadioPlayerPresenter) presenter;
            SocialLinks navigator = p.intentHelper;
            HasContext view = p.view;
            navigator.openInstagram(((PlayerView) view).context());
        }
        return true;
    }

    @Override
    public Context context() {
        // Returns the application context rather than the activity, and that context is what the
        // link helper receives.
        Context applicationContext = getApplicationContext();
        return applicationContext;
    }

    public final PlayerPresenter getPresenter() {
        PlayerPresenter p = presenter;
        return p;
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up navigation just finishes this screen, returning to whatever is below it in the back
        // stack.
        finish();
        return true;
    }

    @Override
    public void showBanner(String str) {
        // The URL is loaded through ImageRequester, and the builder's request is then pointed at
        // the radio image view.
        ImageRequester.Builder builder = ImageRequester.from(this).loadUrl(str);
        ImageView imageView = (ImageView) findCachedView(R.id.radio);
        m_2 requestBuilder = builder.requestBuilder;
        requestBuilder.a(imageView);
    }

    @Override
    public void showInfo(InfoModel model) {
        // Each section depends on one key field. The team card is keyed on the home team name, the
        // stadium card and time on the stadium name, and the description on itself. Example: an
        // empty home name with stadium "X" hides the team card but shows the stadium card, with
        // time and reporter set even if those are null.
        String teamHome = model.homeTeamName;
        String teamAway = model.awayTeamName;
        String stadiumName = model.stadiumName;
        String gamePlayTime = model.gamePlayTime;
        String reporterName = model.reporterName;
        String description = model.shortDesc;
        if (!(teamHome == null || teamHome.length() == 0)) {
            TextView textView = (TextView) findCachedView(R.id.txtHome);
            textView.setText(teamHome);
            TextView textView2 = (TextView) findCachedView(R.id.txtAway);
            textView2.setText(teamAway);
            CardView cardView = (CardView) findCachedView(R.id.crdTeam);
            cardView.setVisibility(0);
        } else {
            CardView cardView2 = (CardView) findCachedView(R.id.crdTeam);
            // 8 is GONE, so the hidden card also frees its layout space; 0 is VISIBLE.
            cardView2.setVisibility(8);
        }
        if (!(stadiumName == null || stadiumName.length() == 0)) {
            TextView textView3 = (TextView) findCachedView(R.id.txtStadium);
            textView3.setText(stadiumName);
            TextView textView4 = (TextView) findCachedView(R.id.txtTime);
            textView4.setText(gamePlayTime);
            TextView textView5 = (TextView) findCachedView(R.id.txtReporter);
            textView5.setText(reporterName);

            CardView cardView3 = (CardView) findCachedView(R.id.crdStadiumTime);
            cardView3.setVisibility(0);
            // txtTime's visibility follows the stadium name, not gamePlayTime.
            TextView textView6 = (TextView) findCachedView(R.id.txtTime);
            textView6.setVisibility(0);
        } else {
            CardView cardView4 = (CardView) findCachedView(R.id.crdStadiumTime);
            cardView4.setVisibility(8);
            TextView textView7 = (TextView) findCachedView(R.id.txtTime);
            textView7.setVisibility(8);
        }
        if (!(description == null || description.length() == 0)) {
            TextView textView8 = (TextView) findCachedView(R.id.txtDescription);
            textView8.setText(description);
            TextView textView9 = (TextView) findCachedView(R.id.txtDescription);
            textView9.setVisibility(0);
        } else {
            TextView textView10 = (TextView) findCachedView(R.id.txtDescription);
            textView10.setVisibility(8);
        }
        FrameLayout frameLayout3 = (FrameLayout) findCachedView(R.id.btnShare);
        // Share becomes usable only once info has been shown.
        frameLayout3.setEnabled(true);
    }

    // Looks up views by id once and caches them
    public View findCachedView(int id) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View view = (View) viewCache.get(Integer.valueOf(id));
        if (view == null) {
            view = findViewById(id);
            viewCache.put(Integer.valueOf(id), view);
        }
        return view;
    }

}
