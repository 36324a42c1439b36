/*
 * Concrete fragment binding that maps seven views out of the inflated CoordinatorLayout and has no
 * model data to push. Its dirty mask has a single bit, 0x1, which invalidateAll sets and
 * executeBindings clears without touching any view. setVariable and onFieldChange do not change
 * any state.
 */
package ru.gardetra.sbis.clients_representative_create.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.clients_representative_create.R;

public class ClientsRepresentativeCreateFragmentBindingImpl extends ClientsRepresentativeCreateFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, with slot 0 being the root, so
        // mapBindings needs 7 slots for indices 0 to 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.contact_data_edit_toolbar, 1);
        sViewsWithIds.put(R.id.clients_contact_edit_input_initials, 2);
        sViewsWithIds.put(R.id.contact_data_edit_accept_button, 3);
        sViewsWithIds.put(R.id.contact_data_edit_recycler_view, 4);
        sViewsWithIds.put(R.id.extra_fab_container, 5);
        sViewsWithIds.put(R.id.fab, 6);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ClientsRepresentativeCreateFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ClientsRepresentativeCreateFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields are observed; the casts follow the slot map, for example the toolbar in
        // slot 1 is passed as the fourth view argument.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (ru.gardetra.sbis.design.buttons.SbisRoundButton) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (ru.gardetra.sbis.design.toolbar.Toolbar) bindings[1]
            , (ru.gardetra.sbis.design.buttons.SbisFloatingButtonPanel) bindings[5]
            , (ru.gardetra.sbis.design.buttons.SbisRoundButton) bindings[6]
            );
        // Slot 0 is the root CoordinatorLayout; only its tag is cleared here.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the only bit, so hasPendingBindings reports true until the next
                // executeBindings.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Reports true for any id without storing anything.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is registered, so every notification returns false and no rebind is requested.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the mask is the whole pass, after which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    /**
     * Overwritten by the constructor's invalidateAll before the first pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
