/*
 * Concrete binding for meeting_fragment_card. The constructor walks the inflated tree once with
 * mapBindings, which places each view whose id is listed in sViewsWithIds into a fixed slot of a
 * six-element array. Those slots are then handed to the parent in its field order. The layout has
 * no variables, so the dirty flag only records that a rebind is pending, and executeBindings just
 * clears it.
 */
package ru.gardetra.sbis.meeting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.meeting.R;

public class MeetingFragmentCardBindingImpl extends MeetingFragmentCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers are array indexes read by the private constructor. Slot 0 is the root, so
        // the ids start at 1. A changed number must be matched below; for example,
        // meeting_action_button is slot 5 and is read from bindings[5].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.meeting_toolbar, 1);
        sViewsWithIds.put(R.id.meeting_items_list, 2);
        sViewsWithIds.put(R.id.meeting_buttons_group, 3);
        sViewsWithIds.put(R.id.meeting_results_button, 4);
        sViewsWithIds.put(R.id.meeting_action_button, 5);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public MeetingFragmentCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six is the array size: the root plus the five id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MeetingFragmentCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indexes are reordered to fit the parent's parameters: action button 5, group 3, list 2,
        // results button 4, toolbar 1.
        super(bindingComponent, root, 0
            , (ru.gardetra.sbis.design.buttons.SbisButton) bindings[5]
            , (ru.gardetra.sbis.design.buttons.SbisButtonGroup) bindings[3]
            , (ru.gardetra.sbis.meeting.cards.base.MeetingListView) bindings[2]
            , (ru.gardetra.sbis.design.buttons.SbisButton) bindings[4]
            , (ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that mapBindings read on the root, freeing the view's tag once mapping is
        // done.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so it can later be looked up from that view.
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the only flag bit this layout uses; any nonzero value counts as pending.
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
        // Reports success for every variableId and discards the value, as this binding stores no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change notification never causes a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so clearing the flags is all a binding pass
            // does.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set, so the binding already counts as pending before the constructor's
     * invalidateAll narrows the flags to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
