/*
 * Binds the lock-screen row to a SecurityViewModel. The constructor resolves the root, the icon
 * and the title, clears their tags and calls invalidateAll. setViewModel sets bit 0x1,
 * invalidateAll sets bit 0x2, and executeBindings consumes both. Bit 0x2 alone applies the
 * arrowTimeForward icon, while either bit re-reads lockScreenAction and attaches it as the click
 * action of the root ConstraintLayout. No observable field is watched, so only a new model or a
 * full invalidation causes a refresh.
 */
package ru.gardetra.sbis.auth_settings.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.auth_settings.BR;
import ru.gardetra.sbis.auth_settings.R;
import ru.gardetra.sbis.common.util.BindingUtilsKtKt;

public class AsLockPreferenceBindingImpl extends AsLockPreferenceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The title is the only view located by its id, into slot 2, next to the root in slot 0
        // and the icon in slot 1.
        sViewsWithIds.put(R.id.as_lock_title, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AsLockPreferenceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AsLockPreferenceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing is observed, so onFieldChange below never marks anything
        // dirty.
        super(bindingComponent, root, 0
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.asIconLock.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Ensures the icon is set on the first pass even without a view model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs; 0x2 still matches mask 0x3, so the action is
                // refreshed too.
                mDirtyFlags = 0x2L;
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
            // Any other variable id leaves the binding untouched and returns false; a value of the
            // wrong type fails the cast.
            setViewModel((ru.gardetra.sbis.auth_settings.security.presentation.SecurityViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.auth_settings.security.presentation.SecurityViewModel ViewModel) {
        // A null model is accepted, and the next pass then attaches a null action.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
        synchronized(this) {
            // Clearing inside the lock keeps bits set by a concurrent setter for the following
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field component.viewModel
        ru.gardetra.sbis.auth_settings.security.presentation.SecurityViewModel viewModel = mViewModel;
        // field component.viewModel.lockScreenAction
        kotlin.jvm.functions.Function0 viewModelLockScreenAction = null;

        // Example: after setViewModel alone the flags are 0x1; 0x1 & 0x3 is non-zero, so the
        // action is re-read and attached, while 0x1 & 0x2 is 0, so the icon is not touched.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read component.viewModel.lockScreenAction
                    viewModelLockScreenAction = viewModel.getLockScreenAction();
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {

            ru.gardetra.sbis.design.sbis_text_view.BindingAdapters.bindSabyIcon(this.asIconLock, ru.gardetra.sbis.sabyfonts.SabyIcon.Icon.arrowTimeForward);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            BindingUtilsKtKt.setActionOnClick(this.mboundView0, viewModelLockScreenAction);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
