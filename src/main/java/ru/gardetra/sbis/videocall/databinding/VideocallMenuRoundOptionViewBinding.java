/*
 * Exposes the round button of an option layout and the RoundOptionVM that drives it, together with
 * the static ways to obtain a binding. Callers inflate or bind and then set the model; the
 * subclass copies the model's icon, style, enabled state and click action onto the button on the
 * next rebind. The overloads without a component use DataBindingUtil's default component, and all
 * paths name the videocall_menu_round_option_view layout.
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

import ru.gardetra.sbis.design.buttons.SbisRoundButton;
import ru.gardetra.sbis.videocall.R;

/**
 * Holds the round button of the videocall_menu_round_option_view layout and its bindable option model.
 */
public abstract class VideocallMenuRoundOptionViewBinding extends ViewDataBinding {

    /**
     * The button is the layout's only bound view; it is final and set once in the constructor.
     */
    @NonNull
    public final SbisRoundButton videocallMenuRoundOption;

    /**
     * Bindable, so notifyPropertyChanged for the viewModel id reaches observers; it is set by the
     * subclass's setViewModel and returned as is by getViewModel.
     */
    @Bindable
    protected ru.gardetra.sbis.videocall.ui.views.bottom_panel.models.RoundOptionVM mViewModel;

    public abstract void setViewModel(@Nullable ru.gardetra.sbis.videocall.ui.views.bottom_panel.models.RoundOptionVM viewModel);

    @Nullable
    public ru.gardetra.sbis.videocall.ui.views.bottom_panel.models.RoundOptionVM getViewModel() {
        return mViewModel;
    }

    /**
     * The subclass supplies the button it found in the inflated layout, and the zero field count
     * it uses.
     */
    public VideocallMenuRoundOptionViewBinding(Object _bindingComponent, View _root, int _localFieldCount, SbisRoundButton videocallMenuRoundOption) {
        super(_bindingComponent, _root, _localFieldCount);
        this.videocallMenuRoundOption = videocallMenuRoundOption;
    }

    @NonNull
    public static VideocallMenuRoundOptionViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VideocallMenuRoundOptionViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static VideocallMenuRoundOptionViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attach, so the caller must place the root.
        return ViewDataBinding.<VideocallMenuRoundOptionViewBinding>inflateInternal(inflater, R.layout.videocall_menu_round_option_view, null, false, component);
    }

    @Deprecated
    @NonNull
    public static VideocallMenuRoundOptionViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<VideocallMenuRoundOptionViewBinding>inflateInternal(inflater, R.layout.videocall_menu_round_option_view, root, attachToRoot, component);
    }

    /**
     * Wraps an already inflated round option view with the default component.
     */
    public static VideocallMenuRoundOptionViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VideocallMenuRoundOptionViewBinding bind(@NonNull View view, @Nullable Object component) {
        return (VideocallMenuRoundOptionViewBinding)bind(component, view, R.layout.videocall_menu_round_option_view);
    }
}
