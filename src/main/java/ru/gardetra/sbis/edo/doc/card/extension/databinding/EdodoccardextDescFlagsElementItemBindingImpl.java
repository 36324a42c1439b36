/*
 * Shows or hides a flag icon from a FlagsElementFactory.ElementData. setViewModel ORs bit 0x1 into
 * the dirty mask and invalidateAll replaces it with 0x2; both request a rebind. executeBindings
 * splits the work by bit: the fixed flag icon is applied only on a full invalidate, while the
 * visibility taken from isImportant is refreshed on either bit.
 */
package ru.gardetra.sbis.edo.doc.card.extension.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.edo.doc.card.extension.BR;

public class EdodoccardextDescFlagsElementItemBindingImpl extends EdodoccardextDescFlagsElementItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public EdodoccardextDescFlagsElementItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects one view, and slot 0 is the root text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private EdodoccardextDescFlagsElementItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[0]
            );
        // The tag is cleared after mapping, and setRootTag then links the root to this binding.
        this.edodoccardextDescFlagsElement.setTag(null);
        setRootTag(root);
        // The first pass runs with mask 0x2, so both the icon and the visibility are applied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // An assignment, so after any invalidateAll the next pass re-applies the icon as
                // well as the visibility.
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
            setViewModel((ru.gardetra.sbis.edo.doc.card.extension.desc.def.FlagsElementFactory.ElementData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ru.gardetra.sbis.edo.doc.card.extension.desc.def.FlagsElementFactory.ElementData ViewModel) {
        // Sets only bit 0x1, so the rebind it triggers updates visibility but leaves the icon as
        // already set.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this always returns false and never rebinds.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The copy and clear happen under one lock, so a model set during binding raises a fresh
        // bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.gardetra.sbis.edo.doc.card.extension.desc.def.FlagsElementFactory.ElementData viewModel = mViewModel;
        boolean viewModelImportant = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves viewModelImportant false, which hides the view.
                if (viewModel != null) {
                    // read viewModel.important
                    viewModelImportant = viewModel.isImportant();
                }
        }
        // Only a full invalidate passes here. For example, after setViewModel the mask is 0x1, and
        // 0x1 & 0x2 = 0, so the icon is not set again.
        if ((dirtyFlags & 0x2L) != 0) {

            // The icon is a fixed value with no model input, which is why it is bound only when
            // everything is invalidated.
            ru.gardetra.sbis.design.sbis_text_view.BindingAdapters.bindSabyIcon(this.edodoccardextDescFlagsElement, ru.gardetra.sbis.sabyfonts.SabyIcon.Icon.flag);
        }
        // Mask 0x1 or 0x2 passes, so visibility is refreshed whenever the model changes.
        if ((dirtyFlags & 0x3L) != 0) {

            ru.gardetra.sbis.common.util.BindingAdapters.isVisibilityOrGone(this.edodoccardextDescFlagsElement, viewModelImportant);
        }
    }
    /**
     * Starts as all ones, but the constructor's invalidateAll replaces it with 0x2 before any
     * bind.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
