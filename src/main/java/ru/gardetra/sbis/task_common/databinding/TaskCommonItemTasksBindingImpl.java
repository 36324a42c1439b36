/*
 * Binds one task row to a TaskListItem view model. Each observable field of the item is watched
 * through a numbered listener slot, and a change sets that slot's bit in mDirtyFlags and asks for
 * a rebind. executeBindings then takes and clears the bits and rereads only the fields whose bits
 * are set. It re-registers their listeners and writes the values into the row's texts, icons,
 * swipe layout, attachment list and person collage. Two included term bindings get the same view
 * model, lifecycle owner, invalidation and execution pass. A full refresh needs bit 23 (new view
 * model) or bit 24 (invalidateAll), since every update block tests both alongside its own bit.
 */
package ru.gardetra.sbis.task_common.databinding;

import android.text.Spannable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.mikepenz.iconics.IconicsDrawable;

import java.util.List;

import ru.gardetra.sbis.attachments.models.AttachmentRegisterModel;
import ru.gardetra.sbis.attachments.ui.view.register.contract.AttachmentsActionListener;
import ru.gardetra.sbis.common.util.BindingAdapters;
import ru.gardetra.sbis.design.profile_decl.person.PhotoData;
import ru.gardetra.sbis.design.utils.BindingKt;
import ru.gardetra.sbis.edo_decl.document.TaskIdentifiers;
import ru.gardetra.sbis.swipeablelayout.api.menu.SwipeMenuItem;
import ru.gardetra.sbis.swipeablelayout.swipeablevm.SwipeableLayoutBindingUtils;
import ru.gardetra.sbis.swipeablelayout.swipeablevm.SwipeableVm;
import ru.gardetra.sbis.task_common.BR;
import ru.gardetra.sbis.task_common.R;
import ru.gardetra.sbis.task_common.task_list.TaskListItem;
import ru.gardetra.sbis.task_common.utils.BindingUtils;
import ru.gardetra.sbis.task_common.utils.BindingUtilsKt;

/**
 * Adds the first included term binding to the view references that TaskCommonItemTasksBinding
 * holds; mViewModel and the view fields belong to that superclass, and this class fills and
 * refreshes them.
 */
public class TaskCommonItemTasksBindingImpl extends TaskCommonItemTasksBinding  {

    /**
     * Describes the two included term layouts so that mapBindings can create their bindings and
     * place them at indexes 16 and 17 of the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Stays null, so no view is found by plain id; every view comes from the tags that mapBindings
     * reads.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eighteen slots, matching the 18 passed to mapBindings: indexes 0 to 15 hold views of
        // this layout, and 16 and 17 hold the two included bindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        final String[] includeLayouts0 = new String[] {"task_common_item_tasks_term"};
        final int[] includeResources0 = new int[] {16};
        final int[] includeRoots0 = new int[] {R.layout.task_common_item_tasks_term};
        // The view at index 10 contains one include of the term layout, and its binding goes to
        // index 16.
        sIncludes.setIncludes(10, includeLayouts0, includeResources0, includeRoots0);
        // The same term layout is included again inside the view at index 13 and bound at index
        // 17; that one goes to the superclass as taskCommonTasksTerm2, while index 16 stays here
        // as mboundView10.
        sIncludes.setIncludes(13, new String[] {"task_common_item_tasks_term"},
            new int[] {17}, new int[] {R.layout.task_common_item_tasks_term});
        sViewsWithIds = null;
    }
    /**
     * Binding of the term layout included under view 10. It receives the view model, a visibility
     * value, the lifecycle owner and invalidation from this class, and its bindings run at the end
     * of each pass here.
     */
    @Nullable
    private final ru.gardetra.sbis.task_common.databinding.TaskCommonItemTasksTermBinding mboundView10;

    public TaskCommonItemTasksBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root and fills an 18-entry array with views and included
        // bindings, which the private constructor then unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private TaskCommonItemTasksBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 23 is the number of listener slots, one per localFieldId 0 to 22 handled in
        // onFieldChange. The casts decide which array index becomes which view, so they must agree
        // with the tags in the layout.
        super(bindingComponent, root, 23
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[13]
            , (ru.gardetra.sbis.swipeablelayout.SwipeableLayout) bindings[0]
            , (ru.gardetra.sbis.attachments.ui.view.register.AttachmentsView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (ru.gardetra.sbis.design.text_span.SmartTextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.FrameLayout) bindings[1]
            , (ru.gardetra.sbis.design.text_span.SmartTextView) bindings[11]
            , (ru.gardetra.sbis.design.text_span.SmartTextView) bindings[3]
            , (ru.gardetra.sbis.design.text_span.SmartTextView) bindings[15]
            , (com.mikepenz.iconics.view.IconicsImageView) bindings[12]
            , (com.mikepenz.iconics.view.IconicsImageView) bindings[14]
            , (ru.gardetra.sbis.design.profile.personcollage.PersonCollageView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (ru.gardetra.sbis.task_common.databinding.TaskCommonItemTasksTermBinding) bindings[17]
            );
        // Index 16 is the include under view 10; setContainedBinding makes this binding its
        // parent, so rebind requests from the child are routed through here.
        this.mboundView10 = (ru.gardetra.sbis.task_common.databinding.TaskCommonItemTasksTermBinding) bindings[16];
        setContainedBinding(this.mboundView10);
        // Clears the tags that mapBindings used to locate each view, so the views keep no leftover
        // binding tags; the swipe layout's tag is set again to the task uuid during
        // executeBindings.
        this.taskCommonRowMilestone.setTag(null);
        this.taskCommonRowPhase.setTag(null);
        this.taskCommonSwipeLayout.setTag(null);
        this.taskCommonTaskAttachmentFrame.setTag(null);
        this.taskCommonTaskBellIcon.setTag(null);
        this.taskCommonTaskComment.setTag(null);
        this.taskCommonTaskContractor.setTag(null);
        this.taskCommonTaskItemContainer.setTag(null);
        this.taskCommonTaskMilestone.setTag(null);
        this.taskCommonTaskPersonName.setTag(null);
        this.taskCommonTaskPhase.setTag(null);
        this.taskCommonTaskPhaseIcon1.setTag(null);
        this.taskCommonTaskPhaseIcon2.setTag(null);
        this.taskCommonTaskPhotoCollageView.setTag(null);
        this.taskCommonTaskText.setTag(null);
        this.taskCommonTaskTimeLabel.setTag(null);
        // The second include gets the same parent link as mboundView10; its view fields were set
        // by the superclass constructor.
        setContainedBinding(this.taskCommonTasksTerm2);
        // Tags the root with this binding, so the binding can be looked up from the view later.
        setRootTag(root);
        // Sets bit 24, which every update block in executeBindings tests, so the first pass writes
        // every view even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000000L;
        }
        // The includes keep their own dirty bits, so they must be invalidated separately;
        // otherwise their views would keep stale values.
        mboundView10.invalidateAll();
        taskCommonTasksTerm2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView10.hasPendingBindings()) {
            return true;
        }
        if (taskCommonTasksTerm2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.task_common.task_list.TaskListItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.task_common.task_list.TaskListItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800000L;
        }
        // Tells observers of this binding that its viewModel property changed, separately from the
        // view refresh that requestRebind schedules.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView10.setLifecycleOwner(lifecycleOwner);
        this.taskCommonTasksTerm2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPhaseColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelAttachmentsList((androidx.databinding.ObservableField<java.util.List<ru.gardetra.sbis.attachments.models.AttachmentRegisterModel>>) object, fieldId);
            case 2 :
                return onChangeViewModelCommentTextColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelIsTerm1Visible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelStateIconForMilestoneLine((androidx.databinding.ObservableField<com.mikepenz.iconics.IconicsDrawable>) object, fieldId);
            case 5 :
                return onChangeTaskCommonTasksTerm2((ru.gardetra.sbis.task_common.databinding.TaskCommonItemTasksTermBinding) object, fieldId);
            case 6 :
                return onChangeViewModelContractor((androidx.databinding.ObservableField<android.text.Spannable>) object, fieldId);
            case 7 :
                return onChangeViewModelSwipeMenu((androidx.databinding.ObservableField<java.util.List<ru.gardetra.sbis.swipeablelayout.api.menu.SwipeMenuItem>>) object, fieldId);
            case 8 :
                return onChangeViewModelFormattedDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelStateIconForPhaseLine((androidx.databinding.ObservableField<com.mikepenz.iconics.IconicsDrawable>) object, fieldId);
            case 10 :
                return onChangeViewModelIsContractorVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeViewModelComment((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelPhase((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelMilestone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeViewModelItemHorizontalPadding((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 15 :
                return onChangeViewModelHeaderFace((androidx.databinding.ObservableField<android.text.Spannable>) object, fieldId);
            case 16 :
                return onChangeViewModelPersons((androidx.databinding.ObservableField<java.util.List<ru.gardetra.sbis.design.profile_decl.person.PhotoData>>) object, fieldId);
            case 17 :
                return onChangeViewModelIsRead((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 18 :
                return onChangeViewModelText((androidx.databinding.ObservableField<android.text.Spannable>) object, fieldId);
            case 19 :
                return onChangeViewModelIsShowBell((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 20 :
                return onChangeViewModelSwipeableViewModel((androidx.databinding.ObservableField<ru.gardetra.sbis.swipeablelayout.swipeablevm.SwipeableVm>) object, fieldId);
            case 21 :
                return onChangeViewModelIsTerm2Visible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 22 :
                return onChangeViewModelIsAttachmentFrameVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Marks bit 0 only for a whole-object change (BR._all, which ObservableField.set reports); any
     * other property id is ignored and returns false, so no rebind happens. The handlers below
     * repeat this for bits 1 to 22.
     */
    private boolean onChangeViewModelPhaseColor(androidx.databinding.ObservableField<java.lang.Integer> ViewModelPhaseColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, bit 0x2L: the attachment list. The new list is read and submitted to the attachment
     * view on the next pass.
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
    private boolean onChangeViewModelCommentTextColor(androidx.databinding.ObservableField<java.lang.Integer> ViewModelCommentTextColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsTerm1Visible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsTerm1Visible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStateIconForMilestoneLine(androidx.databinding.ObservableField<com.mikepenz.iconics.IconicsDrawable> ViewModelStateIconForMilestoneLine, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 carries the second included binding itself rather than a view-model field, and sets
     * bit 0x20L.
     */
    private boolean onChangeTaskCommonTasksTerm2(ru.gardetra.sbis.task_common.databinding.TaskCommonItemTasksTermBinding TaskCommonTasksTerm2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContractor(androidx.databinding.ObservableField<android.text.Spannable> ViewModelContractor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSwipeMenu(androidx.databinding.ObservableField<java.util.List<ru.gardetra.sbis.swipeablelayout.api.menu.SwipeMenuItem>> ViewModelSwipeMenu, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFormattedDate(androidx.databinding.ObservableField<java.lang.String> ViewModelFormattedDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStateIconForPhaseLine(androidx.databinding.ObservableField<com.mikepenz.iconics.IconicsDrawable> ViewModelStateIconForPhaseLine, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsContractorVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsContractorVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelComment(androidx.databinding.ObservableField<java.lang.String> ViewModelComment, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhase(androidx.databinding.ObservableField<java.lang.String> ViewModelPhase, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMilestone(androidx.databinding.ObservableField<java.lang.String> ViewModelMilestone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14, bit 0x4000L: a padding change refreshes only the container padding block in
     * executeBindings.
     */
    private boolean onChangeViewModelItemHorizontalPadding(androidx.databinding.ObservableField<java.lang.Integer> ViewModelItemHorizontalPadding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHeaderFace(androidx.databinding.ObservableField<android.text.Spannable> ViewModelHeaderFace, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPersons(androidx.databinding.ObservableField<java.util.List<ru.gardetra.sbis.design.profile_decl.person.PhotoData>> ViewModelPersons, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 17, bit 0x20000L: a read-state change updates the selected state of both the bell icon
     * and the time label.
     */
    private boolean onChangeViewModelIsRead(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsRead, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelText(androidx.databinding.ObservableField<android.text.Spannable> ViewModelText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowBell(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsShowBell, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSwipeableViewModel(androidx.databinding.ObservableField<ru.gardetra.sbis.swipeablelayout.swipeablevm.SwipeableVm> ViewModelSwipeableViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsTerm2Visible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsTerm2Visible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 22, bit 0x400000L; with bits 23 and 24 this gives the mask 0x1c00000L that guards the
     * attachment-frame visibility blocks.
     */
    private boolean onChangeViewModelIsAttachmentFrameVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsAttachmentFrameVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the bits under the same lock as the handlers means a change that
        // arrives during this pass sets a fresh bit and is handled by the next pass instead of
        // being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass uses one view model even if setViewModel runs meanwhile.
        final TaskListItem viewModel = mViewModel;
        // Every local starts as null, 0 or false; these are the values written to the views when
        // the view model or one of its fields is null.
        ObservableField<Integer> viewModelPhaseColor = null;
        Integer viewModelPhaseColorGet = null;
        int viewModelPhaseColorValOrDefault = 0;
        ObservableField<List<AttachmentRegisterModel>> viewModelAttachmentsList = null;
        List<AttachmentRegisterModel> viewModelAttachmentsListGet = null;
        ObservableField<Integer> viewModelCommentTextColor = null;
        Integer viewModelCommentTextColorGet = null;
        int viewModelCommentTextColorValOrDefault = 0;
        ObservableField<Boolean> viewModelIsTerm1Visible = null;
        Boolean viewModelIsTerm1VisibleGet = null;
        boolean viewModelIsTerm1VisibleValue = false;
        ObservableField<IconicsDrawable> viewModelStateIconForMilestoneLine = null;
        IconicsDrawable viewModelStateIconForMilestoneLineGet = null;
        ObservableField<Spannable> viewModelContractor = null;
        Spannable viewModelContractorGet = null;
        ObservableField<List<SwipeMenuItem>> viewModelSwipeMenu = null;
        List<SwipeMenuItem> viewModelSwipeMenuGet = null;
        ObservableField<String> viewModelFormattedDate = null;
        String viewModelFormattedDateGet = null;
        Runnable viewModelActionOnPersonClick = null;
        AttachmentsActionListener viewModelActionOnAttachmentClick = null;
        TaskIdentifiers viewModelIds = null;
        Runnable viewModelActionOnTaskClick = null;
        String viewModelIdsUuid = null;
        ObservableField<IconicsDrawable> viewModelStateIconForPhaseLine = null;
        IconicsDrawable viewModelStateIconForPhaseLineGet = null;
        ObservableField<Boolean> viewModelIsContractorVisible = null;
        Boolean viewModelIsContractorVisibleGet = null;
        boolean viewModelIsContractorVisibleValue = false;
        ObservableField<String> viewModelComment = null;
        String viewModelCommentGet = null;
        ObservableField<String> viewModelPhase = null;
        String viewModelPhaseGet = null;
        ObservableField<String> viewModelMilestone = null;
        String viewModelMilestoneGet = null;
        ObservableField<Integer> viewModelItemHorizontalPadding = null;
        Integer viewModelItemHorizontalPaddingGet = null;
        int viewModelItemHorizontalPaddingValOrDefault = 0;
        ObservableField<Spannable> viewModelHeaderFace = null;
        Spannable viewModelHeaderFaceGet = null;
        ObservableField<List<PhotoData>> viewModelPersons = null;
        List<PhotoData> viewModelPersonsGet = null;
        ObservableField<Boolean> viewModelIsRead = null;
        Boolean viewModelIsReadGet = null;
        boolean viewModelIsReadInverseValue = false;
        ObservableField<Spannable> viewModelText = null;
        Spannable viewModelTextGet = null;
        ObservableField<Boolean> viewModelIsShowBell = null;
        Boolean viewModelIsShowBellGet = null;
        boolean viewModelIsShowBellValue = false;
        ObservableField<SwipeableVm> viewModelSwipeableViewModel = null;
        SwipeableVm viewModelSwipeableViewModelGet = null;
        ObservableField<Boolean> viewModelIsTerm2Visible = null;
        Boolean viewModelIsTerm2VisibleGet = null;
        boolean viewModelIsTerm2VisibleValue = false;
        ObservableField<Boolean> viewModelIsAttachmentFrameVisible = null;
        Boolean viewModelIsAttachmentFrameVisibleGet = null;
        boolean viewModelIsAttachmentFrameVisibleValue = false;

        // 0x1800001L is bit 0 (phaseColor) plus bits 23 and 24. After setViewModel the bits are
        // 0x800000L, the AND is nonzero, and the phase color is reread.
        if ((dirtyFlags & 0x1800001L) != 0) {

                if (viewModel != null) {
                    // read viewModel.phaseColor
                    viewModelPhaseColor = viewModel.phaseColor;
                }
                // Points listener slot 0 at the current field. A null field removes the slot's
                // listener, and a new view model moves the listener off the old item's field, so
                // the old item no longer triggers rebinds.
                updateRegistration(0, viewModelPhaseColor);


                if (viewModelPhaseColor != null) {
                    // read viewModel.phaseColor.get()
                    viewModelPhaseColorGet = viewModelPhaseColor.get();
                }
                // safeUnbox turns a null Integer into 0, so a missing phase color becomes 0, which
                // is a fully transparent color.
                viewModelPhaseColorValOrDefault = ViewDataBinding.safeUnbox(viewModelPhaseColorGet);
        }
        // The attachment list is kept as it is, possibly null, and passed straight to submitList
        // further down.
        if ((dirtyFlags & 0x1800002L) != 0) {

                if (viewModel != null) {
                    // read viewModel.attachmentsList
                    viewModelAttachmentsList = viewModel.attachmentsList;
                }
                updateRegistration(1, viewModelAttachmentsList);


                if (viewModelAttachmentsList != null) {
                    // read viewModel.attachmentsList.get()
                    viewModelAttachmentsListGet = viewModelAttachmentsList.get();
                }
        }
        if ((dirtyFlags & 0x1800004L) != 0) {

                if (viewModel != null) {
                    // read viewModel.commentTextColor
                    viewModelCommentTextColor = viewModel.commentTextColor;
                }
                updateRegistration(2, viewModelCommentTextColor);


                if (viewModelCommentTextColor != null) {
                    // read viewModel.commentTextColor.get()
                    viewModelCommentTextColorGet = viewModelCommentTextColor.get();
                }
                viewModelCommentTextColorValOrDefault = ViewDataBinding.safeUnbox(viewModelCommentTextColorGet);
        }
        if ((dirtyFlags & 0x1800008L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isTerm1Visible()
                    viewModelIsTerm1Visible = viewModel.isTerm1Visible();
                }
                updateRegistration(3, viewModelIsTerm1Visible);


                if (viewModelIsTerm1Visible != null) {
                    // read viewModel.isTerm1Visible().get()
                    viewModelIsTerm1VisibleGet = viewModelIsTerm1Visible.get();
                }
                // A null visibility Boolean unboxes to false before it is handed to the first
                // include.
                viewModelIsTerm1VisibleValue = ViewDataBinding.safeUnbox(viewModelIsTerm1VisibleGet);
        }
        if ((dirtyFlags & 0x1800010L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getStateIconForMilestoneLine()
                    viewModelStateIconForMilestoneLine = viewModel.getStateIconForMilestoneLine();
                }
                updateRegistration(4, viewModelStateIconForMilestoneLine);


                if (viewModelStateIconForMilestoneLine != null) {
                    // read viewModel.getStateIconForMilestoneLine().get()
                    viewModelStateIconForMilestoneLineGet = viewModelStateIconForMilestoneLine.get();
                }
        }
        if ((dirtyFlags & 0x1800040L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getContractor()
                    viewModelContractor = viewModel.getContractor();
                }
                updateRegistration(6, viewModelContractor);


                if (viewModelContractor != null) {
                    // read viewModel.getContractor().get()
                    viewModelContractorGet = viewModelContractor.get();
                }
        }
        // The swipe menu is not unboxed; a null list reaches setSwipeMenu unchanged.
        if ((dirtyFlags & 0x1800080L) != 0) {

                if (viewModel != null) {
                    // read viewModel.swipeMenu
                    viewModelSwipeMenu = viewModel.getSwipeMenu();
                }
                updateRegistration(7, viewModelSwipeMenu);


                if (viewModelSwipeMenu != null) {
                    viewModelSwipeMenuGet = viewModelSwipeMenu.get();
                }
        }
        if ((dirtyFlags & 0x1800100L) != 0) {

                if (viewModel != null) {
                    // read viewModel.formattedDate
                    viewModelFormattedDate = viewModel.formattedDate;
                }
                updateRegistration(8, viewModelFormattedDate);


                if (viewModelFormattedDate != null) {
                    viewModelFormattedDateGet = viewModelFormattedDate.get();
                }
        }
        // Mask 0x1800000L holds only bits 23 and 24. These values are plain properties without a
        // listener slot, so they are reread only for a new view model or a full invalidation, and
        // never when a single field changes.
        if ((dirtyFlags & 0x1800000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.actionOnPersonClick
                    viewModelActionOnPersonClick = viewModel.actionOnPersonClick;
                    // read viewModel.actionOnAttachmentClick
                    viewModelActionOnAttachmentClick = viewModel.getActionOnAttachmentClick();
                    // read viewModel.ids
                    viewModelIds = viewModel.getIds();
                    // read viewModel.actionOnTaskClick
                    viewModelActionOnTaskClick = viewModel.actionOnTaskClick;
                }


                // uuid stays null when the item has no ids, and the swipe layout's tag is then set
                // to null.
                if (viewModelIds != null) {
                    // read viewModel.ids.uuid
                    viewModelIdsUuid = viewModelIds.uuid;
                }
        }
        if ((dirtyFlags & 0x1800200L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getStateIconForPhaseLine()
                    viewModelStateIconForPhaseLine = viewModel.getStateIconForPhaseLine();
                }
                updateRegistration(9, viewModelStateIconForPhaseLine);


                if (viewModelStateIconForPhaseLine != null) {
                    // read viewModel.getStateIconForPhaseLine().get()
                    viewModelStateIconForPhaseLineGet = viewModelStateIconForPhaseLine.get();
                }
        }
        if ((dirtyFlags & 0x1800400L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isContractorVisible
                    viewModelIsContractorVisible = viewModel.isContractorVisible;
                }
                updateRegistration(10, viewModelIsContractorVisible);


                if (viewModelIsContractorVisible != null) {
                    // read viewModel.isContractorVisible.get()
                    viewModelIsContractorVisibleGet = viewModelIsContractorVisible.get();
                }
                viewModelIsContractorVisibleValue = ViewDataBinding.safeUnbox(viewModelIsContractorVisibleGet);
        }
        if ((dirtyFlags & 0x1800800L) != 0) {

                if (viewModel != null) {
                    // read viewModel.comment
                    viewModelComment = viewModel.comment;
                }
                updateRegistration(11, viewModelComment);


                if (viewModelComment != null) {
                    viewModelCommentGet = viewModelComment.get();
                }
        }
        // Bit 12 for phase; every read block follows the same order: fetch the field, register its
        // slot, then call get.
        if ((dirtyFlags & 0x1801000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.phase
                    viewModelPhase = viewModel.phase;
                }
                updateRegistration(12, viewModelPhase);


                if (viewModelPhase != null) {
                    viewModelPhaseGet = viewModelPhase.get();
                }
        }
        if ((dirtyFlags & 0x1802000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.milestone
                    viewModelMilestone = viewModel.milestone;
                }
                updateRegistration(13, viewModelMilestone);


                if (viewModelMilestone != null) {
                    viewModelMilestoneGet = viewModelMilestone.get();
                }
        }
        if ((dirtyFlags & 0x1804000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.itemHorizontalPadding
                    viewModelItemHorizontalPadding = viewModel.itemHorizontalPadding;
                }
                updateRegistration(14, viewModelItemHorizontalPadding);


            if (viewModelItemHorizontalPadding != null) {
                // read viewModel.itemHorizontalPadding.get()
                viewModelItemHorizontalPaddingGet = viewModelItemHorizontalPadding.get();
            }
            // A null padding becomes 0, so the container then gets 0 for its first two padding
            // arguments.
            viewModelItemHorizontalPaddingValOrDefault = ViewDataBinding.safeUnbox(viewModelItemHorizontalPaddingGet);
        }
        if ((dirtyFlags & 0x1808000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.headerFace
                    viewModelHeaderFace = viewModel.headerFace;
                }
                updateRegistration(15, viewModelHeaderFace);


                if (viewModelHeaderFace != null) {
                    viewModelHeaderFaceGet = viewModelHeaderFace.get();
                }
        }
        if ((dirtyFlags & 0x1810000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getPersons()
                    viewModelPersons = viewModel.getPersons();
                }
                updateRegistration(16, viewModelPersons);


                if (viewModelPersons != null) {
                    viewModelPersonsGet = viewModelPersons.get();
                }
        }
        // Only the inverted value is kept: an unread item, or a null isRead, gives true; a read
        // item gives false.
        if ((dirtyFlags & 0x1820000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isRead
                    viewModelIsRead = viewModel.isRead;
                }
                updateRegistration(17, viewModelIsRead);


                if (viewModelIsRead != null) {
                    // read viewModel.isRead.get()
                    viewModelIsReadGet = viewModelIsRead.get();
                }
                // read !(androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isRead.get()))
                viewModelIsReadInverseValue = !ViewDataBinding.safeUnbox(viewModelIsReadGet);
        }
        if ((dirtyFlags & 0x1840000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getText()
                    viewModelText = viewModel.getText();
                }
                updateRegistration(18, viewModelText);


                if (viewModelText != null) {
                    viewModelTextGet = viewModelText.get();
                }
        }
        if ((dirtyFlags & 0x1880000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isShowBell
                    viewModelIsShowBell = viewModel.isShowBell;
                }
                updateRegistration(19, viewModelIsShowBell);


                if (viewModelIsShowBell != null) {
                    // read viewModel.isShowBell.get()
                    viewModelIsShowBellGet = viewModelIsShowBell.get();
                }
                viewModelIsShowBellValue = ViewDataBinding.safeUnbox(viewModelIsShowBellGet);
        }
        // 0x1900000L is bit 20 plus bits 23 and 24; the swipe layout's view model is read and
        // passed on without unboxing.
        if ((dirtyFlags & 0x1900000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getSwipeableViewModel()
                    viewModelSwipeableViewModel = viewModel.getSwipeableViewModel();
                }
                updateRegistration(20, viewModelSwipeableViewModel);


                if (viewModelSwipeableViewModel != null) {
                    // read viewModel.getSwipeableViewModel().get()
                    viewModelSwipeableViewModelGet = viewModelSwipeableViewModel.get();
                }
        }
        // 0x1a00000L is bit 21 plus bits 23 and 24; a null Boolean becomes false before it reaches
        // the second include.
        if ((dirtyFlags & 0x1a00000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isTerm2Visible()
                    viewModelIsTerm2Visible = viewModel.isTerm2Visible();
                }
                updateRegistration(21, viewModelIsTerm2Visible);


                if (viewModelIsTerm2Visible != null) {
                    // read viewModel.isTerm2Visible().get()
                    viewModelIsTerm2VisibleGet = viewModelIsTerm2Visible.get();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isTerm2Visible().get())
                viewModelIsTerm2VisibleValue = ViewDataBinding.safeUnbox(viewModelIsTerm2VisibleGet);
        }
        // 0x1c00000L is bit 22 plus bits 23 and 24; a null Boolean becomes false, which is passed
        // to the attachment-frame visibility helper.
        if ((dirtyFlags & 0x1c00000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isAttachmentFrameVisible()
                    viewModelIsAttachmentFrameVisible = viewModel.isAttachmentFrameVisible();
                }
                updateRegistration(22, viewModelIsAttachmentFrameVisible);


                if (viewModelIsAttachmentFrameVisible != null) {
                    // read viewModel.isAttachmentFrameVisible().get()
                    viewModelIsAttachmentFrameVisibleGet = viewModelIsAttachmentFrameVisible.get();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isAttachmentFrameVisible().get())
                viewModelIsAttachmentFrameVisibleValue = ViewDataBinding.safeUnbox(viewModelIsAttachmentFrameVisibleGet);
        }
        // Runs only for a new view model or a full invalidation, so the click actions, listeners
        // and uuid tag change exactly when the item does.
        if ((dirtyFlags & 0x1800000L) != 0) {

            // The first include gets the same item and computes its own values from it when
            // executeBindingsOn runs at the end of this pass.
            this.mboundView10.setViewModel(viewModel);
            // Tags the swipe layout with the task uuid, or with null when the item has no ids.
            this.taskCommonSwipeLayout.setTag(viewModelIdsUuid);
            this.taskCommonTaskAttachmentFrame.setActionListener(viewModelActionOnAttachmentClick);
            BindingUtilsKt.setOnClickListener(this.taskCommonTaskItemContainer, viewModelActionOnTaskClick);
            // The same person action serves both the long click and the click; the click is bound
            // through bindClickWithDelay with 1000L as its delay argument.
            BindingAdapters.onLongClick(this.taskCommonTaskPhotoCollageView, viewModelActionOnPersonClick);

                BindingUtilsKt.bindClickWithDelay(this.taskCommonTaskPhotoCollageView, viewModelActionOnPersonClick, 1000L);
            // The second include gets the same item as the first and runs its own pass at the end
            // of this one.
            this.taskCommonTasksTerm2.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x1800008L) != 0) {

            // Passed to the first include's visibility variable, a boolean; the include's own pass
            // applies it.
            this.mboundView10.setVisibility(viewModelIsTerm1VisibleValue);
        }
        if ((dirtyFlags & 0x1800080L) != 0) {

            // Installs the swipe menu items on the swipe layout; null is passed through when the
            // item or its menu field is missing.
            SwipeableLayoutBindingUtils.setSwipeMenu(this.taskCommonSwipeLayout, viewModelSwipeMenuGet);
        }
        if ((dirtyFlags & 0x1900000L) != 0) {

            // Hands the swipeable view model to the swipe layout whenever bit 20 changes or the
            // row is rebound.
            SwipeableLayoutBindingUtils.setSwipeableViewModel(this.taskCommonSwipeLayout, viewModelSwipeableViewModelGet);
        }
        if ((dirtyFlags & 0x1800002L) != 0) {

            // Submits the current attachment list to the attachment view whenever bit 1 changes.
            this.taskCommonTaskAttachmentFrame.submitList(viewModelAttachmentsListGet);
        }
        if ((dirtyFlags & 0x1c00000L) != 0) {

            // The attachment frame's visibility follows bit 22 on its own, separately from the
            // list submitted above.
            SwipeableLayoutBindingUtils.isVisibilityOrGone(this.taskCommonTaskAttachmentFrame, viewModelIsAttachmentFrameVisibleValue);
        }
        if ((dirtyFlags & 0x1820000L) != 0) {

            // The bell icon and the time label share one selected state, so both switch together
            // when isRead flips; isRead false gives selected true on both.
            this.taskCommonTaskBellIcon.setSelected(viewModelIsReadInverseValue);
            this.taskCommonTaskTimeLabel.setSelected(viewModelIsReadInverseValue);
        }
        if ((dirtyFlags & 0x1880000L) != 0) {

            // The bell's visibility comes from isShowBell, independently of its selected state
            // above.
            BindingKt.visibleOrGone(this.taskCommonTaskBellIcon, viewModelIsShowBellValue);
        }
        if ((dirtyFlags & 0x1800800L) != 0) {

            // Comment text and comment color use separate bits (11 and 2), so either can change
            // without rewriting the other.
            this.taskCommonTaskComment.setText(viewModelCommentGet);
        }
        if ((dirtyFlags & 0x1800004L) != 0) {

            this.taskCommonTaskComment.setTextColor(viewModelCommentTextColorValOrDefault);
        }
        if ((dirtyFlags & 0x1800040L) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the new text equals the
            // current text, which avoids needless relayouts.
            TextViewBindingAdapter.setText(this.taskCommonTaskContractor, viewModelContractorGet);
        }
        if ((dirtyFlags & 0x1800400L) != 0) {

            // The contractor line's visibility has its own bit (10), separate from its text (bit
            // 6).
            SwipeableLayoutBindingUtils.isVisibilityOrGone(this.taskCommonTaskContractor, viewModelIsContractorVisibleValue);
        }
        if ((dirtyFlags & 0x1804000L) != 0) {

            // The same padding value fills the first two arguments and 0 the last two; a padding
            // of 16 gives (16, 16, 0, 0).
            BindingUtils.setPadding(this.taskCommonTaskItemContainer, viewModelItemHorizontalPaddingValOrDefault, viewModelItemHorizontalPaddingValOrDefault, 0, 0);
        }
        if ((dirtyFlags & 0x1802000L) != 0) {

            this.taskCommonTaskMilestone.setText(viewModelMilestoneGet);
        }
        if ((dirtyFlags & 0x1808000L) != 0) {

            // The person-name view shows the headerFace Spannable.
            this.taskCommonTaskPersonName.setText(viewModelHeaderFaceGet);
        }
        if ((dirtyFlags & 0x1801000L) != 0) {

            this.taskCommonTaskPhase.setText(viewModelPhaseGet);
        }
        if ((dirtyFlags & 0x1800001L) != 0) {

            // Sets the phase text color; a null color arrives here as 0.
            this.taskCommonTaskPhase.setTextColor(viewModelPhaseColorValOrDefault);
        }
        if ((dirtyFlags & 0x1800010L) != 0) {

            // The milestone-line icon goes to the first phase icon view, and the phase-line icon
            // below goes to the second.
            BindingUtils.setIcon(this.taskCommonTaskPhaseIcon1, viewModelStateIconForMilestoneLineGet);
        }
        if ((dirtyFlags & 0x1800200L) != 0) {

            BindingUtils.setIcon(this.taskCommonTaskPhaseIcon2, viewModelStateIconForPhaseLineGet);
        }
        if ((dirtyFlags & 0x1810000L) != 0) {

            // Replaces the collage's data list; null is passed through when the item or its
            // persons field is missing.
            this.taskCommonTaskPhotoCollageView.setDataList(viewModelPersonsGet);
        }
        if ((dirtyFlags & 0x1840000L) != 0) {

            TextViewBindingAdapter.setText(this.taskCommonTaskText, viewModelTextGet);
        }
        if ((dirtyFlags & 0x1800100L) != 0) {

            // The formatted date string fills the time label, which also takes the selected state
            // from isRead.
            TextViewBindingAdapter.setText(this.taskCommonTaskTimeLabel, viewModelFormattedDateGet);
        }
        if ((dirtyFlags & 0x1a00000L) != 0) {

            // The second include's visibility variable is set from isTerm2Visible and applied in
            // that include's own pass.
            this.taskCommonTasksTerm2.setVisibility(viewModelIsTerm2VisibleValue);
        }
        // Runs after this binding's own views, so the includes see the view model and visibility
        // values set earlier in the same pass.
        executeBindingsOn(mboundView10);
        executeBindingsOn(taskCommonTasksTerm2);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.phaseColor
        flag 1 (0x2L): viewModel.attachmentsList
        flag 2 (0x4L): viewModel.commentTextColor
        flag 3 (0x8L): viewModel.isTerm1Visible()
        flag 4 (0x10L): viewModel.getStateIconForMilestoneLine()
        flag 5 (0x20L): taskCommonTasksTerm2
        flag 6 (0x40L): viewModel.getContractor()
        flag 7 (0x80L): viewModel.swipeMenu
        flag 8 (0x100L): viewModel.formattedDate
        flag 9 (0x200L): viewModel.getStateIconForPhaseLine()
        flag 10 (0x400L): viewModel.isContractorVisible
        flag 11 (0x800L): viewModel.comment
        flag 12 (0x1000L): viewModel.phase
        flag 13 (0x2000L): viewModel.milestone
        flag 14 (0x4000L): viewModel.itemHorizontalPadding
        flag 15 (0x8000L): viewModel.headerFace
        flag 16 (0x10000L): viewModel.getPersons()
        flag 17 (0x20000L): viewModel.isRead
        flag 18 (0x40000L): viewModel.getText()
        flag 19 (0x80000L): viewModel.isShowBell
        flag 20 (0x100000L): viewModel.getSwipeableViewModel()
        flag 21 (0x200000L): viewModel.isTerm2Visible()
        flag 22 (0x400000L): viewModel.isAttachmentFrameVisible()
        flag 23 (0x800000L): viewModel
        flag 24 (0x1000000L): null
    flag mapping end*/
}
