/*
 * Concrete binding for the title layout: it captures the three tagged views and copies values from
 * SessionTitleVm into them. mDirtyFlags records pending work, with bit 0x1 set when a view model
 * is assigned and bit 0x2 set by invalidateAll. executeBindings reads and clears the flags under a
 * lock. If either bit was set, it reads the visibility flag, title and click action and applies
 * them to the button and the text view. setViewModel, and setVariable through it, request a rebind
 * after each assignment.
 */
package ru.gardetra.sbis.login.auth_security_list.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.login.auth_security_list.BR;

public class AuthSecurityListTitleBindingImpl extends AuthSecurityListTitleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no views found by id alone, mapBindings locates views only
        // through their binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AuthSecurityListTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the size of the bindings array: slot 0 holds the root, slot 1 the title text
        // and slot 2 the end button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AuthSecurityListTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ru.gardetra.sbis.design.buttons.SbisButton) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Binding tags are cleared once the views are captured, and setRootTag then ties this
        // binding to the root view.
        this.authDevicesListEndButton.setTag(null);
        this.authDevicesListTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings pushes values even when no view
        // model has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any pending bits with 0x2; this still triggers a full
                // update, because 0x2 lies inside the 0x3 mask that executeBindings tests.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any other variable id, so the caller learns that this layout does not
        // use that variable.
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.login.auth_security_list.ui.data.SessionTitleVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ru.gardetra.sbis.login.auth_security_list.ui.data.SessionTitleVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is OR-ed in, so an earlier pending invalidateAll bit survives until the next
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding observes no fields (local field count 0), so there is never a field change
        // to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change made during this pass sets
        // fresh bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelNeedShowEndSessionsButton = false;
        java.lang.String viewModelTitle = null;
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelOnEndButtonClick = null;
        ru.gardetra.sbis.login.auth_security_list.ui.data.SessionTitleVm viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model, the defaults false, null and null are still applied to
                // the views below.
                if (viewModel != null) {
                    // read viewModel.needShowEndSessionsButton
                    viewModelNeedShowEndSessionsButton = viewModel.getNeedShowEndSessionsButton();
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.onEndButtonClick
                    viewModelOnEndButtonClick = viewModel.getOnEndButtonClick();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ru.gardetra.sbis.design.utils.BindingKt.visibleOrGone(this.authDevicesListEndButton, viewModelNeedShowEndSessionsButton);
            ru.gardetra.sbis.common.util.BindingUtilsKtKt.setActionOnClick(this.authDevicesListEndButton, viewModelOnEndButtonClick);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.authDevicesListTitle, viewModelTitle);
        }
    }
    /**
     * All bits start set; the constructor's invalidateAll then replaces them with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
