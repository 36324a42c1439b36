/*
 * Binds one task row to a DocumentListItem view model. Setting the model, or a change in any of
 * its twenty-two observed fields, marks bits in a shared dirty mask, and executeBindings later
 * reads only the fields whose bits are set and pushes their values into the row's views. Bits 0 to
 * 21 belong to the observed fields, numbered as in onFieldChange and updateRegistration; bit 22
 * (0x400000) marks a new view model and bit 23 (0x800000) a full invalidation. Every write to the
 * mask happens under the instance lock, and executeBindings takes and clears the mask in one
 * locked step, so changes arriving while views are updated are kept for the next pass.
 */
package ru.gardetra.sbis.tasks.impl.databinding;

import android.text.Spannable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import java.util.List;
import java.util.UUID;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ru.gardetra.sbis.attachments.models.AttachmentRegisterModel;
import ru.gardetra.sbis.attachments.ui.view.register.contract.AttachmentsActionListener;
import ru.gardetra.sbis.common.util.BindingAdapters;
import ru.gardetra.sbis.design.profile_decl.person.PhotoData;
import ru.gardetra.sbis.design.utils.BindingKt;
import ru.gardetra.sbis.document.decl.data.TasksColor;
import ru.gardetra.sbis.document.list.item.BindingAdaptersKt;
import ru.gardetra.sbis.document.list.item.DescriptionDelegate;
import ru.gardetra.sbis.document.list.item.DocumentListItem;
import ru.gardetra.sbis.document.list.item.DocumentListItemIcon;
import ru.gardetra.sbis.document.list.item.SwipeMenuDelegate;
import ru.gardetra.sbis.swipeablelayout.api.menu.SwipeMenuItem;
import ru.gardetra.sbis.swipeablelayout.swipeablevm.SwipeableLayoutBindingUtils;
import ru.gardetra.sbis.swipeablelayout.swipeablevm.SwipeableVm;
import ru.gardetra.sbis.tasks.impl.BR;
import ru.gardetra.sbis.tasks.impl.R;

/**
 * Keeps no view references of its own, since the super constructor receives them. This class adds
 * only the dirty mask and the logic that decides which views to refresh for which change.
 */
public class TasksImplListItemBindingImpl extends TasksImplListItemBinding {

    /**
     * No other layouts are included in this row, so mapBindings gets null for the included-layout
     * table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that have an id but no binding expression to their slot in the
     * bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the milestone text view is listed, at slot 16, the last of the 17 slots that
        // mapBindings fills.
        sViewsWithIds.put(R.id.tasks_impl_list_item_milestone, 16);
    }

    /**
     * Pending-change mask, starting as all ones so a binding that has not yet run reports pending
     * work. Bits 0 to 21 match the observed fields, 0x400000 a new view model and 0x800000 a full
     * invalidation. It is read and written only inside synchronized(this).
     */
    private long mDirtyFlags = -1L;

    /**
     * Entry point for an inflated row: mapBindings walks root and fills an array of 17 views,
     * indexed by the slot numbers cast in the private constructor.
     */
    public TasksImplListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private TasksImplListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            final Object[] bindings) {
        // 22 is the number of observable slots the base class allocates for updateRegistration,
        // one per localFieldId 0 to 21. Each cast must agree with the view type at that array
        // slot, or construction fails with ClassCastException.
        super(bindingComponent, root, 22
            , (ru.gardetra.sbis.attachments.ui.view.register.AttachmentsView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (ru.gardetra.sbis.design.profile.personcollage.PersonCollageView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (ru.gardetra.sbis.swipeablelayout.SwipeableLayout) bindings[0]
            , (ru.gardetra.sbis.tasks.shared.impl.view.AnimatedClockView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (ru.gardetra.sbis.design.profile.person.PersonView) bindings[10]
            );
        // Clears the tag that mapBindings used to find each bound view, so no lookup tag stays on
        // the views; the swipe layout's tag is set again to the item UUID in executeBindings.
        this.tasksImplListItemAttachmentsFrame.setTag(null);
        this.tasksImplListItemBellIcon.setTag(null);
        this.tasksImplListItemComment.setTag(null);
        this.tasksImplListItemContainer.setTag(null);
        this.tasksImplListItemDescription.setTag(null);
        this.tasksImplListItemIconInsteadOfPhotoCollage.setTag(null);
        this.tasksImplListItemPersonName.setTag(null);
        this.tasksImplListItemPhase.setTag(null);
        this.tasksImplListItemPhotoCollageView.setTag(null);
        this.tasksImplListItemPriorityIcon.setTag(null);
        this.tasksImplListItemStateIcon.setTag(null);
        this.tasksImplListItemSwipeLayout.setTag(null);
        this.tasksImplListItemSyncAnimation.setTag(null);
        this.tasksImplListItemTerm.setTag(null);
        this.tasksImplListItemTimeLabel.setTag(null);
        this.tasksItemListItemCommentAuthor.setTag(null);
        // Links the root view to this binding so the binding can be found from the view later.
        this.setRootTag(root);
        // Forces the first executeBindings pass to refresh every view, since the mask of every
        // section includes bit 0x800000.
        invalidateAll();
    }

    /**
     * Replaces the mask with the full-invalidation bit rather than ORing it in. One bit is enough
     * because every section in executeBindings tests 0xc00000, so that single bit selects all of
     * them.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800000L;
        }
        // Schedules a rebind; the view updates happen in executeBindings, not inside this call.
        requestRebind();
    }

    /**
     * Reports true while any bit, field-level or whole-model, is still waiting for
     * executeBindings. The mask is read under the same lock its writers use.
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
     * Generic setter keyed by BR ids. Only BR.viewModel is accepted, and it returns true; any
     * other id is ignored and returns false. A value for BR.viewModel that is not a
     * DocumentListItem fails the cast with ClassCastException, while null is accepted and clears
     * the model.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((DocumentListItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model, marks bit 0x400000 and asks for a rebind. Because every section tests that
     * bit, the next executeBindings reads all fields of the new model and moves the field
     * listeners to its observables through updateRegistration.
     */
    @Override
    public void setViewModel(@Nullable DocumentListItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400000L;
        }
        // Lets observers of this binding's own viewModel property learn of the change.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Called when an observable registered through updateRegistration reports a change.
     * localFieldId is the slot number given at registration, and the matching helper sets one bit.
     * An unknown slot returns false, which asks for no rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
     * Sets bit 0x1 only when the whole field changed (BR._all, the id an ObservableField reports
     * on set). executeBindings then rereads the phase colour under mask 0xc00001 and recolours the
     * phase text. Any other fieldId returns false and leaves the mask unchanged.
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
     * Bit 0x2 drives the attachments section (mask 0xc00002), which hands the new list to the
     * attachments frame.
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
     * Bit 0x4: the description text is reread through the description delegate and set on the
     * description view.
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
     * Bit 0x8 toggles the priority icon between visible and gone.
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
     * Bit 0x10 falls inside two masks. Mask 0xc00210 rereads the author photo together with the
     * comment, so setComment gets a fresh has-author flag. Mask 0xc00010 shows or hides the
     * comment author view.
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
     * Bit 0x20: the formatted date is written into the time label.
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
     * Bit 0x40 matches 0xe00040, so the click delay is reread, and 0xc00040, so the photo collage
     * gets its long-click and delayed click handlers again.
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
     * Bit 0x80 refreshes only the term view's text colour; a null Integer becomes colour 0 through
     * safeUnbox.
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
     * Bit 0x100 shares mask 0xc10900 with milestone (0x800) and formatted term (0x10000). A change
     * to any one of them rereads all three and calls setMilestone once with all of them.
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
     * Bit 0x200 is paired with 0x10 in mask 0xc00210, so the comment view is rebound together with
     * the current author photo state.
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
     * Bit 0x400 recolours the state icon text; a null value unboxes to colour 0.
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
     * Bit 0x800 selects the shared 0xc10900 section together with phase and term.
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
     * Bit 0x1000: the same icon value is applied to both the photo collage and the icon view that
     * stands in for it.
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
     * Bit 0x2000 selects the swipe-menu branch inside the 0xc0a000 section, which gives the swipe
     * layout the new menu items.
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
     * Bit 0x4000 sets the state icon's text and visibility from the string.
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
     * Bit 0x8000 selects the swipeable view model branch inside the 0xc0a000 section.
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
     * Bit 0x10000 is part of the 0xc10900 milestone section.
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
     * Bit 0x20000 shows or hides the bell icon; a null value reads as false and hides it.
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
     * Bit 0x40000 passes the new text to setTextOrInvisible for the person name view.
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
     * Bit 0x80000 sets the selected state of both the bell icon and the time label from the unread
     * flag.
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
     * Bit 0x100000 shows or hides the sync clock animation.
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
     * Bit 0x200000 matches 0xe00040 and 0xe00000, so the click delay is reread and the container's
     * delayed click handler is replaced.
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
     * Takes a snapshot of the mask, then reads values for every section whose bits are set,
     * refreshing each listener registration on the way, and only then writes the views. For
     * example, with only isUnread changed the mask is 0x80000. Only the 0xc80000 section matches
     * (0x80000 & 0xc80000 is non-zero, 0x80000 & 0xc00001 is zero), so only the bell icon and the
     * time label are touched.
     */
    @Override
    public void executeBindings() {
        // The mask is taken and cleared in one locked step. A field change arriving after this
        // point sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at null, false or 0. When the model or one of its fields is null, these
        // defaults are what reach the views.
        TasksColor viewModelPhaseColorGet = null;
        long viewModelDelayBetweenClicks = 0;
        List<AttachmentRegisterModel> viewModelAttachmentsListGet = null;
        boolean viewModelIsImportantGet = false;
        PhotoData viewModelCommentAuthorPhotoDataGet = null;
        Spannable viewModelCommentGet = null;
        boolean viewModelCommentAuthorPhotoDataGetNotNull = false;
        String viewModelFormattedDateGet = null;
        Function0<Unit> viewModelActionOnPersonClickGet = null;
        int viewModelTermColorGet = 0;
        UUID viewModelUuid = null;
        AttachmentsActionListener viewModelActionOnAttachmentClick = null;
        String viewModelPhaseGet = null;
        String viewModelMilestoneGet = null;
        CharSequence viewModelFormattedTermGet = null;
        int viewModelStateColorGet = 0;
        DocumentListItemIcon viewModelItemIconGet = null;
        Spannable viewModelDescriptionDelegateDescriptionGet = null;
        String viewModelStateIconGet = null;
        List<SwipeMenuItem> viewModelSwipeMenuDelegateSwipeMenuGet = null;
        SwipeableVm viewModelSwipeMenuDelegateSwipeableViewModelGet = null;
        boolean viewModelIsShowBellGet = false;
        Spannable viewModelItemIconDescriptionGet = null;
        boolean viewModelIsUnreadGet = false;
        boolean viewModelIsShowClockGet = false;
        Function0<Unit> viewModelActionOnTaskClickGet = null;
        // Reads the model once, so every section in this pass uses the same instance even if
        // setViewModel runs meanwhile.
        DocumentListItem viewModel = mViewModel;

        // 0xffffff covers bits 0 to 23; with a zero mask nothing is read, and every view block
        // below is skipped as well.
        if ((dirtyFlags & 0xffffffL) != 0) {
            if ((dirtyFlags & 0xc00001L) != 0) {
                ObservableField<TasksColor> viewModelPhaseColor = null;
                if (viewModel != null) {
                    viewModelPhaseColor = viewModel.getPhaseColor();
                }
                // Passing null to updateRegistration drops any listener held in slot 0, so an old
                // model's field stops sending change callbacks to this binding.
                updateRegistration(0, viewModelPhaseColor);
                if (viewModelPhaseColor != null) {
                    viewModelPhaseColorGet = viewModelPhaseColor.get();
                }
            }
            // The delay is a plain getter, not observed. It is read when either click action (0x40
            // or 0x200000) or the model changes, since both click bindings below pass it on.
            if ((dirtyFlags & 0xe00040L) != 0 && viewModel != null) {
                viewModelDelayBetweenClicks = viewModel.getDelayBetweenClicks();
            }
            if ((dirtyFlags & 0xc00002L) != 0) {
                ObservableField<List<AttachmentRegisterModel>> viewModelAttachmentsList = null;
                if (viewModel != null) {
                    viewModelAttachmentsList = viewModel.getAttachmentsList();
                }
                updateRegistration(1, viewModelAttachmentsList);
                if (viewModelAttachmentsList != null) {
                    viewModelAttachmentsListGet = viewModelAttachmentsList.get();
                }
            }
            if ((dirtyFlags & 0xc00008L) != 0) {
                ObservableField<Boolean> viewModelIsImportant = null;
                if (viewModel != null) {
                    viewModelIsImportant = viewModel.isImportant();
                }
                updateRegistration(3, viewModelIsImportant);
                // safeUnbox turns a null Boolean into false, so a missing flag hides the priority
                // icon.
                viewModelIsImportantGet = ViewDataBinding.safeUnbox(viewModelIsImportant != null ? viewModelIsImportant.get() : null);
            }
            // Comment and author photo are read together because setComment needs both the text
            // and whether a photo exists.
            if ((dirtyFlags & 0xc00210L) != 0) {
                ObservableField<PhotoData> viewModelCommentAuthorPhotoData = null;
                ObservableField<Spannable> viewModelComment = null;
                if (viewModel != null) {
                    viewModelCommentAuthorPhotoData = viewModel.getCommentAuthorPhotoData();
                    viewModelComment = viewModel.getComment();
                }
                updateRegistration(4, viewModelCommentAuthorPhotoData);
                updateRegistration(9, viewModelComment);
                if (viewModelCommentAuthorPhotoData != null) {
                    viewModelCommentAuthorPhotoDataGet = viewModelCommentAuthorPhotoData.get();
                }
                if (viewModelComment != null) {
                    viewModelCommentGet = viewModelComment.get();
                }
                // Computed only inside this section. setComment runs under the same 0xc00210 mask,
                // so the flag is used only when it was freshly set here.
                viewModelCommentAuthorPhotoDataGetNotNull = viewModelCommentAuthorPhotoDataGet != null;
            }
            if ((dirtyFlags & 0xc00020L) != 0) {
                ObservableField<String> viewModelFormattedDate = null;
                if (viewModel != null) {
                    viewModelFormattedDate = viewModel.getFormattedDate();
                }
                updateRegistration(5, viewModelFormattedDate);
                if (viewModelFormattedDate != null) {
                    viewModelFormattedDateGet = viewModelFormattedDate.get();
                }
            }
            if ((dirtyFlags & 0xc00040L) != 0) {
                ObservableField<Function0<Unit>> viewModelActionOnPersonClick = null;
                if (viewModel != null) {
                    viewModelActionOnPersonClick = viewModel.getActionOnPersonClick();
                }
                updateRegistration(6, viewModelActionOnPersonClick);
                if (viewModelActionOnPersonClick != null) {
                    viewModelActionOnPersonClickGet = viewModelActionOnPersonClick.get();
                }
            }
            if ((dirtyFlags & 0xc00080L) != 0) {
                ObservableField<Integer> viewModelTermColor = null;
                if (viewModel != null) {
                    viewModelTermColor = viewModel.getTermColor();
                }
                updateRegistration(7, viewModelTermColor);
                viewModelTermColorGet = ViewDataBinding.safeUnbox(viewModelTermColor != null ? viewModelTermColor.get() : null);
            }
            // UUID and attachment listener are plain values, not observables, and are refreshed
            // only for a new model or a full invalidation. A later change to them inside the same
            // model reaches the views only after setViewModel or invalidateAll.
            if ((dirtyFlags & 0xc00000L) != 0 && viewModel != null) {
                viewModelUuid = viewModel.getUuid();
                viewModelActionOnAttachmentClick = viewModel.getActionOnAttachmentClick();
            }
            // One section serves three fields because setMilestone takes milestone, phase and term
            // together. Each field still keeps its own registration slot (8, 11 and 16).
            if ((dirtyFlags & 0xc10900L) != 0) {
                ObservableField<String> viewModelPhase = null;
                ObservableField<String> viewModelMilestone = null;
                ObservableField<CharSequence> viewModelFormattedTerm = null;
                if (viewModel != null) {
                    viewModelPhase = viewModel.getPhase();
                    viewModelMilestone = viewModel.getMilestone();
                    viewModelFormattedTerm = viewModel.getFormattedTerm();
                }
                updateRegistration(8, viewModelPhase);
                updateRegistration(11, viewModelMilestone);
                updateRegistration(16, viewModelFormattedTerm);
                if (viewModelPhase != null) {
                    viewModelPhaseGet = viewModelPhase.get();
                }
                if (viewModelMilestone != null) {
                    viewModelMilestoneGet = viewModelMilestone.get();
                }
                if (viewModelFormattedTerm != null) {
                    viewModelFormattedTermGet = viewModelFormattedTerm.get();
                }
            }
            if ((dirtyFlags & 0xc00400L) != 0) {
                ObservableField<Integer> viewModelStateColor = null;
                if (viewModel != null) {
                    viewModelStateColor = viewModel.getStateColor();
                }
                updateRegistration(10, viewModelStateColor);
                viewModelStateColorGet = ViewDataBinding.safeUnbox(viewModelStateColor != null ? viewModelStateColor.get() : null);
            }
            if ((dirtyFlags & 0xc01000L) != 0) {
                ObservableField<DocumentListItemIcon> viewModelItemIcon = null;
                if (viewModel != null) {
                    viewModelItemIcon = viewModel.getItemIcon();
                }
                updateRegistration(12, viewModelItemIcon);
                if (viewModelItemIcon != null) {
                    viewModelItemIconGet = viewModelItemIcon.get();
                }
            }
            // The description observable sits on a delegate. With a null model or a null delegate,
            // slot 2 is left unregistered and the description view gets null text.
            if ((dirtyFlags & 0xc00004L) != 0) {
                DescriptionDelegate viewModelDescriptionDelegate = null;
                if (viewModel != null) {
                    viewModelDescriptionDelegate = viewModel.getDescriptionDelegate();
                }
                ObservableField<Spannable> viewModelDescriptionDelegateDescription = null;
                if (viewModelDescriptionDelegate != null) {
                    viewModelDescriptionDelegateDescription = viewModelDescriptionDelegate.getDescription();
                }
                updateRegistration(2, viewModelDescriptionDelegateDescription);
                if (viewModelDescriptionDelegateDescription != null) {
                    viewModelDescriptionDelegateDescriptionGet = viewModelDescriptionDelegateDescription.get();
                }
            }
            if ((dirtyFlags & 0xc04000L) != 0) {
                ObservableField<String> viewModelStateIcon = null;
                if (viewModel != null) {
                    viewModelStateIcon = viewModel.getStateIcon();
                }
                updateRegistration(14, viewModelStateIcon);
                if (viewModelStateIcon != null) {
                    viewModelStateIconGet = viewModelStateIcon.get();
                }
            }
            // 0xc0a000 is the union of the two swipe bits (0x2000, 0x8000) and the model bits. The
            // delegate is fetched once, and each inner branch then checks only its own bit, so a
            // menu change does not reread the swipeable view model.
            if ((dirtyFlags & 0xc0a000L) != 0) {
                SwipeMenuDelegate viewModelSwipeMenuDelegate = null;
                if (viewModel != null) {
                    viewModelSwipeMenuDelegate = viewModel.getSwipeMenuDelegate();
                }
                if ((dirtyFlags & 0xc02000L) != 0) {
                    ObservableField<List<SwipeMenuItem>> viewModelSwipeMenuDelegateSwipeMenu = null;
                    if (viewModelSwipeMenuDelegate != null) {
                        viewModelSwipeMenuDelegateSwipeMenu = viewModelSwipeMenuDelegate.getSwipeMenu();
                    }
                    updateRegistration(13, viewModelSwipeMenuDelegateSwipeMenu);
                    if (viewModelSwipeMenuDelegateSwipeMenu != null) {
                        viewModelSwipeMenuDelegateSwipeMenuGet = viewModelSwipeMenuDelegateSwipeMenu.get();
                    }
                }
                if ((dirtyFlags & 0xc08000L) != 0) {
                    ObservableField<SwipeableVm> viewModelSwipeMenuDelegateSwipeableViewModel = null;
                    if (viewModelSwipeMenuDelegate != null) {
                        viewModelSwipeMenuDelegateSwipeableViewModel = viewModelSwipeMenuDelegate.getSwipeableViewModel();
                    }
                    updateRegistration(15, viewModelSwipeMenuDelegateSwipeableViewModel);
                    if (viewModelSwipeMenuDelegateSwipeableViewModel != null) {
                        viewModelSwipeMenuDelegateSwipeableViewModelGet = viewModelSwipeMenuDelegateSwipeableViewModel.get();
                    }
                }
            }
            if ((dirtyFlags & 0xc20000L) != 0) {
                ObservableField<Boolean> viewModelIsShowBell = null;
                if (viewModel != null) {
                    viewModelIsShowBell = viewModel.isShowBell();
                }
                updateRegistration(17, viewModelIsShowBell);
                viewModelIsShowBellGet = ViewDataBinding.safeUnbox(viewModelIsShowBell != null ? viewModelIsShowBell.get() : null);
            }
            if ((dirtyFlags & 0xc40000L) != 0) {
                ObservableField<Spannable> viewModelItemIconDescription = null;
                if (viewModel != null) {
                    viewModelItemIconDescription = viewModel.getItemIconDescription();
                }
                updateRegistration(18, viewModelItemIconDescription);
                if (viewModelItemIconDescription != null) {
                    viewModelItemIconDescriptionGet = viewModelItemIconDescription.get();
                }
            }
            if ((dirtyFlags & 0xc80000L) != 0) {
                ObservableField<Boolean> viewModelIsUnread = null;
                if (viewModel != null) {
                    viewModelIsUnread = viewModel.isUnread();
                }
                updateRegistration(19, viewModelIsUnread);
                // A null unread flag becomes false, leaving the bell icon and time label
                // unselected.
                viewModelIsUnreadGet = ViewDataBinding.safeUnbox(viewModelIsUnread != null ? viewModelIsUnread.get() : null);
            }
            // 0xd00000 is bit 0x100000 ORed with 0xc00000, so the clock flag is reread for its own
            // change, a new model or a full invalidation.
            if ((dirtyFlags & 0xd00000L) != 0) {
                ObservableField<Boolean> viewModelIsShowClock = null;
                if (viewModel != null) {
                    viewModelIsShowClock = viewModel.isShowClock();
                }
                updateRegistration(20, viewModelIsShowClock);
                viewModelIsShowClockGet = ViewDataBinding.safeUnbox(viewModelIsShowClock != null ? viewModelIsShowClock.get() : null);
            }
            // 0xe00000 is bit 0x200000 ORed with the model bits 0xc00000.
            if ((dirtyFlags & 0xe00000L) != 0) {
                ObservableField<Function0<Unit>> viewModelActionOnTaskClick = null;
                if (viewModel != null) {
                    viewModelActionOnTaskClick = viewModel.getActionOnTaskClick();
                }
                updateRegistration(21, viewModelActionOnTaskClick);
                if (viewModelActionOnTaskClick != null) {
                    viewModelActionOnTaskClickGet = viewModelActionOnTaskClick.get();
                }
            }
        }

            // View writes start here. Each block tests the same mask as the section that filled
            // its value, so a view is written only with a value read in this pass.
            if ((dirtyFlags & 0xc00000L) != 0) {
                    this.tasksImplListItemAttachmentsFrame.setActionListener(viewModelActionOnAttachmentClick);
                    // The swipe layout carries the item UUID as its tag, filling the tag slot
                    // cleared in the constructor.
                    this.tasksImplListItemSwipeLayout.setTag(viewModelUuid);
            }
            if ((dirtyFlags & 0xc00002L) != 0) {
                    BindingAdaptersKt.setAttachmentsList(this.tasksImplListItemAttachmentsFrame, viewModelAttachmentsListGet);
            }
            if ((dirtyFlags & 0xc80000L) != 0) {
                    tasksImplListItemBellIcon.setSelected(viewModelIsUnreadGet);
                    tasksImplListItemTimeLabel.setSelected(viewModelIsUnreadGet);
            }
            if ((dirtyFlags & 0xc20000L) != 0) {
                    BindingKt.visibleOrGone(this.tasksImplListItemBellIcon, viewModelIsShowBellGet);
            }
            if ((dirtyFlags & 0xc00210L) != 0) {
                    // Receives the comment text and whether the author photo is non-null; both
                    // come from the 0xc00210 section.
                    ru.gardetra.sbis.tasks.shared.impl.BindingAdaptersKt.setComment(this.tasksImplListItemComment, viewModelCommentGet, viewModelCommentAuthorPhotoDataGetNotNull);
            }
            if ((dirtyFlags & 0xc10900L) != 0) {
                    // setMilestone is given the container and three values, plus the ids of the
                    // milestone, phase, state icon, priority icon, person name and term views
                    // inside that container.
                    BindingAdaptersKt.setMilestone(this.tasksImplListItemContainer, viewModelMilestoneGet, R.id.tasks_impl_list_item_milestone, viewModelPhaseGet, R.id.tasks_impl_list_item_phase, R.id.tasks_impl_list_item_state_icon, R.id.tasks_impl_list_item_priority_icon, R.id.tasks_impl_list_item_person_name, viewModelFormattedTermGet, R.id.tasks_impl_list_item_term);
            }
            if ((dirtyFlags & 0xe00000L) != 0) {
                    // Binds the container's click to the task action with the current delay. This
                    // runs only under 0xe00000, so a change to the person action alone does not
                    // rebind the container.
                    BindingAdaptersKt.bindClickWithDelayForAll(this.tasksImplListItemContainer, viewModelActionOnTaskClickGet, viewModelDelayBetweenClicks);
            }
            if ((dirtyFlags & 0xc00004L) != 0) {
                    TextViewBindingAdapter.setText(this.tasksImplListItemDescription, viewModelDescriptionDelegateDescriptionGet);
            }
            if ((dirtyFlags & 0xc01000L) != 0) {
                    BindingAdaptersKt.setIcon(this.tasksImplListItemIconInsteadOfPhotoCollage, viewModelItemIconGet);
                    BindingAdaptersKt.setIcon(this.tasksImplListItemPhotoCollageView, viewModelItemIconGet);
            }
            if ((dirtyFlags & 0xc40000L) != 0) {
                    ru.gardetra.sbis.tasks.shared.impl.BindingAdaptersKt.setTextOrInvisible(this.tasksImplListItemPersonName, viewModelItemIconDescriptionGet);
            }
            if ((dirtyFlags & 0xc00001L) != 0) {
                    BindingAdaptersKt.setTasksTextColor(this.tasksImplListItemPhase, viewModelPhaseColorGet);
            }
            if ((dirtyFlags & 0xc00040L) != 0) {
                    // The person action is bound twice on the collage: once as a long click and
                    // once as a delayed click using the same delay as the task click.
                    BindingAdaptersKt.setActionOnLongClick(this.tasksImplListItemPhotoCollageView, viewModelActionOnPersonClickGet);
                    BindingAdaptersKt.bindClickWithDelayForAll(this.tasksImplListItemPhotoCollageView, viewModelActionOnPersonClickGet, viewModelDelayBetweenClicks);
            }
            if ((dirtyFlags & 0xc00008L) != 0) {
                    BindingAdapters.isVisibilityOrGone(this.tasksImplListItemPriorityIcon, viewModelIsImportantGet);
            }
            if ((dirtyFlags & 0xc00400L) != 0) {
                    this.tasksImplListItemStateIcon.setTextColor(viewModelStateColorGet);
            }
            if ((dirtyFlags & 0xc04000L) != 0) {
                    // Colour (0x400) and text with visibility (0x4000) of the state icon are set
                    // in separate blocks, so either can change without resetting the other.
                    ru.gardetra.sbis.tasks.shared.impl.BindingAdaptersKt.setTextAndVisibility(this.tasksImplListItemStateIcon, viewModelStateIconGet);
            }
            if ((dirtyFlags & 0xc02000L) != 0) {
                    SwipeableLayoutBindingUtils.setSwipeMenu(this.tasksImplListItemSwipeLayout, viewModelSwipeMenuDelegateSwipeMenuGet);
            }
            if ((dirtyFlags & 0xc08000L) != 0) {
                    SwipeableLayoutBindingUtils.setSwipeableViewModel(this.tasksImplListItemSwipeLayout, viewModelSwipeMenuDelegateSwipeableViewModelGet);
            }
            if ((dirtyFlags & 0xd00000L) != 0) {
                    // Visible when the clock flag is true, gone otherwise, including when the flag
                    // or the model is null.
                    BindingKt.visibleOrGone(this.tasksImplListItemSyncAnimation, viewModelIsShowClockGet);
            }
            if ((dirtyFlags & 0xc00080L) != 0) {
                    tasksImplListItemTerm.setTextColor(viewModelTermColorGet);
            }
            if ((dirtyFlags & 0xc00020L) != 0) {
                    TextViewBindingAdapter.setText(this.tasksImplListItemTimeLabel, viewModelFormattedDateGet);
            }
            if ((dirtyFlags & 0xc00010L) != 0) {
                    // Uses only bit 0x10, not the comment bit, so a comment change leaves the
                    // author view as it is.
                    ru.gardetra.sbis.design.profile.person.BindingKt.setDataOrGone(this.tasksItemListItemCommentAuthor, viewModelCommentAuthorPhotoDataGet);
            }
    }
}
