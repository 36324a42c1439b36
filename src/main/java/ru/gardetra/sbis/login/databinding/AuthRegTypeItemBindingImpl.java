/*
 * Binds one account-type list item to its AccountTypeVm through Android data binding: the title
 * text, a background set with setAlphaBackground, and an icon drawable. Setting the view model or
 * calling invalidateAll sets bits in mDirtyFlags and asks the base class to rebind.
 * executeBindings later reads and clears those bits under the object lock and pushes the view
 * model's values into the three views. No fields of the view model are observed, so values changed
 * inside it appear only after setViewModel or invalidateAll is called again.
 */
package ru.gardetra.sbis.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.login.BR;

/**
 * {@link AuthRegTypeItemBinding}
 *
 * Класс связвания для элементов списка типов аккаунта во время регистрации
 */
public class AuthRegTypeItemBindingImpl extends AuthRegTypeItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.ImageView mboundView1;

    public AuthRegTypeItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the 3 bound views of the layout into an array by index: 0 is the
        // LinearLayout root, 1 the ImageView and 2 the SbisTextView, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AuthRegTypeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[2]
            );
        // Tags are cleared once the views have been picked up from the bindings array.
        this.authRegistrationCompanyButton.setTag(null);
        this.authTypeTitle.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Field initializers run after super returns, so mDirtyFlags starts as all ones and this
        // call then sets it to 0x2. That value still makes the first executeBindings fill every
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the flags rather than ORing them in. 0x2 (flag 1 in the mapping
                // below) is enough on its own, because executeBindings treats either flag as
                // dirty.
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
        // Only the viewModel variable is known. Any other id leaves the binding unchanged and
        // returns false, and a value of another type fails the cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.login.screens.reg.account_type.ui.list.AccountTypeVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.login.screens.reg.account_type.ui.list.AccountTypeVm ViewModel) {
        // The field is written before the flag is set, so a rebind triggered by the flag reads the
        // new view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: zero observed fields were registered with the base class (the 0 passed to
        // super), so no field change can require a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and reset under the same lock the setters use. A change that arrives
        // during binding therefore sets a fresh flag and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.gardetra.sbis.login.screens.reg.account_type.ui.list.AccountTypeVm viewModel = mViewModel;
        java.lang.String viewModelTitle = null;
        int viewModelBackground = 0;
        int viewModelIcon = 0;

        // 0x3 covers both flags. After setViewModel the flags are 0x1, and 0x1 & 0x3 = 1. After
        // invalidateAll they are 0x2, and 0x2 & 0x3 = 2. Either way all three views are refreshed.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model the defaults stay, and title null, background 0 and icon
                // 0 are passed to the views as they are.
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.background
                    viewModelBackground = viewModel.getBackground();
                    // read viewModel.icon
                    viewModelIcon = viewModel.getIcon();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ru.gardetra.sbis.login.utils.AuthDataBindingUtilsKt.setAlphaBackground(this.authRegistrationCompanyButton, viewModelBackground);
            this.authTypeTitle.setText(viewModelTitle);
            ru.gardetra.sbis.design.utils.BindingKt.setDrawableRes(this.mboundView1, viewModelIcon);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
