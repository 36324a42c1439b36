/*
 * Binds the host fragment layout, a LinearLayout root holding a toolbar, a fragment container, a
 * floating button panel and a round plus button. The public constructor maps the inflated tree
 * into a five-slot array using the ID table built once in the static block. The private
 * constructor then hands slots 1 to 4 to the base class and keeps slot 0 as the root. The layout
 * has no variables or observed fields, so binding work is only setting and clearing the dirty flag
 * under this object's lock.
 */
package ru.gardetra.sbis.clients_contact_list.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.clients_contact_list.R;

public class ClientDetailContactsHostFragmentBindingImpl extends ClientDetailContactsHostFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view IDs and values are their slots in the bindings array; slot 0 is kept for
        // the root, which is why the IDs take 1 to 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clients_contact_list_toolbar, 1);
        sViewsWithIds.put(R.id.clients_contact_list_fragment_container_view, 2);
        sViewsWithIds.put(R.id.clients_contact_list_floating_panel, 3);
        sViewsWithIds.put(R.id.clients_contact_list_button_plus, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // methods
    public ClientDetailContactsHostFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 is one slot for each ID in the table plus the root, and the null include
        // table means no included layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ClientDetailContactsHostFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ru.gardetra.sbis.design.buttons.SbisRoundButton) bindings[4]
            , (ru.gardetra.sbis.design.buttons.SbisFloatingButtonPanel) bindings[3]
            , (androidx.fragment.app.FragmentContainerView) bindings[2]
            , (ru.gardetra.sbis.design.toolbar.Toolbar) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets flag 0 and asks for a rebind, so the next executeBindings pass clears the flags
        // back to zero.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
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
