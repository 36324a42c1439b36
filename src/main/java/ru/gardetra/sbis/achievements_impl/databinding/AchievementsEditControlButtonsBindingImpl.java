/*
 * Connects an EditControlButtonsViewModel to a floating panel and five buttons. Eight LiveData
 * fields set the visibility of each view, the phase button's title and the message button's
 * counter. Five click callbacks forward taps to view-model methods. setViewModel and onFieldChange
 * only set bits in mDirtyFlags and request a rebind; executeBindings then reads and clears the
 * bits under the lock and updates only the views whose bits are set. Bits 0x1 to 0x80 match local
 * fields 0 to 7, 0x100 marks a new view model and 0x200 a full invalidation, which is the only
 * case that attaches the click listeners.
 */
package ru.gardetra.sbis.achievements_impl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.achievements_impl.BR;

/**
 * Implements the callback Listener so that each of the five OnClickListener objects built in the
 * constructor reports its tap to _internalCallbackOnClick with its own source id.
 */
public class AchievementsEditControlButtonsBindingImpl extends AchievementsEditControlButtonsBinding implements ru.gardetra.sbis.achievements_impl.generated.callback.OnClickListener.Listener {

    /**
     * Both are null and are passed to mapBindings, so views are found only through the six binding
     * slots and not through included layouts or id-only lookups.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Every access is inside synchronized(this); the all-ones start value is replaced with 0x200
     * by the invalidateAll call at the end of the constructor.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Source ids per callback: 15 is 1 (edit publication), 16 is 2 (attach), 17 is 3 (add
     * employee), 18 is 4 (messages), 19 is 5 (phase); they must agree with the switch in
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;

    public AchievementsEditControlButtonsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: index 0 is the root panel and 1 to 5 are the buttons, in the order the
        // private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AchievementsEditControlButtonsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observed local fields; it must cover the ids 0 to 7 used by
        // onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 8
            , (ru.gardetra.sbis.design.buttons.SbisButton) bindings[2]
            , (ru.gardetra.sbis.design.buttons.SbisButton) bindings[3]
            , (ru.gardetra.sbis.design.buttons.SbisFloatingButtonPanel) bindings[0]
            , (ru.gardetra.sbis.design.buttons.SbisButton) bindings[1]
            , (ru.gardetra.sbis.design.buttons.SbisButton) bindings[4]
            , (ru.gardetra.sbis.design.buttons.SbisButton) bindings[5]
            );
        // Clears the tags that mapBindings used to find each view, so they are free for other
        // uses, then ties this binding to the root.
        this.achievementsAddAttachButton.setTag(null);
        this.achievementsAddEmployee.setTag(null);
        this.achievementsEditControlButtonsRoot.setTag(null);
        this.achievementsEditPublication.setTag(null);
        this.achievementsMessageButton.setTag(null);
        this.achievementsPhaseButton.setTag(null);
        setRootTag(root);
        // These callbacks are created before invalidateAll, so the first executeBindings already
        // has non-null listeners to attach.
        mCallback17 = new ru.gardetra.sbis.achievements_impl.generated.callback.OnClickListener(this, 3);
        mCallback15 = new ru.gardetra.sbis.achievements_impl.generated.callback.OnClickListener(this, 1);
        mCallback19 = new ru.gardetra.sbis.achievements_impl.generated.callback.OnClickListener(this, 5);
        mCallback16 = new ru.gardetra.sbis.achievements_impl.generated.callback.OnClickListener(this, 2);
        mCallback18 = new ru.gardetra.sbis.achievements_impl.generated.callback.OnClickListener(this, 4);
        // Forces the first pass to read every LiveData and attach the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x200 is included in every mask tested in
                // executeBindings; for example 0x200 & 0x301 is not zero, so each block runs.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one set while a pass is running, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any id other than BR.viewModel; a non-null object of another type fails
     * the cast with a ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.achievements_impl.feature.edit_control_buttons.presentation.EditControlButtonsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ru.gardetra.sbis.achievements_impl.feature.edit_control_buttons.presentation.EditControlButtonsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x100 is in each per-field mask (0x301 to 0x380), so the next pass re-reads and
            // re-registers all eight LiveData against the new model; listeners stay as they are
            // because they read mViewModel at tap time.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration id given to updateLiveDataRegistration; an unknown id
        // returns false, which means nothing needs rebinding.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPhaseButtonIsVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelAddEmployeeBtnIsVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelPhaseName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelMessageButtonIsVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelMessagesCounter((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelEditPublicationIsVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelAddAttachmentsBtnIsVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelControlBtnIsVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler in this group sets bit 1 << localFieldId (here 0x1 for id 0) and returns true
     * only when the whole value changed (BR._all); other field ids are ignored.
     */
    private boolean onChangeViewModelPhaseButtonIsVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelPhaseButtonIsVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddEmployeeBtnIsVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelAddEmployeeBtnIsVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhaseName(androidx.lifecycle.LiveData<java.lang.String> ViewModelPhaseName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMessageButtonIsVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelMessageButtonIsVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMessagesCounter(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelMessagesCounter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEditPublicationIsVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelEditPublicationIsVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddAttachmentsBtnIsVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelAddAttachmentsBtnIsVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for id 7 with bit 0x80; only the parameter type is MutableLiveData.
     */
    private boolean onChangeViewModelControlBtnIsVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelControlBtnIsVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Taking a snapshot and clearing it under the lock means a change that arrives during this
        // pass sets a new bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what reach the views when the view model or a LiveData is null: false
        // for each visibility, 0 for the counter and null for the title.
        int viewModelMessagesCounterGetValue = 0;
        boolean viewModelAddEmployeeBtnIsVisibleGetValue = false;
        boolean viewModelPhaseButtonIsVisibleGetValue = false;
        java.lang.String viewModelPhaseNameGetValue = null;
        boolean viewModelEditPublicationIsVisibleGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelMessageButtonIsVisible = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelAddEmployeeBtnIsVisible = null;
        boolean viewModelAddAttachmentsBtnIsVisibleGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelAddAttachmentsBtnIsVisible = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelEditPublicationIsVisible = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelPhaseButtonIsVisible = null;
        ru.gardetra.sbis.achievements_impl.feature.edit_control_buttons.presentation.EditControlButtonsViewModel viewModel = mViewModel;
        boolean viewModelControlBtnIsVisibleGetValue = false;
        boolean viewModelMessageButtonIsVisibleGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelMessagesCounter = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelPhaseName = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelControlBtnIsVisible = null;

        // 0x3ff is all ten bits, so the read phase is skipped only when nothing is dirty.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Mask 0x301 is the field bit 0x1 plus the model bit 0x100 and the invalidate bit
            // 0x200; a phaseName change alone sets 0x4, and 0x4 & 0x301 is 0, so this block is
            // skipped.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phaseButtonIsVisible
                        viewModelPhaseButtonIsVisible = viewModel.getPhaseButtonIsVisible();
                    }
                    // Called even with null so that observation under id 0 follows the current
                    // model; with no model the registration is moved to null.
                    updateLiveDataRegistration(0, viewModelPhaseButtonIsVisible);


                    // safeUnbox turns a null Boolean into false, so an unset LiveData hides the
                    // view instead of throwing.
                    if (viewModelPhaseButtonIsVisible != null) {
                        // read viewModel.phaseButtonIsVisible.getValue()
                        viewModelPhaseButtonIsVisibleGetValue = ViewDataBinding.safeUnbox(viewModelPhaseButtonIsVisible.getValue());
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.addEmployeeBtnIsVisible
                        viewModelAddEmployeeBtnIsVisible = viewModel.getAddEmployeeBtnIsVisible();
                    }
                    updateLiveDataRegistration(1, viewModelAddEmployeeBtnIsVisible);


                    if (viewModelAddEmployeeBtnIsVisible != null) {
                        // read viewModel.addEmployeeBtnIsVisible.getValue()
                        viewModelAddEmployeeBtnIsVisibleGetValue = ViewDataBinding.safeUnbox(viewModelAddEmployeeBtnIsVisible.getValue());
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phaseName
                        viewModelPhaseName = viewModel.getPhaseName();
                    }
                    updateLiveDataRegistration(2, viewModelPhaseName);


                    // Unlike the Boolean and Integer fields, the title is kept unboxed and may
                    // stay null.
                    if (viewModelPhaseName != null) {
                        // read viewModel.phaseName.getValue()
                        viewModelPhaseNameGetValue = viewModelPhaseName.getValue();
                    }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.messageButtonIsVisible
                        viewModelMessageButtonIsVisible = viewModel.getMessageButtonIsVisible();
                    }
                    updateLiveDataRegistration(3, viewModelMessageButtonIsVisible);


                    if (viewModelMessageButtonIsVisible != null) {
                        // read viewModel.messageButtonIsVisible.getValue()
                        viewModelMessageButtonIsVisibleGetValue = ViewDataBinding.safeUnbox(viewModelMessageButtonIsVisible.getValue());
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.messagesCounter
                        viewModelMessagesCounter = viewModel.getMessagesCounter();
                    }
                    updateLiveDataRegistration(4, viewModelMessagesCounter);


                    // A null Integer becomes 0 through safeUnbox.
                    if (viewModelMessagesCounter != null) {
                        // read viewModel.messagesCounter.getValue()
                        viewModelMessagesCounterGetValue = ViewDataBinding.safeUnbox(viewModelMessagesCounter.getValue());
                    }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.editPublicationIsVisible
                        viewModelEditPublicationIsVisible = viewModel.getEditPublicationIsVisible();
                    }
                    updateLiveDataRegistration(5, viewModelEditPublicationIsVisible);


                    if (viewModelEditPublicationIsVisible != null) {
                        // read viewModel.editPublicationIsVisible.getValue()
                        viewModelEditPublicationIsVisibleGetValue = ViewDataBinding.safeUnbox(viewModelEditPublicationIsVisible.getValue());
                    }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.addAttachmentsBtnIsVisible
                        viewModelAddAttachmentsBtnIsVisible = viewModel.getAddAttachmentsBtnIsVisible();
                    }
                    updateLiveDataRegistration(6, viewModelAddAttachmentsBtnIsVisible);


                    if (viewModelAddAttachmentsBtnIsVisible != null) {
                        // read viewModel.addAttachmentsBtnIsVisible.getValue()
                        viewModelAddAttachmentsBtnIsVisibleGetValue = ViewDataBinding.safeUnbox(viewModelAddAttachmentsBtnIsVisible.getValue());
                    }
            }
            if ((dirtyFlags & 0x380L) != 0) {

                    // controlBtnIsVisible drives the whole root panel, so when it is false all the
                    // buttons are hidden together whatever their own flags say.
                    if (viewModel != null) {
                        // read viewModel.controlBtnIsVisible
                        viewModelControlBtnIsVisible = viewModel.getControlBtnIsVisible();
                    }
                    updateLiveDataRegistration(7, viewModelControlBtnIsVisible);


                    if (viewModelControlBtnIsVisible != null) {
                        // read viewModel.controlBtnIsVisible.getValue()
                        viewModelControlBtnIsVisibleGetValue = ViewDataBinding.safeUnbox(viewModelControlBtnIsVisible.getValue());
                    }
            }
        }
        // Write phase: each view is updated only when its mask matches, using the value read
        // above; the message button has two independent blocks, 0x310 for its counter and 0x308
        // for its visibility.
        if ((dirtyFlags & 0x340L) != 0) {

            ru.gardetra.sbis.design.utils.BindingKt.visibleOrGone(this.achievementsAddAttachButton, viewModelAddAttachmentsBtnIsVisibleGetValue);
        }
        // Runs only after invalidateAll (bit 0x200); the root panel gets no listener.
        if ((dirtyFlags & 0x200L) != 0) {

            this.achievementsAddAttachButton.setOnClickListener(mCallback16);
            this.achievementsAddEmployee.setOnClickListener(mCallback17);
            this.achievementsEditPublication.setOnClickListener(mCallback15);
            this.achievementsMessageButton.setOnClickListener(mCallback18);
            this.achievementsPhaseButton.setOnClickListener(mCallback19);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            ru.gardetra.sbis.design.utils.BindingKt.visibleOrGone(this.achievementsAddEmployee, viewModelAddEmployeeBtnIsVisibleGetValue);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            ru.gardetra.sbis.design.utils.BindingKt.visibleOrGone(this.achievementsEditControlButtonsRoot, viewModelControlBtnIsVisibleGetValue);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            ru.gardetra.sbis.design.utils.BindingKt.visibleOrGone(this.achievementsEditPublication, viewModelEditPublicationIsVisibleGetValue);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            ru.gardetra.sbis.achievements_impl.feature.detail_fragment.presentation.utils.BindingAdapterKt.sbisButtonBindCounter(this.achievementsMessageButton, viewModelMessagesCounterGetValue);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            ru.gardetra.sbis.design.utils.BindingKt.visibleOrGone(this.achievementsMessageButton, viewModelMessageButtonIsVisibleGetValue);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            // The title is null when there is no model or phaseName is unset.
            utils.SbisButtonBindingAdapterKt.bindTitle(this.achievementsPhaseButton, viewModelPhaseNameGetValue);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            ru.gardetra.sbis.design.utils.BindingKt.visibleOrGone(this.achievementsPhaseButton, viewModelPhaseButtonIsVisibleGetValue);
        }
    }
    /**
     * Reads mViewModel at tap time, so a model set after binding still receives clicks; with no
     * model the tap does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        ru.gardetra.sbis.achievements_impl.feature.edit_control_buttons.presentation.EditControlButtonsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // sourceId is the id given to each OnClickListener in the constructor; any other id is
            // ignored.
            switch(sourceId) {
                case 3: {
                    // viewModel.onAddEmployees()
                    viewModel.onAddEmployees();
                    break;
                }
                case 1: {
                    // viewModel.onEditPublicationClicked()
                    viewModel.onEditPublicationClicked();
                    break;
                }
                case 5: {
                    // viewModel.onChangePhase()
                    viewModel.onChangePhase();
                    break;
                }
                case 2: {
                    // viewModel.onAttach()
                    viewModel.onAttach();
                    break;
                }
                case 4: {
                    // viewModel.onOpenMessages()
                    viewModel.onOpenMessages();
                    break;
                }
            }
        }
    }
}
