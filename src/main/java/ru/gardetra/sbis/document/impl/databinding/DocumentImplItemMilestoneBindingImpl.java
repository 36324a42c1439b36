/*
 * Binds one TextView to the milestone text of a DocumentItem.Milestone model. The constructor
 * finds the view under the inflated root, clears its tag and calls invalidateAll, so the first
 * rebind always writes the view. setViewModel stores the model, sets dirty bit 0x1 and requests a
 * rebind. executeBindings later takes and clears the dirty bits under the lock and pushes the
 * text. mDirtyFlags is the state these methods share, and every access to it synchronizes on this.
 */
package ru.gardetra.sbis.document.impl.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ru.gardetra.sbis.document.impl.BR;
import ru.gardetra.sbis.document.impl.card.items.DocumentItem;

public class DocumentImplItemMilestoneBindingImpl extends DocumentImplItemMilestoneBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public DocumentImplItemMilestoneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans root for one bound view, which lands at index 0. No included layouts
        // or id-only views exist, so both static tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private DocumentImplItemMilestoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        // The tag only lets mapBindings locate the view, so it is cleared once the view has been
        // found.
        this.documentImplMilestones.setTag(null);
        // Stores this binding on the root so a later bind(view) call on the same root can find it.
        setRootTag(root);
        // Forces a first executeBindings even if setViewModel is never called, so the text is
        // written once with a null model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs bit 0x2, the full-refresh bit. Any pending 0x1 is
                // dropped harmlessly, because executeBindings tests both bits with the mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means executeBindings has work left.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is held here; any other id returns false so the caller knows it was
        // ignored. An object of the wrong type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((DocumentItem.Milestone) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DocumentItem.Milestone ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 falls inside the 0x3 mask, so the next executeBindings rewrites the text.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on the @Bindable viewModel property that it changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so no field change ever triggers
        // a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed in one locked step, so a setViewModel that lands during
        // the view updates sets its bit again and gets its own pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field values
        java.lang.String viewModelMilestone = null;
        DocumentItem.Milestone viewModel = mViewModel;
        // The mask 0x3 covers a model change (0x1) and a full refresh (0x2). After construction
        // the flags are 0x2, and 0x2 & 0x3 = 2, so the view is written.
        if ((dirtyFlags & 0x3L) != 0) {
            // read viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // With a null model viewModelMilestone stays null, and that null is what reaches
            // setText.
            if (viewModelJavaLangObjectNull) {
                // read viewModel.milestone
                viewModelMilestone = viewModel.getMilestone();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.documentImplMilestones, viewModelMilestone);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
