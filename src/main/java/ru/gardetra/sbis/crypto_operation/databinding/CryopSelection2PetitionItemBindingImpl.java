/*
 * Binds one petition row: the title gets the petition entity's FIO, and the reason goes through
 * BindingAdaptersKt.petitionReason. setViewModel or setVariable store the data and request a
 * rebind. executeBindings then takes a snapshot of the dirty bits under the lock, resets them and
 * updates the views from the stored data. sViewsWithIds is null, so mapBindings finds the views by
 * their binding tags rather than by id, and the constructor clears those tags afterwards.
 */
package ru.gardetra.sbis.crypto_operation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.crypto_operation.BR;
import ru.gardetra.sbis.crypto_operation.features.selection2.features.list.petitions.ui.BindingAdaptersKt;
import ru.gardetra.sbis.crypto_operation.features.selection2.features.list.petitions.ui.item.PetitionItemData;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;

/**
 * Bit 0x1 marks a new PetitionItemData and bit 0x2 the initial pass. Either bit rebinds the title
 * (the petition's full name) and the reason.
 */
public class CryopSelection2PetitionItemBindingImpl extends CryopSelection2PetitionItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CryopSelection2PetitionItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root LinearLayout at 0, the title at 1 and the reason at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CryopSelection2PetitionItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is the reason and slot 1 the title, matching the base constructor's
        // reason-then-title order.
        super(bindingComponent, root, 0
            , (SbisTextView) bindings[2]
            , (SbisTextView) bindings[1]
            );
        this.cryopSelection2PetitionItemReason.setTag(null);
        this.cryopSelection2PetitionItemTitle.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: any bits already set are replaced by 0x2
                // alone, which still satisfies the 0x3 check in executeBindings.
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
        // Only BR.viewModel is accepted; any other id returns false and stores nothing.
        if (BR.viewModel == variableId) {
            setViewModel((PetitionItemData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PetitionItemData ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Example: after construction the flags are 0x2; setViewModel makes them 0x2 | 0x1 =
            // 0x3, and the next pass consumes both bits.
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
            // The snapshot and the reset happen together under the lock, so a setViewModel
            // arriving during the view update sets a fresh bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PetitionItemData viewModel = mViewModel;
        String viewModelEntityFIO = null;

        // Either bit rebinds both views; with a null viewModel, the FIO stays null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    viewModelEntityFIO = viewModel.getEntity().getFIO();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null viewModel sets null text on the title, while the reason update is skipped and
            // the reason keeps its previous text.
            this.cryopSelection2PetitionItemTitle.setText(viewModelEntityFIO);
            if (viewModel != null) {
                BindingAdaptersKt.petitionReason(this.cryopSelection2PetitionItemReason, viewModel);
            }
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
