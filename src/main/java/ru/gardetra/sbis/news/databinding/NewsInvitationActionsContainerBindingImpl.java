/*
 * Implements the container binding for a layout with several roots and no variables. mapBindings
 * finds the three views by their root tags, and the constructor passes them to the base class in
 * the order that class expects. The single dirty flag only records that an initial bind is owed.
 * executeBindings has no view to update, so it just clears the flag.
 */
package ru.gardetra.sbis.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds the invitation actions container (a merge layout: text, reject and accept buttons). It has
 * no variables; NewsInvitationActionsContainer fills the views.
 */
public class NewsInvitationActionsContainerBindingImpl extends NewsInvitationActionsContainerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public NewsInvitationActionsContainerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Three root slots, taken from the layout/..._0.._2 tags: text, reject button, accept button.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
    }
    private NewsInvitationActionsContainerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] becomes the binding's root view. The slots are passed in reverse, as 2, 1, 0,
        // because the base constructor expects accept, reject, text.
        super(bindingComponent, roots[0], 0
            , (ru.gardetra.sbis.design.buttons.SbisButton) bindings[2]
            , (ru.gardetra.sbis.design.buttons.SbisButton) bindings[1]
            , (android.widget.TextView) bindings[0]
            );
        this.newsInvitationAcceptBtn.setTag(null);
        this.newsInvitationRejectBtn.setTag(null);
        this.newsInvitationText.setTag(null);
        // Tags every root, not just the first, so each one can be traced back to this binding.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag. It keeps hasPendingBindings true until the next
                // executeBindings.
                mDirtyFlags = 0x1L;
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
        // The layout declares no variables, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound to views here, so clearing the flag is all the work.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
