/*
 * Concrete binding for the Apple sign-in layout. It tracks changes in the mDirtyFlags bit mask. In
 * executeBindings it copies the view model's JavaScript flag and page address onto the web view.
 * setViewModel and invalidateAll only set bits and request a rebind. The framework later runs
 * executeBindings, which takes and clears the mask under the lock before touching views. No model
 * field is observed, so the web view changes only when a model is set again or everything is
 * invalidated.
 */
package ru.gardetra.sbis.auth_social.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.auth_social.BR;
import ru.gardetra.sbis.auth_social.apple.presentation.AppleViewModel;
import ru.gardetra.sbis.login.common.utils.extentions.AuthDataBindingUtilsKt;

/**
 * Enables JavaScript on the web view as viewModel.javaScriptEnable says and loads viewModel.loadUrl.
 */
public class AuthSocialAppleFragmentBindingImpl extends AuthSocialAppleFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public AuthSocialAppleFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Index 0 is the root layout and 1 the web view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    /**
     * Passes zero local fields, so nothing inside the model is observed for changes.
     */
    private AuthSocialAppleFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.webkit.WebView) bindings[1]
            );
        // The tags served only to locate views while mapping and are cleared afterwards.
        this.authSocialWebview.setTag(null);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Starts the flags at 0x2, which passes the 0x3 test, so the first pass applies both
        // settings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x2; since 0x2 & 0x3 is nonzero, the next pass
                // re-reads and re-applies everything.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel belongs to this layout; any other id leaves state unchanged and
        // returns false.
        if (BR.viewModel == variableId) {
            setViewModel((AppleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AppleViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 marks a new model; OR keeps a pending 0x2 from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        // Lets anything observing this binding's viewModel property see the change.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are registered, so no change is handled and false tells the framework not to
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so bits set while views update cause another pass
            // instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelJavaScriptEnable = false;
        String viewModelLoadUrl = null;
        AppleViewModel viewModel = mViewModel;

        // Example: after setViewModel the mask is 0x1, and 0x1 & 0x3 is nonzero, so both values
        // are read; a null model keeps false and null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                viewModelJavaScriptEnable = viewModel.getJavaScriptEnable();
                viewModelLoadUrl = viewModel.getLoadUrl();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // JavaScript is set before the page is requested, so the page loads with it.
            this.authSocialWebview.getSettings().setJavaScriptEnabled(viewModelJavaScriptEnable);
            // A null address leaves the current page loaded, though the JavaScript setting above
            // is still applied.
            if (viewModelLoadUrl != null) {
                AuthDataBindingUtilsKt.load(this.authSocialWebview, viewModelLoadUrl);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
