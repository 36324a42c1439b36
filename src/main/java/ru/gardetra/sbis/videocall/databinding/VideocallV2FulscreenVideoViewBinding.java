/*
 * Declares the typed access for the videocall_v2_fulscreen_video_view layout: a full-screen video
 * surface renderer, an exit icon text view and a bindable FullScreenVideoVM. Subclasses implement
 * setViewModel, and getViewModel only reads back the stored field. The inflate and bind helpers
 * hand ViewDataBinding a null binding component rather than DataBindingUtil's default.
 */
package ru.gardetra.sbis.videocall.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views and variables of the videocall_v2_fulscreen_video_view layout; VideocallV2FulscreenVideoViewBindingImpl binds them.
 */
public abstract class VideocallV2FulscreenVideoViewBinding extends ViewDataBinding {

    /**
     * The VideoSurfaceViewRenderer that shows the full-screen video; it is final and assigned once
     * by the constructor.
     */
    @NonNull
    public final ru.gardetra.sbis.videocall.v2.ui.views.VideoSurfaceViewRenderer videocallFullScreenSurfaceView;

    @NonNull
    public final ru.gardetra.sbis.design.sbis_text_view.SbisTextView videocallUnfullIcon;

    @Bindable
    protected ru.gardetra.sbis.videocall.ui.views.central_panel.data.FullScreenVideoVM mViewModel;

    protected VideocallV2FulscreenVideoViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ru.gardetra.sbis.videocall.v2.ui.views.VideoSurfaceViewRenderer videocallFullScreenSurfaceView
        , ru.gardetra.sbis.design.sbis_text_view.SbisTextView videocallUnfullIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.videocallFullScreenSurfaceView = videocallFullScreenSurfaceView;
        this.videocallUnfullIcon = videocallUnfullIcon;
    }

    /**
     * Implementations store the model and request a rebind; null is permitted.
     */
    public abstract void setViewModel(@Nullable ru.gardetra.sbis.videocall.ui.views.central_panel.data.FullScreenVideoVM viewModel);

    @Nullable
    public ru.gardetra.sbis.videocall.ui.views.central_panel.data.FullScreenVideoVM getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static VideocallV2FulscreenVideoViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // root supplies layout parameters and receives the view only when attachToRoot is true.
        return ViewDataBinding.<VideocallV2FulscreenVideoViewBinding>inflateInternal(inflater, ru.gardetra.sbis.videocall.R.layout.videocall_v2_fulscreen_video_view, root, attachToRoot, null);
    }

    @NonNull
    public static VideocallV2FulscreenVideoViewBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return ViewDataBinding.<VideocallV2FulscreenVideoViewBinding>inflateInternal(inflater, ru.gardetra.sbis.videocall.R.layout.videocall_v2_fulscreen_video_view, null, false, null);
    }

    public static VideocallV2FulscreenVideoViewBinding bind(@NonNull View view) {
        // The view must be the root of videocall_v2_fulscreen_video_view for the cast to this type
        // to hold.
        return (VideocallV2FulscreenVideoViewBinding) bind(null, view, ru.gardetra.sbis.videocall.R.layout.videocall_v2_fulscreen_video_view);
    }

}
