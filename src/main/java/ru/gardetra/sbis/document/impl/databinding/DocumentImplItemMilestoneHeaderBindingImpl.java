/*
 * Binds a DocumentItem.MilestoneHeader to four views: three TextViews and the root
 * ConstraintLayout. The constructor maps the views, clears their tags, stores the binding on the
 * root and calls invalidateAll so the first pass always runs. setViewModel stores the model, sets
 * dirty bit 0x1 and requests a rebind. executeBindings reads the deletion mark, term, milestone
 * and hasBaseDocs values from the model and hands each to a binding adapter. mDirtyFlags, guarded
 * by synchronizing on this, links the setter to the later pass.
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

public class DocumentImplItemMilestoneHeaderBindingImpl extends DocumentImplItemMilestoneHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DocumentImplItemMilestoneHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four bound views are mapped: index 0 is the root ConstraintLayout, and 1 to 3 are the
        // TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DocumentImplItemMilestoneHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[1], [2] and [3] become the deletion mark, milestones and term fields in that
        // order; changing the order would bind the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.documentImplDeletionMark.setTag(null);
        this.documentImplMilestones.setTag(null);
        this.documentImplTerm.setTag(null);
        // The root is kept in its own field because setHasBaseDocs works on the container rather
        // than on a TextView.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets up the first pass, which with a null model writes the defaults to all four views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the full-refresh bit 0x2; executeBindings tests 0x3, so a dropped 0x1
                // loses nothing.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a pass is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; other ids return false, and an object of the wrong type
        // fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((DocumentItem.MilestoneHeader) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DocumentItem.MilestoneHeader ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 makes the next pass rebind all four views.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of the @Bindable viewModel property.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields tracked, field changes never cause a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock, so a setViewModel that arrives
        // meanwhile sets its bit anew and triggers another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field values
        boolean viewModelDeletionMark = false;
        java.lang.String viewModelTerm = null;
        java.lang.String viewModelMilestones = null;
        boolean viewModelHasBaseDocs = false;
        DocumentItem.MilestoneHeader viewModel = mViewModel;
        // Example: after setViewModel the flags are 0x1, and 0x1 & 0x3 = 1, so the model is read
        // and every view is updated; the flags end at 0.
        if ((dirtyFlags & 0x3L) != 0) {
            // read viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // read viewModel.deletionMark
            boolean viewModelDeletionMark1 = false;
            // read viewModel.term
            java.lang.String viewModelTerm1 = null;
            // read viewModel.milestone
            java.lang.String viewModelMilestones1 = null;
            // read viewModel.hasBaseDocs
            boolean viewModelHasBaseDocs1 = false;

            // The four getters are called only for a non-null model.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelDeletionMark1 = viewModel.getDeletionMark();
                viewModelTerm1 = viewModel.getTerm();
                viewModelMilestones1 = viewModel.getMilestone();
                viewModelHasBaseDocs1 = viewModel.getHasBaseDocs();
            }
            if((dirtyFlags & 0x3L) != 0) {
                // For a null model the defaults declared above are left in place: false for
                // deletionMark and hasBaseDocs, null for term and milestone.
                if(viewModelJavaLangObjectNull) {
                        viewModelDeletionMark = viewModelDeletionMark1;
                    
                        viewModelTerm = viewModelTerm1;
                    
                        viewModelMilestones = viewModelMilestones1;
                    
                        viewModelHasBaseDocs = viewModelHasBaseDocs1;
                }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Passes the deletionMark flag, false when there is no model, to isVisibilityOrGone.
            ru.gardetra.sbis.common.util.BindingAdapters.isVisibilityOrGone(this.documentImplDeletionMark, viewModelDeletionMark);
            TextViewBindingAdapter.setText(this.documentImplMilestones, viewModelMilestones);
            // setTextAndVisibility receives the term, which is null when there is no model.
            ru.gardetra.sbis.document.impl.utils.BindingUtilsKt.setTextAndVisibility(this.documentImplTerm, viewModelTerm);
            // hasBaseDocs is applied to the root ConstraintLayout, not to any of the TextViews.
            ru.gardetra.sbis.document.impl.utils.BindingUtilsKt.setHasBaseDocs(this.mboundView0, viewModelHasBaseDocs);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
