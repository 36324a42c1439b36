/*
 * Concrete binding for meeting_fragment_edit. The constructor uses mapBindings to fill a five-slot
 * array, passes the views to the parent and clears the tags it read. executeBindings then applies
 * the one binding expression: it sets the add-member icon on the add-participants button whenever
 * flag bit 0x2 is dirty. The presenter variable is accepted through setVariable or setPresenter
 * and stored in the parent's field, without changing the dirty flags.
 */
package ru.gardetra.sbis.meeting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.meeting.BR;
import ru.gardetra.sbis.meeting.R;

public class MeetingFragmentEditBindingImpl extends MeetingFragmentEditBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only three views are listed. The add-participants button takes slot 1 from its binding
        // tag, and the root takes slot 0, so the ids start at 2.
        sViewsWithIds.put(R.id.meeting_edit_toolbar, 2);
        sViewsWithIds.put(R.id.meeting_items_list, 3);
        sViewsWithIds.put(R.id.meeting_edit_button_panel, 4);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public MeetingFragmentEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root, the tagged button and the three id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MeetingFragmentEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the add-participants button, 4 the panel, 2 the toolbar and 3 the list, in the
        // parent's parameter order.
        super(bindingComponent, root, 0
            , (ru.gardetra.sbis.design.buttons.SbisRoundButton) bindings[1]
            , (ru.gardetra.sbis.design.buttons.SbisFloatingButtonPanel) bindings[4]
            , (ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView) bindings[2]
            , (ru.gardetra.sbis.meeting.cards.base.MeetingListView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The button's tag was used only to place it in slot 1 and is cleared once mapping is
        // done.
        this.meetingAddParticipantsButton.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 and schedules a rebind, so the first executeBindings applies the icon.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit that executeBindings checks before setting the button icon.
                mDirtyFlags = 0x2L;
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
        // Matches only the presenter's id. Any other id returns false, so a caller can tell that
        // the variable is not part of this layout.
        if (BR.Presenter == variableId) {
            setPresenter((ru.gardetra.sbis.meeting.cards.edit_card.EditMeetingContract.Presenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable ru.gardetra.sbis.meeting.cards.edit_card.EditMeetingContract.Presenter Presenter) {
        // Stores the presenter without setting a dirty bit or requesting a rebind.
        this.mPresenter = Presenter;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so changes never schedule a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock, then acted on outside it. An
        // invalidateAll arriving during the work sets the flags again and leads to another pass
        // instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // After construction the flags are 0x2, and 0x2 & 0x2 is nonzero, so the icon is set. A
        // later pass with no invalidation sees 0 and skips this.
        if ((dirtyFlags & 0x2L) != 0) {
            ru.gardetra.sbis.design.buttons.ButtonsBindingAdapters.setSabyIcon(this.meetingAddParticipantsButton, ru.gardetra.sbis.sabyfonts.SabyIcon.Icon.addMember);
        }
    }
    /**
     * All bits start set, so the binding is pending before invalidateAll narrows the flags to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
