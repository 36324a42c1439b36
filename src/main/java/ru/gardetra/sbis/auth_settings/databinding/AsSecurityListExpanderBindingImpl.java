/*
 * Binds the list-expander layout to an ExpandVm by passing the view model's mode to the cut
 * button's state adapter. Changes set bits in mDirtyFlags: 0x1 for a new view model and 0x2 for a
 * full refresh. Each setter requests a rebind, and executeBindings takes and clears the bits under
 * the same lock. Because both steps test the 0x3 mask, a refresh and a view-model swap do the same
 * work.
 */
package ru.gardetra.sbis.auth_settings.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.auth_settings.BR;

public class AsSecurityListExpanderBindingImpl extends AsSecurityListExpanderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Both views carry binding tags, so no id table is needed.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public AsSecurityListExpanderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are mapped: 0 the FrameLayout root and 1 the cut button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private AsSecurityListExpanderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ru.gardetra.sbis.design.buttons.SbisCutButton) bindings[1]
            );
        // Frees the tags that were used only to locate the button and the root.
        this.designDemoCutButtonArrowUp.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with 0x2, so the first pass applies the mode.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwriting with 0x2 loses nothing, because every step here runs on either bit.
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
        // Other ids return false. A value that is not an ExpandVm makes the cast throw
        // ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.auth_settings.list.ui.data.ExpandVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ru.gardetra.sbis.auth_settings.list.ui.data.ExpandVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Example: a view model set after construction turns 0x2 into 0x3, and one pass then
            // reads its mode once.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the local field count is 0.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and resetting the mask under one lock keeps a concurrently set bit for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.gardetra.sbis.auth_settings.list.ui.data.ExpandVm viewModel = mViewModel;
        ru.gardetra.sbis.design.buttons.cut.SbisCutButtonMode viewModelMode = null;
        if ((dirtyFlags & 0x3L) != 0) {
            // read viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // read viewModel
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // Without a view model the mode stays null, and that null is still passed to setState
            // below.
            if (viewModelJavaLangObjectNull) {

                viewModelMode = viewModel.getMode();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ru.gardetra.sbis.auth_settings.list.ui.BindingsAdaptersKt.setState(this.designDemoCutButtonArrowUp, viewModelMode);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
