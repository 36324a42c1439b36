/*
 * Concrete binding for the clients directory fragment. The static table maps four view ids to
 * slots 1 to 4 of the array that mapBindings fills, and slot 0 holds the root ConstraintLayout.
 * The public constructor collects the views, and the private one casts each slot into its field
 * and marks the binding dirty. setVariable and onFieldChange bind nothing, so the binding pass
 * only keeps the dirty flag consistent.
 */
package ru.gardetra.sbis.clients_directory.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.clients_directory.R;
import ru.gardetra.sbis.crud4.ListComponentView;
import ru.gardetra.sbis.design.buttons.SbisFloatingButtonPanel;
import ru.gardetra.sbis.design.buttons.SbisRoundButton;
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView;

public class ClientsDirectoryFragmentBindingImpl extends ClientsDirectoryFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers index the bindings array: in the constructor 3 becomes the floating button
        // panel, 2 the list view, 4 the fab and 1 the top navigation.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clients_directory_top_navigation, 1);
        sViewsWithIds.put(R.id.clients_directory_list_view, 2);
        sViewsWithIds.put(R.id.clients_directory_floating_button_panel, 3);
        sViewsWithIds.put(R.id.clients_directory_registry_fab, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ClientsDirectoryFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 5 covers the root at index 0 plus the four id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ClientsDirectoryFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (SbisFloatingButtonPanel) bindings[3]
            , (ListComponentView) bindings[2]
            , (SbisRoundButton) bindings[4]
            , (SbisTopNavigationView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The root's tag is reset before setRootTag records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass; the dirty flags start as all ones and are narrowed to
        // bit 0x1 here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Guards mDirtyFlags, which hasPendingBindings and executeBindings read or write under the
        // same lock.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts as pending, so this returns false only after executeBindings
            // has reset the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variableId and ignores the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers 0 local fields, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view receives a value; clearing the flags is the only effect of a binding pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
