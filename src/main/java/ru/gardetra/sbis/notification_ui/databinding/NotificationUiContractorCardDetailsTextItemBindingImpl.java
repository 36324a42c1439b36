/*
 * Mirrors the model's details string into the single text view. Assigning an OnlyTextDetailsItem
 * sets bit 0x1 and requests a rebind, and invalidateAll sets bit 0x2. executeBindings snapshots
 * and clears the bits under the lock. When either bit was set, it writes getDetailsText() into the
 * view, or null if no model is assigned.
 */
package ru.gardetra.sbis.notification_ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.notification_ui.BR;

public class NotificationUiContractorCardDetailsTextItemBindingImpl extends NotificationUiContractorCardDetailsTextItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public NotificationUiContractorCardDetailsTextItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array from mapBindings has one entry, and slot 0 is the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private NotificationUiContractorCardDetailsTextItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[0]
            );
        // The tag used by mapBindings to find the view is removed once the view is held.
        this.notificationEventDetailsText.setTag(null);
        setRootTag(root);
        // Forces a first pass that sets the text even when no model is ever set.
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
        if (BR.OnlyTextDetailsVM == variableId) {
            setOnlyTextDetailsVM((ru.gardetra.sbis.notification_ui.feature.card.contractor.single.presentation.item.OnlyTextDetailsItem) variable);
        }
        else {
            variableSet = false;
        }
            // Reports false for an id this layout does not use. A wrong object type for its own id
            // fails with ClassCastException.
            return variableSet;
    }

    @Override
    public void setOnlyTextDetailsVM(@Nullable ru.gardetra.sbis.notification_ui.feature.card.contractor.single.presentation.item.OnlyTextDetailsItem OnlyTextDetailsVM) {
        this.mOnlyTextDetailsVM = OnlyTextDetailsVM;
        // Synchronized because executeBindings reads and zeroes the same flags under this lock.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.OnlyTextDetailsVM);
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
            // Clearing inside the lock means a model set while the text is being written marks a
            // new pass instead of being dropped.
            mDirtyFlags = 0;
        }
        ru.gardetra.sbis.notification_ui.feature.card.contractor.single.presentation.item.OnlyTextDetailsItem onlyTextDetailsVM = mOnlyTextDetailsVM;
        java.lang.String onlyTextDetailsVMDetailsText = null;

        // Either bit in 0x3 triggers the read. With no model the string stays null, and null is
        // what the view receives.
        if ((dirtyFlags & 0x3L) != 0) {



                if (onlyTextDetailsVM != null) {
                    // read onlyTextDetailsVM.getDetailsText()
                    onlyTextDetailsVMDetailsText = onlyTextDetailsVM.getDetailsText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.notificationEventDetailsText.setText(onlyTextDetailsVMDetailsText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onlyTextDetailsVM
        flag 1 (0x2L): null
    flag mapping end*/
}
