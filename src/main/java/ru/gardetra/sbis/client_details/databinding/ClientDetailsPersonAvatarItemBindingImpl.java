/*
 * Binds a person avatar layout that has no binding expressions. The root constraint layout goes in
 * slot 0 and the avatar image and gradient views, found by id, go in slots 1 and 2. The model is
 * stored when set, but the bind pass only clears the dirty flags, so this class never changes a
 * view from the model.
 */
package ru.gardetra.sbis.client_details.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.client_details.BR;
import ru.gardetra.sbis.client_details.R;

public class ClientDetailsPersonAvatarItemBindingImpl extends ClientDetailsPersonAvatarItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The two child views are found by id, and only the root carries a binding tag. That is
        // why there are three slots and only mboundView0 has its tag cleared.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.client_details_client_avatar, 1);
        sViewsWithIds.put(R.id.client_details_avatar_bottom_gradient, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ClientDetailsPersonAvatarItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root plus the two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ClientDetailsPersonAvatarItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Still schedules a bind pass, even though that pass only resets the flags.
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
        // Only the viewModel id is accepted. Passing a wrong type for it throws
        // ClassCastException, and any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.client_details.ui.card.model.v2.PersonAvatarModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ru.gardetra.sbis.client_details.ui.card.model.v2.PersonAvatarModel ViewModel) {
        // Stores the model without raising a dirty flag, notifying observers or requesting a
        // rebind, so setting it schedules no bind and changes no view.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // There is nothing to bind, so the pass only marks the binding clean.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
