/*
 * Writes call info into the title lines, the audio device selector and an unnamed collapse view.
 * mDirtyFlags has six bits: bits 0 to 3 are set by change notifications from four observable
 * properties of the view model, 0x10 is set by setViewModel and 0x20 by full invalidation.
 * onFieldChange turns a notification for local field id N into bit 1<<N. executeBindings groups
 * its reads by masks that pair one observable bit with 0x30, so assigning a view model or
 * invalidating rereads everything. A single observable change rereads and rewrites only its own
 * views, and each read also calls updateRegistration, which moves the listener for that slot to
 * the observable the view model currently holds.
 */
package ru.gardetra.sbis.videocall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.videocall.BR;

public class VideocallV2InfoAboutCallViewBindingImpl extends VideocallV2InfoAboutCallViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ru.gardetra.sbis.design.sbis_text_view.SbisTextView mboundView2;

    public VideocallV2InfoAboutCallViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Six slots: 0 and 1 are the guidelines, 2 is the collapse view, 3 and 4 are the title
        // lines and 5 is the audio device selector.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 6, sIncludes, sViewsWithIds));
    }
    private VideocallV2InfoAboutCallViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // A local field count of 4 matches the updateRegistration ids 0 to 3 used in
        // executeBindings.
        super(bindingComponent, roots[0]
            , 4
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[5]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[3]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[0]
            );
        // Slot 2 has no public field, so it is held here for the collapse icon and its action.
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
                // Only 0x20 is set; it satisfies every mask in executeBindings, so a full pass
                // rereads all values.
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
        // Only the BR.ViewModel id is accepted here; any other id returns false.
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
            // Bit 0x10 is part of every 0x3N mask, so a new view model causes every observable to
            // be reread and re-registered.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.ViewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field ids match the first argument of updateRegistration: 0 docNameOrCallTime,
        // 1 selectedDeviceIcon, 2 isAudioOutputSelectionVisible, 3 callTime; any other id returns
        // false.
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
        // Only a BR._all notification marks bit 0x1; other field ids return false and leave the
        // flags unchanged, and true means the change needs a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedDeviceIcon(androidx.databinding.ObservableField<ru.gardetra.sbis.sabyfonts.SabyFontIcon> ViewModelSelectedDeviceIcon, int fieldId) {
        // Sets 0x2, which is picked up by the 0x32 mask that rereads and rebinds the selected
        // device icon.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsAudioOutputSelectionVisible(androidx.databinding.ObservableBoolean ViewModelIsAudioOutputSelectionVisible, int fieldId) {
        // Sets 0x4, which drives the 0x34 block that rereads the flag and sets the selector's
        // visibility.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCallTime(ru.gardetra.sbis.common.util.ObservableString ViewModelCallTime, int fieldId) {
        // Sets 0x8; for example, with only this bit set, only the 0x38 blocks run and just the
        // second title line is updated.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock, so notifications that arrive during binding set bits for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.gardetra.sbis.common.util.ObservableString viewModelDocNameOrCallTime = null;
        java.lang.String viewModelDocNameOrCallTimeText = null;
        androidx.databinding.ObservableBoolean viewModelIsAudioOutputSelectionVisible = null;
        ru.gardetra.sbis.common.util.ObservableString viewModelCallTime = null;
        ru.gardetra.sbis.videocall.ui.views.info_panel.InfoAboutCallVM viewModel = mViewModel;
        androidx.databinding.ObservableField<ru.gardetra.sbis.sabyfonts.SabyFontIcon> viewModelSelectedDeviceIcon = null;
        boolean viewModelIsAudioOutputSelectionVisibleGet = false;
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelShowAudioOutputDeviceSelectionAction = null;
        java.lang.String viewModelCallTimeText = null;
        boolean viewModelCallTimeTextEmpty = false;
        ru.gardetra.sbis.sabyfonts.SabyFontIcon viewModelSelectedDeviceIconGet = null;
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelCollapseAction = null;

        // Runs for bit 0x1, 0x10 or 0x20; with only 0x8 set, dirtyFlags & 0x31 is 0 and the first
        // title line is left as it is.
        if ((dirtyFlags & 0x31L) != 0) {
            if (viewModel != null) {
                // read viewModel.docNameOrCallTime
                viewModelDocNameOrCallTime = viewModel.getDocNameOrCallTime();
            }
            // This call is made even when the observable is null, so the listener in slot 0 always
            // tracks the current view model rather than an old one.
            updateRegistration(0, viewModelDocNameOrCallTime);


            // A null observable leaves the text null, so setText later receives null.
            if (viewModelDocNameOrCallTime != null) {
                // read viewModel.docNameOrCallTime.get()
                viewModelDocNameOrCallTimeText = viewModelDocNameOrCallTime.get();
            }
        }
        if ((dirtyFlags & 0x38L) != 0) {

                if (viewModel != null) {
                    // read viewModel.callTime
                    viewModelCallTime = viewModel.getCallTime();
                }
                updateRegistration(3, viewModelCallTime);


                // The value computed below is true when the call time text has characters, despite
                // the Empty in its name; null or "" gives false.
                if (viewModelCallTime != null) {
                    // read viewModel.callTime.get()
                    viewModelCallTimeText = viewModelCallTime.get();
                }


                // read !TextUtils.isEmpty(viewModel.callTime.get())
                viewModelCallTimeTextEmpty = !android.text.TextUtils.isEmpty(viewModelCallTimeText);
        }
        // The icon observable is reread on its own change or on a view model change, and
        // re-registered in slot 1.
        if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    // read viewModel.selectedDeviceIcon
                    viewModelSelectedDeviceIcon = viewModel.getSelectedDeviceIcon();
                }
                updateRegistration(1, viewModelSelectedDeviceIcon);


                if (viewModelSelectedDeviceIcon != null) {
                    // read viewModel.selectedDeviceIcon.get()
                    viewModelSelectedDeviceIconGet = viewModelSelectedDeviceIcon.get();
                }
        }
        // A null observable leaves the flag false, so the selector receives false.
        if ((dirtyFlags & 0x34L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isAudioOutputSelectionVisible
                    viewModelIsAudioOutputSelectionVisible = viewModel.isAudioOutputSelectionVisible();
                }
                updateRegistration(2, viewModelIsAudioOutputSelectionVisible);


                if (viewModelIsAudioOutputSelectionVisible != null) {
                    // read viewModel.isAudioOutputSelectionVisible.get()
                    viewModelIsAudioOutputSelectionVisibleGet = viewModelIsAudioOutputSelectionVisible.get();
                }
        }
        // The two actions are plain properties, not observables, so only a new view model or a
        // full invalidation rereads them.
        if ((dirtyFlags & 0x30L) != 0) {

                if (viewModel != null) {
                    // read viewModel.showAudioOutputDeviceSelectionAction
                    viewModelShowAudioOutputDeviceSelectionAction = viewModel.getShowAudioOutputDeviceSelectionAction();
                    // read viewModel.collapseAction
                    viewModelCollapseAction = viewModel.getCollapseAction();
                }
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // The collapse glyph is constant and is set only on full invalidation.
            ru.gardetra.sbis.design.sbis_text_view.BindingAdapters.bindSabyIcon(this.mboundView2, ru.gardetra.sbis.sabyfonts.SabyIcon.Icon.arrowTimeBackward);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // Both click actions are reattached together; with a null view model both receive
            // null.
            ru.gardetra.sbis.common.util.BindingUtilsKtKt.setActionOnClick(this.mboundView2, viewModelCollapseAction);
            ru.gardetra.sbis.common.util.BindingUtilsKtKt.setActionOnClick(this.videocallAudioDeviceSelection, viewModelShowAudioOutputDeviceSelectionAction);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // The selector's visibility follows its own bit 0x4 and is independent of the icon
            // update.
            ru.gardetra.sbis.design.utils.BindingKt.visibleOrGone(this.videocallAudioDeviceSelection, viewModelIsAudioOutputSelectionVisibleGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // A null icon observable passes a null icon to the adapter.
            ru.gardetra.sbis.design.sbis_text_view.BindingAdapters.bindSabyIcon(this.videocallAudioDeviceSelection, viewModelSelectedDeviceIconGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // Shows docNameOrCallTime; on a 0x1 change this is the only view that is rewritten.
            this.videocallCallTitleLine1.setText(viewModelDocNameOrCallTimeText);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            this.videocallCallTitleLine2.setText(viewModelCallTimeText);
            // The second line gets true only for non-empty call time text, so "" or null passes
            // false.
            ru.gardetra.sbis.common.util.BindingAdapters.isVisibilityOrGone(this.videocallCallTitleLine2, viewModelCallTimeTextEmpty);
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
