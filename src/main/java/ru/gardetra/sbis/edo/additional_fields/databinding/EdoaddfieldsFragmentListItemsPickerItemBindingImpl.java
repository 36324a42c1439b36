/*
 * Binds a ListItemsPickerFragment.Item to a row made of a title text view and a selection-mark
 * view. The item's selected ObservableBoolean is observed (bit 0x1), a new item sets bit 0x2 and a
 * full invalidation sets bit 0x4. executeBindings reads the text and click action only for a new
 * item or a full invalidation, refreshes the mark's visibility on any dirty bit, and sets the
 * mark's fixed icon only on full invalidation.
 */
package ru.gardetra.sbis.edo.additional_fields.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.edo.additional_fields.BR;

public class EdoaddfieldsFragmentListItemsPickerItemBindingImpl extends EdoaddfieldsFragmentListItemsPickerItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout itemLayout;

    public EdoaddfieldsFragmentListItemsPickerItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are mapped. Index 0 is the row layout, 1 the title and 2 the selection mark.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private EdoaddfieldsFragmentListItemsPickerItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed to super is the number of observed fields: only the selected flag, at local
        // id 0.
        super(bindingComponent, root, 1
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[2]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[1]
            );
        this.edoaddfieldsCreateTextValueSelectionMark.setTag(null);
        this.edoaddfieldsCreateTextValueTitle.setTag(null);
        this.itemLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.itemLayout.setTag(null);
        setRootTag(root);
        // Bit 0x4 also drives the fixed icon, so the icon is set by this first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            // Only BR.viewModel is handled. Other ids return false.
            setViewModel((ru.gardetra.sbis.edo.additional_fields.mode.edit.picker.ListItemsPickerFragment.Item) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.edo.additional_fields.mode.edit.picker.ListItemsPickerFragment.Item ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 re-reads text and click action and re-registers the selected flag. It does
            // not re-apply the fixed icon.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 matches updateRegistration(0, …) below.
                return onChangeViewModelSelected((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelected(androidx.databinding.ObservableBoolean ViewModelSelected, int fieldId) {
        // Only BR._all changes count. Returning true requests a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock, so later changes set new bits for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelSelectedGet = false;
        androidx.databinding.ObservableBoolean viewModelSelected = null;
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelClickAction = null;
        java.lang.CharSequence viewModelText = null;
        ru.gardetra.sbis.edo.additional_fields.mode.edit.picker.ListItemsPickerFragment.Item viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {


            // Text and click action change only with the item, so only bits 0x2 and 0x4 re-read
            // them.
            if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.text
                    viewModelText = viewModel.getText();
                    // read viewModel.clickAction
                    viewModelClickAction = viewModel.getClickAction();
                }
            }

                if (viewModel != null) {
                    // read viewModel.selected
                    viewModelSelected = viewModel.getSelected();
                }
                // Re-registering on every pass keeps slot 0 pointed at the current item's flag. A
                // null item passes null.
                updateRegistration(0, viewModelSelected);


                // No item or no flag gives false, which hides the mark.
                if (viewModelSelected != null) {
                    // read viewModel.selected.get()
                    viewModelSelectedGet = viewModelSelected.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // The icon does not depend on the item, so only a full invalidation (0x4) sets it.
            ru.gardetra.sbis.design.sbis_text_view.BindingAdapters.bindSabyIcon(this.edoaddfieldsCreateTextValueSelectionMark, ru.gardetra.sbis.sabyfonts.SabyIcon.Icon.yes);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: toggling selected gives dirty 0x1. Only this visibility update runs, and
            // text and click action stay as they were.
            ru.gardetra.sbis.design.utils.BindingKt.isVisible(this.edoaddfieldsCreateTextValueSelectionMark, viewModelSelectedGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // With a null item, the title gets null text and the row gets a null click action.
            this.edoaddfieldsCreateTextValueTitle.setText(viewModelText);
            ru.gardetra.sbis.common.util.BindingUtilsKtKt.setActionOnClick(this.itemLayout, viewModelClickAction);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.selected
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
