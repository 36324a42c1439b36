/*
 * Feeds a DeliveryTypeCell into the delivery-type layout. The cell's observable string value goes
 * into a read-only multiline input, its click action onto a second view, and its paddings onto the
 * root layout. Three dirty flags drive updates: 0x1 when the observed value field reports a
 * change, 0x2 when a new cell is set, and 0x4 on full invalidation. Each bind pass registers the
 * value field in local slot 0, so later changes arrive through onFieldChange and trigger a
 * narrower rebind that touches only the input.
 */
package ru.gardetra.sbis.my_documents.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ru.gardetra.sbis.my_documents.BR;

public class MyDocumentsStatementsCellDeliveryTypeBindingImpl extends MyDocumentsStatementsCellDeliveryTypeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ru.gardetra.sbis.design.view.input.text.MultilineInputView mboundView1;
    @NonNull
    private final android.view.View mboundView2;

    public MyDocumentsStatementsCellDeliveryTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    /**
     * One local field, slot 0, is reserved for the cell's observable value.
     */
    private MyDocumentsStatementsCellDeliveryTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            );
        // Positions 1 and 2 are the unnamed input and the click view; position 0 is the root
        // layout.
        this.mboundView1 = (ru.gardetra.sbis.design.view.input.text.MultilineInputView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.myDocumentsStatementsCellTextWithSelectionAndInputLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh flag; the 0x7 and 0x6 checks treat it as covering the
                // value and the cell as well.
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
            setViewModel((ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.cells.DeliveryTypeCell) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.cells.DeliveryTypeCell ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the only slot registered, and it always holds the cell's ObservableField
            // of String.
            case 0 :
                return onChangeViewModelValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelValue(androidx.databinding.ObservableField<java.lang.String> ViewModelValue, int fieldId) {
        // Only a change reported for all properties marks the value dirty; any other id returns
        // false and causes no rebind.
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
            // Reads and zeroes the flags under the lock, so changes arriving during binding set
            // new flags for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelValueGet = null;
        ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.cells.Paddings CellConfigPaddings = null;
        Function0<Unit> viewModelOnClickAction = null;
        ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.cells.DeliveryTypeCell viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelValue = null;
        ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.cells.SimpleCellConfig CellConfig = null;

        if ((dirtyFlags & 0x7L) != 0) {

            // Config and click action are re-read only for a new cell or a full refresh, not when
            // just the value field changed.
            if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.config
                    CellConfig = viewModel.getConfig();
                    // read viewModel.onClickAction
                    viewModelOnClickAction = viewModel.getOnClickAction();
                }


                if (CellConfig != null) {
                    // read viewModel.config.paddings
                    CellConfigPaddings = CellConfig.getPaddings();
                }
            }
                // The value is read on any flag, including 0x1 alone, because an observed change
                // is what touches it.
                if (viewModel != null) {
                    // read viewModel.value
                    viewModelValue = viewModel.getValue();
                }
                // Moves slot 0 to the current value field, so the listener follows whichever cell
                // is bound now; with a null cell it receives null.
                updateRegistration(0, viewModelValue);


                if (viewModelValue != null) {
                    // read viewModel.value.get()
                    viewModelValueGet = viewModelValue.get();
                }
        }
        // Read-only is applied once per full refresh; setting a new cell does not reapply it.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setReadOnly(true);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // For example, after a value change the mask is 0x1: this call runs with the new
            // string, while the 0x4 and 0x6 blocks are skipped, so the click action and paddings
            // keep their earlier values.
            ru.gardetra.sbis.design.view.input.utils.TwoWayInputViewBindings.setValue(this.mboundView1, viewModelValueGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            ru.gardetra.sbis.common.util.BindingUtilsKtKt.setActionOnClick(this.mboundView2, viewModelOnClickAction);
            ru.gardetra.sbis.my_documents.feature.document_details.BindingUtilsKt.applyPaddings(this.myDocumentsStatementsCellTextWithSelectionAndInputLayout, CellConfigPaddings);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.value
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
