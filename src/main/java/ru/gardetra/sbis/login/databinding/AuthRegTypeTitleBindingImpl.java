/*
 * Binds the group header of the account-type list to an AccountGroupTitleVm, writing its title
 * into the SbisTextView. setViewModel and invalidateAll record dirty bits and ask the base class
 * to rebind. executeBindings then copies and clears the bits under the object lock and applies the
 * title. Only the view model reference is tracked, so a title changed inside the same view model
 * shows up only after the next setViewModel or invalidateAll.
 */
package ru.gardetra.sbis.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.login.BR;

/**
 * {@link AuthRegTypeTitleBinding}
 *
 * Класс связывания хедера списка типов аккаунта во время регистрации
 */
public class AuthRegTypeTitleBindingImpl extends AuthRegTypeTitleBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }

    public AuthRegTypeTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the number of bound views mapBindings gathers: index 0 is the ConstraintLayout root
        // and index 1 the title text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private AuthRegTypeTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[1]
            );
        this.authRegistrationCompanyButton.setTag(null);
        this.authTypeGroupTitle.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2, replacing the all-ones value from the field initializer, so the
        // first executeBindings still writes the title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Unknown variable ids return false and change nothing.
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.login.screens.reg.account_type.ui.list.AccountGroupTitleVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.login.screens.reg.account_type.ui.list.AccountGroupTitleVm ViewModel) {
        this.mViewModel = ViewModel;
        // Uses the same lock as executeBindings, so the bit cannot be lost between its read and
        // its reset there.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (0 is passed to super), so there is nothing to react
        // to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.gardetra.sbis.login.screens.reg.account_type.ui.list.AccountGroupTitleVm viewModel = mViewModel;
        java.lang.String viewModelTitle = null;

        // Either flag inside 0x3 triggers the update. For example, flags of 0x1 after setViewModel
        // give 0x1 & 0x3 = 1.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null view model leaves viewModelTitle null, and that null is passed to setText
                // as is.
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.authTypeGroupTitle.setText(viewModelTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
