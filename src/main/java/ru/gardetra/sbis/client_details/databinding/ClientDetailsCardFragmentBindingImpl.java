/*
 * Concrete binding for the client card layout: its constructor finds the nine views, hands them to
 * the parent class, then schedules one pass that puts the plus icon on the round button. The only
 * state is one dirty-flag word guarded by the instance lock. invalidateAll sets its single bit and
 * requests a rebind, and executeBindings takes and clears the word before acting on it. No
 * variables or observable fields are bound, so that pass runs only after construction or after an
 * explicit invalidateAll.
 */
package ru.gardetra.sbis.client_details.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import ru.gardetra.sbis.client_details.R;
import ru.gardetra.sbis.design.buttons.ButtonsBindingAdapters;
import ru.gardetra.sbis.design.buttons.SbisFloatingButtonPanel;
import ru.gardetra.sbis.design.buttons.SbisRoundButton;
import ru.gardetra.sbis.design.progress.SbisPullToRefresh;
import ru.gardetra.sbis.design.stubview.StubView;
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView;
import ru.gardetra.sbis.list.view.SbisList;
import ru.gardetra.sbis.sabyfonts.SabyIcon;

public class ClientDetailsCardFragmentBindingImpl extends ClientDetailsCardFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 2 to 8 of the bindings array; slot 0 is the root and slot 1 the
        // round button, which are not listed by id and are found through their view tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.client_details_toolbar, 2);
        sViewsWithIds.put(R.id.client_details_swipe_refresh, 3);
        sViewsWithIds.put(R.id.client_details_list, 4);
        sViewsWithIds.put(R.id.client_details_stub, 5);
        sViewsWithIds.put(R.id.client_details_fab_container, 6);
        sViewsWithIds.put(R.id.client_details_map_container, 7);
        sViewsWithIds.put(R.id.client_details_suggestion_container, 8);
    }

    public ClientDetailsCardFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, one per view, matching the indexes cast in the private constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ClientDetailsCardFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (SbisRoundButton) bindings[1]
            , (SbisFloatingButtonPanel) bindings[6]
            , (SbisList) bindings[4]
            , (FragmentContainerView) bindings[7]
            , (CoordinatorLayout) bindings[0]
            , (StubView) bindings[5]
            , (FragmentContainerView) bindings[8]
            , (SbisPullToRefresh) bindings[3]
            , (SbisTopNavigationView) bindings[2]
            );
        // Clears the tags that were used to find these two views; the root then receives the
        // binding's own tag.
        this.clientDetailsFab.setTag(null);
        this.clientDetailsRoot.setTag(null);
        setRootTag(root);
        // Marks the bindings dirty so that the first rebind applies the fab icon.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the only bit that executeBindings tests.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings has cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Both arguments are ignored; every call returns true and changes no state.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field count is 0, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so an invalidateAll that arrives during the
        // pass stays set for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // This is the only binding work: the round button gets the roundPlus icon through the
            // shared buttons adapter.
            ButtonsBindingAdapters.setSabyIcon(this.clientDetailsFab, SabyIcon.Icon.roundPlus);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
