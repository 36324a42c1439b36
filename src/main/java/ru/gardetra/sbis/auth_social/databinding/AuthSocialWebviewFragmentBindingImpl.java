/*
 * Concrete binding for the sign-in web page layout. It observes the model's contentVisible and
 * loadUrl fields and pushes their values to the web view. Changes arrive two ways: setViewModel
 * marks the whole model dirty, and onFieldChange marks one observed field dirty. Both only set
 * bits before a rebind runs. executeBindings then takes and clears the bit mask and re-registers
 * the two observables. It updates visibility or loads a page only when the bits for them are set.
 */
package ru.gardetra.sbis.auth_social.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.auth_social.BR;
import ru.gardetra.sbis.auth_social.socialauth.utils.webview.SocialWebViewVM;
import ru.gardetra.sbis.login.common.utils.extentions.AuthDataBindingUtilsKt;

/**
 * Shows the web view while viewModel.contentVisible holds and loads each viewModel.loadUrl into it.
 */
public class AuthSocialWebviewFragmentBindingImpl extends AuthSocialWebviewFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public AuthSocialWebviewFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Index 0 is the root layout and 1 the web view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private AuthSocialWebviewFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is viewModel.contentVisible, slot 1 viewModel.loadUrl.
        super(bindingComponent, root, 2
            , (android.webkit.WebView) bindings[1]
            );
        this.authSocialWebview.setTag(null);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // The first pass runs with the 0x8 bit, which is in both masks, so visibility and address
        // are both applied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x8; since 0x8 is in both the 0xd and 0xe masks,
                // everything is re-applied.
                mDirtyFlags = 0x8L;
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
        // Only BR.viewModel belongs to this layout; any other id changes nothing and returns
        // false.
        if (BR.viewModel == variableId) {
            setViewModel((SocialWebViewVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SocialWebViewVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 marks a new model; it is in both masks, so visibility and address are
            // re-read from it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is contentVisible and slot 1 loadUrl, matching the updateRegistration calls. A
        // set on an ObservableBoolean or ObservableField notifies with BR._all, so each set here
        // raises bit 0x1 or 0x2. Returning true makes the framework request a rebind.
        if ((localFieldId == 0 || localFieldId == 1) && fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= localFieldId == 0 ? 0x1L : 0x2L;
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
            // Snapshot and clear under the lock, so bits raised while views update lead to another
            // pass rather than being lost.
            mDirtyFlags = 0;
        }
        ObservableBoolean viewModelContentVisible = null;
        ObservableField<String> viewModelLoadUrl = null;
        boolean viewModelContentVisibleGet = false;
        String viewModelLoadUrlGet = null;
        SocialWebViewVM viewModel = mViewModel;

        // 0xf covers every bit, so any change re-reads both fields from the current model.
        if ((dirtyFlags & 0xfL) != 0) {
            if (viewModel != null) {
                viewModelContentVisible = viewModel.getContentVisible();
                viewModelLoadUrl = viewModel.getLoadUrl();
            }
            // Re-registering with the current objects moves listeners to a new model's fields, or
            // drops them when the model or a field is null.
            updateRegistration(0, viewModelContentVisible);
            updateRegistration(1, viewModelLoadUrl);
            if (viewModelContentVisible != null) {
                viewModelContentVisibleGet = viewModelContentVisible.get();
            }
            if (viewModelLoadUrl != null) {
                viewModelLoadUrlGet = viewModelLoadUrl.get();
            }
        }
        // 0xd holds the contentVisible, model and invalidate bits but not 0x2. Example: a
        // contentVisible change sets 0x1, and 0x1 & 0xd is nonzero, so visibility is applied. An
        // address change alone (0x2 & 0xd = 0) leaves it. A null model gives false, hence GONE.
        if ((dirtyFlags & 0xdL) != 0) {
            this.authSocialWebview.setVisibility(viewModelContentVisibleGet ? View.VISIBLE : View.GONE);
        }
        // A page is loaded only for a set address, and again only when the address changes.
        if ((dirtyFlags & 0xeL) != 0 && viewModelLoadUrlGet != null) {
            // Example: a loadUrl change sets 0x2, and 0x2 & 0xe is nonzero, so the new address
            // loads; a visibility change alone (0x1 & 0xe = 0) reloads nothing.
            AuthDataBindingUtilsKt.load(this.authSocialWebview, viewModelLoadUrlGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.contentVisible
        flag 1 (0x2L): viewModel.loadUrl
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
