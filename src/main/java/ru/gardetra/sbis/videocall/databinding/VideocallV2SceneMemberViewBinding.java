/*
 * Declares the binding for the scene member layout: fourteen typed view references plus two
 * bindable variables, a MemberStyle and a MemberVM. The concrete subclass fills the views through
 * the protected constructor and implements the two setters; the getters here only read back the
 * stored fields. Unlike the two other data-binding classes beside it, the static inflate and bind
 * methods pass a null binding component instead of DataBindingUtil's default.
 */
package ru.gardetra.sbis.videocall.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views and variables of the videocall_v2_scene_member_view layout; VideocallV2SceneMemberViewBindingImpl binds them.
 */
public abstract class VideocallV2SceneMemberViewBinding extends ViewDataBinding {

    @NonNull
    public final ru.gardetra.sbis.videocall.v2.ui.views.LightThemedPersonView videocallAvatar;

    @NonNull
    public final ru.gardetra.sbis.videocall.v2.ui.views.central_panel.MemberDrawContainer videocallAvatarContainer;

    /**
     * One of two IndicatorView fields; videocallVideoIndicators is a separate view, so setting
     * state on one leaves the other untouched.
     */
    @NonNull
    public final ru.gardetra.sbis.videocall.v2.ui.views.indicator.IndicatorView videocallIndicators;

    @NonNull
    public final ru.gardetra.sbis.videocall.v2.ui.views.central_panel.MemberInfoContainer videocallMemberContainer;

    /**
     * The description appears in two SbisTextView fields, this one and
     * videocallMemberDescriptionBelowVideo, and the name likewise in two; writing text to one does
     * not change its twin.
     */
    @NonNull
    public final ru.gardetra.sbis.design.sbis_text_view.SbisTextView videocallMemberDescription;

    @NonNull
    public final ru.gardetra.sbis.design.sbis_text_view.SbisTextView videocallMemberDescriptionBelowVideo;

    @NonNull
    public final android.widget.LinearLayout videocallMemberInfo;

    @NonNull
    public final ru.gardetra.sbis.design.sbis_text_view.SbisTextView videocallMemberNameBelowAvatar;

    @NonNull
    public final ru.gardetra.sbis.design.sbis_text_view.SbisTextView videocallMemberNameBelowVideo;

    @NonNull
    public final android.widget.LinearLayout videocallMemberStatus;

    @NonNull
    public final ru.gardetra.sbis.videocall.v2.ui.views.VideoSurfaceViewRenderer videocallMemberVideo;

    @NonNull
    public final android.widget.FrameLayout videocallVideoContainer;

    @NonNull
    public final ru.gardetra.sbis.videocall.v2.ui.views.indicator.IndicatorView videocallVideoIndicators;

    @NonNull
    public final android.widget.LinearLayout videocallVideoInfo;

    /**
     * Written by the subclass's setStyle; null until then.
     */
    @Bindable
    protected ru.gardetra.sbis.videocall.ui.views.central_panel.data.MemberStyle mStyle;

    /**
     * Written by the subclass's setViewModel; null until then, and getViewModel returns it as is.
     */
    @Bindable
    protected ru.gardetra.sbis.videocall.ui.views.central_panel.data.MemberVM mViewModel;

    /**
     * Protected, so only subclasses construct it; the view parameters follow the same alphabetical
     * order as the fields and are assigned one to one, so a positional caller that swaps two views
     * of the same type still compiles but wires the wrong view.
     */
    protected VideocallV2SceneMemberViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ru.gardetra.sbis.videocall.v2.ui.views.LightThemedPersonView videocallAvatar
        , ru.gardetra.sbis.videocall.v2.ui.views.central_panel.MemberDrawContainer videocallAvatarContainer
        , ru.gardetra.sbis.videocall.v2.ui.views.indicator.IndicatorView videocallIndicators
        , ru.gardetra.sbis.videocall.v2.ui.views.central_panel.MemberInfoContainer videocallMemberContainer
        , ru.gardetra.sbis.design.sbis_text_view.SbisTextView videocallMemberDescription
        , ru.gardetra.sbis.design.sbis_text_view.SbisTextView videocallMemberDescriptionBelowVideo
        , android.widget.LinearLayout videocallMemberInfo
        , ru.gardetra.sbis.design.sbis_text_view.SbisTextView videocallMemberNameBelowAvatar
        , ru.gardetra.sbis.design.sbis_text_view.SbisTextView videocallMemberNameBelowVideo
        , android.widget.LinearLayout videocallMemberStatus
        , ru.gardetra.sbis.videocall.v2.ui.views.VideoSurfaceViewRenderer videocallMemberVideo
        , android.widget.FrameLayout videocallVideoContainer
        , ru.gardetra.sbis.videocall.v2.ui.views.indicator.IndicatorView videocallVideoIndicators
        , android.widget.LinearLayout videocallVideoInfo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.videocallAvatar = videocallAvatar;
        this.videocallAvatarContainer = videocallAvatarContainer;
        this.videocallIndicators = videocallIndicators;
        this.videocallMemberContainer = videocallMemberContainer;
        this.videocallMemberDescription = videocallMemberDescription;
        this.videocallMemberDescriptionBelowVideo = videocallMemberDescriptionBelowVideo;
        this.videocallMemberInfo = videocallMemberInfo;
        this.videocallMemberNameBelowAvatar = videocallMemberNameBelowAvatar;
        this.videocallMemberNameBelowVideo = videocallMemberNameBelowVideo;
        this.videocallMemberStatus = videocallMemberStatus;
        this.videocallMemberVideo = videocallMemberVideo;
        this.videocallVideoContainer = videocallVideoContainer;
        this.videocallVideoIndicators = videocallVideoIndicators;
        this.videocallVideoInfo = videocallVideoInfo;
    }

    /**
     * Abstract: storing the style and scheduling the rebind are left to the subclass.
     */
    public abstract void setStyle(@Nullable ru.gardetra.sbis.videocall.ui.views.central_panel.data.MemberStyle style);

    @Nullable
    public ru.gardetra.sbis.videocall.ui.views.central_panel.data.MemberStyle getStyle() {
        return mStyle;
    }

    public abstract void setViewModel(@Nullable ru.gardetra.sbis.videocall.ui.views.central_panel.data.MemberVM viewModel);

    @Nullable
    public ru.gardetra.sbis.videocall.ui.views.central_panel.data.MemberVM getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static VideocallV2SceneMemberViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the inflated layout is added to root; the result is the
        // binding inflateInternal finds for this layout id.
        return ViewDataBinding.<VideocallV2SceneMemberViewBinding>inflateInternal(inflater, ru.gardetra.sbis.videocall.R.layout.videocall_v2_scene_member_view, root, attachToRoot, null);
    }

    @NonNull
    public static VideocallV2SceneMemberViewBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent, so the caller attaches the root later.
        return ViewDataBinding.<VideocallV2SceneMemberViewBinding>inflateInternal(inflater, ru.gardetra.sbis.videocall.R.layout.videocall_v2_scene_member_view, null, false, null);
    }

    public static VideocallV2SceneMemberViewBinding bind(@NonNull View view) {
        // The view must have been inflated from videocall_v2_scene_member_view for the cast to
        // hold.
        return (VideocallV2SceneMemberViewBinding) bind(null, view, ru.gardetra.sbis.videocall.R.layout.videocall_v2_scene_member_view);
    }

}
