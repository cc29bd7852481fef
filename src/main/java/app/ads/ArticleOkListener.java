package app.ads;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;

import app.bundle.AppAlert;
import app.core.AppContext;

/**
 * OK button of an app alert with a link (AdDialogFragment kind 0): the alert is closed as acted on
 * and its link (category) opens in the app that handles it. source is passed on to UrlHandler.
 */
public final class ArticleOkListener implements DialogInterface.OnClickListener {
    private final AppAlert article;
    private final int source;
    private final Context context;

    public ArticleOkListener(AppAlert article, int source, Context context) {
        this.article = article;
        this.source = source;
        this.context = context;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The alert is discarded before the link opens, so it stays closed even if opening the
        // link throws.
        AppContext.discardAlert(article, true);
        // context must be an Activity. Any other Context fails this cast after the alert is
        // already discarded.
        UrlHandler.open((Activity) context, article.category_, source);
    }
}
