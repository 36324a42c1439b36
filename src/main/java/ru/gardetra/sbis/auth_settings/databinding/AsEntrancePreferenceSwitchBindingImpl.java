/*
 * Binds the entrance row to a SecurityViewModel, showing its authTypeText in the extra-name view
 * and wiring its login-settings action to clicks on the root ConstraintLayout. Unlike the
 * delete-account and lock rows, it watches one observable field: executeBindings registers
 * authTypeText in local slot 0, and a change to it makes onFieldChange set bit 0x1 so the next
 * pass refreshes only the text. Setting the model sets bit 0x2, which refreshes the text and the
 * action, and invalidateAll sets bit 0x4, which refreshes those and the fixed icon as well.
 */
package ru.gardetra.sbis.auth_settings.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.auth_settings.BR;
import ru.gardetra.sbis.auth_settings.R;
import ru.gardetra.sbis.common.util.BindingUtilsKtKt;

public class AsEntrancePreferenceSwitchBindingImpl extends AsEntrancePreferenceSwitchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The title is found by its id into slot 3; the root, the extra-name view and the icon
        // fill slots 0 to 2 and have their tags cleared below.
        sViewsWithIds.put(R.id.as_entry_title, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AsEntrancePreferenceSwitchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are needed: the root, the extra-name view, the icon and the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AsEntrancePreferenceSwitchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field reserves the single observer slot that updateRegistration(0, ...) uses
        // in executeBindings.
        super(bindingComponent, root, 1
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[3]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[2]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[1]
            );
        this.asIconEnter.setTag(null);
        this.authDevicesExtraName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Example: flags 0x4 match the masks 0x7, 0x6 and 0x4, so the text, the action and
                // the icon are all applied on the next pass.
                mDirtyFlags = 0x4L;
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
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.auth_settings.security.presentation.SecurityViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.auth_settings.security.presentation.SecurityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered field, so any other slot returns false and triggers no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAuthTypeText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAuthTypeText(androidx.databinding.ObservableField<java.lang.String> ViewModelAuthTypeText, int fieldId) {
        // Only a whole-field BR._all notification marks the text dirty; returning true lets the
        // base class schedule a rebind, while other ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and reset happen together under the lock, so a field change during the pass
            // sets its bit for the next pass.
            mDirtyFlags = 0;
        }
        // field component.viewModel
        ru.gardetra.sbis.auth_settings.security.presentation.SecurityViewModel viewModel = mViewModel;
        // field component.viewModel.loginSettingsAction
        kotlin.jvm.functions.Function0 viewModelLoginSettingsAction = null;
        // field component.viewModel.authTypeText
        androidx.databinding.ObservableField<java.lang.String> viewModelAuthTypeText = null;
        // field component.viewModel.authTypeText.get()
        java.lang.String viewModelAuthTypeTextGet = null;

        // Example: after authTypeText alone changes the flags are 0x1; 0x1 & 0x7 is non-zero, so
        // the text is re-read, while 0x1 & 0x6 and 0x1 & 0x4 are 0, so the action and the icon are
        // left as they are.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read component.viewModel.authTypeText
                    viewModelAuthTypeText = viewModel.getAuthTypeText();
                }
                // Runs even when the model is null, passing null, so slot 0 always follows the
                // field of the current model, or none.
                updateRegistration(0, viewModelAuthTypeText);


                // A null model or field leaves the text null, and that null is what setText
                // receives.
                if (viewModelAuthTypeText != null) {
                    // read component.viewModel.authTypeText.get()
                    viewModelAuthTypeTextGet = viewModelAuthTypeText.get();
                }
            // Nested because 0x6 is a subset of 0x7; only a model change or a full invalidation
            // needs the action re-read.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read component.viewModel.loginSettingsAction
                        viewModelLoginSettingsAction = viewModel.getLoginSettingsAction();
                    }
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            ru.gardetra.sbis.design.sbis_text_view.BindingAdapters.bindSabyIcon(this.asIconEnter, ru.gardetra.sbis.sabyfonts.SabyIcon.Icon.arrowTimeForward);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs on any dirty bit, so the text is set on every pass that does anything.
            this.authDevicesExtraName.setText(viewModelAuthTypeTextGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            BindingUtilsKtKt.setActionOnClick(this.mboundView0, viewModelLoginSettingsAction);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.authTypeText
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
