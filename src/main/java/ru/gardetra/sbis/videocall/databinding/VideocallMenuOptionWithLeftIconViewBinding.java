/*
 * Exposes the three views of an option row with an icon on the left (the clickable row, the icon
 * text view and the title text view) plus the OptionVM that feeds them. Callers get an instance
 * through inflate or bind and then call setViewModel; the subclass reads the model's icon, title,
 * size, availability and click action and applies them on the next rebind. The inflate overloads
 * without a component add DataBindingUtil's default component before delegating, and every path
 * uses the videocall_menu_option_with_left_icon_view resource id.
 */
package ru.gardetra.sbis.videocall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.LinearLayout;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.videocall.R;

/**
 * Holds the icon, the title and the row of the videocall_menu_option_with_left_icon_view layout and its bindable option model.
 */
public abstract class VideocallMenuOptionWithLeftIconViewBinding extends ViewDataBinding {

    /**
     * Shows the option's icon; the subclass sets it through a binding adapter rather than plain
     * text.
     */
    @NonNull
    public final SbisTextView videocallMenuOptionIcon;

    /**
     * The row itself: it receives the enabled state and the click listener, so the whole row is
     * the touch target.
     */
    @NonNull
    public final LinearLayout videocallMenuOptionRoot;

    /**
     * Receives the resolved title and a pixel text size taken from a dimension resource.
     */
    @NonNull
    public final SbisTextView videocallMenuOptionTitle;

    /**
     * Bindable, so notifyPropertyChanged for the viewModel id reaches observers; it is set only
     * through the subclass's setViewModel.
     */
    @Bindable
    protected ru.gardetra.sbis.videocall.ui.views.bottom_panel.models.OptionVM mViewModel;

    public abstract void setViewModel(@Nullable ru.gardetra.sbis.videocall.ui.views.bottom_panel.models.OptionVM viewModel);

    @Nullable
    public ru.gardetra.sbis.videocall.ui.views.bottom_panel.models.OptionVM getViewModel() {
        return mViewModel;
    }

    /**
     * The three views arrive in the order icon, row, title, which differs from their index order
     * in the mapped array.
     */
    public VideocallMenuOptionWithLeftIconViewBinding(Object _bindingComponent, View _root, int _localFieldCount, SbisTextView videocallMenuOptionIcon, LinearLayout videocallMenuOptionRoot, SbisTextView videocallMenuOptionTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.videocallMenuOptionIcon = videocallMenuOptionIcon;
        this.videocallMenuOptionRoot = videocallMenuOptionRoot;
        this.videocallMenuOptionTitle = videocallMenuOptionTitle;
    }

    @NonNull
    public static VideocallMenuOptionWithLeftIconViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VideocallMenuOptionWithLeftIconViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static VideocallMenuOptionWithLeftIconViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Returns a root attached to no parent; the caller adds it to the menu container.
        return ViewDataBinding.<VideocallMenuOptionWithLeftIconViewBinding>inflateInternal(inflater, R.layout.videocall_menu_option_with_left_icon_view, null, false, component);
    }

    @Deprecated
    @NonNull
    public static VideocallMenuOptionWithLeftIconViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<VideocallMenuOptionWithLeftIconViewBinding>inflateInternal(inflater, R.layout.videocall_menu_option_with_left_icon_view, root, attachToRoot, component);
    }

    /**
     * Wraps an already inflated option row using the default component.
     */
    public static VideocallMenuOptionWithLeftIconViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VideocallMenuOptionWithLeftIconViewBinding bind(@NonNull View view, @Nullable Object component) {
        return (VideocallMenuOptionWithLeftIconViewBinding)bind(component, view, R.layout.videocall_menu_option_with_left_icon_view);
    }
}
