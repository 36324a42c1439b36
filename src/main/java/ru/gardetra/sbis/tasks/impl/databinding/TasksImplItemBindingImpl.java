/*
 * Binds the views of one task list row to a DocumentListItem view model and keeps them up to date.
 * setViewModel stores the model and sets a dirty bit. Each ObservableField the row reads is
 * registered under a local id from 0 to 21, and a change to one of them arrives through
 * onFieldChange, which sets the matching bit. executeBindings takes and clears the dirty bits
 * under the object lock, rereads only the properties whose bits are set, renews the observer
 * registrations and then writes the values into the views. Every read and write of the dirty bits
 * holds the lock on this instance.
 */
package ru.gardetra.sbis.tasks.impl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.tasks.impl.BR;
import ru.gardetra.sbis.tasks.impl.R;

/**
 * Layout of the dirty bits in mDirtyFlags: bit n (1L << n) stands for local field n, from 0 to 21;
 * bit 22 (0x400000) marks a new view model; bit 23 (0x800000) marks a full invalidation. Every
 * update block in executeBindings tests its own bits together with 0xc00000, so a new model or a
 * full invalidation refreshes every property and every view.
 */
public class TasksImplItemBindingImpl extends TasksImplItemBinding  {

    /**
     * Stays null because the layout has no included layouts, so mapBindings creates no nested
     * bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to the slot in the bindings array where mapBindings stores that view.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only views without a binding tag need an entry here; the other views are found through
        // their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        // The milestone view has no binding expression of its own, so it is found by its view id
        // and stored in slot 15 of the bindings array.
        sViewsWithIds.put(R.id.tasks_impl_item_milestone, 15);
    }

    /**
     * Public entry point that builds the view array from the inflated root and hands it to the
     * private constructor.
     */
    public TasksImplItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the size of the view array (slots 0 to 15); mapBindings fills each slot from the
        // root view hierarchy.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * Expects bindings to hold the views in the slot order the superclass constructor takes them;
     * a view of another type in a slot throws ClassCastException at its cast.
     */
    private TasksImplItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 22 is the number of local observable fields, matching the ids 0 to 21 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 22
            , (ru.gardetra.sbis.attachments.ui.view.register.AttachmentsView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (ru.gardetra.sbis.design.profile.personcollage.PersonCollageView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (ru.gardetra.sbis.swipeablelayout.SwipeableLayout) bindings[0]
            , (ru.gardetra.sbis.tasks.shared.impl.view.AnimatedClockView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (ru.gardetra.sbis.design.profile.person.PersonView) bindings[9]
            );
        // Clearing the tags removes the markers mapBindings used to find these views. The swipe
        // layout's tag is set again later, to the item uuid, in executeBindings.
        this.tasksImplItemAttachmentsFrame.setTag(null);
        this.tasksImplItemBellIcon.setTag(null);
        this.tasksImplItemComment.setTag(null);
        this.tasksImplItemContainer.setTag(null);
        this.tasksImplItemDescription.setTag(null);
        this.tasksImplItemPersonName.setTag(null);
        this.tasksImplItemPhase.setTag(null);
        this.tasksImplItemPhotoCollageView.setTag(null);
        this.tasksImplItemPriorityIcon.setTag(null);
        this.tasksImplItemStateIcon.setTag(null);
        this.tasksImplItemSwipeLayout.setTag(null);
        this.tasksImplItemSyncAnimation.setTag(null);
        this.tasksImplItemTerm.setTag(null);
        this.tasksImplItemTimeLabel.setTag(null);
        this.tasksItemItemCommentAuthor.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Replaces the all-ones starting value of the flags with the full-refresh bit and
        // schedules the first bind; until that bind runs, hasPendingBindings returns true.
        invalidateAll();
    }

    /**
     * Replaces the flags with bit 23 alone instead of ORing it in. Because every update block
     * checks bit 23, the next executeBindings rereads every property and rewrites every view, so
     * finer bits carry no extra information.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Written under the same lock that executeBindings uses to take and clear the
                // flags.
                mDirtyFlags = 0x800000L;
        }
        // Scheduled after the lock is released; executeBindings takes the lock again when it reads
        // the flags.
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is set, from a change or setViewModel until the
     * executeBindings call that clears the flags. It looks only at this binding's own flags.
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
     * Routes a variable by its BR id. Only BR.viewModel is accepted, and the return value tells
     * the caller whether this binding knows the id. An unknown id leaves all state unchanged. A
     * known id with an object of another type throws ClassCastException from the cast.
     */
    @Override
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
     * Null is allowed. executeBindings then skips every getter, and the views receive null, false
     * or 0 for each bound property.
     */
    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.document.list.item.DocumentListItem ViewModel) {
        // The field is written before the dirty bit is set, so the bind that the bit triggers
        // reads the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 22 makes every update block in executeBindings run, because each block's mask
            // includes 0xc00000.
            mDirtyFlags |= 0x400000L;
        }
        // Notifies listeners observing this binding that its viewModel variable changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Called when a registered observable reports a change. localFieldId is the id given to
     * updateRegistration, so id n maps to the nth handler below and to dirty bit 1L << n.
     * Returning true means the change was recorded and a rebind is needed; an unknown id returns
     * false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each cast matches the ObservableField type registered under that id in executeBindings.
        // The generic casts are unchecked, so a mismatched element type shows up only when the
        // value is used.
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
                return onChangeViewModelSwipeMenuDelegateSwipeMenu((androidx.databinding.ObservableField<java.util.List<ru.gardetra.sbis.swipeablelayout.api.menu.SwipeMenuItem>>) object, fieldId);
            case 14 :
                return onChangeViewModelStateIcon((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeViewModelSwipeMenuDelegateSwipeableViewModel((androidx.databinding.ObservableField<ru.gardetra.sbis.swipeablelayout.swipeablevm.SwipeableVm>) object, fieldId);
            case 16 :
                return onChangeViewModelFormattedTerm((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 17 :
                return onChangeViewModelIsShowBell((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 18 :
                return onChangeViewModelItemIconDescription((androidx.databinding.ObservableField<android.text.Spannable>) object, fieldId);
            case 19 :
                return onChangeViewModelIsUnread((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 20 :
                return onChangeViewModelIsShowClock((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 21 :
                return onChangeViewModelActionOnTaskClick((androidx.databinding.ObservableField<kotlin.jvm.functions.Function0<kotlin.Unit>>) object, fieldId);
        }
        return false;
    }

    /**
     * Records only whole-value changes (BR._all), which is what ObservableField.set reports; any
     * other field id is ignored and returns false. Sets bit 0 (0x1), so the next bind rereads
     * phaseColor and recolors the phase text.
     */
    private boolean onChangeViewModelPhaseColor(androidx.databinding.ObservableField<ru.gardetra.sbis.document.decl.data.TasksColor> ViewModelPhaseColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 1 (0x2) when attachmentsList changes, so the attachments view gets the new list on
     * the next bind.
     */
    private boolean onChangeViewModelAttachmentsList(androidx.databinding.ObservableField<java.util.List<ru.gardetra.sbis.attachments.models.AttachmentRegisterModel>> ViewModelAttachmentsList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 2 (0x4) when the description text changes. Only the ObservableField inside the
     * description delegate is watched, not which delegate the model returns.
     */
    private boolean onChangeViewModelDescriptionDelegateDescription(androidx.databinding.ObservableField<android.text.Spannable> ViewModelDescriptionDelegateDescription, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 3 (0x8) when isImportant changes; that value decides whether the priority icon is
     * visible or gone.
     */
    private boolean onChangeViewModelIsImportant(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsImportant, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 4 (0x10) when the comment author's photo data changes. Both the comment view, which
     * receives whether the photo data is non-null, and the author view read this value.
     */
    private boolean onChangeViewModelCommentAuthorPhotoData(androidx.databinding.ObservableField<ru.gardetra.sbis.design.profile_decl.person.PhotoData> ViewModelCommentAuthorPhotoData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 5 (0x20) when the formatted date changes; the time label's text is rewritten.
     */
    private boolean onChangeViewModelFormattedDate(androidx.databinding.ObservableField<java.lang.String> ViewModelFormattedDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 6 (0x40) when the person-click action changes. Its read block also rereads
     * delayBetweenClicks, because both click bindings on the photo collage need that delay.
     */
    private boolean onChangeViewModelActionOnPersonClick(androidx.databinding.ObservableField<kotlin.jvm.functions.Function0<kotlin.Unit>> ViewModelActionOnPersonClick, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 7 (0x80) when termColor changes; only the term view's text color is rewritten.
     */
    private boolean onChangeViewModelTermColor(androidx.databinding.ObservableField<java.lang.Integer> ViewModelTermColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 8 (0x100) when phase changes. Phase shares one update block with milestone (bit 11)
     * and formattedTerm (bit 16), because a single adapter call takes all three.
     */
    private boolean onChangeViewModelPhase(androidx.databinding.ObservableField<java.lang.String> ViewModelPhase, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 9 (0x200) when the comment text changes; it shares a block with the author photo
     * data (bit 4).
     */
    private boolean onChangeViewModelComment(androidx.databinding.ObservableField<android.text.Spannable> ViewModelComment, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 10 (0x400) when stateColor changes; only the state icon's text color follows it.
     */
    private boolean onChangeViewModelStateColor(androidx.databinding.ObservableField<java.lang.Integer> ViewModelStateColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 11 (0x800) when milestone changes, which reruns the combined milestone, phase and
     * term update.
     */
    private boolean onChangeViewModelMilestone(androidx.databinding.ObservableField<java.lang.String> ViewModelMilestone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 12 (0x1000 = 1L << 12) when the item icon shown in the photo collage view changes.
     */
    private boolean onChangeViewModelItemIcon(androidx.databinding.ObservableField<ru.gardetra.sbis.document.list.item.DocumentListItemIcon> ViewModelItemIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 13 (0x2000) when the swipe menu item list inside the swipe menu delegate changes.
     */
    private boolean onChangeViewModelSwipeMenuDelegateSwipeMenu(androidx.databinding.ObservableField<java.util.List<ru.gardetra.sbis.swipeablelayout.api.menu.SwipeMenuItem>> ViewModelSwipeMenuDelegateSwipeMenu, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 14 (0x4000) when the state icon text changes; that value sets the icon's text and
     * visibility.
     */
    private boolean onChangeViewModelStateIcon(androidx.databinding.ObservableField<java.lang.String> ViewModelStateIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 15 (0x8000) when the swipeable view model inside the swipe menu delegate changes.
     */
    private boolean onChangeViewModelSwipeMenuDelegateSwipeableViewModel(androidx.databinding.ObservableField<ru.gardetra.sbis.swipeablelayout.swipeablevm.SwipeableVm> ViewModelSwipeMenuDelegateSwipeableViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 16 (0x10000) when formattedTerm changes, which reruns the combined milestone, phase
     * and term update.
     */
    private boolean onChangeViewModelFormattedTerm(androidx.databinding.ObservableField<java.lang.CharSequence> ViewModelFormattedTerm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 17 (0x20000) when isShowBell changes; that value decides whether the bell icon is
     * visible or gone.
     */
    private boolean onChangeViewModelIsShowBell(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsShowBell, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 18 (0x40000) when itemIconDescription changes; that value is shown in the person
     * name view.
     */
    private boolean onChangeViewModelItemIconDescription(androidx.databinding.ObservableField<android.text.Spannable> ViewModelItemIconDescription, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 19 (0x80000) when isUnread changes; that value sets the selected state of the bell
     * icon and the time label.
     */
    private boolean onChangeViewModelIsUnread(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsUnread, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 20 (0x100000) when isShowClock changes; that value decides whether the sync
     * animation view is shown.
     */
    private boolean onChangeViewModelIsShowClock(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsShowClock, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 21 (0x200000) when the task-click action changes. Its read block also rereads the
     * click delay passed along with the action.
     */
    private boolean onChangeViewModelActionOnTaskClick(androidx.databinding.ObservableField<kotlin.jvm.functions.Function0<kotlin.Unit>> ViewModelActionOnTaskClick, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two passes. First it reads the view model into locals, guarded by dirty masks, and
     * renews each observer registration. Then it applies the locals to the views under the same
     * masks. A local whose mask did not fire keeps its default, but the setters that use it are
     * skipped as well, because each setter's mask is covered by the mask of the reads it depends
     * on.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock. A change that arrives while views are
        // being written sets a new bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults apply whenever the model or an observable is null: null for objects, false for
        // booleans, and 0 for colors and the click delay.
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsUnreadGet = false;
        ru.gardetra.sbis.document.decl.data.TasksColor viewModelPhaseColorGetValue = null;
        java.lang.String viewModelFormattedDateGet = null;
        java.lang.CharSequence viewModelFormattedTermGet = null;
        java.util.List<ru.gardetra.sbis.swipeablelayout.api.menu.SwipeMenuItem> viewModelSwipeMenuDelegateSwipeMenuGet = null;
        android.text.Spannable viewModelDescriptionDelegateDescriptionGet = null;
        android.text.Spannable viewModelItemIconDescriptionGet = null;
        ru.gardetra.sbis.document.list.item.DocumentListItemIcon viewModelItemIconGet = null;
        androidx.databinding.ObservableField<ru.gardetra.sbis.swipeablelayout.swipeablevm.SwipeableVm> viewModelSwipeMenuDelegateSwipeableViewModel = null;
        ru.gardetra.sbis.attachments.ui.view.register.contract.AttachmentsActionListener viewModelActionOnAttachmentClick = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelTermColor = 0;
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelActionOnPersonClickGet = null;
        java.util.List<ru.gardetra.sbis.attachments.models.AttachmentRegisterModel> viewModelAttachmentsListGet = null;
        androidx.databinding.ObservableField<android.text.Spannable> viewModelDescriptionDelegateDescription = null;
        androidx.databinding.ObservableField<android.text.Spannable> viewModelComment = null;
        ru.gardetra.sbis.swipeablelayout.swipeablevm.SwipeableVm viewModelSwipeMenuDelegateSwipeableViewModelGet = null;
        java.lang.String viewModelStateIconGet = null;
        ru.gardetra.sbis.design.profile_decl.person.PhotoData viewModelCommentAuthorPhotoDataGet = null;
        boolean viewModelCommentAuthorPhotoDataGetJavaLangObjectNull = false;
        java.lang.Integer viewModelTermColorGet = null;
        android.text.Spannable viewModelCommentGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsImportantGet = false;
        java.lang.Boolean viewModelIsShowClockGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowClockGet = false;
        androidx.databinding.ObservableField<android.text.Spannable> viewModelItemIconDescription = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowBellGet = false;
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelActionOnTaskClickGet = null;
        java.lang.String viewModelPhaseGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelStateColorGet = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsUnread = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsShowBell = null;
        // mViewModel is read once, so the whole pass works on one model even if setViewModel runs
        // meanwhile.
        ru.gardetra.sbis.document.list.item.DocumentListItem viewModel = mViewModel;
        java.util.UUID viewModelUuid = null;
        androidx.databinding.ObservableField<ru.gardetra.sbis.document.list.item.DocumentListItemIcon> viewModelItemIcon = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsShowClock = null;
        java.lang.String viewModelMilestoneGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelStateColor = null;
        androidx.databinding.ObservableField<kotlin.jvm.functions.Function0<kotlin.Unit>> viewModelActionOnTaskClick = null;
        androidx.databinding.ObservableField<java.util.List<ru.gardetra.sbis.swipeablelayout.api.menu.SwipeMenuItem>> viewModelSwipeMenuDelegateSwipeMenu = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPhase = null;
        androidx.databinding.ObservableField<ru.gardetra.sbis.document.decl.data.TasksColor> viewModelPhaseColor = null;
        ru.gardetra.sbis.document.list.item.SwipeMenuDelegate viewModelSwipeMenuDelegate = null;
        androidx.databinding.ObservableField<ru.gardetra.sbis.design.profile_decl.person.PhotoData> viewModelCommentAuthorPhotoData = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFormattedDate = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelTermColor = null;
        androidx.databinding.ObservableField<kotlin.jvm.functions.Function0<kotlin.Unit>> viewModelActionOnPersonClick = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelStateIcon = null;
        androidx.databinding.ObservableField<java.util.List<ru.gardetra.sbis.attachments.models.AttachmentRegisterModel>> viewModelAttachmentsList = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsImportant = null;
        java.lang.Integer viewModelStateColorGet = null;
        java.lang.Boolean viewModelIsShowBellGet = null;
        long viewModelDelayBetweenClicks = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelMilestone = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> viewModelFormattedTerm = null;
        java.lang.Boolean viewModelIsImportantGet = null;
        java.lang.Boolean viewModelIsUnreadGet = null;
        ru.gardetra.sbis.document.list.item.DescriptionDelegate viewModelDescriptionDelegate = null;

        // 0xffffff covers bits 0 to 23; if none of them is set, no property is reread.
        if ((dirtyFlags & 0xffffffL) != 0) {


            // Example: with only bit 0 set (dirtyFlags = 0x1), 0x1 & 0xc00001 is nonzero, so
            // phaseColor is reread, while a mask such as 0xc00002 gives 0 and the attachments are
            // left alone.
            if ((dirtyFlags & 0xc00001L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.phaseColor
                            viewModelPhaseColor = viewModel.getPhaseColor();
                        }
                        // The registration is renewed even when the observable is null, which
                        // drops the listener on a previous model's field. Id 0 routes later
                        // changes to onChangeViewModelPhaseColor.
                        updateRegistration(0, viewModelPhaseColor);


                        if (viewModelPhaseColor != null) {
                            // read viewModel.phaseColor.get()
                            viewModelPhaseColorGetValue = viewModelPhaseColor.get();
                        }
            }
            // The click delay is a plain value with no observer. It is reread for a new model and
            // whenever either click action changes (bit 21 or bit 6), because both click bindings
            // pass it along.
            if ((dirtyFlags & 0xe00040L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.delayBetweenClicks
                            viewModelDelayBetweenClicks = viewModel.getDelayBetweenClicks();
                        }
            }
            // Uses id 1; a null list or a null model passes null to the attachments adapter.
            if ((dirtyFlags & 0xc00002L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.attachmentsList
                            viewModelAttachmentsList = viewModel.getAttachmentsList();
                        }
                        updateRegistration(1, viewModelAttachmentsList);


                        if (viewModelAttachmentsList != null) {
                            // read viewModel.attachmentsList.get()
                            viewModelAttachmentsListGet = viewModelAttachmentsList.get();
                        }
            }
            // A null isImportant value unboxes to false, which hides the priority icon.
            if ((dirtyFlags & 0xc00008L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isImportant
                            viewModelIsImportant = viewModel.isImportant();
                        }
                        updateRegistration(3, viewModelIsImportant);


                        if (viewModelIsImportant != null) {
                            // read viewModel.isImportant.get()
                            viewModelIsImportantGet = viewModelIsImportant.get();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isImportant.get())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelIsImportantGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsImportantGet);
            }
            // Comment text and author photo share one block (bits 4 and 9) because the comment
            // adapter takes both the text and whether photo data exists.
            if ((dirtyFlags & 0xc00210L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.commentAuthorPhotoData
                            viewModelCommentAuthorPhotoData = viewModel.getCommentAuthorPhotoData();
                            // read viewModel.comment
                            viewModelComment = viewModel.getComment();
                        }
                        updateRegistration(4, viewModelCommentAuthorPhotoData);
                        updateRegistration(9, viewModelComment);


                        if (viewModelCommentAuthorPhotoData != null) {
                            // read viewModel.commentAuthorPhotoData.get()
                            viewModelCommentAuthorPhotoDataGet = viewModelCommentAuthorPhotoData.get();
                        }
                        if (viewModelComment != null) {
                            // read viewModel.comment.get()
                            viewModelCommentGet = viewModelComment.get();
                        }


                        // read viewModel.commentAuthorPhotoData.get() != null
                        viewModelCommentAuthorPhotoDataGetJavaLangObjectNull = (viewModelCommentAuthorPhotoDataGet) != (null);
            }
            // Id 5; the date string goes to the time label as is, and null when it is missing.
            if ((dirtyFlags & 0xc00020L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.formattedDate
                            viewModelFormattedDate = viewModel.getFormattedDate();
                        }
                        updateRegistration(5, viewModelFormattedDate);


                        if (viewModelFormattedDate != null) {
                            // read viewModel.formattedDate.get()
                            viewModelFormattedDateGet = viewModelFormattedDate.get();
                        }
            }
            // Id 6; the action object is passed to two collage bindings below.
            if ((dirtyFlags & 0xc00040L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.actionOnPersonClick
                            viewModelActionOnPersonClick = viewModel.getActionOnPersonClick();
                        }
                        updateRegistration(6, viewModelActionOnPersonClick);


                        if (viewModelActionOnPersonClick != null) {
                            // read viewModel.actionOnPersonClick.get()
                            viewModelActionOnPersonClickGet = viewModelActionOnPersonClick.get();
                        }
            }
            // A null termColor unboxes to 0, which setTextColor applies as a fully transparent
            // color.
            if ((dirtyFlags & 0xc00080L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.termColor
                            viewModelTermColor = viewModel.getTermColor();
                        }
                        updateRegistration(7, viewModelTermColor);


                        if (viewModelTermColor != null) {
                            // read viewModel.termColor.get()
                            viewModelTermColorGet = viewModelTermColor.get();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.termColor.get())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelTermColor = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTermColorGet);
            }
        // uuid and actionOnAttachmentClick are plain getters with no observer, so the views pick
        // up changes to them only when a new model is set or everything is invalidated.
        if ((dirtyFlags & 0xc00000L) != 0) {


                if (viewModel != null) {
                    // read viewModel.uuid
                    viewModelUuid = viewModel.getUuid();
                    // read viewModel.actionOnAttachmentClick
                    viewModelActionOnAttachmentClick = viewModel.getActionOnAttachmentClick();
                }
        }
            // Mask 0xc10900 joins bits 8, 11 and 16. A change to phase, milestone or term rereads
            // all three, so the single setMilestone call receives values from the same pass.
            if ((dirtyFlags & 0xc10900L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.phase
                            viewModelPhase = viewModel.getPhase();
                            // read viewModel.milestone
                            viewModelMilestone = viewModel.getMilestone();
                            // read viewModel.formattedTerm
                            viewModelFormattedTerm = viewModel.getFormattedTerm();
                        }
                        updateRegistration(8, viewModelPhase);
                        updateRegistration(11, viewModelMilestone);
                        updateRegistration(16, viewModelFormattedTerm);


                        if (viewModelPhase != null) {
                            // read viewModel.phase.get()
                            viewModelPhaseGet = viewModelPhase.get();
                        }
                        if (viewModelMilestone != null) {
                            // read viewModel.milestone.get()
                            viewModelMilestoneGet = viewModelMilestone.get();
                        }
                        if (viewModelFormattedTerm != null) {
                            // read viewModel.formattedTerm.get()
                            viewModelFormattedTermGet = viewModelFormattedTerm.get();
                        }
            }
            // As with termColor, a null stateColor unboxes to 0, a transparent text color for the
            // state icon.
            if ((dirtyFlags & 0xc00400L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.stateColor
                            viewModelStateColor = viewModel.getStateColor();
                        }
                        updateRegistration(10, viewModelStateColor);


                        if (viewModelStateColor != null) {
                            // read viewModel.stateColor.get()
                            viewModelStateColorGet = viewModelStateColor.get();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.stateColor.get())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelStateColorGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelStateColorGet);
            }
            // Id 12; the icon object is handed to the collage adapter without conversion.
            if ((dirtyFlags & 0xc01000L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.itemIcon
                            viewModelItemIcon = viewModel.getItemIcon();
                        }
                        updateRegistration(12, viewModelItemIcon);


                        if (viewModelItemIcon != null) {
                            // read viewModel.itemIcon.get()
                            viewModelItemIconGet = viewModelItemIcon.get();
                        }
            }
            // The delegate is fetched again on each pass, but only its description field is
            // registered (id 2). A delegate swapped inside the model is picked up only when the
            // model is set again or everything is invalidated.
            if ((dirtyFlags & 0xc00004L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.descriptionDelegate
                            viewModelDescriptionDelegate = viewModel.getDescriptionDelegate();
                        }


                        if (viewModelDescriptionDelegate != null) {
                            // read viewModel.descriptionDelegate.description
                            viewModelDescriptionDelegateDescription = viewModelDescriptionDelegate.getDescription();
                        }
                        updateRegistration(2, viewModelDescriptionDelegateDescription);


                        if (viewModelDescriptionDelegateDescription != null) {
                            // read viewModel.descriptionDelegate.description.get()
                            viewModelDescriptionDelegateDescriptionGet = viewModelDescriptionDelegateDescription.get();
                        }
            }
            // Id 14; the string decides the state icon's text and visibility through its adapter.
            if ((dirtyFlags & 0xc04000L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.stateIcon
                            viewModelStateIcon = viewModel.getStateIcon();
                        }
                        updateRegistration(14, viewModelStateIcon);


                        if (viewModelStateIcon != null) {
                            // read viewModel.stateIcon.get()
                            viewModelStateIconGet = viewModelStateIcon.get();
                        }
            }
            // Mask 0xc0a000 joins bits 13 and 15, so the delegate is fetched when either of its
            // observables changed. The inner masks then reread only the part whose bit is set.
            if ((dirtyFlags & 0xc0a000L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.swipeMenuDelegate
                            viewModelSwipeMenuDelegate = viewModel.getSwipeMenuDelegate();
                        }
                // Swipe menu list, id 13; skipped when only the swipeable view model changed.
                if ((dirtyFlags & 0xc02000L) != 0) {


                            if (viewModelSwipeMenuDelegate != null) {
                                // read viewModel.swipeMenuDelegate.swipeMenu
                                viewModelSwipeMenuDelegateSwipeMenu = viewModelSwipeMenuDelegate.getSwipeMenu();
                            }
                            updateRegistration(13, viewModelSwipeMenuDelegateSwipeMenu);


                            if (viewModelSwipeMenuDelegateSwipeMenu != null) {
                                // read viewModel.swipeMenuDelegate.swipeMenu.get()
                                viewModelSwipeMenuDelegateSwipeMenuGet = viewModelSwipeMenuDelegateSwipeMenu.get();
                            }
                }
                // Swipeable view model, id 15; skipped when only the menu list changed.
                if ((dirtyFlags & 0xc08000L) != 0) {


                            if (viewModelSwipeMenuDelegate != null) {
                                // read viewModel.swipeMenuDelegate.swipeableViewModel
                                viewModelSwipeMenuDelegateSwipeableViewModel = viewModelSwipeMenuDelegate.getSwipeableViewModel();
                            }
                            updateRegistration(15, viewModelSwipeMenuDelegateSwipeableViewModel);


                            if (viewModelSwipeMenuDelegateSwipeableViewModel != null) {
                                // read viewModel.swipeMenuDelegate.swipeableViewModel.get()
                                viewModelSwipeMenuDelegateSwipeableViewModelGet = viewModelSwipeMenuDelegateSwipeableViewModel.get();
                            }
                }
            }
            // A null isShowBell unboxes to false, so the bell icon is set to gone.
            if ((dirtyFlags & 0xc20000L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isShowBell
                            viewModelIsShowBell = viewModel.isShowBell();
                        }
                        updateRegistration(17, viewModelIsShowBell);


                        if (viewModelIsShowBell != null) {
                            // read viewModel.isShowBell.get()
                            viewModelIsShowBellGet = viewModelIsShowBell.get();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isShowBell.get())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowBellGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShowBellGet);
            }
            // Id 18; a null description passes null to the person name adapter.
            if ((dirtyFlags & 0xc40000L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.itemIconDescription
                            viewModelItemIconDescription = viewModel.getItemIconDescription();
                        }
                        updateRegistration(18, viewModelItemIconDescription);


                        if (viewModelItemIconDescription != null) {
                            // read viewModel.itemIconDescription.get()
                            viewModelItemIconDescriptionGet = viewModelItemIconDescription.get();
                        }
            }
            // A null isUnread unboxes to false, which clears the selected state on both views that
            // use it.
            if ((dirtyFlags & 0xc80000L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.isUnread
                            viewModelIsUnread = viewModel.isUnread();
                        }
                        updateRegistration(19, viewModelIsUnread);


                        if (viewModelIsUnread != null) {
                            // read viewModel.isUnread.get()
                            viewModelIsUnreadGet = viewModelIsUnread.get();
                        }



                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isUnread.get())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelIsUnreadGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsUnreadGet);
            }
            // Mask 0xd00000 is bit 20 plus bits 22 and 23.
            if ((dirtyFlags & 0xd00000L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.isShowClock
                            viewModelIsShowClock = viewModel.isShowClock();
                        }
                        updateRegistration(20, viewModelIsShowClock);


                        if (viewModelIsShowClock != null) {
                            // read viewModel.isShowClock.get()
                            viewModelIsShowClockGet = viewModelIsShowClock.get();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isShowClock.get())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowClockGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShowClockGet);
            }
            // Mask 0xe00000 is bit 21 plus bits 22 and 23; the delay used with this action was
            // read in the 0xe00040 block.
            if ((dirtyFlags & 0xe00000L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.actionOnTaskClick
                            viewModelActionOnTaskClick = viewModel.getActionOnTaskClick();
                        }
                        updateRegistration(21, viewModelActionOnTaskClick);


                        if (viewModelActionOnTaskClick != null) {
                            // read viewModel.actionOnTaskClick.get()
                            viewModelActionOnTaskClickGet = viewModelActionOnTaskClick.get();
                        }
            }
        }
        // Second pass: from here on only views are written. The swipe layout's tag carries the
        // item uuid, which is null when there is no model.
        if ((dirtyFlags & 0xc00000L) != 0) {

            this.tasksImplItemAttachmentsFrame.setActionListener(viewModelActionOnAttachmentClick);
            this.tasksImplItemSwipeLayout.setTag(viewModelUuid);
        }
        // The attachments list is applied separately from the attachment action listener, so a
        // list change does not reset the listener.
        if ((dirtyFlags & 0xc00002L) != 0) {

            ru.gardetra.sbis.document.list.item.BindingAdaptersKt.setAttachmentsList(this.tasksImplItemAttachmentsFrame, viewModelAttachmentsListGet);
        }
        // One unread flag sets the selected state of both the bell icon and the time label.
        if ((dirtyFlags & 0xc80000L) != 0) {

            this.tasksImplItemBellIcon.setSelected(androidxDatabindingViewDataBindingSafeUnboxViewModelIsUnreadGet);
            this.tasksImplItemTimeLabel.setSelected(androidxDatabindingViewDataBindingSafeUnboxViewModelIsUnreadGet);
        }
        // Bell visibility depends only on bit 17, independent of the unread state above.
        if ((dirtyFlags & 0xc20000L) != 0) {

            ru.gardetra.sbis.design.utils.BindingKt.visibleOrGone(this.tasksImplItemBellIcon, androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowBellGet);
        }
        // setComment receives the comment text and a flag that is true only when the author's
        // photo data is non-null.
        if ((dirtyFlags & 0xc00210L) != 0) {

            ru.gardetra.sbis.tasks.shared.impl.BindingAdaptersKt.setComment(this.tasksImplItemComment, viewModelCommentGet, viewModelCommentAuthorPhotoDataGetJavaLangObjectNull);
        }
        // setMilestone receives the container, the milestone, phase and term values, and the view
        // ids of the milestone, phase, state icon, priority icon, person name and term views.
        if ((dirtyFlags & 0xc10900L) != 0) {

            ru.gardetra.sbis.document.list.item.BindingAdaptersKt.setMilestone(this.tasksImplItemContainer, viewModelMilestoneGet, R.id.tasks_impl_item_milestone, viewModelPhaseGet, R.id.tasks_impl_item_phase, R.id.tasks_impl_item_state_icon, R.id.tasks_impl_item_priority_icon, R.id.tasks_impl_item_person_name, viewModelFormattedTermGet, R.id.tasks_impl_item_term);
        }
        // Binds the task action to the whole container together with the model's delay between
        // clicks.
        if ((dirtyFlags & 0xe00000L) != 0) {

            ru.gardetra.sbis.document.list.item.BindingAdaptersKt.bindClickWithDelayForAll(this.tasksImplItemContainer, viewModelActionOnTaskClickGet, viewModelDelayBetweenClicks);
        }
        // Description text comes from the delegate's observable; null passes through to the text
        // view adapter.
        if ((dirtyFlags & 0xc00004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tasksImplItemDescription, viewModelDescriptionDelegateDescriptionGet);
        }
        // The person name view shows itemIconDescription through an adapter that also takes care
        // of its visibility.
        if ((dirtyFlags & 0xc40000L) != 0) {

            ru.gardetra.sbis.tasks.shared.impl.BindingAdaptersKt.setTextOrInvisible(this.tasksImplItemPersonName, viewModelItemIconDescriptionGet);
        }
        // Phase text color comes from a TasksColor value rather than a color int.
        if ((dirtyFlags & 0xc00001L) != 0) {

            ru.gardetra.sbis.document.list.item.BindingAdaptersKt.setTasksTextColor(this.tasksImplItemPhase, viewModelPhaseColorGetValue);
        }
        // The person action is bound twice on the collage: once for long click and once for a
        // click with the delay between clicks.
        if ((dirtyFlags & 0xc00040L) != 0) {

            ru.gardetra.sbis.document.list.item.BindingAdaptersKt.setActionOnLongClick(this.tasksImplItemPhotoCollageView, viewModelActionOnPersonClickGet);
            ru.gardetra.sbis.document.list.item.BindingAdaptersKt.bindClickWithDelayForAll(this.tasksImplItemPhotoCollageView, viewModelActionOnPersonClickGet, viewModelDelayBetweenClicks);
        }
        // The collage's icon is refreshed only by bit 12 or a full refresh, separately from its
        // click actions.
        if ((dirtyFlags & 0xc01000L) != 0) {

            ru.gardetra.sbis.document.list.item.BindingAdaptersKt.setIcon(this.tasksImplItemPhotoCollageView, viewModelItemIconGet);
        }
        // Priority icon visibility follows isImportant unboxed, with null treated as false.
        if ((dirtyFlags & 0xc00008L) != 0) {

            ru.gardetra.sbis.common.util.BindingAdapters.isVisibilityOrGone(this.tasksImplItemPriorityIcon, androidxDatabindingViewDataBindingSafeUnboxViewModelIsImportantGet);
        }
        // The state icon's color and its text and visibility come from separate observables (bits
        // 10 and 14), so either one can refresh without the other.
        if ((dirtyFlags & 0xc00400L) != 0) {

            this.tasksImplItemStateIcon.setTextColor(androidxDatabindingViewDataBindingSafeUnboxViewModelStateColorGet);
        }
        if ((dirtyFlags & 0xc04000L) != 0) {

            ru.gardetra.sbis.tasks.shared.impl.BindingAdaptersKt.setTextAndVisibility(this.tasksImplItemStateIcon, viewModelStateIconGet);
        }
        // Swipe menu items are applied to the root swipe layout.
        if ((dirtyFlags & 0xc02000L) != 0) {

            ru.gardetra.sbis.swipeablelayout.swipeablevm.SwipeableLayoutBindingUtils.setSwipeMenu(this.tasksImplItemSwipeLayout, viewModelSwipeMenuDelegateSwipeMenuGet);
        }
        // The swipeable view model is applied to the same swipe layout, under its own bit.
        if ((dirtyFlags & 0xc08000L) != 0) {

            ru.gardetra.sbis.swipeablelayout.swipeablevm.SwipeableLayoutBindingUtils.setSwipeableViewModel(this.tasksImplItemSwipeLayout, viewModelSwipeMenuDelegateSwipeableViewModelGet);
        }
        // Sync animation visibility follows isShowClock, with null treated as false.
        if ((dirtyFlags & 0xd00000L) != 0) {

            ru.gardetra.sbis.design.utils.BindingKt.visibleOrGone(this.tasksImplItemSyncAnimation, androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowClockGet);
        }
        // Term text color is written directly as an int, separately from the term text set by
        // setMilestone.
        if ((dirtyFlags & 0xc00080L) != 0) {

            this.tasksImplItemTerm.setTextColor(androidxDatabindingViewDataBindingSafeUnboxViewModelTermColor);
        }
        // The time label's text is the formatted date string.
        if ((dirtyFlags & 0xc00020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tasksImplItemTimeLabel, viewModelFormattedDateGet);
        }
        // The author view depends on photo data alone (bit 4), so a change to the comment text
        // (bit 9) leaves it unchanged, unlike the comment view above.
        if ((dirtyFlags & 0xc00010L) != 0) {

            ru.gardetra.sbis.design.profile.person.BindingKt.setDataOrGone(this.tasksItemItemCommentAuthor, viewModelCommentAuthorPhotoDataGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
