/*
 * Binds a BooleanPickerFragment.Item to a row made of an icon text view, a selection-mark view and
 * a title text view. Only the item's selected ObservableBoolean is observed (bit 0x1). A new item
 * sets bit 0x2 and a full invalidation sets bit 0x4. executeBindings re-reads the icon, color,
 * title and click action only when the item is replaced or everything is invalidated, while the
 * selection mark is refreshed on any dirty bit.
 */
package ru.gardetra.sbis.edo.additional_fields.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.edo.additional_fields.BR;
import ru.gardetra.sbis.edo.additional_fields.view.BindingAdaptersKt;

public class EdoaddfieldsFragmentBooleanPickerItemBindingImpl extends EdoaddfieldsFragmentBooleanPickerItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout itemLayout;

    public EdoaddfieldsFragmentBooleanPickerItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are mapped. Index 0 is the row layout, 1 the selection mark, 2 the icon and 3
        // the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private EdoaddfieldsFragmentBooleanPickerItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed to super is the number of observed fields: only the selected flag, at local
        // id 0.
        super(bindingComponent, root, 1
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[2]
            , (android.view.View) bindings[1]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[3]
            );
        this.edoaddfieldsCreateBooleanValueIcon.setTag(null);
        this.edoaddfieldsCreateBooleanValueSelectionMark.setTag(null);
        this.edoaddfieldsCreateBooleanValueTitle.setTag(null);
        this.itemLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.itemLayout.setTag(null);
        setRootTag(root);
        // Bit 0x4 is in both apply masks, so the first pass fills every view.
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
            // Only BR.viewModel is handled. Any other variable id returns false.
            setViewModel((ru.gardetra.sbis.edo.additional_fields.mode.edit.picker.BooleanPickerFragment.Item) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.edo.additional_fields.mode.edit.picker.BooleanPickerFragment.Item ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 re-reads the item's plain properties and re-registers its selected flag.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 matches updateRegistration(0, …) in executeBindings. Other ids are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelected((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelected(androidx.databinding.ObservableBoolean ViewModelSelected, int fieldId) {
        // Only BR._all changes of the flag mark bit 0x1. Returning true tells the base class a
        // rebind is needed.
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
        // Snapshot and reset under the lock, so a toggle that arrives during binding sets a new
        // bit instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelIconColor = 0;
        boolean viewModelSelectedGet = false;
        boolean viewModelIconVisible = false;
        ru.gardetra.sbis.sabyfonts.SabyFontIcon viewModelIcon = null;
        int viewModelTitle = 0;
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelClickAction = null;
        androidx.databinding.ObservableBoolean viewModelSelected = null;
        ru.gardetra.sbis.edo.additional_fields.mode.edit.picker.BooleanPickerFragment.Item viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {


            // The icon, color, title, click action and icon visibility are plain values, so they
            // are re-read only for a new item or a full invalidation (0x6).
            if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.icon
                    viewModelIcon = viewModel.getIcon();
                    // read viewModel.iconColor
                    viewModelIconColor = viewModel.getIconColor();
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.clickAction
                    viewModelClickAction = viewModel.getClickAction();
                    // read viewModel.iconVisible
                    viewModelIconVisible = viewModel.getIconVisible();
                }
            }


                // read viewModel.selected
                viewModelSelected = null;
                if (viewModel != null) {
                    // read viewModel.getSelected()
                    viewModelSelected = viewModel.getSelected();
                }
                // Registration runs on every pass, including when only the flag changed. Its
                // changes keep reaching onFieldChange case 0.
                updateRegistration(0, viewModelSelected);


                // No item or no flag leaves viewModelSelectedGet false, which hides the mark.
                if (viewModelSelected != null) {
                    // read viewModel.selected.get()
                    viewModelSelectedGet = viewModelSelected.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // With a null item, the icon is bound to null, hidden and given color 0.
            ru.gardetra.sbis.design.sbis_text_view.BindingAdapters.bindSabyIcon(this.edoaddfieldsCreateBooleanValueIcon, viewModelIcon);
            ru.gardetra.sbis.design.utils.BindingKt.isVisible(this.edoaddfieldsCreateBooleanValueIcon, viewModelIconVisible);
            ru.gardetra.sbis.design.sbis_text_view.BindingAdapters.setTextColorAttr(this.edoaddfieldsCreateBooleanValueIcon, viewModelIconColor);
            // The title is an int, so the int overload of setText receives it.
            this.edoaddfieldsCreateBooleanValueTitle.setText(viewModelTitle);
            ru.gardetra.sbis.common.util.BindingUtilsKtKt.setActionOnClick(this.itemLayout, viewModelClickAction);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: toggling selected gives dirty 0x1. That matches 0x7 but not 0x6, so only
            // the mark's visibility changes.
            ru.gardetra.sbis.design.utils.BindingKt.isVisible(this.edoaddfieldsCreateBooleanValueSelectionMark, viewModelSelectedGet);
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
