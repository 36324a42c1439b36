/*
 * Binds the biometry setup layout, with a FrameLayout root holding an included fields layout, a
 * logo and a gradient view, to a BiometrySetupVM. setViewModel raises a dirty bit and requests a
 * rebind. executeBindings then clears the bits, hands the view model to the included fields
 * binding and runs that binding's own pass. In mDirtyFlags, 0x1 marks a change in the include, 0x2
 * the view model and 0x4 a full invalidate, and every read or write of them is synchronized on
 * this.
 */
package ru.gardetra.sbis.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import ru.gardetra.sbis.login.BR;
import ru.gardetra.sbis.login.R;
import ru.gardetra.sbis.login.screens.biometric.BiometrySetupVM;

public class AuthBiometrySetupFragmentBindingImpl extends AuthBiometrySetupFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 root, 1 included fields, 2 logo, 3 gradient; slot 0 is recorded as the
        // parent that holds the include in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"auth_biometry_setup_fields"},
            new int[] {1},
            new int[] {R.layout.auth_biometry_setup_fields});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ru.gardetra.sbis.login.common.R.id.auth_common_logo_id, 2);
        sViewsWithIds.put(R.id.auth_gradient, 3);
    }
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    public AuthBiometrySetupFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AuthBiometrySetupFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 counts the observed local fields, which here is only the include (local field 0);
        // the two nulls leave the guideline fields empty because this layout has no guidelines.
        super(bindingComponent, root, 1
            , (ru.gardetra.sbis.login.databinding.AuthBiometrySetupFieldsBinding) bindings[1]
            , (ru.gardetra.sbis.design.logo.SbisLogoView) bindings[2]
            , (android.view.View) bindings[3]
            , null
            , null
            );
        setContainedBinding(this.authBioContent);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x4 alone passes executeBindings' 0x6 mask;
                // when called from the constructor it also replaces the all-ones initial value.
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
        if (authBioContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id leaves state untouched and returns false.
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
        // Only a whole-object change of the include sets 0x1; any specific property id returns
        // false and marks nothing.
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
            // Copying and clearing under the lock means bits set while binding is under way start
            // a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        ru.gardetra.sbis.login.screens.biometric.BiometrySetupVM viewModel = mViewModel;
        // After setViewModel the bits are 0x2, and 0x2 & 0x6 is nonzero, so the view model is
        // pushed down; with only 0x1 set this step is skipped, but the include still rebinds
        // below.
        if ((dirtyFlags & 0x6L) != 0) {

            this.authBioContent.setViewModel(viewModel);
        }
        executeBindingsOn(authBioContent);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
