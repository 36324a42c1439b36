/*
 * Binds an agenda item row from a view model and a click-listener handler. Each setter sets its
 * own dirty bit and requests a rebind. executeBindings reads the model once, then updates only the
 * views whose inputs changed. Handler changes refresh only the attachments container, which needs
 * both the attachment list and the handler. Model changes or full invalidation refresh the texts,
 * person view and visibility of the result field and person block.
 */
package ru.gardetra.sbis.meeting.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.meeting.BR;

public class MeetingCardViewAgendaItemBindingImpl extends MeetingCardViewAgendaItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // runtime
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // Dirty flag field
    private long mDirtyFlags = -1L;

    public MeetingCardViewAgendaItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private MeetingCardViewAgendaItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Slot order: 0 item container, 1 counter, 2 person container, 3 person view, 4 name, 5
        // description, 6 topic, 7 attachments container, 8 result field.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (ru.gardetra.sbis.design.profile.person.PersonView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            );
        this.meetingAgendaAttachmentsContainer.setTag(null);
        this.meetingAgendaItemContainer.setTag(null);
        this.meetingAgendaPersonDescription.setTag(null);
        this.meetingAgendaPersonName.setTag(null);
        this.meetingAgendaPersonView.setTag(null);
        this.meetingAgendaResultAddField.setTag(null);
        this.meetingAgendaTopic.setTag(null);
        this.meetingHeaderCounterText.setTag(null);
        this.meetingPersonContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits with the full-invalidation bit, which both the 0x7
                // and 0x6 masks include.
                mDirtyFlags = 0x4L;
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
        // Two variable ids are accepted. Any other id returns false with no state change.
        if (BR.ActionsHandler == variableId) {
            setActionsHandler((ru.gardetra.sbis.meeting.data.mapper.meeting_card.AgendaClicksListener) variable);
        }
        else if (BR.ViewModel == variableId) {
            setViewModel((ru.gardetra.sbis.meeting.data.vm.meetingcard.cell.MeetingCardAgendaItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActionsHandler(@Nullable ru.gardetra.sbis.meeting.data.mapper.meeting_card.AgendaClicksListener ActionsHandler) {
        this.mActionsHandler = ActionsHandler;
        synchronized(this) {
            // Bit 0x1 falls only inside the 0x7 mask, so this setter alone refreshes just the
            // attachments.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.ActionsHandler);
        super.requestRebind();
    }
    public void setViewModel(@Nullable ru.gardetra.sbis.meeting.data.vm.meetingcard.cell.MeetingCardAgendaItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 falls inside both masks, so every bound view is refreshed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.ViewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are snapshotted and cleared under the lock, so setter calls made during this
            // pass are kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.gardetra.sbis.meeting.data.mapper.meeting_card.AgendaClicksListener actionsHandler = mActionsHandler;
        ru.gardetra.sbis.meeting.data.vm.meetingcard.cell.MeetingCardAgendaItem viewModel = mViewModel;
        java.lang.String viewModelNamePerson = null;
        boolean viewModelHavePerson = false;
        java.lang.String viewModelTitleAgenda = null;
        boolean viewModelHasResult = false;
        java.util.List<ru.gardetra.sbis.meeting.data.vm.meetingcard.cell.MeetingCardAgendaAttachmentItem> viewModelAttachments = null;
        java.lang.String viewModelIndexText = null;
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelActionClick = null;
        ru.gardetra.sbis.meetings_common.vm.PersonItemVM viewModelPersonItemVM = null;
        java.lang.String viewModelDescriptionPerson = null;

        if ((dirtyFlags & 0x7L) != 0) {


            // The model's scalar fields are re-read only when the model changed or everything was
            // invalidated.
            if ((dirtyFlags & 0x6L) != 0) {

                    // With a null model, every read stays at its default: null strings and false
                    // flags.
                    if (viewModel != null) {
                        // read viewModel.namePerson
                        viewModelNamePerson = viewModel.getNamePerson();
                        // read viewModel.havePerson
                        viewModelHavePerson = viewModel.havePerson();
                        // read viewModel.titleAgenda
                        viewModelTitleAgenda = viewModel.getTitleAgenda();
                        // read viewModel.hasResult
                        viewModelHasResult = viewModel.getHasResult();
                        // read viewModel.indexText
                        viewModelIndexText = viewModel.indexText();
                        // read viewModel.actionClick
                        viewModelActionClick = viewModel.getActionClick();
                        // read viewModel.personItemVM
                        viewModelPersonItemVM = viewModel.getPersonItemVM();
                        // read viewModel.descriptionPerson
                        viewModelDescriptionPerson = viewModel.getDescriptionPerson();
                    }


                    // read !viewModel.hasResult
                    viewModelHasResult = !viewModelHasResult;
            }

                // The list is read under the wider mask. A handler-only change (flags 0x1)
                // therefore still supplies the current attachments, and the container is not
                // cleared.
                if (viewModel != null) {
                    // read viewModel.attachments
                    viewModelAttachments = viewModel.getAttachments();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // The list and the handler are passed together, so a change to either one rebuilds the
            // attachments.
            ru.gardetra.sbis.meeting.cards.base.BindingAttributesKt.setAgendaAttachments(this.meetingAgendaAttachmentsContainer, viewModelAttachments, actionsHandler);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.meetingAgendaPersonDescription, viewModelDescriptionPerson);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.meetingAgendaPersonName, viewModelNamePerson);
            ru.gardetra.sbis.meeting.cards.base.BindingAttributesKt.setPersonData(this.meetingAgendaPersonView, viewModelPersonItemVM);
            ru.gardetra.sbis.common.util.BindingUtilsKtKt.setActionOnClick(this.meetingAgendaResultAddField, viewModelActionClick);
            // This receives the inverted hasResult value computed above.
            ru.gardetra.sbis.design.utils.BindingKt.visibleOrGone(this.meetingAgendaResultAddField, viewModelHasResult);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.meetingAgendaTopic, viewModelTitleAgenda);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.meetingHeaderCounterText, viewModelIndexText);
            // With a null model, havePerson stays false and false is passed for the person block.
            ru.gardetra.sbis.common.util.BindingAdapters.isVisibilityOrGone(this.meetingPersonContainer, viewModelHavePerson);
        }
    }
}
