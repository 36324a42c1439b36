/*
 * Binds a tax return cell to its TaxReturnTaxCell model. The model's isChecked observable drives
 * the checkbox icon and the label's text color, and the model's config and onCheckBoxClick supply
 * the paddings and the click action. Changes set bits in mDirtyFlags (0x1 isChecked, 0x2 model,
 * 0x4 full rebind), and executeBindings clears them under a lock and applies the matching view
 * updates.
 */
package ru.gardetra.sbis.statement_documents.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.statement_documents.BR;

public class MyDocumentsStatementsCellTaxReturnTaxBindingImpl extends MyDocumentsStatementsCellTaxReturnTaxBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because all three views are found by their binding tags and none needs an id
        // lookup.
        sViewsWithIds = null;
    }
    private long mDirtyFlags = 0xffffffffffffffffL;

    public MyDocumentsStatementsCellTaxReturnTaxBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MyDocumentsStatementsCellTaxReturnTaxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot (isChecked, slot 0) and three views, with the LinearLayout root in
        // slot 0.
        super(bindingComponent, root, 1
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[2]
            );
        this.myDocumentsStatementsCellTaxReturnTaxCheckbox.setTag(null);
        this.myDocumentsStatementsCellTaxReturnTaxLayout.setTag(null);
        this.myDocumentsStatementsCellTaxReturnTaxText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone sets off both update blocks, because the masks 0x7 and 0x6 both
                // include it.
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
            setViewModel((ru.gardetra.sbis.statement_documents.presentation.ui.cells.TaxReturnTaxCell) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ru.gardetra.sbis.statement_documents.presentation.ui.cells.TaxReturnTaxCell ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 falls under both masks, so a new model refreshes the icon, the color, the click
            // action and the paddings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsChecked((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsChecked(androidx.databinding.ObservableBoolean ViewModelIsChecked, int fieldId) {
        // Only whole-object notifications from the isChecked observable mark bit 0x1; other
        // property ids are ignored.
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
        // Takes and clears the flags together so a change arriving during the bind triggers
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.gardetra.sbis.statement_documents.presentation.ui.cells.TaxReturnTaxCell viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelIsChecked = null;
        boolean viewModelIsChecked1 = false;
        ru.gardetra.sbis.sabyfonts.SabyIcon.Icon viewModelIsCheckedSabyIconYesNull = null;
        ru.gardetra.sbis.statement_documents.presentation.ui.cells.Paddings configPaddings = null;
        ru.gardetra.sbis.statement_documents.presentation.ui.cells.SimpleCellConfig viewModelConfig = null;
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelOnCheckBoxClick = null;

        if ((dirtyFlags & 0x7L) != 0) {


            // Config and click handler are re-read only on a model swap or a full rebind, not when
            // only isChecked changes (flags 0x1 & 0x6 is zero).
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.config
                        viewModelConfig = viewModel.getConfig();
                        // read viewModel.onCheckBoxClick
                        viewModelOnCheckBoxClick = viewModel.getOnCheckBoxClick();
                    }


                    if (viewModelConfig != null) {
                        // read viewModel.config.paddings
                        configPaddings = viewModelConfig.getPaddings();
                    }
            }

            // isChecked is re-read for any dirty bit; with a null model it stays null and counts
            // as unchecked.
            if (viewModel != null) {
                // read viewModel.isChecked
                viewModelIsChecked = viewModel.isChecked();
            }
            // Watches the current isChecked in slot 0; registering null stops watching the
            // previous one.
            updateRegistration(0, viewModelIsChecked);


            if (viewModelIsChecked != null) {
                // read viewModel.isChecked.get()
                viewModelIsChecked1 = viewModelIsChecked.get();
            }
        if((dirtyFlags & 0x7L) != 0) {
            if(viewModelIsChecked1) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }

            // read viewModel.isChecked.get() ? SabyIcon.Icon.yes : null
            if (viewModelIsChecked1) {
                // Example: checked gives the yes icon; unchecked leaves the icon null, so the
                // checkbox shows no icon.
                viewModelIsCheckedSabyIconYesNull = ru.gardetra.sbis.sabyfonts.SabyIcon.Icon.yes;
            }
        }
        // Icon and text color follow the same boolean, so they always agree; false is used when
        // the model or the observable is null.
        if ((dirtyFlags & 0x7L) != 0) {

            ru.gardetra.sbis.design.sbis_text_view.BindingAdapters.bindSabyIcon(this.myDocumentsStatementsCellTaxReturnTaxCheckbox, viewModelIsCheckedSabyIconYesNull);
            ru.gardetra.sbis.statement_documents.utils.BindingAdaptersKt.selectedTextColor(this.myDocumentsStatementsCellTaxReturnTaxText, viewModelIsChecked1);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // A null model passes a null click action and null paddings to these adapters.
            ru.gardetra.sbis.common.util.BindingUtilsKtKt.setActionOnClick(this.myDocumentsStatementsCellTaxReturnTaxCheckbox, viewModelOnCheckBoxClick);
            ru.gardetra.sbis.statement_documents.utils.BindingAdaptersKt.applyPaddings(this.myDocumentsStatementsCellTaxReturnTaxLayout, configPaddings);
        }
    }
}
