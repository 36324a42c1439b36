/*
 * Binds one social-network list item: a SocialNetItemData view model supplies an icon resource and
 * an id, and both are applied to a single ImageView. setViewModel and invalidateAll only set dirty
 * bits and request a rebind. executeBindings later takes a snapshot of those bits, clears them
 * under the lock, reads the model and writes the icon and the content description. Bit 0x1 marks a
 * new view model and bit 0x2 a full invalidation; either one triggers the write.
 */
package ru.gardetra.sbis.auth_social.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.auth_social.BR;
import ru.gardetra.sbis.common.util.BindingUtilsKtKt;

public class AuthSocialNetItemBindingImpl extends AuthSocialNetItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    /**
     * Starts at -1, with every bit set, until the constructor's invalidateAll replaces it with 2.
     */
    private long mDirtyFlags = -1L;

    public AuthSocialNetItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One binding slot is mapped; slot 0 becomes authSocialImg in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private AuthSocialNetItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields are registered, which is why onFieldChange has nothing to
        // react to.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[0]
            );
        this.authSocialImg.setTag(null);
        setRootTag(root);
        // Forces a first bind even if no view model is ever set, which writes icon 0 and a null
        // description.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so the initial -1 is discarded and only the invalidation
            // bit remains.
            mDirtyFlags = 2L;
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
        // Only BR.viewModel is accepted; any other id returns false. An object of the wrong type
        // throws ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.auth_social.manager.SocialNetItemData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.auth_social.manager.SocialNetItemData ViewModel) {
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
            // Taking the snapshot and clearing the bits under one lock means that a setViewModel
            // arriving during binding sets fresh bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelId = null;
        ru.gardetra.sbis.auth_social.manager.SocialNetItemData viewModel = mViewModel;
        // These defaults are what get bound when viewModel is null: id null and icon 0.
        int viewModelIconRes = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.id
                    viewModelId = viewModel.getId();
                    // read viewModel.iconRes
                    viewModelIconRes = viewModel.getIconRes();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            BindingUtilsKtKt.setDrawableResOrGone(this.authSocialImg, viewModelIconRes);
            // View.setContentDescription exists only from API level 4.
            if (getBuildSdkInt() >= 4) {
                this.authSocialImg.setContentDescription(viewModelId);
            }
        }
    }
}
