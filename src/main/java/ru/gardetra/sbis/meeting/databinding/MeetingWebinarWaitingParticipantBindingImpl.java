/*
 * Concrete binding for the waiting-participants layout, combining one included header layout with
 * a RecyclerView found by id. It registers itself as the header's container, and each lifecycle
 * call reaches the header too. invalidateAll dirties both before scheduling a rebind,
 * hasPendingBindings asks the header after checking its own flag, and setLifecycleOwner passes the
 * owner on. executeBindings clears its own flag, then runs the header's bindings.
 */
package ru.gardetra.sbis.meeting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binding of the meeting_webinar_waiting_participant layout: it looks its views up and binds no expressions.
 */
public class MeetingWebinarWaitingParticipantBindingImpl extends MeetingWebinarWaitingParticipantBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 for the root, 1 for the included header and 2 for the list.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        // The header is a direct child of the root in slot 0, and its binding lands in slot 1.
        sIncludes.setIncludes(0,
            new String[] {"meeting_card_view_section_header"},
            new int[] {1},
            new int[] {ru.gardetra.sbis.meeting.R.layout.meeting_card_view_section_header});
        sViewsWithIds = new android.util.SparseIntArray();
        // The list is the only plain view found by id, placed in slot 2 after the include.
        sViewsWithIds.put(ru.gardetra.sbis.meeting.R.id.meeting_participants_list, 2);
    }

    private long mDirtyFlags = -1L;

    public MeetingWebinarWaitingParticipantBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MeetingWebinarWaitingParticipantBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ru.gardetra.sbis.meeting.databinding.MeetingCardViewSectionHeaderBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // The header's rebind requests then go through this binding, so both update in one pass.
        setContainedBinding(this.meetingParticipantsHeader);
        ((View) root).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        meetingParticipantsHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A dirty header alone still makes the whole layout pending, even when this binding's own
        // flag is clear.
        if (meetingParticipantsHeader.hasPendingBindings()) {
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
        meetingParticipantsHeader.setLifecycleOwner(lifecycleOwner);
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
        // Clears this binding's flag first, then runs the header's bindings in the same pass.
        executeBindingsOn(meetingParticipantsHeader);
    }
}
