/*
 * Fills the milestone, priority, responsible and term views from a view model read through plain
 * getters instead of observable fields, so the views change only when setViewModel or
 * invalidateAll is called. Both set a bit in mDirtyFlags and request a rebind; executeBindings
 * then takes the bits, reads all five values at once and writes every view in one block. The
 * responsible container is shown when there is photo data, or otherwise when the text is not an
 * empty string.
 */
package ru.gardetra.sbis.tasks.card.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.tasks.card.BR;
import ru.gardetra.sbis.tasks.card.R;

public class TasksCardItemMilestonesTermResponsibleBindingImpl extends TasksCardItemMilestonesTermResponsibleBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 7 holds the term/milestone container, found by id; it is passed to the superclass
        // and never written to afterwards.
        sViewsWithIds.put(R.id.tasks_card_item_term_milestone_root, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public TasksCardItemMilestonesTermResponsibleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array: slots 0 to 7, with the root at 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private TasksCardItemMilestonesTermResponsibleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields: nothing is ever registered, so no field change can reach
        // onFieldChange with work to do.
        super(bindingComponent, root, 0
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[1]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[2]
            , (ru.gardetra.sbis.design.profile.person.PersonView) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[5]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags used to find each view, since no view here needs a tag once the binding
        // exists.
        this.mboundView0.setTag(null);
        this.tasksCardItemMilestone.setTag(null);
        this.tasksCardItemPriority.setTag(null);
        this.tasksCardItemResponsiblePhoto.setTag(null);
        this.tasksCardItemResponsibleRoot.setTag(null);
        this.tasksCardItemResponsibleTitle.setTag(null);
        this.tasksCardItemTerm.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x2 alone; the mask 0x3 used in executeBindings includes it, so every
                // view is rewritten.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.tasks.card.details.MilestonesTermResponsible) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ru.gardetra.sbis.tasks.card.details.MilestonesTermResponsible ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1. Because values are not observed, if a view model's getters later return
            // other values, setViewModel or invalidateAll has to be called again before the views
            // show them.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no observable was registered at any index.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the pending bits under the lock, so a new setViewModel during
            // binding is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean responsibleVisibility = false;
        java.lang.String viewModelResponsibleText = null;
        ru.gardetra.sbis.design.profile_decl.person.PhotoData viewModelResponsibleData = null;
        boolean viewModelResponsibleTextViewTasksCardItemResponsibleRootAndroidIntVisibilityVISIBLEBoolean = false;
        ru.gardetra.sbis.tasks.card.details.MilestonesTermResponsible viewModel = mViewModel;
        java.lang.String viewModelFormattedTerm = null;
        java.lang.String viewModelFormattedMilestones = null;
        ru.gardetra.sbis.tasks.card.PriorityInfo viewModelPriorityInfo = null;
        boolean viewModelResponsibleDataViewTasksCardItemResponsibleRootAndroidIntVisibilityVISIBLEResponsibleText = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // All five values are read together; with a null view model they stay null, so the
                // texts are set to null and the priority and photo adapters receive null.
                if (viewModel != null) {
                    // read viewModel.responsibleText
                    viewModelResponsibleText = viewModel.getResponsibleText();
                    // read viewModel.priorityInfo
                    viewModelPriorityInfo = viewModel.getPriorityInfo();
                    // read viewModel.formattedMilestones
                    viewModelFormattedMilestones = viewModel.getFormattedMilestones();
                    // read viewModel.responsibleData
                    viewModelResponsibleData = viewModel.getResponsibleData();
                    // read viewModel.formattedTerm
                    viewModelFormattedTerm = viewModel.getFormattedTerm();
                }


                // read viewModel.responsibleData != null
                viewModelResponsibleTextViewTasksCardItemResponsibleRootAndroidIntVisibilityVISIBLEBoolean = (viewModelResponsibleData) != (null);
            // 0x8 when photo data exists, 0x4 when it does not; only 0x4 leads to the text check,
            // so the text has no effect on visibility whenever photo data is present.
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelResponsibleTextViewTasksCardItemResponsibleRootAndroidIntVisibilityVISIBLEBoolean) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // Example: no photo data with the text "" gives false here, hiding the container; no photo
        // data with the text "abc" gives true.
        if ((dirtyFlags & 0x4L) != 0) {

                // read !viewModel.responsibleText.isEmpty(); a missing text counts as not empty
                viewModelResponsibleDataViewTasksCardItemResponsibleRootAndroidIntVisibilityVISIBLEResponsibleText = !((viewModelResponsibleText != null) ? viewModelResponsibleText.isEmpty() : false);
        }

        if ((dirtyFlags & 0x3L) != 0) {
                // read viewModel.responsibleData != null ? true : !viewModel.responsibleText.isEmpty()
                responsibleVisibility = ((viewModelResponsibleTextViewTasksCardItemResponsibleRootAndroidIntVisibilityVISIBLEBoolean) ? (true) : (viewModelResponsibleDataViewTasksCardItemResponsibleRootAndroidIntVisibilityVISIBLEResponsibleText));
        }
        // One block writes every view, so any pending bit rewrites all of them.
        if ((dirtyFlags & 0x3L) != 0) {

            ru.gardetra.sbis.common.util.BindingAdapters.isVisibilityOrGone(this.tasksCardItemResponsibleRoot, responsibleVisibility);
            this.tasksCardItemMilestone.setText(viewModelFormattedMilestones);
            ru.gardetra.sbis.tasks.card.PriorityUtilsKt.setPriority(this.tasksCardItemPriority, viewModelPriorityInfo);
            ru.gardetra.sbis.design.profile.person.BindingKt.setDataOrGone(this.tasksCardItemResponsiblePhoto, viewModelResponsibleData);
            // The title always gets the raw text, even while the container is hidden.
            this.tasksCardItemResponsibleTitle.setText(viewModelResponsibleText);
            this.tasksCardItemTerm.setText(viewModelFormattedTerm);
        }
    }
    /**
     * Starts with all bits set, and the constructor's invalidateAll narrows it to 0x2. Bits 2 and
     * 3 are set only on the local copy inside executeBindings.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidate all
        flag 2 (0x4L): viewModel.responsibleData == null
        flag 3 (0x8L): viewModel.responsibleData != null
    flag mapping end*/
}
