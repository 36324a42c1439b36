/*
 * Declares the binding for its collage layout: it keeps a reference to the
 * LightThemedPersonCollageView and supplies static inflate and bind entry points. Shorter
 * overloads add DataBindingUtil's default component and forward to deprecated ones, which pass the
 * layout id to ViewDataBinding's inflate or bind helpers.
 */
package ru.gardetra.sbis.videocall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.videocall.R;
import ru.gardetra.sbis.videocall.v2.ui.views.LightThemedPersonCollageView;

/**
 * Holds the single LightThemedPersonCollageView of the videocall_v2_pip_collage_view layout. This
 * binding has no bindable variables.
 */
public abstract class VideocallV2PipCollageViewBinding extends ViewDataBinding {

    /**
     * Set once by the constructor from the view the subclass mapped; it is public so callers can
     * configure the collage directly.
     */
    @NonNull
    public final LightThemedPersonCollageView videocallPipCollage;

    /**
     * The subclass passes the collage view it found in the layout; the other arguments go
     * unchanged to ViewDataBinding.
     */
    public VideocallV2PipCollageViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LightThemedPersonCollageView videocallPipCollage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.videocallPipCollage = videocallPipCollage;
    }

    @NonNull
    public static VideocallV2PipCollageViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component; when attachToRoot is true, the inflated view is
        // added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static VideocallV2PipCollageViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static VideocallV2PipCollageViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and no attachment.
        return ViewDataBinding.<VideocallV2PipCollageViewBinding>inflateInternal(inflater, R.layout.videocall_v2_pip_collage_view, null, false, component);
    }
    @Deprecated
    @NonNull
    public static VideocallV2PipCollageViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<VideocallV2PipCollageViewBinding>inflateInternal(inflater, R.layout.videocall_v2_pip_collage_view, root, attachToRoot, component);
    }
    /**
     * The view passed in must have been inflated from videocall_v2_pip_collage_view.
     */
    public static VideocallV2PipCollageViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static VideocallV2PipCollageViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the layout id matching; the base bind returns the binding built for
        // that layout.
        return (VideocallV2PipCollageViewBinding)bind(component, view, R.layout.videocall_v2_pip_collage_view);
    }
}
