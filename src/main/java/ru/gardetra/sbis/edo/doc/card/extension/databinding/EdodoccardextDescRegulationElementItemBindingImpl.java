/*
 * Shows the regulation text of a RegulationElementFactory.ElementData in one SbisTextView.
 * setViewModel keeps the model, sets a dirty bit and requests a rebind from the binding library,
 * and executeBindings later reads the regulation and sets it as the view's text. mDirtyFlags is
 * the one piece of state these calls share, and it is only touched while holding the instance
 * lock. No fields inside the element are observed, so a regulation that changes after the element
 * is set appears only after the element is set again or the binding is invalidated.
 */
package ru.gardetra.sbis.edo.doc.card.extension.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.edo.doc.card.extension.BR;

public class EdodoccardextDescRegulationElementItemBindingImpl extends EdodoccardextDescRegulationElementItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    // 0x1L: viewModel changed, 0x2L: rebind everything
    private long mDirtyFlags = -1L;

    public EdodoccardextDescRegulationElementItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    /**
     * A count of 1 with no id table makes mapBindings return one entry, which is cast to
     * SbisTextView; a view of another type would throw here.
     */
    private EdodoccardextDescRegulationElementItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[0]
            );
        this.edodoccardextDescRegulationElement.setTag(null);
        setRootTag(root);
        // Overwrites the starting -1, every bit set, with 0x2 and schedules the first bind, so the
        // text is set even if no model ever arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The assignment also drops bit 0x1; executeBindings tests both bits together, so
                // the result is the same.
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
        // Other ids return false and change nothing; a value for viewModel that is not ElementData
        // throws ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.edo.doc.card.extension.desc.def.RegulationElementFactory.ElementData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.edo.doc.card.extension.desc.def.RegulationElementFactory.ElementData ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property callbacks on this binding are told the model changed, and only then is the
        // rebind that updates the text requested.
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
        // Copying and zeroing the flags in one locked block means a setViewModel that arrives
        // while bindings run marks the flags again and is handled on the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.gardetra.sbis.edo.doc.card.extension.desc.def.RegulationElementFactory.ElementData viewModel = mViewModel;
        java.lang.CharSequence viewModelRegulation = null;

        // Example: construction plus one setViewModel leaves 0x2 | 0x1 = 0x3, so the regulation is
        // read and set; flags of 0 skip both blocks.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null model leaves the regulation null, and setText below still receives that
                // null.
                if (viewModel != null) {
                    // read viewModel.regulation
                    viewModelRegulation = viewModel.getRegulation();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.edodoccardextDescRegulationElement.setText(viewModelRegulation);
        }
    }
}
