/*
 * Binds the expandable general-info card layout: a custom expandable view at the root, a container
 * holding an agenda list, an arrow icon, and three included child bindings for meeting info,
 * attachments and records. Setting the view model or the actions handler stores the value, sets a
 * bit in mDirtyFlags and requests a rebind. executeBindings later copies and clears those bits and
 * pushes only the affected values into the views and child bindings. invalidateAll, called from
 * the constructor, sets the full-refresh bit so the first pass fills everything, including the
 * arrow icon, and each refresh and pending check is passed on to the three children.
 */
package ru.gardetra.sbis.meeting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.meeting.BR;
import ru.gardetra.sbis.meeting.R;

public class MeetingCardViewExpandableGeneralInfoBindingImpl extends MeetingCardViewExpandableGeneralInfoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven binding slots are used. Slot 1, the info container, holds three included layouts
        // stored in slots 4, 5 and 6, and two of them reuse the same attachments item layout.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1,
            new String[] {"meeting_general_info_view", "meeting_attachments_item", "meeting_attachments_item"},
            new int[] {4, 5, 6},
            new int[] {R.layout.meeting_general_info_view, R.layout.meeting_attachments_item, R.layout.meeting_attachments_item});
        // No extra views are looked up by id, so only tagged views and includes fill the bindings
        // array.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ru.gardetra.sbis.meeting.cards.meeting_card.views.MeetingExpandableGeneralInfoView mboundView0;
    /**
     * Binding for the included general-info layout in slot 4; its lifecycle, invalidation and
     * rebinding are driven from this binding.
     */
    @Nullable
    private final ru.gardetra.sbis.meeting.databinding.MeetingGeneralInfoViewBinding mboundView1;

    public MeetingCardViewExpandableGeneralInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and returns the seven slots, indexed as set up in the
        // static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MeetingCardViewExpandableGeneralInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares two local fields, the observed records and attachments child bindings. Slots 2,
        // 5, 3, 1 and 6 go to the base class as the agendas container, attachments, arrow icon,
        // info container and records.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[2]
            , (ru.gardetra.sbis.meeting.databinding.MeetingAttachmentsItemBinding) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (ru.gardetra.sbis.meeting.databinding.MeetingAttachmentsItemBinding) bindings[6]
            );
        this.mboundView0 = (ru.gardetra.sbis.meeting.cards.meeting_card.views.MeetingExpandableGeneralInfoView) bindings[0];
        // Clears the tags that mapping relies on; included bindings are instead registered with
        // setContainedBinding so they follow this binding's lifecycle.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ru.gardetra.sbis.meeting.databinding.MeetingGeneralInfoViewBinding) bindings[4];
        setContainedBinding(this.mboundView1);
        this.meetingAgendas.setTag(null);
        setContainedBinding(this.meetingAttachments);
        this.meetingExpandableArrowIcon.setTag(null);
        this.meetingExpandableInfoContainer.setTag(null);
        setContainedBinding(this.meetingRecords);
        setRootTag(root);
        // Setting the full-refresh bit here makes the first executeBindings fill every view even
        // before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so any pending variable bits are dropped. That
                // is harmless because 0x10 alone passes every mask in executeBindings, so
                // everything is recomputed.
                mDirtyFlags = 0x10L;
        }
        mboundView1.invalidateAll();
        meetingAttachments.invalidateAll();
        meetingRecords.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Child bindings are checked after this binding's own flags, so a change queued only
        // inside an included layout still reports pending work.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        if (meetingAttachments.hasPendingBindings()) {
            return true;
        }
        if (meetingRecords.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown variable id returns false so the caller can tell the variable does not belong
        // to this layout; a value of the wrong type for a known id fails the cast.
        boolean variableSet = true;
        if (BR.ActionsHandler == variableId) {
            setActionsHandler((ru.gardetra.sbis.meeting.data.mapper.meeting_card.AgendaClicksListener) variable);
        }
        else if (BR.ViewModel == variableId) {
            setViewModel((ru.gardetra.sbis.meeting.data.vm.meetingcard.cell.MeetingCommonGeneralInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActionsHandler(@Nullable ru.gardetra.sbis.meeting.data.mapper.meeting_card.AgendaClicksListener ActionsHandler) {
        this.mActionsHandler = ActionsHandler;
        synchronized(this) {
            // Bit 0x4 later triggers the expand listener and the agenda update.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.ActionsHandler);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.meeting.data.vm.meetingcard.cell.MeetingCommonGeneralInfo ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 later triggers re-reading the agendas, meeting info, attachments and records
            // from the view model.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.ViewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passed on to every included binding so that the children observe with the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
        meetingAttachments.setLifecycleOwner(lifecycleOwner);
        meetingRecords.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the records binding and field 1 is the attachments binding; any other
        // id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeMeetingRecords((ru.gardetra.sbis.meeting.databinding.MeetingAttachmentsItemBinding) object, fieldId);
            case 1 :
                return onChangeMeetingAttachments((ru.gardetra.sbis.meeting.databinding.MeetingAttachmentsItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMeetingRecords(ru.gardetra.sbis.meeting.databinding.MeetingAttachmentsItemBinding MeetingRecords, int fieldId) {
        // Only a whole-object change (BR._all) sets the bit and returns true, which lets the
        // framework schedule a rebind; specific property ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMeetingAttachments(ru.gardetra.sbis.meeting.databinding.MeetingAttachmentsItemBinding MeetingAttachments, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are read and cleared under the lock, so a setter called during the pass queues
        // a fresh rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.gardetra.sbis.meeting.data.mapper.meeting_card.AgendaClicksListener actionsHandler = mActionsHandler;
        java.util.List viewModelAgendas = null;
        ru.gardetra.sbis.meeting.data.vm.meetingcard.cell.MeetingCommonGeneralInfo viewModel = mViewModel;
        ru.gardetra.sbis.meeting.data.vm.meetingcard.cell.MeetingInfoVM viewModelMeetingInfoVM = null;
        ru.gardetra.sbis.meeting.data.vm.base.items.CardAttachmentsItem viewModelAttachments = null;
        ru.gardetra.sbis.meeting.data.vm.base.items.CardAttachmentsItem viewModelRecords = null;

        // Mask 0x1c covers the handler, the view model and a full refresh, because the agenda
        // adapter needs both the list and the handler. For example, after setViewModel and then
        // setActionsHandler the flags are 0x0c, so this block and the 0x18 and 0x14 blocks run
        // while the 0x10 icon block is skipped.
        if ((dirtyFlags & 0x1cL) != 0) {

                // A null view model leaves every derived value null, and those nulls are still
                // pushed to the views and children below.
                if (viewModel != null) {
                    // read ViewModel.agendas
                    viewModelAgendas = viewModel.getAgendas();
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.meetingInfoVM
                    viewModelMeetingInfoVM = viewModel.getMeetingInfoVM();
                    // read ViewModel.attachments
                    viewModelAttachments = viewModel.getAttachments();
                    // read ViewModel.records
                    viewModelRecords = viewModel.getRecords();
                }
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // The actions handler also serves as the expand listener of the root view.
            this.mboundView0.setExpandListener(actionsHandler);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.mboundView0.setViewModel(viewModel);
            this.mboundView1.setViewModel(viewModelMeetingInfoVM);
            this.meetingAttachments.setViewModel(viewModelAttachments);
            this.meetingRecords.setViewModel(viewModelRecords);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The agendas go through an adapter that takes the list and the click handler
            // together, so a change in either one re-runs it.
            ru.gardetra.sbis.meeting.cards.base.BindingAttributesKt.setAgendas(this.meetingAgendas, viewModelAgendas, actionsHandler);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The icon never changes, so it is set only on a full refresh.
            ru.gardetra.sbis.meetings_common.IconBindingAdaptersKt.setSabyIcon(this.meetingExpandableArrowIcon, ru.gardetra.sbis.sabyfonts.SabyIcon.Icon.accordionArrowDown);
        }
        // Children are executed after their view models are assigned, so they bind the values set
        // in this pass.
        executeBindingsOn(mboundView1);
        executeBindingsOn(meetingAttachments);
        executeBindingsOn(meetingRecords);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): meetingRecords
        flag 1 (0x2L): meetingAttachments
        flag 2 (0x4L): ActionsHandler
        flag 3 (0x8L): ViewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
