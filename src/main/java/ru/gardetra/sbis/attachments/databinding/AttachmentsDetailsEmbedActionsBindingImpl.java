/*
 * Binds the single root AttachmentActionsLinearView to a main-actions view model and an action
 * click listener. Setting either variable records a dirty bit under the lock and requests a
 * rebind. executeBindings then takes the bits, reads the action list from the view model when
 * needed and pushes only the changed values into the view. A fresh list is read only when the view
 * model bit or the full-refresh bit is set, because no observable fields are tracked.
 */
package ru.gardetra.sbis.attachments.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.attachments.BR;

public class AttachmentsDetailsEmbedActionsBindingImpl extends AttachmentsDetailsEmbedActionsBinding {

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
    private final ru.gardetra.sbis.attachments.details.ui.AttachmentActionsLinearView mboundView0;

    public AttachmentsDetailsEmbedActionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Only index 0, the root, is collected, so the bindings array has length one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private AttachmentsDetailsEmbedActionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // The root view is itself the bound view that receives both the list and the listener.
        this.mboundView0 = (ru.gardetra.sbis.attachments.details.ui.AttachmentActionsLinearView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the flags to exactly 0x4 rather than OR-ing drops any pending specific
                // bits. This is harmless because 0x4 falls inside both masks in executeBindings.
                mDirtyFlags = 0x4L;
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
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.attachments.details.ui.AttachmentDetailsMainActionsVM) variable);
        }
        else if (BR.actionClickListener == variableId) {
            setActionClickListener((ru.gardetra.sbis.attachments.details.ui.AttachmentDetailsActionClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.attachments.details.ui.AttachmentDetailsMainActionsVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 falls only in mask 0x5, so a new view model refreshes the action list but does
            // not reset the listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setActionClickListener(@Nullable ru.gardetra.sbis.attachments.details.ui.AttachmentDetailsActionClickListener ActionClickListener) {
        this.mActionClickListener = ActionClickListener;
        synchronized(this) {
            // 0x2 falls only in mask 0x6: with flags 0x2, 0x2 & 0x5 is zero, so the listener is
            // set on the view without re-reading actionsVMs.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.actionClickListener);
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
            dirtyFlags = mDirtyFlags;
            // Clearing the flags inside the lock lets setters that run during this pass queue a
            // further rebind instead of being dropped.
            mDirtyFlags = 0;
        }
        ru.gardetra.sbis.attachments.details.ui.AttachmentDetailsMainActionsVM viewModel = mViewModel;
        java.util.List viewModelActionsVMs = null;
        ru.gardetra.sbis.attachments.details.ui.AttachmentDetailsActionClickListener actionClickListener = mActionClickListener;

        if ((dirtyFlags & 0x5L) != 0) {



                // A null view model sends a null list to the view.
                if (viewModel != null) {
                    // read viewModel.actionsVMs
                    viewModelActionsVMs = viewModel.getActionsVMs();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

                this.mboundView0.setActionClickListener(actionClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

                this.mboundView0.setActionsVMs(viewModelActionsVMs);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): actionClickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
