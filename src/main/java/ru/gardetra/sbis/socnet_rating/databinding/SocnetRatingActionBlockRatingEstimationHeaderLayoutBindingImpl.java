/*
 * Implements the header binding by copying the view model's estimatesTitle into the root text
 * view. Each setter records a dirty bit under the instance lock and requests a rebind.
 * executeBindings later takes and clears those bits and updates the view only when its input
 * changed.
 */
package ru.gardetra.sbis.socnet_rating.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.socnet_rating.BR;

/**
 * Binds the estimation header of the action block: the estimates title. Dirty bits: 0x1 view model, 0x2 rebind everything.
 */
public class SocnetRatingActionBlockRatingEstimationHeaderLayoutBindingImpl extends SocnetRatingActionBlockRatingEstimationHeaderLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final ru.gardetra.sbis.design.sbis_text_view.SbisTextView mboundView0;

    public SocnetRatingActionBlockRatingEstimationHeaderLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects one bound view, the root; there are no included layouts and no id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private SocnetRatingActionBlockRatingEstimationHeaderLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with a full rebind pending, so the first pass sets the title even if no model is
        // ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any other id so the caller knows the layout has no such variable; a
        // value of the wrong type fails the cast.
        if (BR.ViewModel == variableId) {
            setViewModel((ru.gardetra.sbis.socnet_rating.ui.actionblock.model.ActionBlockVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    public void setViewModel(@Nullable ru.gardetra.sbis.socnet_rating.ui.actionblock.model.ActionBlockVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.ViewModel);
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
            // Taking and clearing the bits in one locked step means that a setter running during
            // this pass marks its bit for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.gardetra.sbis.socnet_rating.ui.actionblock.model.ActionBlockVM viewModel = mViewModel;
        java.lang.String viewModelEstimatesTitle = null;

        // Runs on a model change or a full rebind; a null model passes null text to the view.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    viewModelEstimatesTitle = viewModel.estimatesTitle;
                }
            this.mboundView0.setText(viewModelEstimatesTitle);
        }
    }
    /**
     * The all-ones start value is replaced by the constructor's invalidateAll before any binding
     * runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
