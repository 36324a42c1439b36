/*
 * Locates six views by id plus a LinearLayout root and hands them to its parent's constructor. The
 * static table maps each view id to a slot in the array that mapBindings fills, slot 0 being the
 * root. No variables or observable fields exist, so the dirty flag only records whether a rebind
 * is pending: invalidateAll sets it, executeBindings clears it, and hasPendingBindings reports it.
 */
package ru.gardetra.sbis.knowledge.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.knowledge.R;

public class KnowledgeBaseFastAccessFragmentBindingImpl extends KnowledgeBaseFastAccessFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers decide the casts below: knowledge_sbis_toolbar goes to slot 1, so
        // bindings[1] becomes the top navigation argument; slots 1 to 6 plus the root give the
        // array size 7 in the public constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.knowledge_sbis_toolbar, 1);
        sViewsWithIds.put(R.id.knowledge_list_root, 2);
        sViewsWithIds.put(R.id.knowledge_base_list_view, 3);
        sViewsWithIds.put(R.id.knowledge_app_bar, 4);
        sViewsWithIds.put(R.id.knowledge_collapsing_toolbar_layout, 5);
        sViewsWithIds.put(R.id.knowledge_search_input, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public KnowledgeBaseFastAccessFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private KnowledgeBaseFastAccessFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (ru.gardetra.sbis.knowledge.util.crud3.view.Crud3ListView) bindings[3]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[5]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[2]
            , (ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView) bindings[1]
            , (ru.gardetra.sbis.design.view.input.searchinput.SearchInput) bindings[6]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // After clearing the root view's own tag, setRootTag stores this binding on the root so
        // later bind calls can find it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial value of the flag with 1 and schedules a rebind, so
        // hasPendingBindings is true until executeBindings runs.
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
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so executing only clears the flag; after this hasPendingBindings
            // returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
