/*
 * Concrete binding for the full timer layout, which includes the two-cell timer layout three times
 * and binds nothing itself. It obtains the three child bindings from the includes and registers
 * itself as their container. It forwards each lifecycle step to the children in hours, minutes,
 * seconds order. invalidateAll dirties itself and each child before scheduling one rebind, and
 * hasPendingBindings is true if it or any child is dirty. setLifecycleOwner hands the owner down,
 * and executeBindings clears its own flag, then runs each child's bindings.
 */
package ru.gardetra.sbis.meeting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binding of the meeting_webinar_timer_view layout: it looks its views up and binds no expressions.
 */
public class MeetingWebinarTimerViewBindingImpl extends MeetingWebinarTimerViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 4 for the root plus three include slots, matching the bindings array size passed
        // to mapBindings below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        // All three includes sit directly under the view in slot 0, the root. Their bindings go
        // into slots 1, 2 and 3, which the constructor casts to hours, minutes and seconds in that
        // order.
        sIncludes.setIncludes(0,
            new String[] {"meeting_webinar_timer_cells_view", "meeting_webinar_timer_cells_view", "meeting_webinar_timer_cells_view"},
            new int[] {1, 2, 3},
            new int[] {ru.gardetra.sbis.meeting.R.layout.meeting_webinar_timer_cells_view, ru.gardetra.sbis.meeting.R.layout.meeting_webinar_timer_cells_view, ru.gardetra.sbis.meeting.R.layout.meeting_webinar_timer_cells_view});
        // No views are looked up by id here; every field comes from an include.
        sViewsWithIds = null;
    }

    private long mDirtyFlags = -1L;

    public MeetingWebinarTimerViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MeetingWebinarTimerViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ru.gardetra.sbis.meeting.databinding.MeetingWebinarTimerCellsViewBinding) bindings[1]
            , (ru.gardetra.sbis.meeting.databinding.MeetingWebinarTimerCellsViewBinding) bindings[2]
            , (ru.gardetra.sbis.meeting.databinding.MeetingWebinarTimerCellsViewBinding) bindings[3]
            );
        // Making this binding the children's container routes their rebind requests through this
        // one, so all three parts update in one pass.
        setContainedBinding(this.meetingTranslationTimerHours);
        setContainedBinding(this.meetingTranslationTimerMinutes);
        setContainedBinding(this.meetingTranslationTimerSeconds);
        ((View) root).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Children are dirtied too, so a full invalidate also redraws every timer part and not
        // just this binding's empty flag.
        meetingTranslationTimerHours.invalidateAll();
        meetingTranslationTimerMinutes.invalidateAll();
        meetingTranslationTimerSeconds.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked only once this binding's own flag is clear; any single dirty child makes the
        // whole timer pending.
        if (meetingTranslationTimerHours.hasPendingBindings()) {
            return true;
        }
        if (meetingTranslationTimerMinutes.hasPendingBindings()) {
            return true;
        }
        if (meetingTranslationTimerSeconds.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each child gets the same owner, so the parts observe on the same lifecycle as the whole
        // timer.
        meetingTranslationTimerHours.setLifecycleOwner(lifecycleOwner);
        meetingTranslationTimerMinutes.setLifecycleOwner(lifecycleOwner);
        meetingTranslationTimerSeconds.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs each child's bindings inside this pass, in hours, minutes, seconds order, after
        // this binding's flag is cleared.
        executeBindingsOn(meetingTranslationTimerHours);
        executeBindingsOn(meetingTranslationTimerMinutes);
        executeBindingsOn(meetingTranslationTimerSeconds);
    }
}
