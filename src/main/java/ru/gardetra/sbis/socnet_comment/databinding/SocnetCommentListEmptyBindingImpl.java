/*
 * Fills the empty-list placeholder from an EmptyListMessageVM: the text view shows the view
 * model's message resource id, and the separator is visible only when the view model asks for a
 * divider. Setting the view model marks bit 0x1, invalidateAll marks bit 0x2, and executeBindings
 * updates both views whenever either bit is present. The message view at index 2 is held privately
 * in this class rather than exposed by the base binding.
 */
package ru.gardetra.sbis.socnet_comment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.socnet_comment.BR;

public class SocnetCommentListEmptyBindingImpl extends SocnetCommentListEmptyBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ru.gardetra.sbis.design.sbis_text_view.SbisTextView mboundView2;

    public SocnetCommentListEmptyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The three slots hold the root at index 0, the separator at 1 and the message text at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SocnetCommentListEmptyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.view.View) bindings[1]
            );
        // The message view is cast here because the base constructor only takes the root and the
        // separator.
        this.mboundView2 = (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.socnetCommentListEmptyRoot.setTag(null);
        this.socnetCommentSeparator.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-refresh bit 0x2 also matches the 0x3 mask, so the first pass fills the
                // text and the divider even before any view model is set.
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
        // Returns false for any other id, so callers can try variables this layout does not
        // declare.
        if (BR.EmptyListMessageVM == variableId) {
            setEmptyListMessageVM((ru.gardetra.sbis.socnet_comment.ui.commentlist.adapter.viewmodel.EmptyListMessageVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEmptyListMessageVM(@Nullable ru.gardetra.sbis.socnet_comment.ui.commentlist.adapter.viewmodel.EmptyListMessageVM EmptyListMessageVM) {
        this.mEmptyListMessageVM = EmptyListMessageVM;
        synchronized(this) {
            // Example: with flags at 0, this call leaves 0x1; since 0x1 & 0x3 != 0, the next
            // executeBindings rewrites both views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.EmptyListMessageVM);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never asks for a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing under the lock keeps a concurrent set for the following
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int emptyListMessageVMMessageTextId = 0;
        boolean emptyListMessageVMShowDivider = false;
        int emptyListMessageVMShowDividerAndroidViewViewVISIBLEAndroidViewViewGONE = 0;
        ru.gardetra.sbis.socnet_comment.ui.commentlist.adapter.viewmodel.EmptyListMessageVM emptyListMessageVM = mEmptyListMessageVM;

        if ((dirtyFlags & 0x3L) != 0) {



                // With no view model, the text id stays 0 and the divider defaults to hidden.
                if (emptyListMessageVM != null) {
                    // read EmptyListMessageVM.messageTextId
                    emptyListMessageVMMessageTextId = emptyListMessageVM.getMessageTextId();
                    // read EmptyListMessageVM.showDivider
                    emptyListMessageVMShowDivider = emptyListMessageVM.getShowDivider();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(emptyListMessageVMShowDivider) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read EmptyListMessageVM.showDivider? View.VISIBLE : View.GONE
                emptyListMessageVMShowDividerAndroidViewViewVISIBLEAndroidViewViewGONE = ((emptyListMessageVMShowDivider) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Both views always update together because they share the single view model input.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView2.setText(emptyListMessageVMMessageTextId);
            this.socnetCommentSeparator.setVisibility(emptyListMessageVMShowDividerAndroidViewViewVISIBLEAndroidViewViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): EmptyListMessageVM
    flag mapping end*/
}
