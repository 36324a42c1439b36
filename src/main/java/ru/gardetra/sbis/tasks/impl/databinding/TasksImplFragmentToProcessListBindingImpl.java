/*
 * Builds the to-process list binding from one walk of the view tree into a five-entry array. Slot
 * 0 is the root, which is the pull-to-refresh view, and slots 1 to 4 are filled through the id
 * table. With no variables or observed fields, the dirty flag only tracks a pending pass, which
 * executeBindings clears without touching any view.
 */
package ru.gardetra.sbis.tasks.impl.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ru.gardetra.sbis.design.list_header.HeaderDateView;
import ru.gardetra.sbis.design.progress.SbisLoadingIndicator;
import ru.gardetra.sbis.design.progress.SbisPullToRefresh;
import ru.gardetra.sbis.design.stubview.StubView;
import ru.gardetra.sbis.tasks.impl.R;

public class TasksImplFragmentToProcessListBindingImpl extends TasksImplFragmentToProcessListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers must agree with the casts in the private constructor; for example, the
        // progress indicator id maps to slot 3, which is cast to SbisLoadingIndicator.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tasks_impl_to_process_list_header_date, 1);
        sViewsWithIds.put(R.id.tasks_impl_to_process_list_content, 2);
        sViewsWithIds.put(R.id.tasks_impl_list_progress, 3);
        sViewsWithIds.put(R.id.tasks_impl_to_process_list_stub, 4);
    }

    public TasksImplFragmentToProcessListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root plus the four id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TasksImplFragmentToProcessListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (SbisLoadingIndicator) bindings[3]
            , (RecyclerView) bindings[2]
            , (HeaderDateView) bindings[1]
            , (SbisPullToRefresh) bindings[0]
            , (StubView) bindings[4]
            );
        // The root is found through its layout tag rather than the id table, so that tag is
        // cleared here and setRootTag ties the root to this binding.
        this.tasksImplToProcessListRefresh.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The initial all-ones value is replaced by one bit, which the first
                // executeBindings resets to 0.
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
        // Every id is reported as set, yet no value is kept, because the layout has no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // There is nothing to write to views; resetting the flags is the whole effect.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
