/*
 * Completes the selection screen binding. It maps the layout's views into the base fields and
 * keeps only the dirty-flag cycle, since the layout has no variables or observable sources. A
 * single bit, 0x1, stands for everything. executeBindings merely clears it, so hasPendingBindings
 * is true from construction until the first rebind.
 */
package ru.gardetra.sbis.edo.regulations.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * The root [0] is the FrameLayout edoregls_root (tagged layout/..._0); the other views are looked up by id.
 */
public class EdoreglsRegulationSelectionFragmentBindingImpl extends EdoreglsRegulationSelectionFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 7 follow this id order, and the constructor casts each slot to its view type
        // in the same order.
        sViewsWithIds.put(ru.gardetra.sbis.edo.regulations.R.id.edoregls_collapsing_search, 1);
        sViewsWithIds.put(ru.gardetra.sbis.edo.regulations.R.id.edoregls_divider, 2);
        sViewsWithIds.put(ru.gardetra.sbis.edo.regulations.R.id.edoregls_list, 3);
        sViewsWithIds.put(ru.gardetra.sbis.edo.regulations.R.id.edoregls_progress_bar, 4);
        sViewsWithIds.put(ru.gardetra.sbis.edo.regulations.R.id.edoregls_refresh_layout, 5);
        sViewsWithIds.put(ru.gardetra.sbis.edo.regulations.R.id.edoregls_stub, 6);
        sViewsWithIds.put(ru.gardetra.sbis.edo.regulations.R.id.edoregls_toolbar, 7);
    }

    public EdoreglsRegulationSelectionFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root frame at 0 plus seven views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private EdoreglsRegulationSelectionFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable slots. Slot 0 is passed for edoreglsRoot, so the root frame and that field
        // are one object.
        super(bindingComponent, root, 0
            , (ru.gardetra.sbis.design.view.input.searchinput.SearchInput) bindings[1]
            , (android.view.View) bindings[2]
            , (ru.gardetra.sbis.list.view.SbisList) bindings[3]
            , (android.widget.ProgressBar) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[0]
            , (ru.gardetra.sbis.design.stubview.StubView) bindings[6]
            , (ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView) bindings[7]
            );
        // Clears the layout tag that mapBindings used to recognise the root. The root is then
        // tagged with this binding.
        this.edoreglsRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 exists, and setting it marks a full pass as pending.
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
        // The layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable sources, every change report is refused.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Nothing is bound from variables; the fragment sets the views up itself.
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
