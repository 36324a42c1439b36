/*
 * Copies a LinkedDocItemData's brief text and click action onto the item's single text view.
 * setViewModel and invalidateAll raise bits in mDirtyFlags and request a rebind. executeBindings
 * takes and clears the bits under the lock, then reads the two values and applies them. The model
 * is not observed, so later changes inside it show only after another setViewModel or
 * invalidateAll.
 */
package ru.gardetra.sbis.edo.linked_docs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.edo.linked_docs.BR;

public class EdolinkeddocsItemBindingImpl extends EdolinkeddocsItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public EdolinkeddocsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills one slot, and the private constructor takes that slot as the brief
        // view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private EdolinkeddocsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[0]
            );
        this.edolinkeddocsBrief.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x2 and replaces any pending bits. The 0x3 test in executeBindings still
                // passes, since 0x2 & 0x3 = 2.
                mDirtyFlags = 0x2L;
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
        // Unknown ids return false. A value of another type fails the unchecked cast with
        // ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.edo.linked_docs.base.LinkedDocItemData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.edo.linked_docs.base.LinkedDocItemData ViewModel) {
        // Stored before the flag is raised, so the next executeBindings reads this model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a setViewModel arriving mid-bind raises a new bit and
            // causes another pass.
            mDirtyFlags = 0;
        }
        ru.gardetra.sbis.edo.linked_docs.base.LinkedDocItemData viewModel = mViewModel;
        java.lang.String viewModelBrief = null;
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelOnClick = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves brief and action null, so the view is given null text and a
                // null action.
                if (viewModel != null) {
                    // read viewModel.brief
                    viewModelBrief = viewModel.getBrief();
                    // read viewModel.onClick
                    viewModelOnClick = viewModel.getOnClick();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.edolinkeddocsBrief.setText(viewModelBrief);
            // The click action goes on the text view itself, the only view in this item.
            ru.gardetra.sbis.common.util.BindingUtilsKtKt.setActionOnClick(this.edolinkeddocsBrief, viewModelOnClick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
