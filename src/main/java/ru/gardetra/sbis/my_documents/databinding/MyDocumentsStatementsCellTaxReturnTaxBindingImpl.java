/*
 * Drives the tax-return cell from a TaxReturnTaxCell. isChecked is observed through slot 0, while
 * onCheckBoxClick and the config paddings are read only when the view model is set or everything
 * is invalidated. executeBindings picks the checkbox text from one of two string resources
 * according to isChecked. It also colours the label through selectedTextColor and attaches the
 * click action to the checkbox view.
 */
package ru.gardetra.sbis.my_documents.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.my_documents.BR;

public class MyDocumentsStatementsCellTaxReturnTaxBindingImpl extends MyDocumentsStatementsCellTaxReturnTaxBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no views looked up by ID, mapBindings fills the three-slot
        // array from tagged views alone.
        sIncludes = null;
        sViewsWithIds = null;
    }

    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * mapBindings collects 3 views: index 0 is the LinearLayout root, 1 the checkbox TextView and
     * 2 the label TextView.
     */
    public MyDocumentsStatementsCellTaxReturnTaxBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MyDocumentsStatementsCellTaxReturnTaxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, for isChecked.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        this.myDocumentsStatementsCellTaxReturnTaxCheckbox.setTag(null);
        this.myDocumentsStatementsCellTaxReturnTaxLayout.setTag(null);
        this.myDocumentsStatementsCellTaxReturnTaxText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x4, which both masks 0x7 and 0x6 contain, so the next pass rebuilds
     * the text, colour, click action and paddings.
     */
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.cells.TaxReturnTaxCell) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x2 is in both masks, so replacing the model refreshes every view, including the click
     * action and paddings.
     */
    public void setViewModel(@Nullable ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.cells.TaxReturnTaxCell ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Only slot 0 exists; any other slot returns false and causes no rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsChecked((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Marks bit 0x1 on a whole-object notification such as the one ObservableBoolean.set sends.
     * That bit drives only the text and colour updates, not the click action or paddings.
     */
    private boolean onChangeViewModelIsChecked(androidx.databinding.ObservableBoolean ViewModelIsChecked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes and clears the flags under the lock, so a change that arrives during the pass
     * schedules another pass.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel
        ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.cells.TaxReturnTaxCell viewModel = mViewModel;
        // viewModel.config.getPaddings()
        ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.cells.Paddings viewModelConfigPaddings = null;
        // viewModel.isChecked.get()
        boolean viewModelIsCheckedGet = false;
        // viewModel.isChecked
        androidx.databinding.ObservableBoolean viewModelIsChecked = null;
        // checkbox text: checked icon or empty string
        java.lang.String viewModelIsCheckedCheckboxText = null;
        // viewModel.config
        ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.cells.SimpleCellConfig viewModelConfig = null;
        // viewModel.onCheckBoxClick
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelOnCheckBoxClick = null;

        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    viewModelConfig = viewModel.getConfig();
                    viewModelOnCheckBoxClick = viewModel.getOnCheckBoxClick();
                }
                if (viewModelConfig != null) {
                    // read viewModel.config.getPaddings()
                    viewModelConfigPaddings = viewModelConfig.getPaddings();
                }
            }
            // Unlike the click action and paddings, isChecked is re-read for any dirty bit, since
            // 0x7 covers all three. With a null view model, null is registered in slot 0 and the
            // value stays false.
            if (viewModel != null) {
                viewModelIsChecked = viewModel.isChecked();
            }
            updateRegistration(0, viewModelIsChecked);
            if(viewModelIsChecked!=null) {
                // read viewModel.isChecked.get()
                viewModelIsCheckedGet = viewModelIsChecked.get();
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelIsCheckedGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read viewModel.isChecked.get() ? design_mobile_icon_checked : my_documents_empty_string
                viewModelIsCheckedCheckboxText = myDocumentsStatementsCellTaxReturnTaxCheckbox.getResources().getString(viewModelIsCheckedGet ? ru.gardetra.sbis.design.R.string.design_mobile_icon_checked : ru.gardetra.sbis.my_documents.R.string.my_documents_empty_string);
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // Both updates run for any dirty bit. When isChecked is true, the checkbox gets the
            // design_mobile_icon_checked string and the label gets selectedTextColor(label, true).
            // When it is false, or there is no view model, they get my_documents_empty_string and
            // false. The string is looked up through the checkbox's own Resources.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.myDocumentsStatementsCellTaxReturnTaxCheckbox, viewModelIsCheckedCheckboxText);
            ru.gardetra.sbis.my_documents.feature.document_details.BindingUtilsKt.selectedTextColor(this.myDocumentsStatementsCellTaxReturnTaxText, viewModelIsCheckedGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Runs only for bits 0x2 or 0x4; with a null view model or config, both adapters
            // receive null.
            ru.gardetra.sbis.common.util.BindingUtilsKtKt.setActionOnClick(this.myDocumentsStatementsCellTaxReturnTaxCheckbox, viewModelOnCheckBoxClick);
            ru.gardetra.sbis.my_documents.feature.document_details.BindingUtilsKt.applyPaddings(this.myDocumentsStatementsCellTaxReturnTaxLayout, viewModelConfigPaddings);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.isChecked
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
