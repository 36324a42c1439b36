/*
 * Keeps the views of a task-draft form row in step with a DraftMainItemViewModel. Seven observable
 * fields of the view model drive text and visibility, and its plain properties supply click
 * callbacks, the creation date and the attachment viewer. Each change sets a bit in mDirtyFlags
 * (through setViewModel, invalidateAll or onFieldChange) and asks for a rebind. executeBindings
 * then takes and clears the bits under the object lock and updates only the views whose bits are
 * set. The description input is bound both ways: model values are pushed into the view, and user
 * edits come back through the inverse listener into viewModel.description.
 */
package ru.gardetra.sbis.tasks.create.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import ru.gardetra.sbis.tasks.create.BR;

/**
 * Bit map of mDirtyFlags: 0x1 isClearVisibility, 0x2 milestonesTitle, 0x4 termText, 0x8
 * attachmentsVisibility, 0x10 areMilestonesAvailable, 0x20 regulationTitle, 0x40 description, 0x80
 * the viewModel variable itself, 0x100 a full invalidation; the first seven bits match listener
 * slots 0 to 6 used by updateRegistration and onFieldChange.
 */
public class TasksCreateItemDraftMainBindingImpl extends TasksCreateItemDraftMainBinding  {

    /**
     * Both are null: this layout has no included layouts and no extra views mapped only by id, so
     * mapBindings works from the layout's own bound views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener tasksCreateItemDraftMainDescriptionvalueAttrChanged = new InverseBindingListener() {
        // Runs when the description input reports an edit and copies the view's current value into
        // viewModel.description. mViewModel is read at the moment of the edit, so the listener
        // follows a view model swapped in later by setViewModel. If the view model or its
        // description field is null, the edit goes nowhere and the model is left unchanged.
        @Override
        public void onChange() {
            // Inverse of viewModel.description.get()
            //         is viewModel.description.set((java.lang.String) callbackArg_0)
            java.lang.CharSequence callbackArg_0 = tasksCreateItemDraftMainDescription.getValue();
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.description
            androidx.databinding.ObservableField<java.lang.String> viewModelDescription = null;
            // viewModel
            ru.gardetra.sbis.tasks.create.draft.DraftMainItemViewModel viewModel = mViewModel;
            // viewModel.description != null
            boolean viewModelDescriptionJavaLangObjectNull = false;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // Setting a new value on the field notifies its listeners, which reaches
                // onFieldChange through slot 6 and marks bit 0x40, so the next pass pushes the
                // same value back into the view.
                viewModelDescription = viewModel.getDescription();
                // viewModel.description != null
                viewModelDescriptionJavaLangObjectNull = (viewModelDescription) != (null);
                if (viewModelDescriptionJavaLangObjectNull) {




                    viewModelDescription.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    // dirty flags, all bits set until the first binding pass
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Maps the nine views of the layout into an array (slot 0 is the LinearLayout kept as
     * mboundView0, slots 1 to 8 are the named child views) and hands it to the private
     * constructor.
     */
    public TasksCreateItemDraftMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * The 7 passed up is the number of listener slots, one per observable field of the view model;
     * the array indices decide which view lands in which superclass field, so they must match the
     * superclass constructor's parameter order.
     */
    private TasksCreateItemDraftMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 7
            , (ru.gardetra.sbis.attachments.ui.view.card.list.AttachmentCardListView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (ru.gardetra.sbis.design.view.input.text.MultilineInputView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags used while mapping are reset to null now that each view is held in a field.
        this.mboundView0.setTag(null);
        this.tasksCreateItemDraftMainAttachments.setTag(null);
        this.tasksCreateItemDraftMainClear.setTag(null);
        this.tasksCreateItemDraftMainCreationDate.setTag(null);
        this.tasksCreateItemDraftMainDelim.setTag(null);
        this.tasksCreateItemDraftMainDescription.setTag(null);
        this.tasksCreateItemDraftMainMilestone.setTag(null);
        this.tasksCreateItemDraftMainRegulationTitle.setTag(null);
        this.tasksCreateItemDraftMainTerm.setTag(null);
        // setRootTag links this binding to its root view; invalidateAll then replaces the all-ones
        // starting flags with 0x100 and schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns only bit 0x100; every mask tested in executeBindings includes it, so the next pass
     * rereads every value. It is also the only bit that attaches the description listener.
     * Assigning instead of OR-ing loses nothing, because 0x100 already selects all the other work.
     */
    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags against a concurrent executeBindings, which swaps the flags
        // out under the same lock.
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * True from the moment any bit is set until executeBindings takes the flags and clears them.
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
     * Generic entry keyed by BR ids. Only BR.viewModel is accepted; returning false for any other
     * id tells the caller the variable does not belong to this layout. A value of another type
     * passed for viewModel fails at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.tasks.create.draft.DraftMainItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new view model, possibly null, and sets 0x80. Every read group in executeBindings
     * includes this bit, so all seven fields are registered again against the new object and all
     * plain properties are reread. Bit 0x100 is not set, so the description listener is not
     * attached again. notifyPropertyChanged tells observers of this binding that viewModel
     * changed.
     */
    public void setViewModel(@Nullable ru.gardetra.sbis.tasks.create.draft.DraftMainItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Dispatches by listener slot. The slot number passed to updateRegistration for each field in
     * executeBindings decides which handler runs here, so the two numberings must stay in step.
     * Unknown slots return false, which asks for no rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsClearVisibility((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelMilestonesTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelTermText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelAttachmentsVisibility((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelAreMilestonesAvailable((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelRegulationTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all, the id reported when the whole field value changes, marks a bit; returning
     * true lets the base class schedule a rebind. The next five handlers follow the same pattern
     * with bits 0x2 to 0x20.
     */
    private boolean onChangeViewModelIsClearVisibility(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsClearVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMilestonesTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelMilestonesTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTermText(androidx.databinding.ObservableField<java.lang.String> ViewModelTermText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAttachmentsVisibility(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelAttachmentsVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAreMilestonesAvailable(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelAreMilestonesAvailable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRegulationTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelRegulationTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 is also set after the inverse listener writes a user edit into this field, so the
     * pass after an edit calls setValue with that value.
     */
    private boolean onChangeViewModelDescription(androidx.databinding.ObservableField<java.lang.String> ViewModelDescription, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes the flags and clears them in one locked step, so a change arriving during the pass
     * sets fresh bits and leads to another pass instead of being lost. Each value group is read
     * only when its mask hits a dirty bit, and views are written after all reads. Example: only
     * the description changed, so dirtyFlags is 0x40; 0x1ff and 0x1c0 match it, but 0x181, 0x180,
     * 0x182, 0x184, 0x188, 0x190 and 0x1a0 do not, so only the description is read and pushed to
     * the input view.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults remain when the view model or a field is null, so views then receive null
        // text, false visibility flags and null callbacks.
        java.lang.String viewModelMilestonesTitleGet = null;
        ru.gardetra.sbis.tasks.create.draft.DraftMainItemViewModel viewModel = mViewModel;
        java.lang.String viewModelTermTextGet = null;
        java.lang.String viewModelRegulationTitleGet = null;
        boolean viewModelAreMilestonesAvailableGet = false;
        java.lang.String viewModelCreationDate = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMilestonesTitle = null;
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelOnRegulationTitleClick = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsClearVisibility = null;
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelOnMilestonesTitleClick = null;
        ru.gardetra.sbis.attachments.decl.attachment_list.viewer.card.AttachmentCardListViewer viewModelAttachmentCardListViewer = null;
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelOnAttachClick = null;
        boolean viewModelAttachmentsVisibilityGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelTermText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelRegulationTitle = null;
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelOnClearClick = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelAreMilestonesAvailable = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDescription = null;
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelOnTermTextClick = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelAttachmentsVisibility = null;
        java.lang.String viewModelDescriptionGet = null;
        boolean viewModelIsClearVisibilityGet = false;

        if ((dirtyFlags & 0x1ffL) != 0) {


            // Mask 0x181 is the clear-visibility field bit plus the view model and
            // full-invalidation bits; each later group uses the same shape with its own field bit.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isClearVisibility
                        viewModelIsClearVisibility = viewModel.isClearVisibility();
                    }
                    // Runs even when viewModel is null, so passing null drops the listener on the
                    // old field in slot 0 rather than leaving it registered.
                    updateRegistration(0, viewModelIsClearVisibility);

                // safeUnbox turns a null Boolean into false, so a null field or a null value both
                // give false.
                if (viewModelIsClearVisibility != null) {
                    // read viewModel.isClearVisibility.get()
                    viewModelIsClearVisibilityGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsClearVisibility.get());
                }
            }
            // The callbacks, creation date and attachment viewer are plain properties with no
            // listener slot. They are reread only under 0x80 or 0x100, so replacing them on the
            // view model later reaches the views only after setViewModel or invalidateAll.
            if ((dirtyFlags & 0x180L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onRegulationTitleClick
                        viewModelOnRegulationTitleClick = viewModel.getOnRegulationTitleClick();
                        // read viewModel.creationDate
                        viewModelCreationDate = viewModel.getCreationDate();
                        // read viewModel.onMilestonesTitleClick
                        viewModelOnMilestonesTitleClick = viewModel.getOnMilestonesTitleClick();
                        // read viewModel.attachmentCardListViewer
                        viewModelAttachmentCardListViewer = viewModel.getAttachmentCardListViewer();
                        // read viewModel.onAttachClick
                        viewModelOnAttachClick = viewModel.getOnAttachClick();
                        // read viewModel.onTermTextClick
                        viewModelOnTermTextClick = viewModel.getOnTermTextClick();
                        // read viewModel.onClearClick
                        viewModelOnClearClick = viewModel.getOnClearClick();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.milestonesTitle
                        viewModelMilestonesTitle = viewModel.getMilestonesTitle();
                    }
                    // Slot 1 follows the milestones title field; a new field object returned after
                    // setViewModel replaces the old registration.
                    updateRegistration(1, viewModelMilestonesTitle);

                if (viewModelMilestonesTitle != null) {
                    // read viewModel.milestonesTitle.get()
                    viewModelMilestonesTitleGet = viewModelMilestonesTitle.get();
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.termText
                        viewModelTermText = viewModel.getTermText();
                    }
                    // Slot 2 follows the term text field the same way.
                    updateRegistration(2, viewModelTermText);

                if (viewModelTermText != null) {
                    // read viewModel.termText.get()
                    viewModelTermTextGet = viewModelTermText.get();
                }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.attachmentsVisibility
                        viewModelAttachmentsVisibility = viewModel.getAttachmentsVisibility();
                    }
                    // Slot 3 follows attachmentsVisibility; its Boolean is unboxed with false for
                    // null.
                    updateRegistration(3, viewModelAttachmentsVisibility);

                if (viewModelAttachmentsVisibility != null) {
                    // read viewModel.attachmentsVisibility.get()
                    viewModelAttachmentsVisibilityGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAttachmentsVisibility.get());
                }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.areMilestonesAvailable
                        viewModelAreMilestonesAvailable = viewModel.getAreMilestonesAvailable();
                    }
                    // Slot 4 follows areMilestonesAvailable, which later drives two views.
                    updateRegistration(4, viewModelAreMilestonesAvailable);

                if (viewModelAreMilestonesAvailable != null) {
                    // read viewModel.areMilestonesAvailable.get()
                    viewModelAreMilestonesAvailableGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAreMilestonesAvailable.get());
                }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.regulationTitle
                        viewModelRegulationTitle = viewModel.getRegulationTitle();
                    }
                    // Slot 5 follows the regulation title field.
                    updateRegistration(5, viewModelRegulationTitle);

                if (viewModelRegulationTitle != null) {
                    // read viewModel.regulationTitle.get()
                    viewModelRegulationTitleGet = viewModelRegulationTitle.get();
                }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.description
                        viewModelDescription = viewModel.getDescription();
                    }
                    // Slot 6 follows the description field, the one the inverse listener writes
                    // into.
                    updateRegistration(6, viewModelDescription);

                if (viewModelDescription != null) {
                    // read viewModel.description.get()
                    viewModelDescriptionGet = viewModelDescription.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x180L) != 0) {

            // Everything read under 0x180 is applied together here: the attachment viewer, the
            // click actions for clear, milestone, regulation title and term, the creation date
            // text, and the attach action on the description input.
            ru.gardetra.sbis.tasks.shared.impl.BindingAdaptersKt.setAttachmentListView(this.tasksCreateItemDraftMainAttachments, viewModelAttachmentCardListViewer);
            ru.gardetra.sbis.common.util.BindingUtilsKtKt.setActionOnClick(this.tasksCreateItemDraftMainClear, viewModelOnClearClick);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tasksCreateItemDraftMainCreationDate, viewModelCreationDate);
            ru.gardetra.sbis.tasks.create.draft.BindingAdaptersKt.setOnAttachClick(this.tasksCreateItemDraftMainDescription, viewModelOnAttachClick);
            ru.gardetra.sbis.common.util.BindingUtilsKtKt.setActionOnClick(this.tasksCreateItemDraftMainMilestone, viewModelOnMilestonesTitleClick);
            ru.gardetra.sbis.common.util.BindingUtilsKtKt.setActionOnClick(this.tasksCreateItemDraftMainRegulationTitle, viewModelOnRegulationTitleClick);
            ru.gardetra.sbis.common.util.BindingUtilsKtKt.setActionOnClick(this.tasksCreateItemDraftMainTerm, viewModelOnTermTextClick);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // Attachment list visibility follows attachmentsVisibility, with false when the field
            // or its value is null.
            ru.gardetra.sbis.design.utils.BindingKt.isVisible(this.tasksCreateItemDraftMainAttachments, viewModelAttachmentsVisibilityGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            ru.gardetra.sbis.design.utils.BindingKt.isVisible(this.tasksCreateItemDraftMainClear, viewModelIsClearVisibilityGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // One flag drives both the delimiter and the milestone view, so the two always change
            // visibility together.
            ru.gardetra.sbis.design.utils.BindingKt.isVisible(this.tasksCreateItemDraftMainDelim, viewModelAreMilestonesAvailableGet);
            ru.gardetra.sbis.design.utils.BindingKt.isVisible(this.tasksCreateItemDraftMainMilestone, viewModelAreMilestonesAvailableGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            // Pushes the model's description into the input view; the value is null when the view
            // model or its field is null.
            ru.gardetra.sbis.design.view.input.utils.TwoWayInputViewBindings.setValue(this.tasksCreateItemDraftMainDescription, viewModelDescriptionGet);
        }
        // Only bit 0x100, set by invalidateAll, attaches the inverse listener; setViewModel alone
        // does not touch it.
        if ((dirtyFlags & 0x100L) != 0) {

            ru.gardetra.sbis.design.view.input.utils.TwoWayInputViewBindings.setListener(this.tasksCreateItemDraftMainDescription, tasksCreateItemDraftMainDescriptionvalueAttrChanged);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // Milestone text follows the field in slot 1 and is null without a view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tasksCreateItemDraftMainMilestone, viewModelMilestonesTitleGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tasksCreateItemDraftMainRegulationTitle, viewModelRegulationTitleGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // Term text follows the field in slot 2, written only when its bit, the view model bit
            // or the full-invalidation bit is dirty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tasksCreateItemDraftMainTerm, viewModelTermTextGet);
        }
    }
}
