/*
 * Binds the feature item layout's seven views by id, with no bound variables. A static table gives
 * each view id a slot from 1 to 7. The public constructor has mapBindings fill an 8-slot array
 * with the root at slot 0, and the private constructor casts slots 1–7 into the superclass fields.
 * One dirty flag drives the rebind cycle: invalidateAll sets it to 1 and requests a rebind,
 * hasPendingBindings is true while it is nonzero, and executeBindings only clears it because
 * nothing is bound.
 */
package ru.gardetra.sbis.employee_common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.employee_common.R;

/**
 * This layout declares no variables, so binding only maps the views by id.
 */
public class EmployeeCommonFeatureItemBindingImpl extends EmployeeCommonFeatureItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must match the bindings[] indices that the private constructor reads; for
        // example, the counter id registered at 3 ends up as bindings[3].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.employee_common_feature_item_accent_text, 1);
        sViewsWithIds.put(R.id.employee_common_feature_item_arrow, 2);
        sViewsWithIds.put(R.id.employee_common_feature_item_counter, 3);
        sViewsWithIds.put(R.id.employee_common_feature_item_icon, 4);
        sViewsWithIds.put(R.id.employee_common_feature_item_secondary_icon, 5);
        sViewsWithIds.put(R.id.employee_common_feature_item_secondary_text, 6);
        sViewsWithIds.put(R.id.employee_common_feature_item_title, 7);
    }

    public EmployeeCommonFeatureItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the slot count: the root at 0 plus the seven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private EmployeeCommonFeatureItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (ru.gardetra.sbis.design.counters.textcounter.SbisTextCounter) bindings[3]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[4]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This uses the same lock as hasPendingBindings and executeBindings, so the flag is read
        // and written consistently across threads.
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
        // No variables exist, so nothing is stored and any variableId returns true.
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
