/*
 * Implements an appcompat ActionMode that shows itself through an ActionBarContextView, passing
 * title, subtitle, custom view and title-optional settings straight to that view. The mode owns a
 * MenuBuilder whose callback is this object, so item selections reach the client's
 * onActionItemClicked, and menu mode changes re-run onPrepareActionMode through invalidate before
 * opening the overflow. finish reports onDestroyActionMode only once, and the custom view is held
 * weakly.
 */
package app.actionmode;

import android.content.Context;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.view.ActionMode;
import androidx.appcompat.view.SupportMenuInflater;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.ActionBarContextView;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public final class ContextActionMode extends BaseActionMode implements MenuBuilder.Callback {
    public final Context context;
    public final ActionBarContextView contextView;
    public final ActionMode.Callback callback;
    public boolean finished;
    public final MenuBuilder menu;
    public WeakReference customViewRef;

    public ContextActionMode(Context context, ActionBarContextView actionBarContextView, ActionMode.Callback callback) {
        this.context = context;
        this.contextView = actionBarContextView;
        this.callback = callback;
        MenuBuilder menu = new MenuBuilder(actionBarContextView.getContext());
        // The value 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, so items without their own setting
        // appear in the bar when space allows.
        menu.setDefaultShowAsAction(1);
        this.menu = menu;
        // Lets menu changes and item selections reach onMenuModeChange and onMenuItemSelected.
        menu.setCallback(this);
    }

    @Override
    public final void finish() {
        // Guards against repeat calls, so the callback's onDestroyActionMode fires at most once
        // per mode.
        if (this.finished) {
            return;
        }
        this.finished = true;
        this.callback.onDestroyActionMode(this);
    }

    @Override
    public final void onMenuModeChange(MenuBuilder menu) {
        // Lets the client update items through onPrepareActionMode before the overflow menu is
        // opened.
        invalidate();
        ActionBarContextView menuPresenter = contextView;
        if (menuPresenter != null) {
            menuPresenter.showOverflowMenu();
        }
    }

    @Override
    public final void setCustomView(View view) {
        contextView.setCustomView(view);
        // A weak reference keeps the mode from holding the view alive, so getCustomView can return
        // null after the view is collected or cleared.
        customViewRef = view != null ? new WeakReference(view) : null;
    }

    @Override
    public final void setTitleOptionalHint(boolean optional) {
        // The inherited field is kept alongside the view's own flag, although isTitleOptional
        // reads the view.
        titleOptional = optional;
        contextView.setTitleOptional(optional);
    }

    @Override
    public final View getCustomView() {
        Reference reference = customViewRef;
        return reference != null ? (View) reference.get() : null;
    }

    @Override
    public final MenuBuilder getMenu() {
        return menu;
    }

    @Override
    public final boolean onMenuItemSelected(MenuBuilder menu, MenuItem menuItem) {
        return callback.onActionItemClicked(this, menuItem);
    }

    @Override
    public final MenuInflater getMenuInflater() {
        // A new inflater is created on each call, using the context view's themed context rather
        // than the mode's context.
        return new SupportMenuInflater(contextView.getContext());
    }

    @Override
    public final CharSequence getSubtitle() {
        return contextView.getSubtitle();
    }

    @Override
    public final CharSequence getTitle() {
        return contextView.getTitle();
    }

    @Override
    public final void invalidate() {
        MenuBuilder menu = this.menu;
        this.callback.onPrepareActionMode(this, menu);
    }

    @Override
    public final boolean isTitleOptional() {
        return contextView.isTitleOptional();
    }

    @Override
    public final void setSubtitle(int i) {
        // The resource id is resolved with the mode's context, not the context view's.
        setSubtitle(context.getString(i));
    }

    @Override
    public final void setSubtitle(CharSequence charSequence) {
        contextView.setSubtitle(charSequence);
    }

    @Override
    public final void setTitle(int i) {
        setTitle(context.getString(i));
    }

    @Override
    public final void setTitle(CharSequence charSequence) {
        contextView.setTitle(charSequence);
    }
}
