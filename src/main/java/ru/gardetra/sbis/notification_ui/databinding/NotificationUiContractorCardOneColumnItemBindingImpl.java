/*
 * Implements the one-column item binding. It tracks two dirty bits, 0x1 for a new
 * OneColumnDetailsItem and 0x2 for a full invalidation. When either is set, executeBindings reads
 * the item's data model and passes it to the NameAndValueView. Construction maps the root view,
 * tags it and invalidates, so the view is filled on the first pass. setVariable routes the item's
 * id to the setter. onFieldChange reports nothing because no observable fields are registered.
 */
package ru.gardetra.sbis.notification_ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.notification_ui.BR;

public class NotificationUiContractorCardOneColumnItemBindingImpl extends NotificationUiContractorCardOneColumnItemBinding  {

    /**
     * Null means the layout has no included layouts and no extra id-mapped views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public NotificationUiContractorCardOneColumnItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A binding count of 1 gives an array holding just the root view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private NotificationUiContractorCardOneColumnItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ru.gardetra.sbis.notification_ui.view.NameAndValueView) bindings[0]
            );
        // Drops the lookup tag from the view, links the root to this binding, and marks all bits
        // so the first executeBindings writes the data model.
        this.notificationColumn.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask with 0x2; since 0x2 & 0x3 = 0x2, the view update runs even
                // with no item set.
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
        // Any id other than OneColumnDetailsVM leaves the binding unchanged and returns false.
        if (BR.OneColumnDetailsVM == variableId) {
            setOneColumnDetailsVM((ru.gardetra.sbis.notification_ui.feature.card.contractor.single.presentation.item.OneColumnDetailsItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOneColumnDetailsVM(@Nullable ru.gardetra.sbis.notification_ui.feature.card.contractor.single.presentation.item.OneColumnDetailsItem OneColumnDetailsVM) {
        this.mOneColumnDetailsVM = OneColumnDetailsVM;
        // OR under the lock, so bit 0x1 adds to whatever is already pending instead of replacing
        // it.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of this property before the rebind is scheduled.
        notifyPropertyChanged(BR.OneColumnDetailsVM);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen together under the lock; changes made afterwards set the mask
        // again for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.gardetra.sbis.notification_ui.feature.card.contractor.single.presentation.item.OneColumnDetailsItem oneColumnDetailsVM = mOneColumnDetailsVM;
        ru.gardetra.sbis.notification_ui.view.NameAndValueModel oneColumnDetailsVMDataModel = null;
        // A null item leaves the model null, and the view is then given null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (oneColumnDetailsVM != null) {
                    // read OneColumnDetailsVM.dataModel
                    oneColumnDetailsVMDataModel = oneColumnDetailsVM.getDataModel();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.notificationColumn.setNameAndValue(oneColumnDetailsVMDataModel);
        }
    }
    /**
     * Initial all-ones value, overwritten with 0x2 by invalidateAll in the constructor.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): OneColumnDetailsVM
        flag 1 (0x2L): null
    flag mapping end*/
}
