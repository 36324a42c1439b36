/*
 * Concrete binding for the single-selection fragment layout; it declares no variables of its own.
 * The static block builds two tables: one for the included toolbar layout, and one mapping view
 * ids to slots in the bindings array. The constructor passes both to mapBindings and casts each
 * slot into the base constructor. The only observed field is the included toolbar binding, at
 * local field 0, and its changes set dirty bit 0x1. Invalidation, pending checks, lifecycle owner
 * and execution are all passed on to that toolbar binding, so both bindings refresh together.
 */
package ru.gardetra.sbis.clients_impl.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.clients_impl.BR;
import ru.gardetra.sbis.clients_impl.R;

public class ClientsImplFragmentSingleSelectionBindingImpl extends ClientsImplFragmentSingleSelectionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots, indices 0 to 8, which the constructor reads from the bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The toolbar layout is included under slot 0, the root LinearLayout, and its binding is
        // placed in slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"clients_impl_toolbar"},
            new int[] {2},
            new int[] {R.layout.clients_impl_toolbar});
        // Views found by id; slot 1 holds the plain search-toolbar view, so the constructor wraps
        // it with ClientsImplSearchToolbarBinding.bind.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clients_impl_search_toolbar, 1);
        sViewsWithIds.put(R.id.clients_impl_app_bar, 3);
        sViewsWithIds.put(R.id.clients_impl_toolbar_layout, 4);
        sViewsWithIds.put(R.id.clients_impl_toolbar_inner_container, 5);
        sViewsWithIds.put(R.id.clients_impl_current_folder_pointer, 6);
        sViewsWithIds.put(R.id.clients_impl_search_field, 7);
        sViewsWithIds.put(R.id.clients_impl_list_view, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ClientsImplFragmentSingleSelectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ClientsImplFragmentSingleSelectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because only the toolbar binding is observed, which is case 0
        // in onFieldChange. If slot 1 is null, the search-toolbar binding is stored as null.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (ru.gardetra.sbis.design.breadcrumbs.CurrentFolderView) bindings[6]
            , (ru.gardetra.sbis.crud3.ListComponentView) bindings[8]
            , (ru.gardetra.sbis.design.view.input.searchinput.SearchInput) bindings[7]
            , (bindings[1] != null) ? ru.gardetra.sbis.clients_impl.databinding.ClientsImplSearchToolbarBinding.bind((android.view.View) bindings[1]) : null
            , (ru.gardetra.sbis.clients_impl.databinding.ClientsImplToolbarBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[4]
            );
        // Registers the toolbar binding as a child of this binding, so that its changes reach
        // onFieldChange.
        setContainedBinding(this.clientsImplToolbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later bind call on the same view returns this
        // instance.
        setRootTag(root);
        // Marks everything dirty and schedules the first bind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with bit 0x2, the full-invalidation bit; the nested toolbar
                // is invalidated as well.
                mDirtyFlags = 0x2L;
        }
        clientsImplToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (clientsImplToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables here, so every variable id is reported as set and nothing is
        // stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is forwarded so that LiveData inside the included toolbar is observed with the
        // same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        clientsImplToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included toolbar binding; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeClientsImplToolbar((ru.gardetra.sbis.clients_impl.databinding.ClientsImplToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeClientsImplToolbar(ru.gardetra.sbis.clients_impl.databinding.ClientsImplToolbarBinding ClientsImplToolbar, int fieldId) {
        // Only a BR._all change marks the toolbar dirty; changes to single properties return
        // false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flags are cleared without being read because this binding has no expressions of
            // its own; all the work is running the toolbar's bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(clientsImplToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clientsImplToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
