/*
 * Builds the selection list binding by walking the inflated view tree once and filling an
 * eight-entry array. Index 0 is the root coordinator, and indexes 1 to 7 come from the id table
 * filled in the static block. The layout declares no variables and no observed fields. The dirty
 * flag therefore only records whether a rebind is pending, and executeBindings just clears it.
 */
package ru.gardetra.sbis.tasks.impl.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import ru.gardetra.sbis.design.list_header.HeaderDateView;
import ru.gardetra.sbis.design.progress.SbisPullToRefresh;
import ru.gardetra.sbis.design.stubview.StubView;
import ru.gardetra.sbis.design.view.input.searchinput.SearchInput;
import ru.gardetra.sbis.tasks.impl.R;

public class TasksImplFragmentSelectionListBindingImpl extends TasksImplFragmentSelectionListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each view id is paired with its slot in the array returned by mapBindings; the slots
        // must match the casts in the private constructor, for example slot 5 becomes the
        // AppBarLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tasks_impl_selection_list_refresh, 1);
        sViewsWithIds.put(R.id.tasks_impl_selection_list_header_date, 2);
        sViewsWithIds.put(R.id.tasks_impl_selection_list_content, 3);
        sViewsWithIds.put(R.id.tasks_impl_selection_list_stub, 4);
        sViewsWithIds.put(R.id.tasks_impl_selection_list_app_bar, 5);
        sViewsWithIds.put(R.id.tasks_impl_selection_list_collapsing_app_bar, 6);
        sViewsWithIds.put(R.id.tasks_impl_selection_list_search, 7);
    }

    public TasksImplFragmentSelectionListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the array size: the root at slot 0 plus the seven id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private TasksImplFragmentSelectionListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[5]
            , (CollapsingToolbarLayout) bindings[6]
            , (RecyclerView) bindings[3]
            , (CoordinatorLayout) bindings[0]
            , (HeaderDateView) bindings[2]
            , (SbisPullToRefresh) bindings[1]
            , (SearchInput) bindings[7]
            , (StubView) bindings[4]
            );
        // Clears the layout tag that mapBindings used to recognise the root, then setRootTag links
        // the root view to this binding instead.
        this.tasksImplSelectionListCoordinator.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first pass is scheduled through requestRebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit suffices because there are no variables, only the initial pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Both the flag read and the flag write happen under this lock, so a caller on another
            // thread sees a consistent value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means a field change never requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing is pushed into views; resetting the flags to 0 makes hasPendingBindings report
        // false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
