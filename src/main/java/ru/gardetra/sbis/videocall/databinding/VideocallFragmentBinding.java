/*
 * Declares the data-binding base for the videocall_fragment layout. It has the same ten view
 * fields as the call fragment's plain binding, but uses the non-v2 root container, full-screen
 * video, local video, moving-area and member view classes; the controls and info panels use the
 * same classes in both. It also holds a bindable CallViewModel. A concrete subclass implements
 * setViewModel and the rebinding, while this class only stores the views given to its constructor
 * and offers static factories. The non-deprecated overloads add DataBindingUtil's default
 * component and reach ViewDataBinding's inflateInternal or bind with R.layout.videocall_fragment.
 */
package ru.gardetra.sbis.videocall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.videocall.R;
import ru.gardetra.sbis.videocall.ui.CallViewModel;
import ru.gardetra.sbis.videocall.ui.layouts.RootCallContainer;
import ru.gardetra.sbis.videocall.ui.views.bottom_panel.view.CallControlsPanelView;
import ru.gardetra.sbis.videocall.ui.views.central_panel.FullScreenVideoView;
import ru.gardetra.sbis.videocall.ui.views.local_video.LocalVideoView;
import ru.gardetra.sbis.videocall.ui.views.local_video.MovingArea;
import ru.gardetra.sbis.videocall.ui.views.members_panel.CallMembersView;
import ru.gardetra.sbis.videocall.v2.ui.views.info_panel.InfoAboutCallView;

public abstract class VideocallFragmentBinding extends ViewDataBinding {

    @NonNull
    public final CallMembersView videocallCentralMemberPanel;

    @NonNull
    public final RootCallContainer videocallContentCallContainer;

    @NonNull
    public final CallControlsPanelView videocallControlsPanel;

    @NonNull
    public final FrameLayout videocallEmbeddedContent;

    @NonNull
    public final FullScreenVideoView videocallFullScreenVideoView;

    @NonNull
    public final FrameLayout videocallInWindowMenuOverlay;

    @NonNull
    public final InfoAboutCallView videocallInfoPanel;

    @NonNull
    public final LocalVideoView videocallLocalVideo;

    @NonNull
    public final View videocallMenuAnchor;

    @NonNull
    public final MovingArea videocallMovingArea;

    @Bindable
    protected CallViewModel mViewModel;

    public VideocallFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CallMembersView videocallCentralMemberPanel, RootCallContainer videocallContentCallContainer,
        CallControlsPanelView videocallControlsPanel, FrameLayout videocallEmbeddedContent,
        FullScreenVideoView videocallFullScreenVideoView, FrameLayout videocallInWindowMenuOverlay,
        InfoAboutCallView videocallInfoPanel, LocalVideoView videocallLocalVideo, View videocallMenuAnchor,
        MovingArea videocallMovingArea) {
        // _localFieldCount tells the superclass how many observable fields it tracks for this
        // binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.videocallCentralMemberPanel = videocallCentralMemberPanel;
        this.videocallContentCallContainer = videocallContentCallContainer;
        this.videocallControlsPanel = videocallControlsPanel;
        this.videocallEmbeddedContent = videocallEmbeddedContent;
        this.videocallFullScreenVideoView = videocallFullScreenVideoView;
        this.videocallInWindowMenuOverlay = videocallInWindowMenuOverlay;
        this.videocallInfoPanel = videocallInfoPanel;
        this.videocallLocalVideo = videocallLocalVideo;
        this.videocallMenuAnchor = videocallMenuAnchor;
        this.videocallMovingArea = videocallMovingArea;
    }

    public abstract void setViewModel(@Nullable CallViewModel viewModel);

    @Nullable
    public CallViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static VideocallFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component and, through the overload it calls, a null parent. The result
        // is not attached to any view group.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static VideocallFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static VideocallFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The null parent means the layout root gets no layout params from a parent during
        // inflation.
        return ViewDataBinding.<VideocallFragmentBinding>inflateInternal(inflater, R.layout.videocall_fragment, null, false, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static VideocallFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<VideocallFragmentBinding>inflateInternal(inflater, R.layout.videocall_fragment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static VideocallFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component and forwards to the deprecated four-argument overload, which
        // passes root and attachToRoot on to inflateInternal unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VideocallFragmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Resolves the binding for view against R.layout.videocall_fragment through the
        // superclass's static bind and narrows it to this type.
        return (VideocallFragmentBinding)bind(bindingComponent, view, R.layout.videocall_fragment);
    }
}
