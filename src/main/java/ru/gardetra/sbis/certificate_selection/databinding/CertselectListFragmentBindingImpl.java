/*
 * Maps the views of a certificate list layout (a toolbar, a swipe-refresh layout, a list and a
 * stub) into the fields of CertselectListFragmentBinding, and runs the data-binding dirty-flag
 * cycle with nothing to bind. The public constructor has mapBindings fill a five-slot array from
 * sViewsWithIds, and the private constructor hands those slots to the base class. mDirtyFlags is
 * guarded by the instance lock: invalidateAll sets it and requests a rebind, executeBindings only
 * clears it, and hasPendingBindings reports whether it is nonzero.
 */
package ru.gardetra.sbis.certificate_selection.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.certificate_selection.R;

/**
 * Binds the certificate list screen. The layout has no variables, so only the views are mapped.
 */
public class CertselectListFragmentBindingImpl extends CertselectListFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each view id gets its own slot in the array that mapBindings fills; slot 0 is kept for
        // the root LinearLayout, which is why the array size passed below is 5.
        sViewsWithIds.put(R.id.certselect_toolbar, 1);
        sViewsWithIds.put(R.id.certselect_swipe_refresh_layout, 2);
        sViewsWithIds.put(R.id.certselect_list, 3);
        sViewsWithIds.put(R.id.certselect_stub, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CertselectListFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CertselectListFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local observable field count is 0, so onFieldChange has nothing to watch. Slots 3,
        // 4, 2 and 1 go to the list, stub, swipe layout and toolbar, in the base constructor's
        // argument order.
        super(bindingComponent, root, 0
            , (ru.gardetra.sbis.list.view.SbisList) bindings[3]
            , (ru.gardetra.sbis.design.stubview.StubView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (ru.gardetra.sbis.design.toolbar.Toolbar) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag in the mapping below, so setting it marks everything
                // dirty; requestRebind then schedules executeBindings.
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

    /** The layout declares no variables, so every id is refused. */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind, so hasPendingBindings returns false until
            // the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
