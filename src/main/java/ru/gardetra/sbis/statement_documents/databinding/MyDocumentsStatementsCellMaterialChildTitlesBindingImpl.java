/*
 * Binds the child-titles cell: it maps the layout's views into slots, tracks changed inputs in a
 * bit mask, and on rebind copies the model's paddings onto the root ConstraintLayout. setViewModel
 * and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings later reads and
 * clears that mask under the object's lock, then calls BindingAdaptersKt.applyPaddings. The two
 * title views are exposed but get no bound values here; only the root's paddings depend on the
 * model, through viewModel.config.paddings.
 */
package ru.gardetra.sbis.statement_documents.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.statement_documents.BR;
import ru.gardetra.sbis.statement_documents.R;
import ru.gardetra.sbis.statement_documents.presentation.ui.cells.MaterialChildTitlesCell;
import ru.gardetra.sbis.statement_documents.utils.BindingAdaptersKt;

public class MyDocumentsStatementsCellMaterialChildTitlesBindingImpl extends MyDocumentsStatementsCellMaterialChildTitlesBinding {

    /**
     * No included layouts in this cell, so there is no include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array: slot 0 is the root, and slots 1 and
        // 2 are the two text views given to the base constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.my_documents_statements_cell_material_child_titles_text1, 1);
        sViewsWithIds.put(R.id.my_documents_statements_cell_material_child_titles_text2, 2);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MyDocumentsStatementsCellMaterialChildTitlesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the slot count: the root plus the two text views mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MyDocumentsStatementsCellMaterialChildTitlesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing observable is watched, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[1]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's layout-time tag, and setRootTag then attaches this binding to root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings applies paddings even if no model is
        // ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment overwrites a pending 0x1, but nothing is lost: executeBindings
                // tests the mask 0x3, so either bit triggers the same padding update.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.viewModel is the only id handled; any other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            // A non-null variable that is not a MaterialChildTitlesCell throws ClassCastException
            // here; null passes through.
            setViewModel((MaterialChildTitlesCell) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MaterialChildTitlesCell ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners registered for BR.viewModel before the rebind is scheduled.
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
            // Snapshot and clear under the lock, so a setViewModel that races with this run sets
            // fresh bits and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the config and paddings reads below both see the same model.
        MaterialChildTitlesCell viewModel = mViewModel;

        ru.gardetra.sbis.statement_documents.presentation.ui.cells.Paddings viewModelConfigPaddings = null;
        ru.gardetra.sbis.statement_documents.presentation.ui.cells.SimpleCellConfig viewModelConfig = null;

        // For example, after setViewModel only 0x1 is set and after invalidateAll only 0x2; in
        // either case 0x3 matches and the chain below runs.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null model or a null config leaves viewModelConfigPaddings null, and that null
                // still reaches applyPaddings.
                if (viewModel != null) {
                    // read viewModel.config
                    viewModelConfig = viewModel.getConfig();
                }


                if (viewModelConfig != null) {
                    // read viewModel.config.paddings
                    viewModelConfigPaddings = viewModelConfig.getPaddings();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The paddings value may be null here; applyPaddings decides how to treat it.
            BindingAdaptersKt.applyPaddings(this.mboundView0, viewModelConfigPaddings);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
