/*
 * Concrete binding for the salary filter item, whose only tracked view is the root RecyclerView.
 * With no variables or observable fields, setVariable stores nothing, onFieldChange reports no
 * change and executeBindings just clears the dirty flags. The constructor maps views, clears the
 * list's tag, tags the root with this binding and marks everything dirty. invalidateAll,
 * hasPendingBindings and executeBindings read or write the single mDirtyFlags under a lock on this
 * object.
 */
package ru.gardetra.sbis.person_card.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class PersonCardMotivationItemSalaryFilterBindingImpl extends PersonCardMotivationItemSalaryFilterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no extra id-based views are mapped, so mapBindings yields only
        // the root, which is why bindings[0] is the RecyclerView.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public PersonCardMotivationItemSalaryFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 1 reserves room for the one mapped view, the root list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private PersonCardMotivationItemSalaryFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[0]
            );
        // Clears the tag left on the list by inflation before setRootTag stores this binding on
        // the root view.
        this.personCardMotivationItemFilterList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets the single flag bit 0x1 and then asks for a rebind; hasPendingBindings reports true
        // until executeBindings resets it to 0.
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
        // With no variables declared, nothing is stored for any variableId and the method returns
        // true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Only clears the flags; there are no expressions to evaluate, so a rebind changes no
        // view.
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
