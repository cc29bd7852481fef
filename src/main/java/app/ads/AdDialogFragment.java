/*
 * A DialogFragment that plays one of two roles chosen by kind, with most overrides branching on
 * it. For kind 0 it rebuilds an AppAlert from the serialized "Alert" argument and shows it as an
 * AlertDialog. It dismisses itself once that alert is no longer AppContext's current one. For kind
 * 1 it hosts a DialogController's view inside a BackAwareDialog and forwards pause, stop, destroy,
 * resume and state saving to the controller's content panel. The DialogHost methods let that
 * content ask whether the fragment is attached, close it, or launch an activity with the
 * fragment's arguments.
 */
package app.ads;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.bundle.AppAlert;
import app.core.AppContext;
import app.core.Scheduler;
import com.google.protobuf.InvalidProtocolBufferException;
import protobuf.GeneratedMessageLite;

import com.appbrain.AppBrainActivity;

/**
 * kind 0 shows an alert built from an AppAlert; kind 1 hosts DialogController content. data holds
 * an AppAlert or a DialogController to match.
 */
public final class AdDialogFragment extends DialogFragment implements DialogHost {
    /**
     * Fixed at construction; picks the branch each override takes.
     */
    public final int kind;
    public static final int defaultKind = 0;
    /**
     * Starts as a new DialogController for every kind. Kind 0 replaces it with the parsed AppAlert
     * in onCreateDialog, and its later callbacks cast it to AppAlert.
     */
    public Object data;

    public AdDialogFragment(int kind) {
        this.data = new DialogController();
        this.kind = kind;
    }

    @Override
    public final Context getContext() {
        // Kind 1 answers with the hosting activity rather than the fragment's own context.
        switch (kind) {
            case 1:
                return getActivity();
            default:
                return super.getContext();
        }
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        switch (kind) {
            case 0:
                super.onCancel(dialogInterface);
                // Cancelling, for example with the back key, reports the alert as discarded,
                // passing false.
                AppContext.discardAlert((AppAlert)data, false);
                return;
            default:
                super.onCancel(dialogInterface);
                return;
        }
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        switch (kind) {
            case 1:
                super.onConfigurationChanged(configuration);
                Dialog dialog = getDialog();
                BasePanel dialogContent = ((DialogController) data).content;
                // The content may not exist yet or may have no view; the dialog then keeps its
                // current layout.
                View view = dialogContent == null ? null : dialogContent.getView();
                if (dialog != null && view != null) {
                    // Re-wraps the existing view in a new layout and installs it as the dialog's
                    // content for the new configuration.
                    dialog.setContentView(BasePanel.wrapInLayout(view));
                    return;
                }
                return;
            default:
                super.onConfigurationChanged(configuration);
                return;
        }
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        switch (kind) {
            case 0:
                try {
                    this.data = (AppAlert) GeneratedMessageLite.parseFrom(AppAlert.defaultInstance, getArguments().getByteArray("Alert"));
                } catch (InvalidProtocolBufferException e) {
                }
                Context activity = getActivity();
                AppAlert article = (AppAlert) data;
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setMessage(article.title_);
                // With a category, the alert gets a negative button labelled by author_ and a
                // positive one labelled by summary_, each falling back to the platform's Cancel or
                // OK string when empty. Without a category, it gets one neutral button labelled by
                // summary_ or OK.
                if (article.hasCategory()) {
                    builder.setNegativeButton(!TextUtils.isEmpty(article.author_) ? article.author_ : activity.getString(android.R.string.cancel), new ArticleClickListener(article, 0));
                    builder.setPositiveButton(!TextUtils.isEmpty(article.summary_) ? article.summary_ : activity.getString(android.R.string.ok), new ArticleOkListener(article, 0, activity));
                } else {
                    builder.setNeutralButton(!TextUtils.isEmpty(article.summary_) ? article.summary_ : activity.getString(android.R.string.ok), new ArticleClickListener(article, 1));
                }
                return builder.create();
            default:
                BackAwareDialog backAwareDialog = new BackAwareDialog(this, getActivity());
                DialogRegistry.register(backAwareDialog);
                return backAwareDialog;
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        switch (kind) {
            case 1:
                // The saved-state bundle, null on first creation, goes to the controller, and its
                // view gets the same wrapper used on configuration changes.
                return BasePanel.wrapInLayout(((DialogController) data).create(this, bundle));
            default:
                return super.onCreateView(layoutInflater, viewGroup, bundle);
        }
    }

    @Override
    public final void onDestroy() {
        switch (kind) {
            case 1:
                DialogController dialogController = (DialogController) data;
                if (dialogController.content != null) {
                    // Content is dismissed and stopped before it is destroyed; onPause keeps the
                    // same order but pauses it instead.
                    BasePanel.dismissIfNeeded(dialogController.content);
                    dialogController.content.stop();
                    dialogController.content.destroy();
                }
                super.onDestroy();
                return;
            default:
                super.onDestroy();
                return;
        }
    }

    @Override
    public final void onPause() {
        switch (kind) {
            case 1:
                DialogController dialogController = (DialogController) data;
                if (dialogController.content != null) {
                    BasePanel.dismissIfNeeded(dialogController.content);
                    dialogController.content.stop();
                    dialogController.content.pause();
                }
                super.onPause();
                return;
            default:
                super.onPause();
                return;
        }
    }

    @Override
    public final void onResume() {
        switch (kind) {
            case 0:
                super.onResume();
                // A null current alert or a different version means this alert was replaced or
                // cleared while the fragment was paused, so the dialog is dismissed.
                if ((AppContext.currentAlert == null || AppContext.currentAlert.version != ((AppAlert) data).version)) {
                    dismiss();
                }
                return;
            default:
                super.onResume();
                ((DialogController) data).resume();
                return;
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        switch (kind) {
            case 1:
                DialogController dialogController = (DialogController) data;
                // The controller's start time goes into the bundle under StartTime, followed by
                // whatever state the content saves.
                bundle.putLong("StartTime", dialogController.startTime);
                if (dialogController.content != null) {
                    dialogController.content.saveState(bundle);
                }
                super.onSaveInstanceState(bundle);
                return;
            default:
                super.onSaveInstanceState(bundle);
                return;
        }
    }

    @Override
    public final void onStop() {
        switch (kind) {
            case 1:
                if (((DialogController) data).content != null) {
                    BasePanel.dismissIfNeeded(((DialogController) data).content);
                }
                super.onStop();
                return;
            default:
                super.onStop();
                return;
        }
    }

    @Override
    public final boolean isClosed() {
        // Closed means no longer attached to an activity.
        return !isAdded();
    }

    @Override
    public final boolean isPersistent() {
        return false;
    }

    @Override
    public final boolean launchOfferwall() {
        // Returns false without starting anything when Scheduler.canLaunch refuses the activity.
        if (Scheduler.canLaunch(getActivity())) {
            AppBrainActivity.start(getActivity(), getArguments());
            return true;
        }
        return false;
    }

    @Override
    public final void close() {
        // Unlike plain dismiss, this works even after the activity has saved its state, where
        // dismiss would throw.
        dismissAllowingStateLoss();
    }
}
