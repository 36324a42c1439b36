/*
 * Fills the date row's single text view from a DateElementFactory.ElementData. setViewModel ORs
 * bit 0x1 into the dirty mask and invalidateAll replaces it with 0x2; both request a rebind.
 * executeBindings copies and clears the mask under the instance lock, reads the date once when
 * either bit is set, and sets it as the text.
 */
package ru.gardetra.sbis.edo.doc.card.extension.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.edo.doc.card.extension.BR;

public class EdodoccardextDescDateElementItemBindingImpl extends EdodoccardextDescDateElementItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public EdodoccardextDescDateElementItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects a single view, and slot 0 is the root SbisTextView itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private EdodoccardextDescDateElementItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[0]
            );
        // The tag is cleared after mapping, and setRootTag then links the root to this binding.
        this.edodoccardextDescDateElement.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // An assignment that drops any pending 0x1, which is harmless because 0x2 still
                // passes the 0x3 check and the date is rebound.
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
        // Only BR.viewModel is accepted. Other ids return false, and a value of the wrong type
        // fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.edo.doc.card.extension.desc.def.DateElementFactory.ElementData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ru.gardetra.sbis.edo.doc.card.extension.desc.def.DateElementFactory.ElementData ViewModel) {
        // The text is not set here. It changes when the requested rebind runs executeBindings.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this never requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Clearing inside the lock lets a model set during binding raise a new bit for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.gardetra.sbis.edo.doc.card.extension.desc.def.DateElementFactory.ElementData viewModel = mViewModel;
        java.lang.CharSequence viewModelDate = null;

        // 0x3 covers both a new model (0x1) and a full invalidate (0x2). For example, after
        // setViewModel the mask is 0x1, and 0x1 & 0x3 = 1.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves viewModelDate null, so the view's text is cleared.
                if (viewModel != null) {
                    // read viewModel.date
                    viewModelDate = viewModel.getDate();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The CharSequence is passed as is, so any spans it carries reach the view.
            this.edodoccardextDescDateElement.setText(viewModelDate);
        }
    }
    /**
     * Starts as all ones, but the constructor's invalidateAll overwrites it with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
