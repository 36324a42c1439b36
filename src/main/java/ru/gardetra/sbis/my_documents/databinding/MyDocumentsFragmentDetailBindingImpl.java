/*
 * Concrete detail fragment binding. It resolves seven slots from the layout: the root, four
 * widgets and two included layouts. It keeps the message button, message panel, operation button
 * group and phase button in step with the view model's observables, and passes the view model to
 * the included list. A long dirty mask records what changed: setViewModel sets 0x80, each
 * observable callback sets its own bit, and invalidateAll sets 0x100. executeBindings takes and
 * clears the mask under the lock, then rereads and re-registers only the observables whose branch
 * mask matches. It applies those values to the views and finally runs both included bindings.
 */
package ru.gardetra.sbis.my_documents.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import ru.gardetra.sbis.my_documents.BR;
import ru.gardetra.sbis.my_documents.R;

public class MyDocumentsFragmentDetailBindingImpl extends MyDocumentsFragmentDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the seven-slot bindings array; the includes under the root (slot 0) place the
        // toolbar binding in slot 5 and the list binding in slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"my_documents_detail_toolbar", "list_refreshable_list_screen"},
            new int[] {5, 6},
            new int[] {R.layout.my_documents_detail_toolbar,
                ru.gardetra.sbis.list.R.layout.list_refreshable_list_screen});
        // No view is looked up by id alone, so no id table is needed.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MyDocumentsFragmentDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MyDocumentsFragmentDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 7 matches the observable slots 0 to 6 that onFieldChange switches on. The
        // casts read the operation group from slot 1, the message button from 2, the phase button
        // from 3 and the message panel from 4.
        super(bindingComponent, root, 7
            , (ru.gardetra.sbis.design.buttons.SbisButton) bindings[2]
            , (ru.gardetra.sbis.message_panel.view.MessagePanel) bindings[4]
            , (ru.gardetra.sbis.design.buttons.SbisFloatingButtonPanel) bindings[1]
            , (ru.gardetra.sbis.design.buttons.SbisButton) bindings[3]
            , (ru.gardetra.sbis.list.databinding.ListRefreshableListScreenBinding) bindings[6]
            , (ru.gardetra.sbis.my_documents.databinding.MyDocumentsDetailToolbarBinding) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the layout tags on the bound widgets once mapping has used them.
        this.myDocumentsDetailFragmentMessageButton.setTag(null);
        this.myDocumentsDetailFragmentMessagePanel.setTag(null);
        this.myDocumentsDetailFragmentOperationButtonGroup.setTag(null);
        this.myDocumentsDetailFragmentPhaseButton.setTag(null);
        // Registers both included bindings as children of this one, so their state is tied to this
        // binding.
        setContainedBinding(this.myDocumentsDetailFragmentSbisList);
        setContainedBinding(this.myDocumentsDetailFragmentToolbarContainer);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is part of every mask tested in executeBindings, so a full invalidation
                // recomputes and reapplies every value.
                mDirtyFlags = 0x100L;
        }
        // The children are invalidated too, so a full refresh also reaches the toolbar and list.
        myDocumentsDetailFragmentToolbarContainer.invalidateAll();
        myDocumentsDetailFragmentSbisList.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding also counts as pending for this one.
        if (myDocumentsDetailFragmentToolbarContainer.hasPendingBindings()) {
            return true;
        }
        if (myDocumentsDetailFragmentSbisList.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id leaves state unchanged and returns false.
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.MyDocumentsDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.MyDocumentsDetailViewModel ViewModel) {
        // Bit 0x80 is in every branch mask, so a new model, or null, causes all of its observables
        // to be reread and re-registered. The old model's listeners are replaced there, not here.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so both included bindings follow the same lifecycle.
        myDocumentsDetailFragmentToolbarContainer.setLifecycleOwner(lifecycleOwner);
        myDocumentsDetailFragmentSbisList.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Slots 0, 1, 3, 4 and 5 are the
        // view model's observables; slots 2 and 6 are the two included bindings. Each handler sets
        // its own flag bit.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMessageButtonModel((androidx.databinding.ObservableField<ru.gardetra.sbis.design.buttons.button.models.SbisButtonModel>) object, fieldId);
            case 1 :
                return onChangeViewModelIsMessagePanelVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeMyDocumentsDetailFragmentToolbarContainer((ru.gardetra.sbis.my_documents.databinding.MyDocumentsDetailToolbarBinding) object, fieldId);
            case 3 :
                return onChangeViewModelIsPhaseButtonVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelIsOperationButtonVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelPhaseButtonModel((androidx.databinding.ObservableField<ru.gardetra.sbis.design.buttons.button.models.SbisButtonModel>) object, fieldId);
            case 6 :
                return onChangeMyDocumentsDetailFragmentSbisList((ru.gardetra.sbis.list.databinding.ListRefreshableListScreenBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMessageButtonModel(androidx.databinding.ObservableField<ru.gardetra.sbis.design.buttons.button.models.SbisButtonModel> ViewModelMessageButtonModel, int fieldId) {
        // The view model's single-value observables report changes with BR._all, so only that id
        // marks the bit. Returning true asks the base class for a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsMessagePanelVisible(androidx.databinding.ObservableBoolean ViewModelIsMessagePanelVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMyDocumentsDetailFragmentToolbarContainer(ru.gardetra.sbis.my_documents.databinding.MyDocumentsDetailToolbarBinding MyDocumentsDetailFragmentToolbarContainer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsPhaseButtonVisible(androidx.databinding.ObservableBoolean ViewModelIsPhaseButtonVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsOperationButtonVisible(androidx.databinding.ObservableBoolean ViewModelIsOperationButtonVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhaseButtonModel(androidx.databinding.ObservableField<ru.gardetra.sbis.design.buttons.button.models.SbisButtonModel> ViewModelPhaseButtonModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMyDocumentsDetailFragmentSbisList(ru.gardetra.sbis.list.databinding.ListRefreshableListScreenBinding MyDocumentsDetailFragmentSbisList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The mask is copied and cleared under the lock so that a change arriving during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when the view model or an observable is null: the visibility
        // adapters receive false and the buttons receive a null model.
        boolean isPhaseButtonVisibleGet = false;
        androidx.databinding.ObservableBoolean viewModelIsMessagePanelVisible = null;
        boolean isMessagePanelVisibleGet = false;
        boolean isOperationButtonVisibleGet = false;
        androidx.databinding.ObservableField<ru.gardetra.sbis.design.buttons.button.models.SbisButtonModel> viewModelPhaseButtonModel = null;
        ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.MyDocumentsDetailViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<ru.gardetra.sbis.design.buttons.button.models.SbisButtonModel> viewModelMessageButtonModel = null;
        ru.gardetra.sbis.design.buttons.button.models.SbisButtonModel viewModelPhaseButtonModelGet = null;
        ru.gardetra.sbis.design.buttons.button.models.SbisButtonModel viewModelMessageButtonModelGet = null;
        androidx.databinding.ObservableBoolean viewModelIsPhaseButtonVisible = null;
        androidx.databinding.ObservableBoolean viewModelIsOperationButtonVisible = null;

        // 0x1bb joins every observable bit with 0x80 and 0x100. If only child bits 0x4 or 0x40 are
        // set, all reads are skipped.
        if ((dirtyFlags & 0x1bbL) != 0) {


            // Each branch mask is its own bit plus 0x80 and 0x100. For example, if only
            // phaseButtonModel changed, dirtyFlags is 0x20. Then 0x181, 0x182, 0x188 and 0x190 all
            // test zero, only the 0x1a0 branch runs, and only the phase button's model is updated
            // below.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.messageButtonModel
                        viewModelMessageButtonModel = viewModel.getMessageButtonModel();
                    }
                    // This replaces the listener in slot 0 with one on the current observable; a
                    // null observable just removes the old one.
                    updateRegistration(0, viewModelMessageButtonModel);


                    if (viewModelMessageButtonModel != null) {
                        // read viewModel.messageButtonModel.get()
                        viewModelMessageButtonModelGet = viewModelMessageButtonModel.get();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isMessagePanelVisible
                        viewModelIsMessagePanelVisible = viewModel.isMessagePanelVisible();
                    }
                    // Slot 1 tracks the message panel flag, so a later change to it sets bit 0x2
                    // through onFieldChange.
                    updateRegistration(1, viewModelIsMessagePanelVisible);


                    if (viewModelIsMessagePanelVisible != null) {
                        // read viewModel.isMessagePanelVisible.get()
                        isMessagePanelVisibleGet = viewModelIsMessagePanelVisible.get();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isPhaseButtonVisible
                        viewModelIsPhaseButtonVisible = viewModel.isPhaseButtonVisible();
                    }
                    // Slot 3 is used here, so the phase button's visibility reacts through bit
                    // 0x8.
                    updateRegistration(3, viewModelIsPhaseButtonVisible);


                    if (viewModelIsPhaseButtonVisible != null) {
                        // read viewModel.isPhaseButtonVisible.get()
                        isPhaseButtonVisibleGet = viewModelIsPhaseButtonVisible.get();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isOperationButtonVisible
                        viewModelIsOperationButtonVisible = viewModel.isOperationButtonVisible();
                    }
                    // Slot 4 watches the operation group flag, which maps to bit 0x10.
                    updateRegistration(4, viewModelIsOperationButtonVisible);


                    if (viewModelIsOperationButtonVisible != null) {
                        // read viewModel.isOperationButtonVisible.get()
                        isOperationButtonVisibleGet = viewModelIsOperationButtonVisible.get();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phaseButtonModel
                        viewModelPhaseButtonModel = viewModel.getPhaseButtonModel();
                    }
                    // Slot 5 carries the phase button model, which maps to bit 0x20.
                    updateRegistration(5, viewModelPhaseButtonModel);


                    if (viewModelPhaseButtonModel != null) {
                        // read viewModel.phaseButtonModel.get()
                        viewModelPhaseButtonModelGet = viewModelPhaseButtonModel.get();
                    }
            }
        }
        // View updates repeat the read masks, so a widget is touched only when its value was
        // recomputed in this pass.
        if ((dirtyFlags & 0x181L) != 0) {

            this.myDocumentsDetailFragmentMessageButton.setModel(viewModelMessageButtonModelGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            ru.gardetra.sbis.common.util.BindingAdapters.isVisibilityOrGone(this.myDocumentsDetailFragmentMessagePanel, isMessagePanelVisibleGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            ru.gardetra.sbis.common.util.BindingAdapters.isVisibilityOrGone(this.myDocumentsDetailFragmentOperationButtonGroup, isOperationButtonVisibleGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            this.myDocumentsDetailFragmentPhaseButton.setModel(viewModelPhaseButtonModelGet);
        }
        // The phase button is updated in two separate branches, one for its model and one for its
        // visibility, so each can change without the other.
        if ((dirtyFlags & 0x188L) != 0) {

            ru.gardetra.sbis.common.util.BindingAdapters.isVisibilityOrGone(this.myDocumentsDetailFragmentPhaseButton, isPhaseButtonVisibleGet);
        }
        // The list receives the view model only on a new model or a full invalidation, not when
        // one of the model's observables changes.
        if ((dirtyFlags & 0x180L) != 0) {

            this.myDocumentsDetailFragmentSbisList.setViewModel(viewModel);
        }
        // The children rebind after this binding's own widgets, using any state just pushed to
        // them.
        executeBindingsOn(myDocumentsDetailFragmentToolbarContainer);
        executeBindingsOn(myDocumentsDetailFragmentSbisList);
    }
    /**
     * Starts with every bit set, so the first executeBindings runs every branch even before
     * invalidateAll's 0x100.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.messageButtonModel
        flag 1 (0x2L): viewModel.isMessagePanelVisible
        flag 2 (0x4L): myDocumentsDetailFragmentToolbarContainer
        flag 3 (0x8L): viewModel.isPhaseButtonVisible
        flag 4 (0x10L): viewModel.isOperationButtonVisible
        flag 5 (0x20L): viewModel.phaseButtonModel
        flag 6 (0x40L): myDocumentsDetailFragmentSbisList
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
