/*
 * Concrete binding for the term selection layout. It maps the view tree into a nine-slot array,
 * hands the views to the parent constructor, and then requests a first pass. On that pass
 * executeBindings sets the apply icon and the priority tag once; no variables exist, so nothing
 * re-runs unless invalidateAll is called again.
 */
package ru.gardetra.sbis.tasks.card.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.tasks.card.R;

public class TasksCardFragmentTermSelectionBindingImpl extends TasksCardFragmentTermSelectionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the six views without binding expressions are found by id; slots 0 to 2 (root,
        // apply, priority) are located through their binding marker tags instead.
        sViewsWithIds.put(R.id.tasks_card_term_selection_term, 3);
        sViewsWithIds.put(R.id.tasks_card_term_selection_input, 4);
        sViewsWithIds.put(R.id.tasks_card_term_selection_or, 5);
        sViewsWithIds.put(R.id.tasks_card_term_selection_milestone, 6);
        sViewsWithIds.put(R.id.tasks_card_term_selection_barrier, 7);
        sViewsWithIds.put(R.id.tasks_card_term_selection_picker, 8);
    }

    public TasksCardFragmentTermSelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 9 is the root, the apply and priority views, and the six id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private TasksCardFragmentTermSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[1]
            , (androidx.constraintlayout.widget.Barrier) bindings[7]
            , (ru.gardetra.sbis.design.view.input.mask.date.DateInputView) bindings[4]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[6]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[5]
            , (androidx.fragment.app.FragmentContainerView) bindings[8]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[3]
            );
        // These three carried marker tags for mapBindings; clearing them frees the tag slot, which
        // priority reuses later.
        this.tasksCardTermSelectionApply.setTag(null);
        this.tasksCardTermSelectionPriority.setTag(null);
        this.tasksCardTermSelectionRoot.setTag(null);
        setRootTag(root);
        // Sets the single flag so the first executeBindings applies the constant icon and tag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Returns true for any id, even though the layout has no variables.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock, so an invalidateAll arriving mid-pass
        // sets them again and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full invalidation sets 0x1L, so the icon and tag are written on the first pass
        // and after each invalidateAll, and on no other pass.
        if ((dirtyFlags & 0x1L) != 0) {
            ru.gardetra.sbis.design.sbis_text_view.BindingAdapters.bindSabyIcon(this.tasksCardTermSelectionApply, ru.gardetra.sbis.sabyfonts.SabyIcon.Icon.yes);
            // This overwrites the tag cleared in the constructor; any lookup by tag must use this
            // exact string.
            this.tasksCardTermSelectionPriority.setTag("TAG_PRIORITY");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
