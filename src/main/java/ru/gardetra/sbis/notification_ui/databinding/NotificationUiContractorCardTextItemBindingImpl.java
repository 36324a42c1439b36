/*
 * Implements the text item binding with a two-bit dirty mask. Bit 0x1 means the
 * MainChangesTextItem changed and bit 0x2 means a full invalidation. executeBindings clears the
 * mask and, when either bit was set, writes the item's text into the SbisTextView. The constructor
 * maps the one root view, tags it and invalidates, so the first pass always sets the text.
 * setVariable accepts only the item's id.
 */
package ru.gardetra.sbis.notification_ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.notification_ui.BR;

public class NotificationUiContractorCardTextItemBindingImpl extends NotificationUiContractorCardTextItemBinding  {

    /**
     * Null because the layout includes no other layouts and needs no id-mapped views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public NotificationUiContractorCardTextItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One binding slot, filled with the root text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private NotificationUiContractorCardTextItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[0]
            );
        // Removes the tag that located the view, associates the root with this binding, and forces
        // the first pass.
        this.notificationText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x2 outright still passes the 0x3 check, so the text is written even
                // when no item exists yet.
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
        // Returns false for every other id, leaving the item untouched.
        if (BR.MainChangesTextVM == variableId) {
            setMainChangesTextVM((ru.gardetra.sbis.notification_ui.feature.card.contractor.single.presentation.item.MainChangesTextItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMainChangesTextVM(@Nullable ru.gardetra.sbis.notification_ui.feature.card.contractor.single.presentation.item.MainChangesTextItem MainChangesTextVM) {
        this.mMainChangesTextVM = MainChangesTextVM;
        // Locked OR keeps any pending invalidation bit while adding 0x1.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.MainChangesTextVM);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: the binding registers zero local fields.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes the pending bits and zeroes them atomically; a concurrent setter re-marks the mask
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.gardetra.sbis.notification_ui.feature.card.contractor.single.presentation.item.MainChangesTextItem mainChangesTextVM = mMainChangesTextVM;
        java.lang.String mainChangesTextVMText = null;
        // Either bit triggers the write; a null item yields null text passed to setText.
        if ((dirtyFlags & 0x3L) != 0) {

                if (mainChangesTextVM != null) {
                    // read MainChangesTextVM.text
                    mainChangesTextVMText = mainChangesTextVM.getText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.notificationText.setText(mainChangesTextVMText);
        }
    }
    /**
     * All bits set at first; the constructor's invalidateAll narrows it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): MainChangesTextVM
        flag 1 (0x2L): null
    flag mapping end*/
}
