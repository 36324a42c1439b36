/*
 * Concrete binding for meeting_fragment_card_host that fills the parent's view fields from one
 * pass of mapBindings over the inflated tree. Five ids map to slots 1 to 5. The root at slot 0 is
 * passed straight through as meetingCardHostRoot, so it needs no private field of its own. No
 * variables or expressions exist, so the dirty flag only marks a pending rebind and
 * executeBindings clears it.
 */
package ru.gardetra.sbis.meeting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.meeting.R;

public class MeetingFragmentCardHostBindingImpl extends MeetingFragmentCardHostBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot indexes must match the casts in the private constructor. Slot 0 is reserved for the
        // root, so numbering starts at 1.
        sViewsWithIds.put(R.id.meeting_card_host_container, 1);
        sViewsWithIds.put(R.id.meeting_card_host_resolve_overlay_root, 2);
        sViewsWithIds.put(R.id.meeting_card_host_resolve_toolbar, 3);
        sViewsWithIds.put(R.id.meeting_card_host_loading, 4);
        sViewsWithIds.put(R.id.meeting_card_host_stub, 5);
    }

    public MeetingFragmentCardHostBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six is the array length: the root plus five id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MeetingFragmentCardHostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Maps slots to parameters in the parent's order: container 1, loading 4, overlay root 2,
        // resolve toolbar 3, root 0, stub 5.
        super(bindingComponent, root, 0
            , (androidx.fragment.app.FragmentContainerView) bindings[1]
            , (ru.gardetra.sbis.design.progress.SbisLoadingIndicator) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView) bindings[3]
            , (android.widget.FrameLayout) bindings[0]
            , (ru.gardetra.sbis.design.stubview.StubView) bindings[5]
            );
        // The root is already a typed field, so its tag is cleared through that field once mapping
        // has read it.
        this.meetingCardHostRoot.setTag(null);
        // Stores the binding on the root view for later lookup from that view.
        setRootTag(root);
        // Leaves the binding pending until the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single flag bit in use; any nonzero value makes hasPendingBindings true.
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
        // Accepts every variableId and ignores the value, since no variables are stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole binding pass here.
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits start set, so the binding is pending even before invalidateAll narrows the flags to
     * 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
