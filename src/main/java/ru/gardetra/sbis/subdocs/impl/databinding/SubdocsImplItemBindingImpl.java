/*
 * Keeps the views of one document list row in step with a DocumentListItem view model. Changes are
 * tracked in a 64-bit dirty mask: bits 0 to 19 stand for the twenty ObservableField properties
 * this binding listens to, bit 20 for a newly set view model, and bit 21 for a full invalidation.
 * setViewModel and the per-field change handlers only set bits and ask for a rebind.
 * executeBindings then takes the mask, re-reads just the properties whose bits are set, moves its
 * listeners onto the current ObservableField instances and pushes the values into the views
 * through binding adapters. The constructor locates the views and queues the first full bind, so
 * it must run before any binding happens.
 */
package ru.gardetra.sbis.subdocs.impl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.subdocs.impl.BR;
import ru.gardetra.sbis.subdocs.impl.R;

/**
 * Binding for the row layout whose single variable is viewModel; every view it writes to is
 * reached through the fields passed to the superclass constructor.
 */
@SuppressWarnings("deprecation")
public class SubdocsImplItemBindingImpl extends SubdocsImplItemBinding {

    /**
     * Null because this binding creates no nested bindings for included layouts, so mapBindings
     * has no child bindings to build.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that mapBindings locates by resource id instead of by binding tag, each paired with
     * the slot it fills in the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only one view is found this way, and its slot 14 is the highest index inside the 15-slot
        // array requested in the public constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 14 becomes the milestone TextView passed to the superclass, and it is the one
        // mapped view whose tag the constructor does not clear.
        sViewsWithIds.put(R.id.subdocs_impl_item_milestone, 14);
    }

    /**
     * Public entry point: mapBindings walks the root's hierarchy into an array of 15 slots
     * (indices 0 to 14); the private constructor's casts depend on each view landing in exactly
     * these slots.
     */
    public SubdocsImplItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled slot array and hands each view to the superclass with the cast that
     * matches its position.
     */
    private SubdocsImplItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 20 is the number of observable fields this binding can register, matching local
        // field ids 0 to 19 used by updateRegistration and onFieldChange. Slot 0 is the root
        // ConstraintLayout, which serves as the row container.
        super(bindingComponent, root, 20
            , (ru.gardetra.sbis.attachments.ui.view.register.AttachmentsView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (ru.gardetra.sbis.design.profile.person.PersonView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (ru.gardetra.sbis.design.profile.personcollage.PersonCollageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (ru.gardetra.sbis.tasks.shared.impl.view.AnimatedClockView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            );
        // mapBindings found these views by their tags, so each tag is set back to null once the
        // view reference is held.
        this.subdocsImplItemAttachmentsFrame.setTag(null);
        this.subdocsImplItemBellIcon.setTag(null);
        this.subdocsImplItemComment.setTag(null);
        this.subdocsImplItemCommentAuthor.setTag(null);
        this.subdocsImplItemContainer.setTag(null);
        this.subdocsImplItemDescription.setTag(null);
        this.subdocsImplItemPersonsCollage.setTag(null);
        this.subdocsImplItemPersonsText.setTag(null);
        this.subdocsImplItemPhase.setTag(null);
        this.subdocsImplItemPriorityIcon.setTag(null);
        this.subdocsImplItemStateIcon.setTag(null);
        this.subdocsImplItemSyncAnimation.setTag(null);
        this.subdocsImplItemTerm.setTag(null);
        this.subdocsImplItemTimeLabel.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // The field initializer has already filled every dirty bit; invalidateAll replaces them
        // with bit 21 alone and queues the first bind, so the views show no data until
        // executeBindings runs.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs bit 21 (0x200000), which is enough because every mask tested in
     * executeBindings includes 0x200000, so all property groups are re-read and all views
     * rewritten.
     */
    @Override
    public void invalidateAll() {
        // Reads and writes of mDirtyFlags happen under this object's lock, because field change
        // callbacks may arrive on a different thread from the one running executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x200000L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit waits for executeBindings. There are no child bindings, so nothing
     * beyond this mask is checked.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter keyed by a BR id. Only BR.viewModel is accepted; any other id returns false
     * so the caller learns this layout has no such variable. A value of the wrong type fails at
     * the cast with ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.document.list.item.DocumentListItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model without attaching listeners; registration on its ObservableFields happens
     * in the next executeBindings. Null is allowed, and then every property reads as null, false
     * or 0 and old listeners are dropped.
     */
    public void setViewModel(@Nullable ru.gardetra.sbis.document.list.item.DocumentListItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 20 (0x100000) is part of every mask in executeBindings, so a new model refreshes
            // every view and every listener.
            mDirtyFlags |= 0x100000L;
        }
        // Tells observers of the binding object itself that its viewModel property changed,
        // separate from the view refresh queued next.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Called when a registered ObservableField reports a change; localFieldId is the slot given to
     * updateRegistration, and slot n maps to dirty bit 1 << n. For example, slot 17 (isUnread)
     * sets 0x20000. Unknown slots return false, so no rebind is queued.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers here must stay equal to the first argument of the matching
        // updateRegistration call in executeBindings, or a change would set the wrong bit.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPhaseColor((androidx.databinding.ObservableField<ru.gardetra.sbis.document.decl.data.TasksColor>) object, fieldId);
            case 1 :
                return onChangeViewModelAttachmentsList((androidx.databinding.ObservableField<java.util.List<ru.gardetra.sbis.attachments.models.AttachmentRegisterModel>>) object, fieldId);
            case 2 :
                return onChangeViewModelDescriptionDelegateDescription((androidx.databinding.ObservableField<android.text.Spannable>) object, fieldId);
            case 3 :
                return onChangeViewModelIsImportant((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelCommentAuthorPhotoData((androidx.databinding.ObservableField<ru.gardetra.sbis.design.profile_decl.person.PhotoData>) object, fieldId);
            case 5 :
                return onChangeViewModelFormattedDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelActionOnPersonClick((androidx.databinding.ObservableField<kotlin.jvm.functions.Function0<kotlin.Unit>>) object, fieldId);
            case 7 :
                return onChangeViewModelTermColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeViewModelPhase((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelComment((androidx.databinding.ObservableField<android.text.Spannable>) object, fieldId);
            case 10 :
                return onChangeViewModelStateColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 11 :
                return onChangeViewModelMilestone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelItemIcon((androidx.databinding.ObservableField<ru.gardetra.sbis.document.list.item.DocumentListItemIcon>) object, fieldId);
            case 13 :
                return onChangeViewModelStateIcon((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeViewModelFormattedTerm((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 15 :
                return onChangeViewModelIsShowBell((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 16 :
                return onChangeViewModelItemIconDescription((androidx.databinding.ObservableField<android.text.Spannable>) object, fieldId);
            case 17 :
                return onChangeViewModelIsUnread((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 18 :
                return onChangeViewModelIsShowClock((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 19 :
                return onChangeViewModelActionOnTaskClick((androidx.databinding.ObservableField<kotlin.jvm.functions.Function0<kotlin.Unit>>) object, fieldId);
        }
        return false;
    }
    /**
     * ObservableField.set reports its change with BR._all, so only that id marks the property
     * dirty; any other id returns false. A true result lets the superclass schedule a rebind.
     */
    private boolean onChangeViewModelPhaseColor(androidx.databinding.ObservableField<ru.gardetra.sbis.document.decl.data.TasksColor> ViewModelPhaseColor
, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            // Bit 0 is read and applied only by the blocks whose masks contain 0x1, here the phase
            // colour.
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeViewModelAttachmentsList(androidx.databinding.ObservableField<java.util.List<ru.gardetra.sbis.attachments.models.AttachmentRegisterModel>> ViewModelAttachmentsList
, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    private boolean onChangeViewModelDescriptionDelegateDescription(androidx.databinding.ObservableField<android.text.Spannable> ViewModelDescriptionDelegateDescription
, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }
    private boolean onChangeViewModelIsImportant(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsImportant
, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
    }
    private boolean onChangeViewModelCommentAuthorPhotoData(androidx.databinding.ObservableField<ru.gardetra.sbis.design.profile_decl.person.PhotoData> ViewModelCommentAuthorPhotoData
, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        return true;
    }
    private boolean onChangeViewModelFormattedDate(androidx.databinding.ObservableField<java.lang.String> ViewModelFormattedDate
, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        return true;
    }
    private boolean onChangeViewModelActionOnPersonClick(androidx.databinding.ObservableField<kotlin.jvm.functions.Function0<kotlin.Unit>> ViewModelActionOnPersonClick
, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        return true;
    }
    private boolean onChangeViewModelTermColor(androidx.databinding.ObservableField<java.lang.Integer> ViewModelTermColor
, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        return true;
    }
    private boolean onChangeViewModelPhase(androidx.databinding.ObservableField<java.lang.String> ViewModelPhase
, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        return true;
    }
    private boolean onChangeViewModelComment(androidx.databinding.ObservableField<android.text.Spannable> ViewModelComment
, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        return true;
    }
    private boolean onChangeViewModelStateColor(androidx.databinding.ObservableField<java.lang.Integer> ViewModelStateColor
, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        return true;
    }
    private boolean onChangeViewModelMilestone(androidx.databinding.ObservableField<java.lang.String> ViewModelMilestone
, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        return true;
    }
    private boolean onChangeViewModelItemIcon(androidx.databinding.ObservableField<ru.gardetra.sbis.document.list.item.DocumentListItemIcon> ViewModelItemIcon
, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        return true;
    }
    private boolean onChangeViewModelStateIcon(androidx.databinding.ObservableField<java.lang.String> ViewModelStateIcon
, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        return true;
    }
    private boolean onChangeViewModelFormattedTerm(androidx.databinding.ObservableField<java.lang.CharSequence> ViewModelFormattedTerm
, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        return true;
    }
    private boolean onChangeViewModelIsShowBell(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsShowBell
, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        return true;
    }
    private boolean onChangeViewModelItemIconDescription(androidx.databinding.ObservableField<android.text.Spannable> ViewModelItemIconDescription
, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        return true;
    }
    private boolean onChangeViewModelIsUnread(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsUnread
, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        return true;
    }
    private boolean onChangeViewModelIsShowClock(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsShowClock
, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        return true;
    }
    /**
     * Same pattern for the last slot: bit 19 (0x80000) lies inside 0x380000 and 0x380040, so the
     * row click and the click delay are both refreshed.
     */
    private boolean onChangeViewModelActionOnTaskClick(androidx.databinding.ObservableField<kotlin.jvm.functions.Function0<kotlin.Unit>> ViewModelActionOnTaskClick
, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
        }
        return true;
    }

    /**
     * Runs in two passes: first every dirty group reads its values from the view model and
     * re-registers listeners, then every dirty group writes to its views. The apply masks match
     * the read masks, so a view is only written from values read in the same pass.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and zeroed under the lock before any reads, so a property that
        // changes while this pass runs sets fresh bits and gets its own later pass instead of
        // being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts at null, false or 0; a group that is not dirty keeps these defaults,
        // and its apply step is skipped too.
        androidx.databinding.ObservableField<kotlin.jvm.functions.Function0<kotlin.Unit>> viewModelActionOnPersonClick = null;
        java.lang.String viewModelFormattedDateGet = null;
        java.lang.String viewModelPhaseGet = null;
        java.lang.CharSequence viewModelFormattedTermGet = null;
        boolean viewModelIsShowBellGet = false;
        android.text.Spannable viewModelDescriptionDelegateDescriptionGet = null;
        androidx.databinding.ObservableField<android.text.Spannable> viewModelItemIconDescription = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelTermColorGet = 0;
        androidx.databinding.ObservableField<ru.gardetra.sbis.document.decl.data.TasksColor> viewModelPhaseColor = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsUnread = null;
        ru.gardetra.sbis.document.list.item.DocumentListItemIcon viewModelItemIconGet1 = null;
        ru.gardetra.sbis.attachments.ui.view.register.contract.AttachmentsActionListener viewModelActionOnAttachmentClick = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelStateIcon1 = null;
        ru.gardetra.sbis.document.list.item.DescriptionDelegate viewModelDescriptionDelegate = null;
        boolean viewModelCommentAuthorPhotoDataGetNotNull = false;
        java.lang.String viewModelMilestoneGet = null;
        long viewModelDelayBetweenClicks = 0;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelTermColor = null;
        android.text.Spannable viewModelItemIconDescriptionGet1 = null;
        androidx.databinding.ObservableField<android.text.Spannable> viewModelDescriptionDelegateDescription = null;
        android.text.Spannable viewModelCommentGet = null;
        androidx.databinding.ObservableField<ru.gardetra.sbis.design.profile_decl.person.PhotoData> viewModelCommentAuthorPhotoData = null;
        java.lang.String viewModelStateIconGet1 = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowClockGet1 = false;
        ru.gardetra.sbis.document.decl.data.TasksColor viewModelPhaseColorGet1 = null;
        boolean viewModelIsImportantGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsShowBell = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPhase = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsShowClock = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsImportant1 = null;
        androidx.databinding.ObservableField<kotlin.jvm.functions.Function0<kotlin.Unit>> viewModelActionOnTaskClick = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMilestone = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelStateColorGet1 = 0;
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelActionOnPersonClickGet1 = null;
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelActionOnTaskClickGet1 = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> viewModelFormattedTerm = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsUnreadGet = false;
        java.lang.Boolean viewModelIsShowBellGet1 = null;
        java.lang.Integer viewModelStateColorGet1 = null;
        java.lang.Boolean viewModelIsShowClockGet2 = null;
        androidx.databinding.ObservableField<java.util.List<ru.gardetra.sbis.attachments.models.AttachmentRegisterModel>> viewModelAttachmentsList = null;
        // The model is read once, so every group in this pass sees the same instance even if
        // setViewModel runs meanwhile.
        ru.gardetra.sbis.document.list.item.DocumentListItem viewModel = mViewModel;
        java.lang.Boolean viewModelIsUnreadGet1 = null;
        java.lang.Integer viewModelTermColorGet1 = null;
        androidx.databinding.ObservableField<android.text.Spannable> viewModelComment1 = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelStateColor = null;
        java.util.List<ru.gardetra.sbis.attachments.models.AttachmentRegisterModel> viewModelAttachmentsListGet1 = null;
        java.lang.Boolean viewModelIsImportantGet1 = null;
        ru.gardetra.sbis.design.profile_decl.person.PhotoData viewModelCommentAuthorPhotoDataGet1 = null;
        androidx.databinding.ObservableField<ru.gardetra.sbis.document.list.item.DocumentListItemIcon> viewModelItemIcon1 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFormattedDate2 = null;

        // 0x3fffff covers all 22 bits in use; with no bit set, every read group is skipped, and
        // every apply mask misses as well.
        if ((dirtyFlags & 0x3fffffL) != 0) {


            // Each mask is bit 20 plus bit 21 plus the property's own bit, here 0x100000 |
            // 0x200000 | 0x1 = 0x300001.
            if ((dirtyFlags & 0x300001L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.phaseColor
                        viewModelPhaseColor = viewModel.getPhaseColor();
                    }
                    // Points slot 0's listener at the current phaseColor field, dropping any
                    // listener on a previous field; with a null model this just unregisters, which
                    // keeps an old model's changes from reaching this row.
                    updateRegistration(0, viewModelPhaseColor);


                    if (viewModelPhaseColor != null) {
                        // read ViewModel.phaseColor.get()
                        viewModelPhaseColorGet1 = viewModelPhaseColor.get();
                    }
            }


            // delayBetweenClicks is a plain value with no listener; it is re-read when either
            // click action changes because both click adapters take it. Example:
            // actionOnPersonClick changes, 0x40 & 0x380040 = 0x40, so the delay is read again.
            if ((dirtyFlags & 0x380040L) != 0) {


                    if (viewModel != null) {
                        // read ViewModel.delayBetweenClicks
                        viewModelDelayBetweenClicks = viewModel.getDelayBetweenClicks();
                    }
            }


            // The attachments field is re-registered on slot 1, and its current list, possibly
            // null, is handed on as is.
            if ((dirtyFlags & 0x300002L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.attachmentsList
                        viewModelAttachmentsList = viewModel.getAttachmentsList();
                    }
                    updateRegistration(1, viewModelAttachmentsList);


                    if (viewModelAttachmentsList != null) {
                        // read ViewModel.attachmentsList.get()
                        viewModelAttachmentsListGet1 = viewModelAttachmentsList.get();
                    }
            }


            // A missing model, a missing field or a null value all end as false once safeUnbox
            // turns the Boolean into a primitive, which later hides the priority icon.
            if ((dirtyFlags & 0x300008L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.isImportant
                        viewModelIsImportant1 = viewModel.isImportant();
                    }
                    updateRegistration(3, viewModelIsImportant1);


                    if (viewModelIsImportant1 != null) {
                        // read ViewModel.isImportant.get()
                        viewModelIsImportantGet1 = viewModelIsImportant1.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.isImportant.get())
                    viewModelIsImportantGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsImportantGet1);
            }


            // Comment text (bit 9) and author photo data (bit 4) share one mask, 0x300210, because
            // setComment needs both, so a change to either re-reads both fields.
            if ((dirtyFlags & 0x300210L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.commentAuthorPhotoData
                        viewModelCommentAuthorPhotoData = viewModel.getCommentAuthorPhotoData();
                        // read ViewModel.comment
                        viewModelComment1 = viewModel.getComment();
                    }
                    // Two slots are refreshed here, 4 for the photo data and 9 for the comment,
                    // matching bits 0x10 and 0x200.
                    updateRegistration(4, viewModelCommentAuthorPhotoData);
                    updateRegistration(9, viewModelComment1);


                    // Only whether the photo data is non-null reaches setComment; the object
                    // itself goes to the author view.
                    if (viewModelCommentAuthorPhotoData != null) {
                        // read ViewModel.commentAuthorPhotoData.get()
                        viewModelCommentAuthorPhotoDataGet1 = viewModelCommentAuthorPhotoData.get();
                    }
                    if (viewModelComment1 != null) {
                        // read ViewModel.comment.get()
                        viewModelCommentGet = viewModelComment1.get();
                    }


                    // read ViewModel.commentAuthorPhotoData.get() != null
                    viewModelCommentAuthorPhotoDataGetNotNull = (viewModelCommentAuthorPhotoDataGet1 != null);
            }


            // formattedDate is read as a String and later goes straight to the time label's text.
            if ((dirtyFlags & 0x300020L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.formattedDate
                        viewModelFormattedDate2 = viewModel.getFormattedDate();
                    }
                    updateRegistration(5, viewModelFormattedDate2);


                    if (viewModelFormattedDate2 != null) {
                        // read ViewModel.formattedDate.get()
                        viewModelFormattedDateGet = viewModelFormattedDate2.get();
                    }
            }


            // The person click action is re-registered on slot 6; its value feeds both the long
            // click and the delayed click on the collage.
            if ((dirtyFlags & 0x300040L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.actionOnPersonClick
                        viewModelActionOnPersonClick = viewModel.getActionOnPersonClick();
                    }
                    updateRegistration(6, viewModelActionOnPersonClick);


                    if (viewModelActionOnPersonClick != null) {
                        // read ViewModel.actionOnPersonClick.get()
                        viewModelActionOnPersonClickGet1 = viewModelActionOnPersonClick.get();
                    }
            }


            // A null colour is unboxed by safeUnbox to 0, which is then set as the term text
            // colour.
            if ((dirtyFlags & 0x300080L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.termColor
                        viewModelTermColor = viewModel.getTermColor();
                    }
                    updateRegistration(7, viewModelTermColor);


                    if (viewModelTermColor != null) {
                        // read ViewModel.termColor.get()
                        viewModelTermColorGet1 = viewModelTermColor.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.termColor.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelTermColorGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTermColorGet1);
            }


            // 0x304900 joins phase (0x100), milestone (0x800) and formattedTerm (0x4000) because
            // one setMilestone call takes all three. Example: only milestone changes, 0x800 &
            // 0x304900 = 0x800, and all three fields are re-read and re-registered.
            if ((dirtyFlags & 0x304900L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.phase
                        viewModelPhase = viewModel.getPhase();
                        // read ViewModel.milestone
                        viewModelMilestone = viewModel.getMilestone();
                        // read ViewModel.formattedTerm
                        viewModelFormattedTerm = viewModel.getFormattedTerm();
                    }
                    // All three slots are refreshed together even when only one changed, so each
                    // keeps a listener on the current field.
                    updateRegistration(8, viewModelPhase);
                    updateRegistration(11, viewModelMilestone);
                    updateRegistration(14, viewModelFormattedTerm);


                    if (viewModelPhase != null) {
                        // read ViewModel.phase.get()
                        viewModelPhaseGet = viewModelPhase.get();
                    }
                    if (viewModelMilestone != null) {
                        // read ViewModel.milestone.get()
                        viewModelMilestoneGet = viewModelMilestone.get();
                    }
                    if (viewModelFormattedTerm != null) {
                        // read ViewModel.formattedTerm.get()
                        viewModelFormattedTermGet = viewModelFormattedTerm.get();
                    }
            }


            // stateColor is tracked on slot 10, apart from stateIcon on slot 13, so a colour
            // change does not re-read the icon text.
            if ((dirtyFlags & 0x300400L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.stateColor
                        viewModelStateColor = viewModel.getStateColor();
                    }
                    updateRegistration(10, viewModelStateColor);


                    if (viewModelStateColor != null) {
                        // read ViewModel.stateColor.get()
                        viewModelStateColorGet1 = viewModelStateColor.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.stateColor.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelStateColorGet1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelStateColorGet1);
            }


            // The item icon field (slot 12) drives the icon shown on the persons collage.
            if ((dirtyFlags & 0x301000L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.itemIcon
                        viewModelItemIcon1 = viewModel.getItemIcon();
                    }
                    updateRegistration(12, viewModelItemIcon1);


                    if (viewModelItemIcon1 != null) {
                        // read ViewModel.itemIcon.get()
                        viewModelItemIconGet1 = viewModelItemIcon1.get();
                    }
            }


            // The description sits two steps deep. Only the innermost ObservableField is
            // registered (slot 2); the descriptionDelegate object itself has no listener, so a
            // different delegate is picked up only when bit 20 or 21 is set.
            if ((dirtyFlags & 0x300004L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.descriptionDelegate
                        viewModelDescriptionDelegate = viewModel.getDescriptionDelegate();
                    }


                    // With a null delegate the description field stays null, slot 2 is
                    // unregistered and the description text is set to null.
                    if (viewModelDescriptionDelegate != null) {
                        // read ViewModel.descriptionDelegate.description
                        viewModelDescriptionDelegateDescription = viewModelDescriptionDelegate.getDescription();
                    }
                    updateRegistration(2, viewModelDescriptionDelegateDescription);


                    if (viewModelDescriptionDelegateDescription != null) {
                        // read ViewModel.descriptionDelegate.description.get()
                        viewModelDescriptionDelegateDescriptionGet = viewModelDescriptionDelegateDescription.get();
                    }
            }


            // actionOnAttachmentClick has no listener, so it is read only when the model is set or
            // everything is invalidated.
            if ((dirtyFlags & 0x300000L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.actionOnAttachmentClick
                        viewModelActionOnAttachmentClick = viewModel.getActionOnAttachmentClick();
                    }
            }


            // The state icon arrives as a String and is later shown as text with matching
            // visibility.
            if ((dirtyFlags & 0x302000L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.stateIcon
                        viewModelStateIcon1 = viewModel.getStateIcon();
                    }
                    updateRegistration(13, viewModelStateIcon1);


                    if (viewModelStateIcon1 != null) {
                        // read ViewModel.stateIcon.get()
                        viewModelStateIconGet1 = viewModelStateIcon1.get();
                    }
            }


            // isShowBell only decides the bell icon's visibility; its selected state comes from
            // isUnread.
            if ((dirtyFlags & 0x308000L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.isShowBell
                        viewModelIsShowBell = viewModel.isShowBell();
                    }
                    updateRegistration(15, viewModelIsShowBell);


                    if (viewModelIsShowBell != null) {
                        // read ViewModel.isShowBell.get()
                        viewModelIsShowBellGet1 = viewModelIsShowBell.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.isShowBell.get())
                    viewModelIsShowBellGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShowBellGet1);
            }


            // itemIconDescription is a Spannable that goes to the persons text view, which is made
            // invisible rather than gone when it has no text.
            if ((dirtyFlags & 0x310000L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.itemIconDescription
                        viewModelItemIconDescription = viewModel.getItemIconDescription();
                    }
                    updateRegistration(16, viewModelItemIconDescription);


                    if (viewModelItemIconDescription != null) {
                        // read ViewModel.itemIconDescription.get()
                        viewModelItemIconDescriptionGet1 = viewModelItemIconDescription.get();
                    }
            }


            // isUnread is unboxed to a primitive, with null counted as false, before it drives the
            // selected state.
            if ((dirtyFlags & 0x320000L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.isUnread
                        viewModelIsUnread = viewModel.isUnread();
                    }
                    updateRegistration(17, viewModelIsUnread);


                    if (viewModelIsUnread != null) {
                        // read ViewModel.isUnread.get()
                        viewModelIsUnreadGet1 = viewModelIsUnread.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.isUnread.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsUnreadGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsUnreadGet1);
            }


            // isShowClock controls only the visibility of the sync animation view.
            if ((dirtyFlags & 0x340000L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.isShowClock
                        viewModelIsShowClock = viewModel.isShowClock();
                    }
                    updateRegistration(18, viewModelIsShowClock);


                    if (viewModelIsShowClock != null) {
                        // read ViewModel.isShowClock.get()
                        viewModelIsShowClockGet2 = viewModelIsShowClock.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.isShowClock.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowClockGet1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShowClockGet2);
            }


            // The task click action is re-registered on slot 19 and later bound to the whole row
            // container.
            if ((dirtyFlags & 0x380000L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.actionOnTaskClick
                        viewModelActionOnTaskClick = viewModel.getActionOnTaskClick();
                    }
                    updateRegistration(19, viewModelActionOnTaskClick);


                    if (viewModelActionOnTaskClick != null) {
                        // read ViewModel.actionOnTaskClick.get()
                        viewModelActionOnTaskClickGet1 = viewModelActionOnTaskClick.get();
                    }
            }
        }
        // The attachment listener is replaced only with a new model or a full invalidation,
        // matching the mask used to read it.
        if ((dirtyFlags & 0x300000L) != 0) {

            this.subdocsImplItemAttachmentsFrame.setActionListener(viewModelActionOnAttachmentClick);
        }
        if ((dirtyFlags & 0x300002L) != 0) {

            // The list read above goes through an adapter and may be null when the model, its
            // field or its value is missing.
            ru.gardetra.sbis.document.list.item.BindingAdaptersKt.setAttachmentsList(this.subdocsImplItemAttachmentsFrame, viewModelAttachmentsListGet1);
        }
        // Example: only isUnread changes, the mask is 0x20000, 0x20000 & 0x320000 is non-zero, and
        // only these two setSelected calls run in the apply pass.
        if ((dirtyFlags & 0x320000L) != 0) {

            this.subdocsImplItemBellIcon.setSelected(androidxDatabindingViewDataBindingSafeUnboxViewModelIsUnreadGet);
            this.subdocsImplItemTimeLabel.setSelected(androidxDatabindingViewDataBindingSafeUnboxViewModelIsUnreadGet);
        }
        // Bell visibility has its own bit, so a change to it leaves the selected state set by
        // isUnread untouched.
        if ((dirtyFlags & 0x308000L) != 0) {

            ru.gardetra.sbis.design.utils.BindingKt.visibleOrGone(this.subdocsImplItemBellIcon, viewModelIsShowBellGet);
        }
        if ((dirtyFlags & 0x300210L) != 0) {

            // Gets the comment text plus the flag computed from the photo data, so it reruns when
            // either bit 4 or bit 9 is set.
            ru.gardetra.sbis.tasks.shared.impl.BindingAdaptersKt.setComment(this.subdocsImplItemComment, viewModelCommentGet, viewModelCommentAuthorPhotoDataGetNotNull);
        }
        // Narrower than the read mask 0x300210: a change to the comment alone re-reads the photo
        // data but does not rebind the author view.
        if ((dirtyFlags & 0x300010L) != 0) {

            ru.gardetra.sbis.design.profile.person.BindingKt.setDataOrGone(this.subdocsImplItemCommentAuthor, viewModelCommentAuthorPhotoDataGet1);
        }
        if ((dirtyFlags & 0x304900L) != 0) {

            // Works on the container and gets child view ids instead of view references; only
            // milestone, phase and term are passed as values, while the other ids name views
            // inside the container.
            ru.gardetra.sbis.document.list.item.BindingAdaptersKt.setMilestone(this.subdocsImplItemContainer, viewModelMilestoneGet, R.id.subdocs_impl_item_milestone, viewModelPhaseGet, R.id.subdocs_impl_item_phase, R.id.subdocs_impl_item_state_icon, R.id.subdocs_impl_item_priority_icon, R.id.subdocs_impl_item_persons_text, viewModelFormattedTermGet, R.id.subdocs_impl_item_term);
        }
        if ((dirtyFlags & 0x380000L) != 0) {

            // The whole-row click uses the task action with the delay read under 0x380040; a null
            // action is passed on as is.
            ru.gardetra.sbis.document.list.item.BindingAdaptersKt.bindClickWithDelayForAll(this.subdocsImplItemContainer, viewModelActionOnTaskClickGet1, viewModelDelayBetweenClicks);
        }
        if ((dirtyFlags & 0x300004L) != 0) {

            // Sets the description Spannable on its TextView, with null when the model, delegate
            // or field is missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subdocsImplItemDescription, viewModelDescriptionDelegateDescriptionGet);
        }
        if ((dirtyFlags & 0x300040L) != 0) {

            // The same person action is bound both as a long click and as a delayed click on the
            // collage, so both change together.
            ru.gardetra.sbis.document.list.item.BindingAdaptersKt.setActionOnLongClick(this.subdocsImplItemPersonsCollage, viewModelActionOnPersonClickGet1);
            ru.gardetra.sbis.document.list.item.BindingAdaptersKt.bindClickWithDelayForAll(this.subdocsImplItemPersonsCollage, viewModelActionOnPersonClickGet1, viewModelDelayBetweenClicks);
        }
        if ((dirtyFlags & 0x301000L) != 0) {

            // The collage receives the item icon value read from slot 12, which may be null.
            ru.gardetra.sbis.document.list.item.BindingAdaptersKt.setIcon(this.subdocsImplItemPersonsCollage, viewModelItemIconGet1);
        }
        if ((dirtyFlags & 0x310000L) != 0) {

            // Persons text shows itemIconDescription; the invisible state keeps the view's space
            // in the layout.
            ru.gardetra.sbis.tasks.shared.impl.BindingAdaptersKt.setTextOrInvisible(this.subdocsImplItemPersonsText, viewModelItemIconDescriptionGet1);
        }
        if ((dirtyFlags & 0x300001L) != 0) {

            // Phase text colour comes from the TasksColor value, null when the model or field is
            // missing.
            ru.gardetra.sbis.document.list.item.BindingAdaptersKt.setTasksTextColor(this.subdocsImplItemPhase, viewModelPhaseColorGet1);
        }
        if ((dirtyFlags & 0x300008L) != 0) {

            // Priority icon is shown only when isImportant is true; a false or null value makes it
            // gone.
            ru.gardetra.sbis.common.util.BindingAdapters.isVisibilityOrGone(this.subdocsImplItemPriorityIcon, viewModelIsImportantGet);
        }
        // State colour and state icon text are written in separate blocks; when the model is set
        // both run, colour first, then text and visibility.
        if ((dirtyFlags & 0x300400L) != 0) {

            this.subdocsImplItemStateIcon.setTextColor(androidxDatabindingViewDataBindingSafeUnboxViewModelStateColorGet1);
        }
        // Text and visibility of the same state icon view, driven by the stateIcon String read
        // under 0x302000.
        if ((dirtyFlags & 0x302000L) != 0) {

            ru.gardetra.sbis.tasks.shared.impl.BindingAdaptersKt.setTextAndVisibility(this.subdocsImplItemStateIcon, viewModelStateIconGet1);
        }
        // Sync animation is shown only when isShowClock is true; null counts as false.
        if ((dirtyFlags & 0x340000L) != 0) {

            ru.gardetra.sbis.design.utils.BindingKt.visibleOrGone(this.subdocsImplItemSyncAnimation, androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowClockGet1);
        }
        // Term colour is applied directly, with 0 when no value is present.
        if ((dirtyFlags & 0x300080L) != 0) {

            this.subdocsImplItemTerm.setTextColor(androidxDatabindingViewDataBindingSafeUnboxViewModelTermColorGet);
        }
        // Time label text comes from formattedDate; its selected state is set separately from
        // isUnread.
        if ((dirtyFlags & 0x300020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subdocsImplItemTimeLabel, viewModelFormattedDateGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.phaseColor
        flag 1 (0x2L): viewModel.attachmentsList
        flag 2 (0x4L): viewModel.descriptionDelegate.description
        flag 3 (0x8L): viewModel.isImportant
        flag 4 (0x10L): viewModel.commentAuthorPhotoData
        flag 5 (0x20L): viewModel.formattedDate
        flag 6 (0x40L): viewModel.actionOnPersonClick
        flag 7 (0x80L): viewModel.termColor
        flag 8 (0x100L): viewModel.phase
        flag 9 (0x200L): viewModel.comment
        flag 10 (0x400L): viewModel.stateColor
        flag 11 (0x800L): viewModel.milestone
        flag 12 (0x1000L): viewModel.itemIcon
        flag 13 (0x2000L): viewModel.stateIcon
        flag 14 (0x4000L): viewModel.formattedTerm
        flag 15 (0x8000L): viewModel.isShowBell
        flag 16 (0x10000L): viewModel.itemIconDescription
        flag 17 (0x20000L): viewModel.isUnread
        flag 18 (0x40000L): viewModel.isShowClock
        flag 19 (0x80000L): viewModel.actionOnTaskClick
        flag 20 (0x100000L): viewModel
        flag 21 (0x200000L): null
    flag mapping end*/

}
