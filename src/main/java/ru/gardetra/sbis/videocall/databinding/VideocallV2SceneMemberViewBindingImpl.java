/*
 * Binds one call member's tile to a MemberStyle and a MemberVM using the androidx data-binding
 * framework. setStyle and setViewModel store their argument, set bit 0x1 or 0x2 in mDirtyFlags and
 * request a rebind. executeBindings later copies and clears the flags under the object lock, reads
 * each getter once and pushes the values into the views. Bit 0x4 stands for a full invalidation
 * and is set by invalidateAll from the constructor, so the first pass applies the style group, the
 * view model group and the fixed renderer settings together. The view model picks the texts,
 * listeners, video track and whether the avatar branch or the video branch is shown; the style
 * picks text sizes and appearances.
 */
package ru.gardetra.sbis.videocall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.videocall.BR;
import ru.gardetra.sbis.videocall.R;

public class VideocallV2SceneMemberViewBindingImpl extends VideocallV2SceneMemberViewBinding {

    /**
     * No included layouts are merged into this binding, so mapBindings gets null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots of the bindings array for views reached by id rather than by tag. The
     * avatar container lands in slot 15 and the avatar in slot 16, and the private constructor
     * hands both to the superclass.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.videocall_avatar_container, 15);
        sViewsWithIds.put(R.id.videocall_avatar, 16);
    }
    /**
     * Views kept only by this class, taken from slots 0, 7 and 8: the root, the activity status
     * image and the activity status text.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView7;
    @NonNull
    private final ru.gardetra.sbis.design.sbis_text_view.SbisTextView mboundView8;

    /**
     * Bit set of pending work: 0x1 means the style changed, 0x2 means the view model changed and
     * 0x4 means a full invalidation; it is read and written only inside synchronized(this). The
     * starting value of -1 is replaced by 0x4 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view and fills a 17-slot array (slots 0 to 16) from the binding
     * tags and from sViewsWithIds.
     */
    public VideocallV2SceneMemberViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to the type of the matching superclass field, so the argument order must
     * follow the superclass constructor. The local field count of 0 means no observable objects
     * are tracked.
     */
    private VideocallV2SceneMemberViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ru.gardetra.sbis.videocall.v2.ui.views.LightThemedPersonView) bindings[16]
            , (ru.gardetra.sbis.videocall.v2.ui.views.central_panel.MemberDrawContainer) bindings[15]
            , (ru.gardetra.sbis.videocall.v2.ui.views.indicator.IndicatorView) bindings[2]
            , (ru.gardetra.sbis.videocall.v2.ui.views.central_panel.MemberInfoContainer) bindings[1]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[5]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[14]
            , (android.widget.LinearLayout) bindings[3]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[4]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[13]
            , (android.widget.LinearLayout) bindings[6]
            , (ru.gardetra.sbis.videocall.v2.ui.views.VideoSurfaceViewRenderer) bindings[10]
            , (android.widget.FrameLayout) bindings[9]
            , (ru.gardetra.sbis.videocall.v2.ui.views.indicator.IndicatorView) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag each bound view carried in the layout so that mapBindings could find it.
        this.mboundView0.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.videocallIndicators.setTag(null);
        this.videocallMemberContainer.setTag(null);
        this.videocallMemberDescription.setTag(null);
        this.videocallMemberDescriptionBelowVideo.setTag(null);
        this.videocallMemberInfo.setTag(null);
        this.videocallMemberNameBelowAvatar.setTag(null);
        this.videocallMemberNameBelowVideo.setTag(null);
        this.videocallMemberStatus.setTag(null);
        this.videocallMemberVideo.setTag(null);
        this.videocallVideoContainer.setTag(null);
        this.videocallVideoIndicators.setTag(null);
        this.videocallVideoInfo.setTag(null);
        // Ties the root to this binding so the framework can look the binding up from the view.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view even if no variable
        // is ever set.
        invalidateAll();
    }

    /**
     * Assigns 0x4 instead of OR-ing it in. Because 0x4 is part of both masks 0x5 and 0x6 in
     * executeBindings, it alone forces every group to run.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including a leftover -1 or 0x4.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable by its BR id to the typed setter and returns false for ids this layout
     * does not declare. A value of the wrong type fails the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.style == variableId) {
            setStyle((ru.gardetra.sbis.videocall.ui.views.central_panel.data.MemberStyle) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.videocall.ui.views.central_panel.data.MemberVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setStyle(@Nullable ru.gardetra.sbis.videocall.ui.views.central_panel.data.MemberStyle Style) {
        this.mStyle = Style;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.style);
        super.requestRebind();
    }
    /**
     * Null is allowed and leaves every view model value at its default in executeBindings: null
     * texts, listeners and track, and false visibility flags.
     */
    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.videocall.ui.views.central_panel.data.MemberVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so the views change only through the two setters or
     * invalidateAll.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The flags are copied and reset inside the lock, so a setter that runs during this pass sets
     * fresh bits and triggers another pass instead of being lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults of 0 stay in place when the style is null.
        int styleTextActivityStatusSize = 0;
        int jStyleTextNameSize = 0;
        int styleTextDescriptionSize = 0;
        int styleTextNameAppearanceRes = 0;
        ru.gardetra.sbis.videocall.ui.views.central_panel.data.MemberStyle Style = mStyle;
        // Despite its name, this holds true when a style is present.
        boolean JJStyleNull = (Style) != (null);
        ru.gardetra.sbis.videocall.ui.views.central_panel.data.MemberVM ViewModel = mViewModel;
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelOnTitleClick = null;
        int viewModelTitleMaxLines = 0;
        ru.gardetra.sbis.person_decl.profile.model.ProfileActivityStatus viewModelActivityStatus = null;
        android.view.View.OnClickListener viewModelOnVideoClick = null;
        boolean viewModelUiDescriptionVisible = false;
        boolean viewModelUiVideoEnabled = false;
        ru.gardetra.sbis.person_decl.profile.model.Gender viewModelGender = null;
        boolean viewModelUiInfoVisible = false;
        ru.gardetra.sbis.videocall.data.model.TrackHolder viewModelUiTrackInfo = null;
        ru.gardetra.sbis.videocall.ui.views.indicator.Indicator viewModelIndicator = null;
        boolean viewModelUiIndicatorVisible = false;
        java.lang.String viewModelTitle = null;
        java.lang.String viewModelDescription = null;
        boolean viewModelUiStatusVisible = false;
        java.lang.String viewModelName = null;
        boolean viewModelUiVideoEnabledNot = false;
        boolean viewModelNameNotEmpty = false;

        // Mask 0x5 is the style bit plus the full-invalidation bit. For example, after only
        // setStyle the flags are 0x1: 0x1 & 0x5 is nonzero, so this group runs, while 0x1 & 0x6 is
        // zero, so the view model group is skipped.
        if ((dirtyFlags & 0x5L) != 0) {
            if (JJStyleNull) {
                // read style.textActivityStatusSize
                styleTextActivityStatusSize = Style.getTextActivityStatusSize();
                // read style.textNameSize
                jStyleTextNameSize = Style.getTextNameSize();
                // read style.textDescriptionSize
                styleTextDescriptionSize = Style.getTextDescriptionSize();
                // read style.textNameAppearanceRes
                styleTextNameAppearanceRes = Style.getTextNameAppearanceRes();
            }
        }
        // Mask 0x6 is the view model bit plus the full-invalidation bit. The two derived values
        // below are computed even with a null view model. In that case uiVideoEnabled stays false,
        // so its negation is true, and the null name makes the non-empty check false.
        if ((dirtyFlags & 0x6L) != 0) {
            if (ViewModel != null) {
                // read viewModel.onTitleClick
                viewModelOnTitleClick = ViewModel.getOnTitleClick();
                // read viewModel.titleMaxLines
                viewModelTitleMaxLines = ViewModel.getTitleMaxLines();
                // read viewModel.activityStatus
                viewModelActivityStatus = ViewModel.getActivityStatus();
                // read viewModel.onVideoClick
                viewModelOnVideoClick = ViewModel.getOnVideoClick();
                // read viewModel.uiDescriptionVisible
                viewModelUiDescriptionVisible = ViewModel.isUiDescriptionVisible();
                // read viewModel.uiVideoEnabled
                viewModelUiVideoEnabled = ViewModel.isUiVideoEnabled();
                // read viewModel.gender
                viewModelGender = ViewModel.getGender();
                // read viewModel.uiInfoVisible
                viewModelUiInfoVisible = ViewModel.isUiInfoVisible();
                // read viewModel.uiTrackInfo
                viewModelUiTrackInfo = ViewModel.getUiTrackInfo();
                // read viewModel.indicator
                viewModelIndicator = ViewModel.getIndicator();
                // read viewModel.uiIndicatorVisible
                viewModelUiIndicatorVisible = ViewModel.isUiIndicatorVisible();
                // read viewModel.title
                viewModelTitle = ViewModel.getTitle();
                // read viewModel.description
                viewModelDescription = ViewModel.getDescription();
                // read viewModel.uiStatusVisible
                viewModelUiStatusVisible = ViewModel.isUiStatusVisible();
                // read viewModel.name
                viewModelName = ViewModel.getName();
            }

            // read !(viewModel.uiVideoEnabled)
            viewModelUiVideoEnabledNot = !(viewModelUiVideoEnabled);
            // read !TextUtils.isEmpty(viewModel.name)
            viewModelNameNotEmpty = !android.text.TextUtils.isEmpty(viewModelName);
        }
        // Several views come in pairs that receive the same values: the two indicator views, the
        // two descriptions, the two info blocks and the two names. The avatar branch and the video
        // branch are driven by opposite conditions.
        if ((dirtyFlags & 0x6L) != 0) {
            ru.gardetra.sbis.videocall.ui.BindingAdapterKt.setActivityStatusImage(this.mboundView7, viewModelActivityStatus);
            ru.gardetra.sbis.videocall.ui.BindingAdapterKt.setActivityStatusText(this.mboundView8, viewModelActivityStatus, viewModelGender);
            this.videocallIndicators.setViewModel(viewModelIndicator);
            ru.gardetra.sbis.common.util.BindingAdapters.isVisibilityOrGone(this.videocallIndicators, viewModelUiIndicatorVisible);
            // For example, uiVideoEnabled true gives a negation of false, so the member container
            // is gone while the video container and the video view are shown; false reverses this.
            ru.gardetra.sbis.common.util.BindingAdapters.isVisibilityOrGone(this.videocallMemberContainer, viewModelUiVideoEnabledNot);
            this.videocallMemberDescription.setText(viewModelDescription);
            ru.gardetra.sbis.common.util.BindingAdapters.isVisibilityOrGone(this.videocallMemberDescription, viewModelUiDescriptionVisible);
            this.videocallMemberDescriptionBelowVideo.setText(viewModelDescription);
            ru.gardetra.sbis.common.util.BindingAdapters.isVisibilityOrGone(this.videocallMemberDescriptionBelowVideo, viewModelUiDescriptionVisible);
            ru.gardetra.sbis.common.util.BindingAdapters.isVisibilityOrGone(this.videocallMemberInfo, viewModelUiInfoVisible);
            this.videocallMemberNameBelowAvatar.setMaxLines(viewModelTitleMaxLines);
            this.videocallMemberNameBelowAvatar.setText(viewModelTitle);
            ru.gardetra.sbis.common.util.BindingUtilsKtKt.setActionOnClick(this.videocallMemberNameBelowAvatar, viewModelOnTitleClick);
            // The name below the avatar shows the title, but its visibility depends on the name
            // being non-empty; the name below the video gets no visibility rule here.
            ru.gardetra.sbis.common.util.BindingAdapters.isVisibilityOrGone(this.videocallMemberNameBelowAvatar, viewModelNameNotEmpty);
            this.videocallMemberNameBelowVideo.setMaxLines(viewModelTitleMaxLines);
            this.videocallMemberNameBelowVideo.setText(viewModelTitle);
            ru.gardetra.sbis.videocall.ui.BindingAdapterKt.isInvisibleOrVisible(this.videocallMemberStatus, viewModelUiStatusVisible);
            this.videocallMemberVideo.setOnClickListener(viewModelOnVideoClick);
            // With a null view model the renderer receives a null track.
            this.videocallMemberVideo.setVideoTrack(viewModelUiTrackInfo);
            ru.gardetra.sbis.design.utils.BindingKt.isVisible(this.videocallMemberVideo, viewModelUiVideoEnabled);
            ru.gardetra.sbis.common.util.BindingAdapters.isVisibilityOrGone(this.videocallVideoContainer, viewModelUiVideoEnabled);
            this.videocallVideoIndicators.setViewModel(viewModelIndicator);
            ru.gardetra.sbis.common.util.BindingAdapters.isVisibilityOrGone(this.videocallVideoIndicators, viewModelUiIndicatorVisible);
            ru.gardetra.sbis.common.util.BindingAdapters.isVisibilityOrGone(this.videocallVideoInfo, viewModelUiInfoVisible);
        }
        // Runs after the view model group, and zero values from a missing style reach the adapters
        // unchanged.
        if ((dirtyFlags & 0x5L) != 0) {
            ru.gardetra.sbis.design.sbis_text_view.BindingAdapters.textSizeRes(this.mboundView8, styleTextActivityStatusSize);
            ru.gardetra.sbis.design.sbis_text_view.BindingAdapters.textSizeRes(this.videocallMemberDescription, styleTextDescriptionSize);
            ru.gardetra.sbis.design.sbis_text_view.BindingAdapters.textSizeRes(this.videocallMemberDescriptionBelowVideo, styleTextDescriptionSize);
            ru.gardetra.sbis.videocall.ui.BindingAdapterKt.setTextAppearanceRes(this.videocallMemberNameBelowAvatar, styleTextNameAppearanceRes);
            ru.gardetra.sbis.design.sbis_text_view.BindingAdapters.textSizeRes(this.videocallMemberNameBelowAvatar, jStyleTextNameSize);
            ru.gardetra.sbis.videocall.ui.BindingAdapterKt.setTextAppearanceRes(this.videocallMemberNameBelowVideo, styleTextNameAppearanceRes);
            ru.gardetra.sbis.design.sbis_text_view.BindingAdapters.textSizeRes(this.videocallMemberNameBelowVideo, jStyleTextNameSize);
        }
        // Applied only on a full invalidation, which happens after construction or an explicit
        // invalidateAll, and never on a style or view model change alone.
        if ((dirtyFlags & 0x4L) != 0) {
            this.videocallMemberVideo.setZOrderOverlay(false);
            this.videocallMemberVideo.setHardwareScaler(true);
        }
    }
}
