/*
 * Concrete binding for the contact list layout. It locates every view once through mapBindings,
 * passes them to the base class, and then applies the single binding expression, which puts a
 * round plus icon on the floating action button. A dirty-flag long, guarded by the instance lock,
 * records whether that icon still needs applying: invalidateAll sets it and executeBindings reads
 * and clears it. Neither setVariable nor onFieldChange ever sets a flag.
 */
package ru.gardetra.sbis.communicator.contacts_registry.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.communicator.contacts_registry.R;

public class CommunicatorFragmentContactListBindingImpl extends CommunicatorFragmentContactListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slots 0 and 1 are not listed, so
        // they are filled from the views' binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.communicator_sbis_toolbar, 2);
        sViewsWithIds.put(R.id.communicator_folders_parent_fragment_id, 3);
        sViewsWithIds.put(R.id.communicator_contacts_list, 4);
        sViewsWithIds.put(R.id.communicator_contact_list_folder_title_layout, 5);
        sViewsWithIds.put(R.id.communicator_app_bar, 6);
        sViewsWithIds.put(R.id.communicator_collapsing_toolbar_layout, 7);
        sViewsWithIds.put(R.id.communicator_collapsing_toolbar_inner_container, 8);
        sViewsWithIds.put(R.id.search_filter_panel, 9);
        sViewsWithIds.put(R.id.communicator_contact_check_panel, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public CommunicatorFragmentContactListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The eleven slots hold the root at 0, the button at 1, and the nine ids mapped above at 2
        // to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private CommunicatorFragmentContactListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[7]
            , (ru.gardetra.sbis.design.toolbar.SbisBottomButtonsView) bindings[10]
            , (ru.gardetra.sbis.design.breadcrumbs.CurrentFolderView) bindings[5]
            , (ru.gardetra.sbis.design.buttons.SbisRoundButton) bindings[1]
            , (ru.gardetra.sbis.communicator.contacts_registry.ui.contactlist.ContactsListView) bindings[4]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[3]
            , (ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView) bindings[2]
            , (ru.gardetra.sbis.design.view.input.searchinput.SearchInput) bindings[9]
            );
        // Clears the marker tags used to find these two views, so they do not remain on the views
        // after binding.
        this.communicatorContactNavigationFab.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the icon binding dirty so the first rebind applies it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing loses nothing because bit 0 is the only flag in use;
                // the field starts as all ones, so hasPendingBindings is already true before this
                // runs.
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
        // Reports any variable id as accepted without storing anything, as this binding holds no
        // variable fields.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means an invalidateAll that arrives
            // after this point sets them again and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            ru.gardetra.sbis.design.buttons.ButtonsBindingAdapters.setSabyIcon(this.communicatorContactNavigationFab, ru.gardetra.sbis.sabyfonts.SabyIcon.Icon.roundPlus);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
