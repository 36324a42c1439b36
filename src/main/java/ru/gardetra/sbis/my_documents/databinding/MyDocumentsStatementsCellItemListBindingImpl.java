/*
 * Binds an ItemListCell view model to a single RecyclerView, taking paddings and adapter from the
 * cell's config and orientation from its observable isVertical flag. Three dirty bits drive the
 * rebind: bit 0 for an isVertical change, bit 1 for a new view model and bit 2 for full
 * invalidation. executeBindings clears them, reads what they select and applies paddings, adapter
 * and orientation through binding adapters. isVertical is registered as local field 0, so its
 * changes return through onFieldChange.
 */
package ru.gardetra.sbis.my_documents.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ru.gardetra.sbis.my_documents.BR;
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.cells.Paddings;

public class MyDocumentsStatementsCellItemListBindingImpl extends MyDocumentsStatementsCellItemListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public MyDocumentsStatementsCellItemListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps one view, the RecyclerView in slot 0, which is also the root; the constructor below
        // declares one local observable field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private MyDocumentsStatementsCellItemListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[0]
            );
        this.myDocumentsStatementsCellItemListRecyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone forces a full bind because it lies in both masks, 0x6 and 0x7, tested
                // in executeBindings; it also replaces the all-ones starting value of mDirtyFlags.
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
            setViewModel((ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.cells.ItemListCell) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.cells.ItemListCell ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 1 (0x2) makes executeBindings re-read config, paddings, adapter and isVertical
            // from the new object.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsVertical((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsVertical(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsVertical, int fieldId) {
        // Only a BR._all notification marks isVertical dirty; other property ids are ignored and
        // return false.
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
        ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.cells.ItemListCell viewModel = mViewModel;
        ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.adapters.StatementChipsAdapter viewModelConfigAdapter = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsVertical = null;
        boolean viewModelIsVerticalBoolean = false;
        Paddings viewModelConfigPaddings = null;
        java.lang.Boolean viewModelIsVerticalGet = null;
        ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.cells.ItemListCell.Config viewModelConfig = null;

        // With any of the three bits set, isVertical is re-read and re-registered, even when only
        // bit 0 changed; config, paddings and adapter are read only under bit 1 or bit 2.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x6L) != 0) {

                    // read viewModel
                    viewModel = mViewModel;


                    // read viewModel.config
                    viewModelConfig = (viewModel) != (null) ? viewModel.getConfig() : null;


                    // read viewModel.config.paddings
                    viewModelConfigPaddings = (viewModelConfig) != (null) ? viewModelConfig.getPaddings() : null;

                if((dirtyFlags & 0x6L) != 0) {
                    if(viewModelConfig != null) {
                        // read viewModel.config.adapter
                        viewModelConfigAdapter = viewModelConfig.getAdapter();
                    }
                }
            }
                // A null view model leaves viewModelIsVertical null, and safeUnbox then yields
                // false for the orientation.
                if (viewModel != null) {
                    // read viewModel.isVertical
                    viewModelIsVertical = viewModel.isVertical();
                }
                updateRegistration(0, viewModelIsVertical);


                if (viewModelIsVertical != null) {
                    // read viewModel.isVertical.get()
                    viewModelIsVerticalGet = viewModelIsVertical.get();
                }


                // unbox viewModel.isVertical.get()
                viewModelIsVerticalBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsVerticalGet);
        }

        // Example: an isVertical change alone sets 0x1; 0x1 & 0x6 is zero, so paddings and adapter
        // are left alone, while 0x1 & 0x7 is nonzero, so only the orientation is applied again.
        if ((dirtyFlags & 0x6L) != 0) {

            ru.gardetra.sbis.my_documents.feature.document_details.BindingUtilsKt.applyPaddings(this.myDocumentsStatementsCellItemListRecyclerView, viewModelConfigPaddings);
            ru.gardetra.sbis.statement_documents.utils.BindingAdaptersKt.bindAdapter(this.myDocumentsStatementsCellItemListRecyclerView, viewModelConfigAdapter);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            ru.gardetra.sbis.statement_documents.utils.BindingAdaptersKt.bindOrientation(this.myDocumentsStatementsCellItemListRecyclerView, viewModelIsVerticalBoolean);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isVertical
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
