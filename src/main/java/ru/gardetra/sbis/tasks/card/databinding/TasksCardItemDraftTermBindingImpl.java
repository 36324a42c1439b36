/*
 * Binds a draft-term view model, whose values sit in six observable fields, to a row showing a
 * clear icon, a milestone, a priority, the responsible person and a term. setViewModel and field
 * changes set bits in mDirtyFlags and request a rebind; executeBindings later takes and clears
 * those bits, rereads only the fields whose bits are set, registers a listener on each observable
 * at index 0 to 5, and pushes the values into the views. onFieldChange maps a listener index back
 * to its bit, so the indexes passed to updateRegistration and the case numbers there must stay
 * matched. After its initial value, mDirtyFlags is read and changed only inside blocks
 * synchronized on this instance.
 */
package ru.gardetra.sbis.tasks.card.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.tasks.card.BR;
import ru.gardetra.sbis.tasks.card.R;

public class TasksCardItemDraftTermBindingImpl extends TasksCardItemDraftTermBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Puts the term/milestone container in slot 8 of the bindings array by its id, so
        // mapBindings finds it by id rather than by tag; slot 8 becomes the last argument to the
        // super constructor.
        sViewsWithIds.put(R.id.tasks_card_term_milestone_root, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public TasksCardItemDraftTermBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the size of the bindings array: slots 0 to 8, with the root at 0 and one slot for
        // each view handed to the super constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private TasksCardItemDraftTermBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable fields this binding can watch, matching registration
        // indexes 0 to 5. Each cast takes a view from its slot by position, so the slot numbers
        // must line up with the parameter order of the superclass constructor.
        super(bindingComponent, root, 6
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[4]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[1]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[2]
            , (ru.gardetra.sbis.design.profile.person.PersonView) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[6]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that were used to find the views; the term view gets a tag again on the
        // first full bind.
        this.mboundView0.setTag(null);
        this.tasksCardClear.setTag(null);
        this.tasksCardMilestone.setTag(null);
        this.tasksCardPriority.setTag(null);
        this.tasksCardResponsiblePhoto.setTag(null);
        this.tasksCardResponsibleRoot.setTag(null);
        this.tasksCardResponsibleTitle.setTag(null);
        this.tasksCardTerm.setTag(null);
        // Attaches this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // Schedules the first bind; without it the views stay empty until a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all pending bits with 0x80 alone. Every mask tested in executeBindings
                // includes 0x80, so all views refresh, and 0x80 is the only bit that also sets the
                // clear icon and the term tag.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever any bit is pending, including the all-ones value the field holds
            // before the constructor calls invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.tasks.card.draft.term.DraftTerm) variable);
        }
        else {
            // Any id other than BR.viewModel returns false, so the caller can tell the variable
            // was not taken; a value of the wrong type for BR.viewModel fails at the cast.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ru.gardetra.sbis.tasks.card.draft.term.DraftTerm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 marks a new view model. Every field mask in executeBindings includes it, so
            // all six fields are reread and registered again from the new object, which moves the
            // listeners off the old object's fields. A null view model gives null registrations
            // and null values.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Receives the registration index of the observable that changed, and each case casts the
        // object back to the type registered at that index. Returning true tells the caller that
        // bindings are now dirty; any other index returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelResponsiblePhoto((androidx.databinding.ObservableField<ru.gardetra.sbis.design.profile_decl.person.PhotoData>) object, fieldId);
            case 1 :
                return onChangeViewModelIsClearVisibility((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelResponsibleDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelPriority((androidx.databinding.ObservableField<ru.gardetra.sbis.tasks.card.PriorityInfo>) object, fieldId);
            case 4 :
                return onChangeViewModelFormattedTerm((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelFormattedMilestone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelResponsiblePhoto(androidx.databinding.ObservableField<ru.gardetra.sbis.design.profile_decl.person.PhotoData> ViewModelResponsiblePhoto, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1; a change reported with any other
        // field id is ignored and returns false. The five handlers below follow the same pattern
        // with bits 0x2 to 0x20.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsClearVisibility(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsClearVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelResponsibleDescription(androidx.databinding.ObservableField<java.lang.String> ViewModelResponsibleDescription, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPriority(androidx.databinding.ObservableField<ru.gardetra.sbis.tasks.card.PriorityInfo> ViewModelPriority, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFormattedTerm(androidx.databinding.ObservableField<java.lang.String> ViewModelFormattedTerm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFormattedMilestone(androidx.databinding.ObservableField<java.lang.String> ViewModelFormattedMilestone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the pending bits under the lock, so a change that arrives during
            // binding sets fresh bits and causes another pass instead of being lost. Each view
            // setter below runs under a mask covered by the block that computes its value, so a
            // view is written only when its value was just read.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean booleanResponsibleVisibility = false;
        java.lang.Boolean viewModelIsClearVisibilityGet = null;
        androidx.databinding.ObservableField<ru.gardetra.sbis.design.profile_decl.person.PhotoData> viewModelResponsiblePhotoObservableField1 = null;
        java.lang.String viewModelFormattedMilestoneGet = null;
        java.lang.String viewModelResponsibleDescriptionGet1 = null;
        ru.gardetra.sbis.design.profile_decl.person.PhotoData viewModelResponsiblePhotoGet = null;
        ru.gardetra.sbis.tasks.card.draft.term.DraftTerm viewModel = mViewModel;
        java.lang.String viewModelFormattedTermGet = null;
        androidx.databinding.ObservableField<ru.gardetra.sbis.design.profile_decl.person.PhotoData> viewModelResponsiblePhotoObservableField = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFormattedMilestoneObservableField = null;
        boolean viewModelIsClearVisibilityRawBoolean = false;
        boolean viewModelResponsibleDescriptionViewTasksCardResponsibleRootAndroidIntVisibilityVISIBLE = false;
        ru.gardetra.sbis.tasks.card.PriorityInfo viewModelPriorityGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelResponsibleDescriptionObservableField = null;
        boolean viewModelResponsiblePhotoViewTasksCardResponsibleRootAndroidIntVisibilityVISIBLE = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelFormattedTermObservableField = null;
        androidx.databinding.ObservableField<ru.gardetra.sbis.tasks.card.PriorityInfo> viewModelPriorityObservableField = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsClearVisibilityObservableField = null;

        if ((dirtyFlags & 0xc1L) != 0) {


                if (viewModel != null) {
                    // read viewModel.responsiblePhoto
                    viewModelResponsiblePhotoObservableField = viewModel.getResponsiblePhoto();
                }
                // Called even with null: when there is no view model, this drops whatever listener
                // was left at index 0.
                updateRegistration(0, viewModelResponsiblePhotoObservableField);


                if (viewModelResponsiblePhotoObservableField != null) {
                    // read viewModel.responsiblePhoto.get()
                    viewModelResponsiblePhotoGet = viewModelResponsiblePhotoObservableField.get();
                }
        }
        if ((dirtyFlags & 0xc2L) != 0) {


                if (viewModel != null) {
                    // read viewModel.isClearVisibility
                    viewModelIsClearVisibilityObservableField = viewModel.isClearVisibility();
                }
                updateRegistration(1, viewModelIsClearVisibilityObservableField);


                if (viewModelIsClearVisibilityObservableField != null) {
                    // read viewModel.isClearVisibility.get()
                    viewModelIsClearVisibilityGet = viewModelIsClearVisibilityObservableField.get();
                }


                // read safeUnbox(viewModel.isClearVisibility.get())
                viewModelIsClearVisibilityRawBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsClearVisibilityGet);
        }
        // The mask 0xc5 includes the photo bit 0x1 as well as the description bit 0x4, because the
        // visibility of the responsible container depends on both. A change to the photo alone
        // therefore rereads the description too.
        if ((dirtyFlags & 0xc5L) != 0) {


                if (viewModel != null) {
                    // read viewModel.responsibleDescription
                    viewModelResponsibleDescriptionObservableField = viewModel.getResponsibleDescription();
                }
                updateRegistration(2, viewModelResponsibleDescriptionObservableField);


                if (viewModelResponsibleDescriptionObservableField != null) {
                    // read viewModel.responsibleDescription.get()
                    viewModelResponsibleDescriptionGet1 = viewModelResponsibleDescriptionObservableField.get();
                }


                // read viewModel.responsibleDescription.get() != null
                viewModelResponsibleDescriptionViewTasksCardResponsibleRootAndroidIntVisibilityVISIBLE = (viewModelResponsibleDescriptionGet1) != (null);
            // Records in the local copy whether the description is present: 0x200 if it is, 0x100
            // if it is null. Only 0x100 leads to the photo check below, which lets the visibility
            // rule skip the photo when a description exists.
            if((dirtyFlags & 0xc5L) != 0) {
                if(viewModelResponsibleDescriptionViewTasksCardResponsibleRootAndroidIntVisibilityVISIBLE) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
        if ((dirtyFlags & 0xc8L) != 0) {


                if (viewModel != null) {
                    // read viewModel.priority
                    viewModelPriorityObservableField = viewModel.getPriority();
                }
                updateRegistration(3, viewModelPriorityObservableField);


                if (viewModelPriorityObservableField != null) {
                    // read viewModel.priority.get()
                    viewModelPriorityGet = viewModelPriorityObservableField.get();
                }
        }
        if ((dirtyFlags & 0xd0L) != 0) {


                if (viewModel != null) {
                    // read viewModel.formattedTerm
                    viewModelFormattedTermObservableField = viewModel.getFormattedTerm();
                }
                updateRegistration(4, viewModelFormattedTermObservableField);


                if (viewModelFormattedTermObservableField != null) {
                    // read viewModel.formattedTerm.get()
                    viewModelFormattedTermGet = viewModelFormattedTermObservableField.get();
                }
        }
        if ((dirtyFlags & 0xe0L) != 0) {


                if (viewModel != null) {
                    // read viewModel.formattedMilestone
                    viewModelFormattedMilestoneObservableField = viewModel.getFormattedMilestone();
                }
                updateRegistration(5, viewModelFormattedMilestoneObservableField);


                if (viewModelFormattedMilestoneObservableField != null) {
                    // read viewModel.formattedMilestone.get()
                    viewModelFormattedMilestoneGet = viewModelFormattedMilestoneObservableField.get();
                }
        }
        // Reached only when the description is null. The photo field is read and registered at
        // index 0 again, so its value is current even when the 0xc1 block did not run, for example
        // when only the description changed. Without a view model it falls back to the earlier
        // local, which is then also null.
        if ((dirtyFlags & 0x100L) != 0) {

                if (viewModel != null) {
                    // read viewModel.responsiblePhoto
                    viewModelResponsiblePhotoObservableField1 = viewModel.getResponsiblePhoto();
                }
                else {
                    viewModelResponsiblePhotoObservableField1 = viewModelResponsiblePhotoObservableField;
                }

            updateRegistration(0, viewModelResponsiblePhotoObservableField1);


                if (viewModelResponsiblePhotoObservableField1 != null) {
                    // read viewModel.responsiblePhoto.get()
                    viewModelResponsiblePhotoGet = viewModelResponsiblePhotoObservableField1.get();
                }


                // read viewModel.responsiblePhoto.get() != null
                viewModelResponsiblePhotoViewTasksCardResponsibleRootAndroidIntVisibilityVISIBLE = (viewModelResponsiblePhotoGet) != (null);
        }

        // Example: a null description with a photo present gives true, so the container shows; a
        // description of "x" gives true without reading the photo; a null description with no
        // photo gives false.
        if ((dirtyFlags & 0xc5L) != 0) {

                // read viewModel.responsibleDescription.get() != null ? true : viewModel.responsiblePhoto.get() != null
                booleanResponsibleVisibility = ((viewModelResponsibleDescriptionViewTasksCardResponsibleRootAndroidIntVisibilityVISIBLE) ? (true) : (viewModelResponsiblePhotoViewTasksCardResponsibleRootAndroidIntVisibilityVISIBLE));
        }

        // Runs only on a full invalidate: sets the icon of the clear view and a fixed tag on the
        // term view, whose tag the constructor had cleared.
        if ((dirtyFlags & 0x80L) != 0) {

            ru.gardetra.sbis.design.sbis_text_view.BindingAdapters.bindSabyIcon(this.tasksCardClear, ru.gardetra.sbis.sabyfonts.SabyIcon.Icon.multiplication);
            this.tasksCardTerm.setTag("TAG_TERM");
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            ru.gardetra.sbis.design.utils.BindingKt.visibleOrGone(this.tasksCardClear, viewModelIsClearVisibilityRawBoolean);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            this.tasksCardMilestone.setText(viewModelFormattedMilestoneGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            ru.gardetra.sbis.tasks.card.PriorityUtilsKt.setPriority(this.tasksCardPriority, viewModelPriorityGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // The photo view is written under 0xc1 only. The photo value used for the container's
            // visibility can also come from the 0x100 branch without this view being touched.
            ru.gardetra.sbis.design.profile.person.BindingKt.setDataOrGone(this.tasksCardResponsiblePhoto, viewModelResponsiblePhotoGet);
        }
        if ((dirtyFlags & 0xc5L) != 0) {

            ru.gardetra.sbis.common.util.BindingAdapters.isVisibilityOrGone(this.tasksCardResponsibleRoot, booleanResponsibleVisibility);
        }
        // Uses 0xc4 rather than 0xc5, so a change to the photo alone rereads the description but
        // does not rewrite the title text.
        if ((dirtyFlags & 0xc4L) != 0) {

            this.tasksCardResponsibleTitle.setText(viewModelResponsibleDescriptionGet1);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            this.tasksCardTerm.setText(viewModelFormattedTermGet);
        }
    }
    /**
     * Starts with all bits set, so hasPendingBindings is true from construction; the constructor's
     * invalidateAll then narrows it to 0x80, which still makes every block run. After construction
     * bits 8 and 9 are never set on this field; executeBindings sets them only on its local copy.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.responsiblePhoto
        flag 1 (0x2L): viewModel.isClearVisibility
        flag 2 (0x4L): viewModel.responsibleDescription
        flag 3 (0x8L): viewModel.priority
        flag 4 (0x10L): viewModel.formattedTerm
        flag 5 (0x20L): viewModel.formattedMilestone
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): invalidate all
        flag 8 (0x100L): viewModel.responsibleDescription.get() == null
        flag 9 (0x200L): viewModel.responsibleDescription.get() != null
    flag mapping end*/
}
