/*
 * Binds the editable participant item: a swipeable root that hosts a nested status-row binding
 * inside a FrameLayout. It watches no observable fields, so every update comes from the two
 * setters, which set dirty bits. executeBindings passes the click handler and view model on to the
 * nested binding and gives the swipe menu and swipe view model to the root. Invalidation,
 * pending-binding checks, the lifecycle owner and binding execution are all forwarded to the
 * nested binding, which updates its own views.
 */
package ru.gardetra.sbis.meeting.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import ru.gardetra.sbis.meeting.BR;
import ru.gardetra.sbis.meeting.R;

public class MeetingParticipantEditItemBindingImpl extends MeetingParticipantEditItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 3 binding slots in total. The included status row goes into slot 2, inside the view that
        // occupies slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(1, 
            new String[] {"meeting_participant_base_status_view"},
            new int[] {2},
            new int[] {R.layout.meeting_participant_base_status_view});
        sViewsWithIds = null;
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.FrameLayout mboundView1;
    @androidx.annotation.Nullable
    private final ru.gardetra.sbis.meeting.databinding.MeetingParticipantBaseStatusViewBinding mboundView11;

    private long mDirtyFlags = -1L;

    public MeetingParticipantEditItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The resulting array holds the swipeable root at 0, the FrameLayout at 1 and the nested
        // binding at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MeetingParticipantEditItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields: nothing here is observed, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (ru.gardetra.sbis.swipeablelayout.SwipeableLayout) bindings[0]
            );
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (ru.gardetra.sbis.meeting.databinding.MeetingParticipantBaseStatusViewBinding) bindings[2];
        // Registers the nested binding as contained in this one, so its rebind requests go through
        // this binding.
        setContainedBinding(this.mboundView11);
        this.meetingItemSwipeableLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone passes both the 0x5 and 0x6 masks, so the first pass pushes the
                // handler and view model to the child even when both are null.
                mDirtyFlags = 0x4L;
        }
        // The child is invalidated too, so its views are refreshed even if its inputs have not
        // changed.
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in the child counts as pending here.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.ActionsHandler == variableId) {
            setActionsHandler((ru.gardetra.sbis.meeting.cards.base.listeners.ParticipantClickListener) variable);
        }
        else if (BR.ViewModel == variableId) {
            setViewModel((ru.gardetra.sbis.meeting.data.vm.editmeeting.EditMeetingParticipantItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActionsHandler(@Nullable ru.gardetra.sbis.meeting.cards.base.listeners.ParticipantClickListener ActionsHandler) {
        this.mActionsHandler = ActionsHandler;
        synchronized(this) {
            // 0x1 matches only the 0x5 branch, so a new handler reaches the child without
            // re-reading the swipe values.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.ActionsHandler);
        super.requestRebind();
    }
    public void setViewModel(@Nullable ru.gardetra.sbis.meeting.data.vm.editmeeting.EditMeetingParticipantItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.ViewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the nested binding on the same lifecycle owner as this one.
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.gardetra.sbis.meeting.cards.base.listeners.ParticipantClickListener actionsHandler = mActionsHandler;
        java.util.List<ru.gardetra.sbis.swipeablelayout.api.menu.SwipeMenuItem> viewModelSwipeableVmMenu = null;
        ru.gardetra.sbis.meeting.data.vm.editmeeting.EditMeetingParticipantItem viewModel = mViewModel;
        ru.gardetra.sbis.swipeablelayout.swipeablevm.SwipeableVm viewModelSwipeableVm = null;

        // Runs on a view model change or a full invalidation. A null view model or null swipeable
        // view model leaves both swipe values null.
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.swipeableVm
                    viewModelSwipeableVm = viewModel.getSwipeableVm();
                }


                if (viewModelSwipeableVm != null) {
                    // read viewModel.swipeableVm.menu
                    viewModelSwipeableVmMenu = viewModelSwipeableVm.getMenu();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView11.setActionsHandler(actionsHandler);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Setting the child's view model only marks the child dirty; the child updates its
            // views in executeBindingsOn below.
            this.mboundView11.setViewModel(viewModel);
            ru.gardetra.sbis.swipeablelayout.swipeablevm.SwipeableLayoutBindingUtils.setSwipeMenu(this.meetingItemSwipeableLayout, viewModelSwipeableVmMenu);
            ru.gardetra.sbis.swipeablelayout.swipeablevm.SwipeableLayoutBindingUtils.setSwipeableViewModel(this.meetingItemSwipeableLayout, viewModelSwipeableVm);
        }
        // Runs the child's own pass after its inputs were set in this pass, so the nested row
        // reflects them immediately.
        executeBindingsOn(mboundView11);
    }
    /* flag mapping
        flag 0 (0x1L): actionsHandler
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
