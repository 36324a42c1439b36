/*
 * Binds the wide-screen variant of the biometry setup layout to a BiometrySetupVM. Its
 * ConstraintLayout root holds an included fields layout, a logo, a gradient and two guidelines.
 * Changes reach the screen through the dirty bits in mDirtyFlags: 0x1 for a change in the include,
 * 0x2 for the view model and 0x4 for a full invalidate. A later executeBindings consumes the bits,
 * passes the view model to the include when 0x2 or 0x4 is set, and always runs the include's own
 * binding pass.
 */
package ru.gardetra.sbis.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import ru.gardetra.sbis.login.BR;
import ru.gardetra.sbis.login.R;
import ru.gardetra.sbis.login.screens.biometric.BiometrySetupVM;

public class AuthBiometrySetupFragmentBindingSw600dpImpl extends AuthBiometrySetupFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 root, 1 included fields, 2 logo, 3 gradient, 4 left guideline, 5 right
        // guideline; slot 0 is recorded as holding the include in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"auth_biometry_setup_fields"},
            new int[] {1},
            new int[] {R.layout.auth_biometry_setup_fields});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ru.gardetra.sbis.login.common.R.id.auth_common_logo_id, 2);
        sViewsWithIds.put(R.id.auth_gradient, 3);
        sViewsWithIds.put(R.id.auth_guideline_left, 4);
        sViewsWithIds.put(R.id.auth_guideline_right, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public AuthBiometrySetupFragmentBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AuthBiometrySetupFragmentBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Unlike a layout without guidelines, both guideline slots are filled here, so the base
        // class fields for them are non-null in this variant.
        super(bindingComponent, root, 1
            , (ru.gardetra.sbis.login.databinding.AuthBiometrySetupFieldsBinding) bindings[1]
            , (ru.gardetra.sbis.design.logo.SbisLogoView) bindings[2]
            , (android.view.View) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            );
        // Registers the include as a child binding, so it is rebound as part of this one.
        setContainedBinding(this.authBioContent);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 discards any earlier bits, since a full invalidate already covers
                // them through the 0x6 test in executeBindings.
                mDirtyFlags = 0x4L;
        }
        authBioContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here, even when this binding's own bits
        // are clear.
        if (authBioContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any variable id other than BR.viewModel is refused with false.
        if (BR.viewModel == variableId) {
            setViewModel((BiometrySetupVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BiometrySetupVM ViewModel) {
        // The field is written before the bit is raised, so a pass triggered by the bit reads the
        // new value.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        authBioContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAuthBioContent((ru.gardetra.sbis.login.databinding.AuthBiometrySetupFieldsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAuthBioContent(ru.gardetra.sbis.login.databinding.AuthBiometrySetupFieldsBinding AuthBioContent, int fieldId) {
        // BR._all is the only id that marks the include dirty.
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
            // Taking a snapshot and clearing it under the lock lets setters on other threads raise
            // bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        ru.gardetra.sbis.login.screens.biometric.BiometrySetupVM viewModel = mViewModel;
        // For example, a fresh invalidateAll leaves 0x4, and 0x4 & 0x6 is nonzero, so the current
        // view model, null included, is handed down.
        if ((dirtyFlags & 0x6L) != 0) {

            this.authBioContent.setViewModel(viewModel);
        }
        executeBindingsOn(authBioContent);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
