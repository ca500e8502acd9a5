package app.main;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.melvitro.buzzdirectchat.R;

/**
 * Starts the mail and share intents of the settings screen.
 */
public final class IntentHelper {

    /**
     * Sends mail with the contact subject, the one the settings contact entry checks.
     */
    public static void contactUs(Context context) {
        sendMail(context, R.string.contact_us_subject);
    }

    public static void sendFeedback(Context context) {
        sendMail(context, R.string.feedback_subject);
    }

    /**
     * Shares the store link of this app's own package, as the rate-us dialog builds it.
     */
    public static void shareApp(Context context) {
        // Built from getPackageName(), so the link follows the installed package id.
        String link = "https://play.google.com/store/apps/details?id=" + context.getPackageName();
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, context.getString(R.string.share_app_text, link));
        // The chooser is titled with share_app, and the user picks the target on each share.
        context.startActivity(Intent.createChooser(intent, context.getString(R.string.share_app)));
    }

    /**
     * SENDTO with a mailto: URI offers only mail apps. The address comes from developer_email.
     * With no mail app, startActivity throws ActivityNotFoundException, and this method does not
     * catch it.
     */
    private static void sendMail(Context context, int subject) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + context.getString(R.string.developer_email)));
        intent.putExtra(Intent.EXTRA_SUBJECT, context.getString(subject));
        context.startActivity(intent);
    }
}
