/*
 * Declares the data-binding contract for the landscape members-counter layout: it keeps one
 * MembersCounterVM in a bindable field and offers static entry points that inflate or bind that
 * layout. Each shorter inflate or bind overload fills in DataBindingUtil's default component and
 * forwards to a deprecated overload, which hands the layout id to ViewDataBinding. The concrete
 * subclass supplies setViewModel, and this class only reads the field back.
 */
package ru.gardetra.sbis.videocall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.videocall.R;

/**
 * Binding for R.layout.videocall_v2_landscape_counter_view. It exposes no views, only the
 * MembersCounterVM variable.
 */
public abstract class VideocallV2LandscapeCounterViewBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected ru.gardetra.sbis.videocall.ui.views.central_panel.data.MembersCounterVM mViewModel;

    /**
     * Forwards all three arguments to ViewDataBinding unchanged; a subclass passes its root view
     * and its own count of observed fields.
     */
    public VideocallV2LandscapeCounterViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Left abstract so the subclass can store the value and schedule a rebind; a null argument is
     * allowed.
     */
    public abstract void setViewModel(@Nullable ru.gardetra.sbis.videocall.ui.views.central_panel.data.MembersCounterVM ViewModel);

    /**
     * Returns whatever was last stored in mViewModel, or null before any call to setViewModel.
     */
    @Nullable
    public ru.gardetra.sbis.videocall.ui.views.central_panel.data.MembersCounterVM getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static VideocallV2LandscapeCounterViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument overload with the default component; for example,
        // inflate(inflater, parent, false) inflates against parent without adding the view to it.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static VideocallV2LandscapeCounterViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static VideocallV2LandscapeCounterViewBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    //region Deprecated methods
    @Deprecated
    @NonNull
    public static VideocallV2LandscapeCounterViewBinding inflate(@NonNull LayoutInflater inflater,  @Nullable Object bindingComponent) {
        // Inflates with a null parent and attachToRoot false, so the returned root has no parent
        // and gets no layout params from one.
        return (VideocallV2LandscapeCounterViewBinding)ViewDataBinding
            .inflateInternal
            (inflater, R.layout.videocall_v2_landscape_counter_view, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static VideocallV2LandscapeCounterViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (VideocallV2LandscapeCounterViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.videocall_v2_landscape_counter_view, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    public static VideocallV2LandscapeCounterViewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only for a view inflated from videocall_v2_landscape_counter_view.
        return (VideocallV2LandscapeCounterViewBinding)bind(bindingComponent, view, R.layout.videocall_v2_landscape_counter_view);
    }
    //endregion

}
