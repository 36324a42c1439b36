/*
 * Binds a name-value view model onto a single NameAndValueView that is itself the layout root.
 * setTaxesPenaltiesNameValueVM records the model and sets dirty bit 0x1, and invalidateAll sets
 * 0x2; both ask for a rebind. executeBindings then swaps the bits out under the lock and, if
 * either bit was set, passes the model's data to setNameAndValue.
 */
package ru.gardetra.sbis.notification_ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.notification_ui.BR;

/**
 * DataBinding-класс для вью макета ячейки пары "название-значение" карточки уведомления о налогах и штрафах.
 */
public class NotificationUiTaxesPenaltiesNameValueItemBindingImpl extends NotificationUiTaxesPenaltiesNameValueItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1L;
    public NotificationUiTaxesPenaltiesNameValueItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Only one view is mapped, so bindings[0] is both the root and notificationColumn; no
        // separate root field is kept.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private NotificationUiTaxesPenaltiesNameValueItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ru.gardetra.sbis.notification_ui.view.NameAndValueView) bindings[0]
            );
        this.notificationColumn.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x2, which the 0x3 mask in executeBindings treats the
                // same as a model change.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from a setter or invalidateAll until the next executeBindings resets the
        // flags to zero.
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
        if (BR.TaxesPenaltiesNameValueVM == variableId) {
            setTaxesPenaltiesNameValueVM((ru.gardetra.sbis.notification_ui.feature.card.taxespenalties.adapter.viewmodel.TaxesPenaltiesNameValueVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTaxesPenaltiesNameValueVM(@Nullable ru.gardetra.sbis.notification_ui.feature.card.taxespenalties.adapter.viewmodel.TaxesPenaltiesNameValueVM TaxesPenaltiesNameValueVM) {
        this.mTaxesPenaltiesNameValueVM = TaxesPenaltiesNameValueVM;
        synchronized(this) {
            // OR keeps a pending 0x2 full refresh when the model is set before the rebind runs.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.TaxesPenaltiesNameValueVM);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields are passed to the super constructor, so there is no field change to
        // handle and false is always returned.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.gardetra.sbis.notification_ui.feature.card.taxespenalties.adapter.viewmodel.TaxesPenaltiesNameValueVM taxesPenaltiesNameValueVM = mTaxesPenaltiesNameValueVM;
        ru.gardetra.sbis.notification_ui.view.NameAndValueModel taxesPenaltiesNameValueVMData = null;

        if ((dirtyFlags & 0x3L) != 0) {

            // A null model leaves the data null, and setNameAndValue is still called with that
            // null.
            if (taxesPenaltiesNameValueVM != null) {
                // read TaxesPenaltiesNameValueVM.data
                taxesPenaltiesNameValueVMData = taxesPenaltiesNameValueVM.getData();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.notificationColumn.setNameAndValue(taxesPenaltiesNameValueVMData);
        }
    }

    /* flag mapping
        flag 0 (0x1L): TaxesPenaltiesNameValueVM
        flag 1 (0x2L): null
        flag mapping end*/
}
