package app.ads;

import android.content.DialogInterface;

import app.bundle.AppAlert;
import app.core.AppContext;

/**
 * Button of the plain app alert (AdDialogFragment kind 0). kind 0 = the cancel button: the alert
 * is closed as a cancel. kind 1 = the single button of an alert without a link: the user has seen
 * it, so it is closed as acted on.
 */
public final class ArticleClickListener implements DialogInterface.OnClickListener {
    private final AppAlert article;
    private final int kind;

    public ArticleClickListener(AppAlert article, int kind) {
        this.article = article;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Kind 1 discards the alert as acted on. Any other kind, including 0, discards it as a
        // cancel.
        AppContext.discardAlert(article, kind == 1);
    }
}
