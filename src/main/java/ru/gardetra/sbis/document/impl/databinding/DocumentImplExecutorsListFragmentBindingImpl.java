/*
 * Binds the executors list screen layout. The public constructor runs mapBindings over the
 * inflated tree and hands the root coordinator and the ten id-tagged views to the base binding's
 * fields. It then calls invalidateAll, which schedules the first rebind. After that the class only
 * tracks whether a rebind is pending, because executeBindings has nothing to set.
 */
package ru.gardetra.sbis.document.impl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.document.impl.R;

/**
 * Binding for the executors list screen layout. The layout has no variables or observable fields,
 * so a rebind only clears the dirty flags.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public class DocumentImplExecutorsListFragmentBindingImpl extends DocumentImplExecutorsListFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 of the bindings array is the root coordinator layout, so the other ids take slots
        // 1 to 10, and mapBindings is given a size of 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.document_impl_executors_app_bar_layout, 1);
        sViewsWithIds.put(R.id.document_impl_executors_collapsing_toolbar, 2);
        sViewsWithIds.put(R.id.document_impl_executors_regulations_header, 3);
        sViewsWithIds.put(R.id.document_impl_executors_regulations_back, 4);
        sViewsWithIds.put(R.id.document_impl_executors_search_filter_panel, 5);
        sViewsWithIds.put(R.id.document_impl_executors_layout, 6);
        sViewsWithIds.put(R.id.document_impl_executors_body, 7);
        sViewsWithIds.put(R.id.document_impl_executors_swipe_refresh, 8);
        sViewsWithIds.put(R.id.document_impl_executors_recycler_view, 9);
        sViewsWithIds.put(R.id.document_impl_executors_stub_view, 10);
    }
    // Starts nonzero, so hasPendingBindings is true from the start; each method that reads or
    // writes it holds this instance's monitor.
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DocumentImplExecutorsListFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Finds the views for each slot using the ids in sViewsWithIds, then passes the filled
        // array to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DocumentImplExecutorsListFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero observable local fields, and the views in the order the base constructor
        // takes them, not in slot order. For example, bindings[7], the body frame, is second.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[7]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (ru.gardetra.sbis.design.view.input.searchinput.SearchInput) bindings[5]
            , (ru.gardetra.sbis.design.stubview.StubView) bindings[10]
            , (ru.gardetra.sbis.design.progress.SbisPullToRefresh) bindings[8]
            );
        // The root's tag is cleared, then setRootTag attaches this binding to the root view so it
        // can be found from that view later.
        this.documentImplExecutorsCoordinatorLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and requests the first executeBindings.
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
            mDirtyFlags = 0;
        }
    }
}
