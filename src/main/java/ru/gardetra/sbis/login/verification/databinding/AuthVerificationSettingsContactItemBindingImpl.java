/*
 * Concrete binding for the contact row that turns a ContactUiItem into view state. setViewModel
 * and invalidateAll record what changed as bits in mDirtyFlags and request a rebind;
 * executeBindings later takes and clears those bits under the same lock and updates only what they
 * cover. The item's confirmed flag drives the confirm button and icon with opposite values, and
 * its contact string becomes the label text, while the icon glyph is set only on a full rebind. No
 * observable fields are tracked, so a change inside an item shows only after setViewModel or
 * invalidateAll.
 */
package ru.gardetra.sbis.login.verification.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.login.verification.BR;
import ru.gardetra.sbis.login.verification.R;
import ru.gardetra.sbis.login.verification.list.ui.data.ContactUiItem;

public class AuthVerificationSettingsContactItemBindingImpl extends AuthVerificationSettingsContactItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the barrier to slot 4 of the five slots that mapBindings fills; the constructor
        // reads slot 0 as the root, 1 as the label, 2 as the confirm button and 3 as the confirm
        // icon.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.av_contact_barrier, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AuthVerificationSettingsContactItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AuthVerificationSettingsContactItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, which matches the empty onFieldChange.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[4]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[2]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[3]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[1]
            );
        // Tags are cleared on each bound view, the root container included, before setRootTag
        // marks the root with this binding.
        this.avContactConfirmButton.setTag(null);
        this.avContactConfirmIcon.setTag(null);
        this.avContactLabel.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with 0x2 and schedules the first
        // pass, which therefore also sets the icon glyph.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so a pending 0x1 is dropped; the view-model block
                // still runs because its mask 0x3 includes 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known; any other ID returns false and leaves the binding
        // unchanged, while an object of another type under this ID fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((ContactUiItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ContactUiItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets only bit 0x1, so the next pass refreshes visibility and label but does not
            // rebind the icon glyph.
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding hear about the new item before the views are updated.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so the method returns false for every ID.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means a setViewModel call during this pass
        // sets bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelConfirmed = false;
        boolean viewModelConfirmedBoolean = false;
        java.lang.String viewModelContact = null;
        ru.gardetra.sbis.login.verification.list.ui.data.ContactUiItem viewModel = mViewModel;

        // Runs when either bit is set. For example, confirmed true makes viewModelConfirmedBoolean
        // false, so the button gets false and the icon true; a null viewModel leaves confirmed
        // false and contact null, which gives the opposite values and a null label text.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.confirmed
                    viewModelConfirmed = viewModel.getConfirmed();
                    // read viewModel.contact
                    viewModelContact = viewModel.getContact();
                }


                // read !viewModel.confirmed
                viewModelConfirmedBoolean = !viewModelConfirmed;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ru.gardetra.sbis.common.util.BindingAdapters.isVisibilityOrGone(this.avContactConfirmButton, viewModelConfirmedBoolean);
            ru.gardetra.sbis.common.util.BindingAdapters.isVisibilityOrGone(this.avContactConfirmIcon, viewModelConfirmed);
            this.avContactLabel.setText(viewModelContact);
        }
        // Only invalidateAll sets bit 0x2, so the constant yes icon is applied on the first pass
        // and on explicit full rebinds.
        if ((dirtyFlags & 0x2L) != 0) {

            ru.gardetra.sbis.design.sbis_text_view.BindingAdapters.bindSabyIcon(this.avContactConfirmIcon, ru.gardetra.sbis.sabyfonts.SabyIcon.Icon.yes);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
