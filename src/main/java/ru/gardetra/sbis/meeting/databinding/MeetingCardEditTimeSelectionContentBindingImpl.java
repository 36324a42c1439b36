/*
 * Concrete binding for the time-selection layout, which has no variables or binding expressions.
 * Its static table lets mapBindings find the two pickers by their view ids in slots 1 and 2, while
 * the root sits in slot 0. Dirty-flag bookkeeping is kept, but executeBindings only clears it
 * because there is nothing to push into the views.
 */
package ru.gardetra.sbis.meeting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.meeting.R;

public class MeetingCardEditTimeSelectionContentBindingImpl extends MeetingCardEditTimeSelectionContentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The pickers have ids but no binding expressions, so mapBindings finds them by id instead
        // of by binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.meeting_from_time_picker, 1);
        sViewsWithIds.put(R.id.meeting_to_time_picker, 2);
    }
    // we initialize all bindings.
    private long mDirtyFlags = -1L;

    public MeetingCardEditTimeSelectionContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MeetingCardEditTimeSelectionContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ru.gardetra.sbis.meeting.cards.edit_card.time_selection.time_picker.TimeMinutePicker) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (ru.gardetra.sbis.meeting.cards.edit_card.time_selection.time_picker.TimeMinutePicker) bindings[2]
            );
        // Only the root carried a binding tag, so it is the only view whose tag is cleared before
        // setRootTag attaches this binding.
        this.meetingTimePickerRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag; it just keeps hasPendingBindings true until the next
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observable slots no field change can arrive, so this always reports that no
        // rebind is needed.
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing is bound, so a pass only clears the pending flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
