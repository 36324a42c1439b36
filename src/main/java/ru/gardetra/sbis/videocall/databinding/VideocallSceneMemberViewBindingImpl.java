/*
 * Fills in the member tile binding and turns its two variables into view state. The constructor
 * collects 17 views into an array, assigns them, clears their tags and calls invalidateAll.
 * setStyle and setViewModel each store a value, set one dirty bit (0x1 for style, 0x2 for
 * viewModel) and request a rebind. executeBindings later takes and clears the bits together and
 * runs only the matching groups: style text sizes, view model content and visibility, and a
 * one-time renderer setup tied to 0x4. mDirtyFlags is the only state these methods share, and
 * every access to it is inside synchronized(this).
 */
package ru.gardetra.sbis.videocall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.videocall.BR;
import ru.gardetra.sbis.videocall.R;

public class VideocallSceneMemberViewBindingImpl extends VideocallSceneMemberViewBinding {

    /**
     * Null because no included layouts are mapped here, which is also what mapBindings receives.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The avatar container and the avatar are found by id and go into slots 15 and 16 of the
        // array that mapBindings builds. The other slots, 0 to 14, are read by the constructor
        // below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.videocall_avatar_container, 15);
        sViewsWithIds.put(R.id.videocall_avatar, 16);
    }
    /**
     * These three views are kept only inside the binding. They are updated in executeBindings but
     * are not exposed through the base class.
     */
    @NonNull
    private final android.widget.ImageView activityStatusImage;
    @NonNull
    private final ru.gardetra.sbis.design.sbis_text_view.SbisTextView activityStatusText;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public VideocallSceneMemberViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the length of the bindings array, covering slots 0 to 16 used below. Adding a
        // mapped view means raising it, or the new slot index would be out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private VideocallSceneMemberViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable fields are registered, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (ru.gardetra.sbis.videocall.ui.views.LightThemedPersonView) bindings[16]
            , (ru.gardetra.sbis.videocall.ui.views.central_panel.MemberDrawContainer) bindings[15]
            , (ru.gardetra.sbis.videocall.ui.views.indicator.IndicatorView) bindings[2]
            , (ru.gardetra.sbis.videocall.ui.views.central_panel.MemberInfoContainer) bindings[1]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[5]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[14]
            , (android.widget.LinearLayout) bindings[3]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[4]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[13]
            , (android.widget.LinearLayout) bindings[6]
            , (ru.gardetra.sbis.videocall.ui.views.VideoSurfaceViewRenderer) bindings[10]
            , (android.widget.FrameLayout) bindings[9]
            , (ru.gardetra.sbis.videocall.ui.views.indicator.IndicatorView) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            );
        this.activityStatusImage = (android.widget.ImageView) bindings[7];
        // The mapping tags are cleared after lookup so the views' tags hold nothing left over from
        // binding setup.
        this.activityStatusImage.setTag(null);
        this.activityStatusText = (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[8];
        this.activityStatusText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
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
        // Links the root view to this binding, so a later lookup on the same view finds this
        // instance.
        setRootTag(root);
        // Ensures the first pass runs every group of executeBindings, even if no variable has been
        // set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough here. 0x4 falls inside both the 0x5 and 0x6 masks, so
                // any earlier 0x1 or 0x2 bits are covered. For example, 0x4 & 0x5 = 0x4 and 0x4 &
                // 0x6 = 0x4, so all three groups run.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic entry point keyed by BR ids. It returns false for ids this layout does not declare,
     * so callers can tell the variable was ignored. A value of the wrong type fails at the cast.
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

    /**
     * Does not touch views directly. It records the value, sets bit 0x1 so the next
     * executeBindings reapplies text sizes and name appearance, notifies listeners of BR.style and
     * schedules the rebind.
     */
    public void setStyle(@Nullable ru.gardetra.sbis.videocall.ui.views.central_panel.data.MemberStyle Style) {
        this.mStyle = Style;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.style);
        super.requestRebind();
    }
    /**
     * Sets bit 0x2, so the next pass rereads every view model property at once. It notifies
     * BR.viewModel and schedules the rebind.
     */
    public void setViewModel(@Nullable ru.gardetra.sbis.videocall.ui.views.central_panel.data.MemberVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are read and zeroed in one locked step, so a setter that runs while bindings
        // execute sets a bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when a variable is null: null text, 0 for
        // sizes and max lines, and false for visibility, so a cleared view model hides most parts
        // of the tile.
        java.lang.String viewModelTitle = null;
        ru.gardetra.sbis.videocall.ui.views.central_panel.data.MemberVM viewModel = mViewModel;
        int styleTextActivityStatusSize = 0;
        java.lang.String viewModelDescription = null;
        boolean viewModelUiDescriptionVisible = false;
        ru.gardetra.sbis.videocall.ui.views.central_panel.data.MemberStyle style = mStyle;
        boolean viewModelUiInfoVisible = false;
        ru.gardetra.sbis.videocall.data.model.TrackHolder viewModelUiTrackInfo = null;
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelOnTitleClick = null;
        java.lang.String viewModelName = null;
        int styleTextNameSize = 0;
        boolean textUtilsIsEmptyViewModelNameNot = false;
        int styleTextDescriptionSize = 0;
        ru.gardetra.sbis.videocall.ui.views.indicator.Indicator viewModelIndicator = null;
        android.view.View.OnClickListener viewModelOnVideoClick = null;
        boolean viewModelUiVideoEnabled = false;
        int styleTextNameAppearanceRes = 0;
        boolean viewModelUiIndicatorVisible = false;
        int viewModelTitleMaxLines = 0;
        ru.gardetra.sbis.person_decl.profile.model.ProfileActivityStatus viewModelActivityStatus = null;
        boolean viewModelUiStatusVisible = false;
        ru.gardetra.sbis.person_decl.profile.model.Gender viewModelGender = null;
        boolean viewModelUiVideoEnabledNot = false;

        // Mask 0x5 means the style changed (0x1) or everything was invalidated (0x4).
        if ((dirtyFlags & 0x5L) != 0) {
            // With a null style the four values stay 0 and are still passed to the text size and
            // appearance adapters below.
            if(style != null) {
                // read style.textActivityStatusSize
                styleTextActivityStatusSize = style.getTextActivityStatusSize();
                // read style.textNameSize
                styleTextNameSize = style.getTextNameSize();
                // read style.textDescriptionSize
                styleTextDescriptionSize = style.getTextDescriptionSize();
                // read style.textNameAppearanceRes
                styleTextNameAppearanceRes = style.getTextNameAppearanceRes();
            }
        }
        // Mask 0x6 means the view model changed (0x2) or everything was invalidated (0x4).
        if ((dirtyFlags & 0x6L) != 0) {
                // Each getter is called once per pass, and the values are cached in locals before
                // any view is touched.
                if (viewModel != null) {
                    // read viewModel.onTitleClick
                    viewModelOnTitleClick = viewModel.getOnTitleClick();
                    // read viewModel.titleMaxLines
                    viewModelTitleMaxLines = viewModel.getTitleMaxLines();
                    // read viewModel.activityStatus
                    viewModelActivityStatus = viewModel.getActivityStatus();
                    // read viewModel.onVideoClick
                    viewModelOnVideoClick = viewModel.getOnVideoClick();
                    // read viewModel.uiDescriptionVisible
                    viewModelUiDescriptionVisible = viewModel.isUiDescriptionVisible();
                    // read viewModel.uiVideoEnabled
                    viewModelUiVideoEnabled = viewModel.isUiVideoEnabled();
                    // read viewModel.gender
                    viewModelGender = viewModel.getGender();
                    // read viewModel.uiInfoVisible
                    viewModelUiInfoVisible = viewModel.isUiInfoVisible();
                    // read viewModel.uiTrackInfo
                    viewModelUiTrackInfo = viewModel.getUiTrackInfo();
                    // read viewModel.indicator
                    viewModelIndicator = viewModel.getIndicator();
                    // read viewModel.uiIndicatorVisible
                    viewModelUiIndicatorVisible = viewModel.isUiIndicatorVisible();
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.description
                    viewModelDescription = viewModel.getDescription();
                    // read viewModel.uiStatusVisible
                    viewModelUiStatusVisible = viewModel.isUiStatusVisible();
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                }
            // read !viewModel.uiVideoEnabled
            viewModelUiVideoEnabledNot = !viewModelUiVideoEnabled;
            // read !TextUtils.isEmpty(viewModel.name)
            textUtilsIsEmptyViewModelNameNot = !android.text.TextUtils.isEmpty(viewModelName);
        }
        // The view model group applies its values before the style group runs.
        // setTextAppearanceRes and textSizeRes on the name views therefore run after setText in
        // the same pass.
        if ((dirtyFlags & 0x6L) != 0) {
            ru.gardetra.sbis.videocall.ui.BindingAdapterKt.setActivityStatusImage(this.activityStatusImage, viewModelActivityStatus);
            ru.gardetra.sbis.videocall.ui.BindingAdapterKt.setActivityStatusText(this.activityStatusText, viewModelActivityStatus, viewModelGender);
            this.videocallIndicators.setViewModel(viewModelIndicator);
            ru.gardetra.sbis.common.util.BindingAdapters.isVisibilityOrGone(this.videocallIndicators, viewModelUiIndicatorVisible);
            // The member container is shown only when video is off, while the video views at the
            // end of this block follow uiVideoEnabled itself. If the view model is null,
            // uiVideoEnabled is false, so the container shows and the video is gone.
            ru.gardetra.sbis.common.util.BindingAdapters.isVisibilityOrGone(this.videocallMemberContainer, viewModelUiVideoEnabledNot);
            this.videocallMemberDescription.setText(viewModelDescription);
            ru.gardetra.sbis.common.util.BindingAdapters.isVisibilityOrGone(this.videocallMemberDescription, viewModelUiDescriptionVisible);
            this.videocallMemberDescriptionBelowVideo.setText(viewModelDescription);
            ru.gardetra.sbis.common.util.BindingAdapters.isVisibilityOrGone(this.videocallMemberDescriptionBelowVideo, viewModelUiDescriptionVisible);
            ru.gardetra.sbis.common.util.BindingAdapters.isVisibilityOrGone(this.videocallMemberInfo, viewModelUiInfoVisible);
            this.videocallMemberNameBelowAvatar.setMaxLines(viewModelTitleMaxLines);
            this.videocallMemberNameBelowAvatar.setText(viewModelTitle);
            // The name-below-avatar view shows title text, but its visibility depends only on
            // name. A null or empty name hides it, whatever the title is.
            ru.gardetra.sbis.common.util.BindingUtilsKtKt.setActionOnClick(this.videocallMemberNameBelowAvatar, viewModelOnTitleClick);
            ru.gardetra.sbis.common.util.BindingAdapters.isVisibilityOrGone(this.videocallMemberNameBelowAvatar, textUtilsIsEmptyViewModelNameNot);
            this.videocallMemberNameBelowVideo.setMaxLines(viewModelTitleMaxLines);
            this.videocallMemberNameBelowVideo.setText(viewModelTitle);
            // The status row goes through a different adapter from the gone-style helpers used for
            // the other rows.
            ru.gardetra.sbis.videocall.ui.BindingAdapterKt.isInvisibleOrVisible(this.videocallMemberStatus, viewModelUiStatusVisible);
            this.videocallMemberVideo.setOnClickListener(viewModelOnVideoClick);
            // The renderer receives the click listener and the track holder on every view model
            // pass, including null values when no view model is set.
            this.videocallMemberVideo.setVideoTrack(viewModelUiTrackInfo);
            ru.gardetra.sbis.design.utils.BindingKt.isVisible(this.videocallMemberVideo, viewModelUiVideoEnabled);
            ru.gardetra.sbis.common.util.BindingAdapters.isVisibilityOrGone(this.videocallVideoContainer, viewModelUiVideoEnabled);
            // Both indicator views get the same Indicator and the same visibility flag, so the
            // avatar and video layouts show identical indicator state.
            this.videocallVideoIndicators.setViewModel(viewModelIndicator);
            ru.gardetra.sbis.common.util.BindingAdapters.isVisibilityOrGone(this.videocallVideoIndicators, viewModelUiIndicatorVisible);
            ru.gardetra.sbis.common.util.BindingAdapters.isVisibilityOrGone(this.videocallVideoInfo, viewModelUiInfoVisible);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            ru.gardetra.sbis.design.sbis_text_view.BindingAdapters.textSizeRes(this.activityStatusText, styleTextActivityStatusSize);
            ru.gardetra.sbis.design.sbis_text_view.BindingAdapters.textSizeRes(this.videocallMemberDescription, styleTextDescriptionSize);
            ru.gardetra.sbis.design.sbis_text_view.BindingAdapters.textSizeRes(this.videocallMemberDescriptionBelowVideo, styleTextDescriptionSize);
            ru.gardetra.sbis.videocall.ui.BindingAdapterKt.setTextAppearanceRes(this.videocallMemberNameBelowAvatar, styleTextNameAppearanceRes);
            ru.gardetra.sbis.design.sbis_text_view.BindingAdapters.textSizeRes(this.videocallMemberNameBelowAvatar, styleTextNameSize);
            ru.gardetra.sbis.videocall.ui.BindingAdapterKt.setTextAppearanceRes(this.videocallMemberNameBelowVideo, styleTextNameAppearanceRes);
            ru.gardetra.sbis.design.sbis_text_view.BindingAdapters.textSizeRes(this.videocallMemberNameBelowVideo, styleTextNameSize);
        }
        // Only invalidateAll (and the initial all-ones value) sets 0x4, so the renderer is set up
        // on the first bind and after each invalidateAll, but not when a variable changes.
        if ((dirtyFlags & 0x4L) != 0) {
            this.videocallMemberVideo.setZOrderOverlay(false);
            this.videocallMemberVideo.setHardwareScaler(true);
        }
    }
    /**
     * The constructor's invalidateAll replaces the all-ones starting value with 0x4. The bit
     * meanings follow the mapping listed below.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): style
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
