/*
 * Binds a row whose root is a ConstraintLayout to a SecurityViewModel, so that the row shows a
 * fixed icon and a click on the row runs the view model's change-password action. setViewModel and
 * invalidateAll only record what changed in the mDirtyFlags bit mask and ask for a rebind.
 * executeBindings later takes and clears that mask under the same lock and applies only the steps
 * its bits call for. Bit 0x1 means a new view model was set; bit 0x2 means a full refresh.
 */
package ru.gardetra.sbis.auth_settings.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.auth_settings.BR;
import ru.gardetra.sbis.auth_settings.R;
import ru.gardetra.sbis.design.sbis_text_view.BindingAdapters;

public class AsPasswordPreferenceSwitchBindingImpl extends AsPasswordPreferenceSwitchBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The title has no binding expression, so it is found by its id and stored in slot 2 of the
     * bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.as_pass_title, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AsPasswordPreferenceSwitchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills three slots from the view tree: 0 is the root layout, 1 is the icon
        // and 2 is the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AsPasswordPreferenceSwitchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tag that mapBindings used to locate the view, so that the tag is free again
        // for other uses.
        this.asPassIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so that DataBindingUtil can return it for that
        // view later.
        setRootTag(root);
        // Replaces the all-ones start value with 0x2, so the first pass sets both the icon and the
        // click action.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops a pending 0x1 bit, which loses nothing because 0x2 also
                // passes the 0x3 test below.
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
        // Any other id returns false. A value of the wrong type makes the cast throw
        // ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.auth_settings.security.presentation.SecurityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ru.gardetra.sbis.auth_settings.security.presentation.SecurityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Example: after construction the mask is 0x2, and this makes it 0x3, so the next pass
            // refreshes the icon and the click action together.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since the local field count passed up is 0, so no
        // change is ever handled here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the mask together keeps a bit set by a concurrent setter for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.gardetra.sbis.auth_settings.security.presentation.SecurityViewModel viewModel = mViewModel;
        kotlin.jvm.functions.Function0 viewModelGetChangePasswordAction = null;
        if ((dirtyFlags & 0x3L) != 0) {
            // read viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // read viewModel
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // With no view model the action stays null, and that null is still handed to the click
            // binding below.
            if (viewModelJavaLangObjectNull) {

                viewModelGetChangePasswordAction = viewModel.getChangePasswordAction();
            }
        }
        // The icon is a constant, so it is only set on a full refresh. Swapping the view model
        // (0x1 alone) skips it.
        if ((dirtyFlags & 0x2L) != 0) {

            BindingAdapters.bindSabyIcon(this.asPassIcon, ru.gardetra.sbis.sabyfonts.SabyIcon.Icon.arrowTimeForward);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ru.gardetra.sbis.common.util.BindingUtilsKtKt.setActionOnClick(this.mboundView0, viewModelGetChangePasswordAction);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
