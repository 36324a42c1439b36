/*
 * Maps the fragment layout's views into the binding fields. It keeps only a one-bit dirty mask,
 * because there is nothing to bind. The static table links each view id to a slot in the array
 * that mapBindings fills, and slot 0 is the root LinearLayout. The constructor sets the fields
 * from those slots and calls invalidateAll; executeBindings only clears the mask.
 */
package ru.gardetra.sbis.clients_suggestion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.clients_suggestion.R;

/**
 * Binding for the contractors list fragment layout. It declares no variables; its views are only
 * looked up by id.
 */
public class ClientsSuggestionContractorsListFragmentBindingImpl extends ClientsSuggestionContractorsListFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers must match the indexes the private constructor reads: 1 is the empty space,
        // 2 the close button, 3 the top navigation and 4 the list.
        sViewsWithIds.put(R.id.clients_suggestion_empty_space, 1);
        sViewsWithIds.put(R.id.clients_suggestion_close_button, 2);
        sViewsWithIds.put(R.id.clients_suggestion_top_navigation, 3);
        sViewsWithIds.put(R.id.clients_suggestion_list, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ClientsSuggestionContractorsListFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the slot count: the root plus the four ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ClientsSuggestionContractorsListFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ru.gardetra.sbis.design.buttons.SbisRoundButton) bindings[2]
            , (android.view.View) bindings[1]
            , (ru.gardetra.sbis.crud4.ListComponentView) bindings[4]
            , (ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView) bindings[3]
            );
        // Slot 0 is the root, which has no id entry in the table.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag after mapBindings has read it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is the only flag. While it is set, hasPendingBindings reports true until
                // the next executeBindings.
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
        // Returns true for every id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change dirties this binding.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to push to the views; clearing the mask only ends the pending state
            // that invalidateAll started.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
