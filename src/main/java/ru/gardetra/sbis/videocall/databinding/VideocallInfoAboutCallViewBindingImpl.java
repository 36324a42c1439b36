/*
 * Keeps the call information panel in step with an InfoAboutCallVM: two title lines, the collapse
 * button held in mboundView2, and the audio output selector. Besides the view model itself, it
 * watches four observables taken from it, each in its own listener slot 0–3. A change in slot n
 * reaches onFieldChange, which raises bit 1<<n, while setViewModel raises 0x10 and invalidateAll
 * sets 0x20. executeBindings then rereads and re-registers only the observables whose own bit, the
 * view-model bit or the full-refresh bit is set, and updates just the views that depend on them.
 */
package ru.gardetra.sbis.videocall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.videocall.BR;

public class VideocallInfoAboutCallViewBindingImpl extends VideocallInfoAboutCallViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final ru.gardetra.sbis.design.sbis_text_view.SbisTextView mboundView2;

    public VideocallInfoAboutCallViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // mapBindings fills 6 slots. The super call takes slots 5, 3, 4, 1 and 0 for the public
        // views, and 4 is the number of observable listener slots, matching the four cases in
        // onFieldChange.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 6, sIncludes, sViewsWithIds));
    }
    private VideocallInfoAboutCallViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 4
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[5]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[3]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[0]
            );
        // Slot 2 has no public field and is kept privately. It receives the backward-arrow icon
        // and the collapse action.
        this.mboundView2 = (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.videocallAudioDeviceSelection.setTag(null);
        this.videocallCallTitleLine1.setTag(null);
        this.videocallCallTitleLine2.setTag(null);
        this.videocallDocNameEndGuideline.setTag(null);
        this.videocallDocNameStartGuideline.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 5 (0x20). Every mask in executeBindings includes it (0x20, 0x30,
                // 0x31, 0x32, 0x34, 0x38, 0x3f), so the next pass recomputes all values and
                // re-registers all four observables.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.ViewModel is accepted. Any other id returns false and leaves the binding
        // unchanged.
        if (BR.ViewModel == variableId) {
            setViewModel((ru.gardetra.sbis.videocall.ui.views.info_panel.InfoAboutCallVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ru.gardetra.sbis.videocall.ui.views.info_panel.InfoAboutCallVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 4 (0x10) is in every mask except 0x20, so a new view model refreshes all values
            // but does not reapply the fixed arrow icon.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.ViewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used in updateRegistration during executeBindings: 0
        // docNameOrCallTime, 1 selectedDeviceIcon, 2 isAudioOutputSelectionVisible, 3 callTime. An
        // unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDocNameOrCallTime((ru.gardetra.sbis.common.util.ObservableString) object, fieldId);
            case 1 :
                return onChangeViewModelSelectedDeviceIcon((androidx.databinding.ObservableField<ru.gardetra.sbis.sabyfonts.SabyFontIcon>) object, fieldId);
            case 2 :
                return onChangeViewModelIsAudioOutputSelectionVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelCallTime((ru.gardetra.sbis.common.util.ObservableString) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDocNameOrCallTime(ru.gardetra.sbis.common.util.ObservableString ViewModelDocNameOrCallTime, int fieldId) {
        // Only a whole-object change reported as BR._all marks the slot dirty. A change reported
        // for any other property id returns false and schedules nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedDeviceIcon(androidx.databinding.ObservableField<ru.gardetra.sbis.sabyfonts.SabyFontIcon> ViewModelSelectedDeviceIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsAudioOutputSelectionVisible(androidx.databinding.ObservableBoolean ViewModelIsAudioOutputSelectionVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCallTime(ru.gardetra.sbis.common.util.ObservableString ViewModelCallTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Example: a new callTime value arrives here and sets 0x8. The next pass then
                    // runs only the blocks whose mask contains 0x8 (0x3f and 0x38), rereading
                    // callTime and updating the second title line and its visibility.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock, so a change that arrives during the pass raises its bit
        // again for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.gardetra.sbis.sabyfonts.SabyFontIcon androidxDatabindingObservableFieldSelectedDeviceIconGet = null;
        boolean androidxDatabindingObservableBooleanGet = false;
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelShowAudioOutputDeviceSelectionAction = null;
        ru.gardetra.sbis.videocall.ui.views.info_panel.InfoAboutCallVM viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelIsAudioOutputSelectionVisible = null;
        androidx.databinding.ObservableField<ru.gardetra.sbis.sabyfonts.SabyFontIcon> viewModelSelectedDeviceIcon = null;
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelCollapseAction = null;
        ru.gardetra.sbis.common.util.ObservableString viewModelCallTime = null;
        java.lang.String viewModelDocNameOrCallTimeGet = null;
        ru.gardetra.sbis.common.util.ObservableString viewModelDocNameOrCallTime = null;
        boolean viewModelCallTimeGetNotEmpty = false;
        java.lang.String viewModelCallTimeGetGet = null;

        // 0x3f covers all six bits. All values are read inside this block first, and the views are
        // updated afterwards.
        if ((dirtyFlags & 0x3fL) != 0) {


            // The two actions are plain properties, not observables, so they are reread only for a
            // new view model or a full refresh.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showAudioOutputDeviceSelectionAction
                        viewModelShowAudioOutputDeviceSelectionAction = viewModel.getShowAudioOutputDeviceSelectionAction();
                        // read viewModel.collapseAction
                        viewModelCollapseAction = viewModel.getCollapseAction();
                    }
            }
            if ((dirtyFlags & 0x31L) != 0) {


                    // read viewModel != null
                    boolean viewModelNotNull = viewModel != null;
                    if (viewModelNotNull) {


                        // read viewModel.docNameOrCallTime
                        viewModelDocNameOrCallTime = viewModel.getDocNameOrCallTime();
                    }
                    // Called even when the value is null. Registering null in slot 0 drops the
                    // listener on any previous observable, so a replaced or cleared view model
                    // stops driving this binding.
                    updateRegistration(0, viewModelDocNameOrCallTime);


                    if (viewModelDocNameOrCallTime != null) {
                        // read viewModel.docNameOrCallTime.get()
                        viewModelDocNameOrCallTimeGet = viewModelDocNameOrCallTime.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectedDeviceIcon
                        viewModelSelectedDeviceIcon = viewModel.getSelectedDeviceIcon();
                    }
                    updateRegistration(1, viewModelSelectedDeviceIcon);


                    if (viewModelSelectedDeviceIcon != null) {
                        // read viewModel.selectedDeviceIcon.get
                        androidxDatabindingObservableFieldSelectedDeviceIconGet = viewModelSelectedDeviceIcon.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {

                        // read viewModel.isAudioOutputSelectionVisible
                        viewModelIsAudioOutputSelectionVisible = viewModel.isAudioOutputSelectionVisible();
                    }
                    updateRegistration(2, viewModelIsAudioOutputSelectionVisible);


                    // With no view model or no observable, the visibility value stays false.
                    if (viewModelIsAudioOutputSelectionVisible != null) {
                        // read viewModel.isAudioOutputSelectionVisible.get
                        androidxDatabindingObservableBooleanGet = viewModelIsAudioOutputSelectionVisible.get();
                    }
            }
            // For example, a callTime holding null or "" makes TextUtils.isEmpty true, so false
            // goes to isVisibilityOrGone for the second line. A non-empty string gives true.
            if ((dirtyFlags & 0x38L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.callTime
                        viewModelCallTime = viewModel.getCallTime();
                    }
                    updateRegistration(3, viewModelCallTime);


                    if (viewModelCallTime != null) {
                        // read viewModel.callTime.get()
                        viewModelCallTimeGetGet = viewModelCallTime.get();
                    }


                    // read !TextUtils.isEmpty(viewModel.callTime.get())
                    viewModelCallTimeGetNotEmpty = !android.text.TextUtils.isEmpty(viewModelCallTimeGetGet);
            }
        }
        // Fixed icon, set only on a full refresh.
        if ((dirtyFlags & 0x20L) != 0) {

            ru.gardetra.sbis.design.sbis_text_view.BindingAdapters.bindSabyIcon(this.mboundView2, ru.gardetra.sbis.sabyfonts.SabyIcon.Icon.arrowTimeBackward);
        }
        // Both click handlers come from the view-model-level read, so they are replaced only on
        // bits 0x10 or 0x20, and they receive null when there is no view model.
        if ((dirtyFlags & 0x30L) != 0) {

            ru.gardetra.sbis.common.util.BindingUtilsKtKt.setActionOnClick(this.mboundView2, viewModelCollapseAction);
            ru.gardetra.sbis.common.util.BindingUtilsKtKt.setActionOnClick(this.videocallAudioDeviceSelection, viewModelShowAudioOutputDeviceSelectionAction);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            ru.gardetra.sbis.design.utils.BindingKt.visibleOrGone(this.videocallAudioDeviceSelection, androidxDatabindingObservableBooleanGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Receives null when the view model or its selectedDeviceIcon is null.
            ru.gardetra.sbis.design.sbis_text_view.BindingAdapters.bindSabyIcon(this.videocallAudioDeviceSelection, androidxDatabindingObservableFieldSelectedDeviceIconGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The first line shows docNameOrCallTime and is updated only when slot 0, the view
            // model or a full refresh is flagged.
            this.videocallCallTitleLine1.setText(viewModelDocNameOrCallTimeGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.videocallCallTitleLine2.setText(viewModelCallTimeGetGet);
            ru.gardetra.sbis.common.util.BindingAdapters.isVisibilityOrGone(this.videocallCallTitleLine2, viewModelCallTimeGetNotEmpty);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.docNameOrCallTime
        flag 1 (0x2L): viewModel.selectedDeviceIcon
        flag 2 (0x4L): viewModel.isAudioOutputSelectionVisible
        flag 3 (0x8L): viewModel.callTime
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
