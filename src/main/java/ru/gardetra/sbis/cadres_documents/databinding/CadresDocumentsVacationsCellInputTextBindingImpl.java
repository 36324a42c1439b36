/*
 * Binds a TextInputCell to a FrameLayout that wraps an included input-view layout. The cell has no
 * observed fields, so only replacing the model (bit 0x1) or calling invalidateAll (bit 0x2)
 * triggers a pass. That pass applies the cell's padding to the frame and hands its inputViewModel
 * to the nested binding. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings
 * all forward to the nested binding, so it is refreshed together with this one and its pending
 * work counts as this binding's.
 */
package ru.gardetra.sbis.cadres_documents.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import ru.gardetra.sbis.cadres_documents.BR;
import ru.gardetra.sbis.cadres_documents.R;

public class CadresDocumentsVacationsCellInputTextBindingImpl extends CadresDocumentsVacationsCellInputTextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Two slots, one per bound view. Index 0, the frame, holds a single include, and the
        // nested layout's binding is placed in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"cadres_documents_vacations_input_view"},
            new int[] {1},
            new int[] {R.layout.cadres_documents_vacations_input_view});
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @Nullable
    private final ru.gardetra.sbis.cadres_documents.databinding.CadresDocumentsVacationsInputViewBinding mboundView1;

    public CadresDocumentsVacationsCellInputTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2-slot array holds the frame in slot 0 and the nested binding in slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CadresDocumentsVacationsCellInputTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields: nothing observable is ever registered, which matches onFieldChange
        // always returning false.
        super(bindingComponent, root, 0
            );
        this.mboundView1 = (ru.gardetra.sbis.cadres_documents.databinding.CadresDocumentsVacationsInputViewBinding) bindings[1];
        // Registers the nested binding as contained in this one.
        setContainedBinding(this.mboundView1);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside the mask 0x3 used in executeBindings, so the first pass reads
                // and applies the model's values.
                mDirtyFlags = 0x2L;
        }
        // The nested binding keeps its own flags, so it must be invalidated separately.
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding counts as pending here, even when this binding's own
        // flags are 0.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The same owner is passed to the nested binding, so both bindings share one lifecycle.
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.cells.TextInputCell) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.cells.TextInputCell ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every id, since no observable is registered with this binding.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.VacationInputViewModel viewModelInputViewModel = null;
        ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.Padding viewModelPadding = null;
        ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.cells.TextInputCell viewModel = mViewModel;

        // Both values come from the model itself. If the model is null, both stay null and are
        // still passed on below.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.padding
                    viewModelPadding = viewModel.getPadding();
                    // read viewModel.inputViewModel
                    viewModelInputViewModel = viewModel.getInputViewModel();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A null model here hands null to the nested binding and null padding to the frame.
            this.mboundView1.setViewModel(viewModelInputViewModel);
            ru.gardetra.sbis.cadres_documents.utils.BindingAdaptersKt.applyPaddings(this.mboundView0, viewModelPadding);
        }
        // Runs the nested binding's pending work in the same pass, right after it has received its
        // model; this call is reached even when this binding's own flags were clean.
        executeBindingsOn(mboundView1);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
