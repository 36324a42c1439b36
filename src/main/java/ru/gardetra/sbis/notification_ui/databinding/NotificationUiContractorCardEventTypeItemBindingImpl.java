/*
 * Implements the event-type item binding with a two-bit dirty mask. Bit 0x1 marks a new TypeItem
 * and bit 0x2 marks a full invalidation. executeBindings clears the mask, reads the item's header
 * model and hands it to the NotificationHeaderView. The constructor maps the single root view,
 * tags it and invalidates, so the first pass always runs. No observable fields are tracked.
 */
package ru.gardetra.sbis.notification_ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.notification_ui.BR;

public class NotificationUiContractorCardEventTypeItemBindingImpl extends NotificationUiContractorCardEventTypeItemBinding  {

    /**
     * Both are null: the layout has no included layouts and no id-mapped views besides the root.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public NotificationUiContractorCardEventTypeItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a one-slot array whose only entry, the header view, becomes
        // bindings[0].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private NotificationUiContractorCardEventTypeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ru.gardetra.sbis.common_views.notification.NotificationHeaderView) bindings[0]
            );
        // Clears the tag used to locate the view, then tags the root with this binding and marks
        // everything dirty so the first pass sets the header.
        this.notificationEventTypeHeader.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs; 0x2 & 0x3 is nonzero, so the header is rewritten
                // even when no TypeItem was ever set.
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
        // Only the TypeVM id is accepted; any other id returns false and changes nothing.
        if (BR.TypeVM == variableId) {
            setTypeVM((ru.gardetra.sbis.notification_ui.feature.card.contractor.single.presentation.item.TypeItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTypeVM(@Nullable ru.gardetra.sbis.notification_ui.feature.card.contractor.single.presentation.item.TypeItem TypeVM) {
        this.mTypeVM = TypeVM;
        synchronized(this) {
            // ORing keeps a pending 0x2 from invalidateAll alongside the new 0x1.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.TypeVM);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no local fields (the count passed up is 0), so nothing can report a change
        // here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the mask in one locked step; a setter running during the apply sets
        // bits again and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.gardetra.sbis.notification_ui.feature.card.contractor.single.presentation.item.TypeItem typeVM = mTypeVM;
        ru.gardetra.sbis.common_views.notification.NotificationHeaderVM typeVMHeaderModel = null;
        // Either bit triggers the update; with a null TypeVM the model stays null and the header
        // receives null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (typeVM != null) {
                    // read TypeVM.headerModel
                    typeVMHeaderModel = typeVM.getHeaderModel();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.notificationEventTypeHeader.setHeaderVM(typeVMHeaderModel);
        }
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll replaces this with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): TypeVM
        flag 1 (0x2L): null
    flag mapping end*/
}
