/*
 * Wires the fragment layout's views into the abstract binding and drives its one bound expression,
 * which sets the add button's icon. The static tables tell mapBindings which slot each view fills:
 * slot 3 comes from the included navigation layout and slot 4 from the view with id
 * client_list_component. The dirty-flag word records what must be rebound. invalidateAll, the
 * field-change callback and executeBindings read and reset it under the instance lock, and each
 * also forwards to the nested navigation binding so the two stay in step.
 */
package ru.gardetra.sbis.clients_list_common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.clients_list_common.BR;

public class ClientsListComponentFragmentBindingImpl extends ClientsListComponentFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 5 is the total number of binding slots and must match the count passed to mapBindings in
        // the constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        // The include sits inside the view at slot 1, and its binding object lands in slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"clients_navigation_container"},
            new int[] {3},
            new int[] {ru.gardetra.sbis.clients_list_common.R.layout.clients_navigation_container});
        sViewsWithIds = new android.util.SparseIntArray();
        // A view that has an id but no bound expression is found by its id and placed at slot 4.
        sViewsWithIds.put(ru.gardetra.sbis.clients_list_common.R.id.client_list_component, 4);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ClientsListComponentFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated hierarchy and returns an array of 5 entries, indexed as
        // the tables above describe.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ClientsListComponentFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields. Field 0 is the nested navigation binding,
        // handled in onFieldChange.
        super(bindingComponent, root, 1
            , (ru.gardetra.sbis.design.buttons.SbisRoundButton) bindings[2]
            , (ru.gardetra.sbis.crud4.ListComponentView) bindings[4]
            , (ru.gardetra.sbis.clients_list_common.databinding.ClientsNavigationContainerBinding) bindings[3]
            );
        // Clearing the tags removes the markers that mapBindings relied on. setRootTag then tags
        // the root with this binding so that bind can find it later.
        this.clientAdd.setTag(null);
        // Registers the nested binding so that its changes arrive through onFieldChange as local
        // field 0.
        setContainedBinding(this.clientsNavigationContainer);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 0x2, the constant icon, is set here; the nested binding invalidates
                // itself on the following line.
                mDirtyFlags = 0x2L;
        }
        clientsNavigationContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding counts as pending work here too.
        if (clientsNavigationContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        clientsNavigationContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeClientsNavigationContainer((ru.gardetra.sbis.clients_list_common.databinding.ClientsNavigationContainerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeClientsNavigationContainer(ru.gardetra.sbis.clients_list_common.databinding.ClientsNavigationContainerBinding ClientsNavigationContainer, int fieldId) {
        // Only a whole-object change marks flag 0x1. Finer field ids are ignored and return false.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared inside the lock. A change that arrives during the
            // update then sets fresh flags for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The icon is set only on a full invalidation because it never changes. A pass caused only
        // by the nested binding (flags 0x1) skips it, since 0x1 & 0x2 is 0.
        if ((dirtyFlags & 0x2L) != 0) {
            ru.gardetra.sbis.design.buttons.ButtonsBindingAdapters.setSabyIcon(this.clientAdd, ru.gardetra.sbis.sabyfonts.SabyIcon.Icon.add);
        }
        // The nested binding is brought up to date in the same pass.
        executeBindingsOn(clientsNavigationContainer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clientsNavigationContainer
        flag 1 (0x2L): null
    flag mapping end*/
}
