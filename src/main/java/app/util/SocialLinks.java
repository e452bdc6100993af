/*
 * Opens external destinations from a Context. The site, second site, Instagram and Telegram
 * methods read an address from string resources and pass it to openUrl, which fires a VIEW intent
 * for it. openInfo starts InfoActivity, and shareText opens a chooser for a plain-text SEND
 * intent. Each launch carries flag 268435456.
 */
package app.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import i.d.b.h_2;

import ir.selbenex.app.R;
import ir.selbenex.app.mvp.ui.info.InfoActivity;

public final class SocialLinks {
    public final void openSite(Context context) {
        String site = context.getResources().getString(R.string.site_address);
        h_2.a(site, "context.resources.getString(R.string.site_address)");
        openUrl(context, site);
    }

    public final void openInfo(Context context) {
        Intent intent = new Intent(context, InfoActivity.class);
        // setFlags replaces any flags already on the intent, unlike the addFlags call in
        // shareText.
        intent.setFlags(268435456);
        context.startActivity(intent);
    }

    public final void openInstagram(Context context) {
        String instagram = context.getResources().getString(R.string.instagram_address);
        h_2.a(instagram, "context.resources.getStr…string.instagram_address)");
        openUrl(context, instagram);
    }

    public final void openJangalSite(Context context) {
        String site = context.getResources().getString(R.string.site_address_jangal);
        h_2.a(site, "context.resources.getStr…ring.site_address_jangal)");
        openUrl(context, site);
    }

    public final void openTelegram(Context context) {
        String telegram = context.getResources().getString(R.string.telegram_address);
        h_2.a(telegram, "context.resources.getStr….string.telegram_address)");
        openUrl(context, telegram);
    }

    public final void openUrl(Context context, String url) {
        // The string is passed to Uri.parse as read from resources, without any check.
        Uri uri = Uri.parse(url);
        Intent intent = new Intent("android.intent.action.VIEW", uri);
        intent.setFlags(268435456);
        intent.putExtra("com.android.browser.application_id", context.getPackageName());
        // A missing handler is caught and logged instead of crashing. Any other exception from
        // startActivity still propagates.
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // Tag the next log call on every planted tree, then log a warning
            log.Timber.Tree[] trees = log.Timber.b;
            for (log.Timber.Tree tree : trees) {
                tree.a.set("URLSpan");
            }

            log.Timber.c.d("Actvity was not found for intent, %s", intent.toString());
        }

    }

    public final void shareText(Context context, String text) {
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setType("text/plain");
        // The subject is sent as an empty string rather than left out.
        intent.putExtra("android.intent.extra.SUBJECT", "");
        intent.putExtra("android.intent.extra.TEXT", text);
        // The chooser title comes from the share_using string resource, and the flag is added to
        // the chooser rather than to the inner SEND intent.
        Intent chooser = Intent.createChooser(intent, context.getResources().getString(R.string.share_using));
        chooser.addFlags(268435456);
        context.startActivity(chooser);
    }
}
