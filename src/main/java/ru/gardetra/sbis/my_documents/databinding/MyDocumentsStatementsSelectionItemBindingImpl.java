/*
 * Binds a CheckableFilterItem to one selection row. The title goes into the text view, the item's
 * onClick is wrapped as a Kotlin Function0 and set as the row's click action, and the check view
 * is shown or hidden from the item's ObservableBoolean checked state. Dirty bits track three
 * sources: 0x1 for the observed checked value, 0x2 for the item itself and 0x4 for a full
 * invalidation. The checked boolean is watched in local field slot 0, so toggling it reaches
 * onFieldChange, sets 0x1 and re-runs only the visibility step on the next pass.
 */
package ru.gardetra.sbis.my_documents.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.my_documents.BR;
import ru.gardetra.sbis.my_documents.R;

public class MyDocumentsStatementsSelectionItemBindingImpl extends MyDocumentsStatementsSelectionItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The divider has no binding expression and is located by its id into slot 3 of the
        // four-slot array. Slots 0 to 2 hold the layout, title and check views, as the constructor
        // casts them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.my_documents_statements_selection_item_bottom_divider, 3);
    }
    // listeners
    private ru.gardetra.sbis.my_documents.databinding.MyDocumentsStatementsSelectionItemBindingImpl.Function0Impl mViewModelOnClickKotlinJvmFunctionsFunction0;

    public MyDocumentsStatementsSelectionItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MyDocumentsStatementsSelectionItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved, for the checked ObservableBoolean registered in
        // executeBindings.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // Only the three bound views have their tags cleared. The divider is left as it is.
        this.myDocumentsStatementsSelectionItemCheck.setTag(null);
        this.myDocumentsStatementsSelectionItemLayout.setTag(null);
        this.myDocumentsStatementsSelectionItemText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask with 0x4. That bit falls inside both 0x7 and 0x6, so every
                // view is refreshed.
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
        // viewModel is the only variable this layout accepts. Any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.common_filters.CheckableFilterItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ru.gardetra.sbis.common_filters.CheckableFilterItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 makes the next pass re-read the title, the click action and the checked state.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only watched object, so any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCheckableVmChecked((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCheckableVmChecked(androidx.databinding.ObservableBoolean ViewModelCheckableVmChecked, int fieldId) {
        // Only the whole-object notification (BR._all) marks the row dirty. Other field ids are
        // ignored and return false.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitle = null;
        int viewModelCheckableVmCheckedViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean viewModelCheckableVmChecked = null;
        // viewModel
        ru.gardetra.sbis.common_filters.CheckableFilterItem viewModel = mViewModel;
        boolean viewModelCheckableVmCheckedGet = false;
        ru.gardetra.sbis.my_documents.databinding.MyDocumentsStatementsSelectionItemBindingImpl.Function0Impl viewModelOnClickKotlinJvmFunctionsFunction0 = null;
        ru.gardetra.sbis.common_filters.base.CheckableVm viewModelCheckableVm = null;

        // Entered for any of the three bits. For example, 0x1 alone skips the title and click
        // reads but still recomputes visibility.
        if ((dirtyFlags & 0x7L) != 0) {

                // With a null item, the title and action stay null and are passed to the views as
                // null.
                if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel::onClick
                    viewModelOnClickKotlinJvmFunctionsFunction0 = (((mViewModelOnClickKotlinJvmFunctionsFunction0 == null) ? (mViewModelOnClickKotlinJvmFunctionsFunction0 = new ru.gardetra.sbis.my_documents.databinding.MyDocumentsStatementsSelectionItemBindingImpl.Function0Impl()) : mViewModelOnClickKotlinJvmFunctionsFunction0).setValue(viewModel));
                }

                // The chain is re-read even when only 0x1 is set, because the visibility step
                // needs the current checked object.
                if (viewModel != null) {
                    // read viewModel.checkableVm
                    viewModelCheckableVm = viewModel.getCheckableVm();
                }


                if (viewModelCheckableVm != null) {
                    // read viewModel.checkableVm.checked
                    viewModelCheckableVmChecked = viewModelCheckableVm.getChecked();
                }
            // Swaps the object watched in slot 0 for the current one, or for none when it is null.
            // A row rebound to another item then stops reacting to the old item's flag.
            updateRegistration(0, viewModelCheckableVmChecked);


                // Any null link in item, checkableVm or checked leaves the flag false, so the
                // check view becomes GONE.
                if (viewModelCheckableVmChecked != null) {
                    // read viewModel.checkableVm.checked.get()
                    viewModelCheckableVmCheckedGet = viewModelCheckableVmChecked.get();
                }
            if ((dirtyFlags & 0x7L) != 0) {
                dirtyFlags |= viewModelCheckableVmCheckedGet ? 0x10L : 0x8L;
            }


                // read viewModel.checkableVm.checked.get() ? View.VISIBLE : View.GONE
                viewModelCheckableVmCheckedViewVISIBLEViewGONE = ((viewModelCheckableVmCheckedGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.myDocumentsStatementsSelectionItemCheck.setVisibility(viewModelCheckableVmCheckedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Runs only when the item changed or on invalidation. A toggle of the checked flag
            // alone leaves the title and listener untouched.
            ru.gardetra.sbis.common.util.BindingUtilsKtKt.setActionOnClick(this.myDocumentsStatementsSelectionItemLayout, viewModelOnClickKotlinJvmFunctionsFunction0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.myDocumentsStatementsSelectionItemText, viewModelTitle);
        }
    }
    /**
     * Adapts the item's onClick to a Kotlin Function0 so it can be passed to setActionOnClick.
     */
    public static class Function0Impl implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        private ru.gardetra.sbis.common_filters.CheckableFilterItem value;
        public Function0Impl setValue(ru.gardetra.sbis.common_filters.CheckableFilterItem value) {
            this.value = value;
            // Returns null for a null item, so the row gets a null action and no wrapper around a
            // missing item.
            return ((value) == (null)) ? (null) : (this);
        }
        @Override
        public kotlin.Unit invoke() {
            value.onClick();
            return null;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.checkableVm.checked
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.checkableVm.checked.get() ? View.VISIBLE : View.GONE
        flag 4 (0x10L): viewModel.checkableVm.checked.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
