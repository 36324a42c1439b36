/*
 * Keeps the views of a statements screen in step with a StatementViewModel and an included toolbar
 * binding. Each LiveData the view model exposes is registered in a numbered slot. When one
 * changes, onFieldChange sets the matching bit in mDirtyFlags. Later, executeBindings takes those
 * bits and updates only the views that depend on them. Setting the view model or calling
 * invalidateAll sets a bit that every per-property test includes, so every value is read again.
 * Pull-to-refresh gestures come back through _internalCallbackOnRefresh, which calls the view
 * model's refresh function, and every read or write of mDirtyFlags happens while holding a lock on
 * this binding.
 */
package ru.gardetra.sbis.my_documents.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.my_documents.BR;

/**
 * Implements the refresh-listener callback interface so that the listener object kept in
 * mCallback4 can hand swipe gestures back to this binding.
 */
public class MyDocumentsStatementsFragmentBindingImpl extends MyDocumentsStatementsFragmentBinding implements ru.gardetra.sbis.my_documents.generated.callback.OnRefreshListener.Listener {

    /**
     * Describes the one included layout: the layout root at binding index 0 hosts the toolbar
     * layout, whose binding lands at index 9.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps resource ids to binding indices for views that are located by id instead of by binding
     * tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve is the size of the bindings array that mapBindings fills, matching the twelve
        // views passed to the superclass constructor at indices 0 through 11.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"my_documents_detail_toolbar"},
            new int[] {9},
            new int[] {ru.gardetra.sbis.my_documents.R.layout.my_documents_detail_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // The button group (index 10) and the fragment container (index 11) are found by id; no
        // expression in executeBindings writes to either of them.
        sViewsWithIds.put(ru.gardetra.sbis.my_documents.R.id.my_documents_statements_fragment_sbis_button_group, 10);
        sViewsWithIds.put(ru.gardetra.sbis.my_documents.R.id.my_documents_statements_fragment_movable_panel_container, 11);
    }
    /**
     * Created once in the constructor and attached to the swipe layout only on a pass where bit
     * 0x2000 is set, so replacing the view model does not attach it again.
     */
    @Nullable
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener mCallback4;

    public MyDocumentsStatementsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Delegates to the private constructor after mapBindings has walked the root view and
        // filled a twelve-element array, indexed as the casts there expect.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the view type found at that array index; if the layout moves a view to
     * another index, the cast fails when the binding is built.
     */
    private MyDocumentsStatementsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 12
            , (ru.gardetra.sbis.design.buttons.SbisButton) bindings[4]
            , (ru.gardetra.sbis.design.buttons.SbisButton) bindings[5]
            , (ru.gardetra.sbis.design.buttons.SbisFloatingButtonPanel) bindings[3]
            , (ru.gardetra.sbis.message_panel.view.MessagePanel) bindings[6]
            , (androidx.fragment.app.FragmentContainerView) bindings[11]
            , (ru.gardetra.sbis.design.progress.SbisLoadingIndicator) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (ru.gardetra.sbis.design.buttons.SbisButtonGroup) bindings[10]
            , (ru.gardetra.sbis.list.view.SbisList) bindings[2]
            , (ru.gardetra.sbis.design.stubview.StubView) bindings[7]
            , (ru.gardetra.sbis.design.progress.SbisPullToRefresh) bindings[1]
            , (ru.gardetra.sbis.my_documents.databinding.MyDocumentsDetailToolbarBinding) bindings[9]
            );
        // Clears the tags that mapBindings used to find these views, leaving them free for other
        // code; the two views found by id at indices 10 and 11 are not touched.
        this.myDocumentsStatementsFragmentButtonMessage.setTag(null);
        this.myDocumentsStatementsFragmentButtonPhase.setTag(null);
        this.myDocumentsStatementsFragmentFloatingButtonPanel.setTag(null);
        this.myDocumentsStatementsFragmentMessagePanel.setTag(null);
        this.myDocumentsStatementsFragmentProgerssBar.setTag(null);
        this.myDocumentsStatementsFragmentRootContainer.setTag(null);
        this.myDocumentsStatementsFragmentSbisList.setTag(null);
        this.myDocumentsStatementsFragmentStubView.setTag(null);
        this.myDocumentsStatementsFragmentSwipeRefreshLayout.setTag(null);
        // Registers the toolbar binding as a child of this one; changes reported for it arrive in
        // onFieldChange as local field 5.
        setContainedBinding(this.myDocumentsStatementsToolbarContainer);
        // Tags the root view with this binding so the binding can be looked up from that view
        // later.
        setRootTag(root);
        // Built with this binding as its listener and source id 1; _internalCallbackOnRefresh does
        // not check the id, since this is the only callback of its kind here.
        mCallback4 = new ru.gardetra.sbis.my_documents.generated.callback.OnRefreshListener(this, 1);
        // Marks everything dirty and schedules the first pass, which attaches the refresh listener
        // and reads whatever view model is set by then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs: bit 0x2000 alone is enough, because every mask
                // tested in executeBindings except the 0x8000 test contains it, so every view is
                // rebound.
                mDirtyFlags = 0x2000L;
        }
        // Invalidates the included toolbar as well, so its views are also refreshed when this
        // binding rebinds.
        myDocumentsStatementsToolbarContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work can sit in this binding or in the included toolbar; checking only the
        // parent's flags would miss a toolbar that still needs binding.
        if (myDocumentsStatementsToolbarContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Generic setter for callers that know only a BR id. It returns true only for BR.viewModel,
     * and a non-null object of the wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.StatementViewModel) variable);
        }
        else {
            // Any other id leaves the current view model in place and reports that nothing was
            // set.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.StatementViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1000 is in every per-property mask, so after a new view model is set each of
            // its LiveData is fetched again and re-registered in its slot.
            mDirtyFlags |= 0x1000L;
        }
        // Notifies listeners on this binding that viewModel changed, then schedules
        // executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on to the included toolbar so its LiveData observations follow the same
        // lifecycle as this binding's.
        myDocumentsStatementsToolbarContainer.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when the observable in slot localFieldId reports a change. The switch routes each
     * slot to a handler that sets the bit listed in the flag mapping, for example slot 6 to 0x40,
     * and returning true asks for a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot numbers must match the indices passed to updateLiveDataRegistration in
            // executeBindings; slot 0 is the one registered with isSwipeRefreshEnabled.
            case 0 :
                return onChangeViewModelIsSwipeRefreshEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsOperationButtonVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelStubContent((androidx.lifecycle.LiveData<kotlin.jvm.functions.Function1<android.content.Context,ru.gardetra.sbis.design.stubview.StubViewContent>>) object, fieldId);
            case 3 :
                return onChangeViewModelIsStubViewVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelItems((ru.gardetra.sbis.list.base.presentation.ListLiveData) object, fieldId);
            case 5 :
                return onChangeMyDocumentsStatementsToolbarContainer((ru.gardetra.sbis.my_documents.databinding.MyDocumentsDetailToolbarBinding) object, fieldId);
            case 6 :
                return onChangeViewModelIsProgressVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelIsMessagePanelVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelIsSwipeRefreshVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelMessageButtonModel((androidx.lifecycle.LiveData<ru.gardetra.sbis.design.buttons.button.models.SbisButtonModel>) object, fieldId);
            case 10 :
                return onChangeViewModelIsPhaseButtonVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeViewModelPhaseButtonModel((androidx.lifecycle.LiveData<ru.gardetra.sbis.design.buttons.button.models.SbisButtonModel>) object, fieldId);
        }
        // Reached for slot ids outside 0 to 11; no bit is set and no rebind is requested.
        return false;
    }
    /**
     * Each handler below follows this pattern: only a BR._all change, the id used for a LiveData
     * value change, sets the bit, while any other field id leaves the flags untouched and returns
     * false.
     */
    private boolean onChangeViewModelIsSwipeRefreshEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsSwipeRefreshEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsOperationButtonVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsOperationButtonVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStubContent(androidx.lifecycle.LiveData<kotlin.jvm.functions.Function1<android.content.Context,ru.gardetra.sbis.design.stubview.StubViewContent>> ViewModelStubContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsStubViewVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsStubViewVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(ru.gardetra.sbis.list.base.presentation.ListLiveData ViewModelItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 is recorded for the toolbar, but no test in executeBindings looks at it; the
     * toolbar's own views are refreshed through executeBindingsOn at the end of each pass.
     */
    private boolean onChangeMyDocumentsStatementsToolbarContainer(ru.gardetra.sbis.my_documents.databinding.MyDocumentsDetailToolbarBinding MyDocumentsStatementsToolbarContainer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsProgressVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsProgressVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsMessagePanelVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsMessagePanelVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSwipeRefreshVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsSwipeRefreshVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMessageButtonModel(androidx.lifecycle.LiveData<ru.gardetra.sbis.design.buttons.button.models.SbisButtonModel> ViewModelMessageButtonModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsPhaseButtonVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsPhaseButtonVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhaseButtonModel(androidx.lifecycle.LiveData<ru.gardetra.sbis.design.buttons.button.models.SbisButtonModel> ViewModelPhaseButtonModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the dirty bits in one locked step. A change that arrives while views
        // are being written sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the view model once for the whole pass. With a null view model every LiveData
        // stays null, every boolean falls back to false and every model and value falls back to
        // null.
        ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.StatementViewModel viewModel = mViewModel;
        boolean viewModelIsSwipeRefreshEnabledGetValue = false;
        boolean viewModelIsOperationButtonVisibleGetValue = false;
        kotlin.jvm.functions.Function1<android.content.Context,ru.gardetra.sbis.design.stubview.StubViewContent> viewModelStubContentGetValue = null;
        boolean viewModelIsStubViewVisibleGetValue = false;
        ru.gardetra.sbis.list.view.utils.ListData viewModelItemsGetValue = null;
        boolean viewModelIsProgressVisibleGetValue = false;
        boolean viewModelIsMessagePanelVisibleGetValue = false;
        boolean viewModelIsSwipeRefreshVisibleGetValue = false;
        ru.gardetra.sbis.design.buttons.button.models.SbisButtonModel viewModelMessageButtonModelGetValue = null;
        boolean viewModelIsPhaseButtonVisibleGetValue = false;
        ru.gardetra.sbis.design.buttons.button.models.SbisButtonModel viewModelPhaseButtonModelGetValue = null;
        boolean viewModelViewModeIsView = false;
        boolean progressBarVisible = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsSwipeRefreshEnabled = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsOperationButtonVisible = null;
        androidx.lifecycle.LiveData<kotlin.jvm.functions.Function1<android.content.Context,ru.gardetra.sbis.design.stubview.StubViewContent>> viewModelStubContent = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsStubViewVisible = null;
        androidx.lifecycle.LiveData viewModelItems = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsProgressVisible = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsMessagePanelVisible = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsSwipeRefreshVisible = null;
        androidx.lifecycle.LiveData<ru.gardetra.sbis.design.buttons.button.models.SbisButtonModel> viewModelMessageButtonModel = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsPhaseButtonVisible = null;
        androidx.lifecycle.LiveData<ru.gardetra.sbis.design.buttons.button.models.SbisButtonModel> viewModelPhaseButtonModel = null;
        ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.model.ViewMode viewModelViewMode = null;

        // 0x3fdf covers bits 0 to 4 and 6 to 13: every LiveData bit plus the view model and
        // invalidate bits, but not toolbar bit 0x20, so a pass raised only by the toolbar skips
        // all reads.
        if ((dirtyFlags & 0x3fdfL) != 0) {


                // Each mask pairs one property bit with 0x1000 and 0x2000. For 0x3001, the
                // swipe-enabled LiveData is read again when it changed, when the view model was
                // replaced, or after invalidateAll.
                if ((dirtyFlags & 0x3001L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isSwipeRefreshEnabled
                        viewModelIsSwipeRefreshEnabled = viewModel.isSwipeRefreshEnabled();
                    }
                    // Points slot 0 at the LiveData just fetched, so its later emissions call
                    // onFieldChange(0, ...) and set bit 0x1.
                    updateLiveDataRegistration(0, viewModelIsSwipeRefreshEnabled);


                    // read safeUnbox(viewModel.isSwipeRefreshEnabled.getValue())
                    viewModelIsSwipeRefreshEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSwipeRefreshEnabled != null ? viewModelIsSwipeRefreshEnabled.getValue() : null);
                }
                if ((dirtyFlags & 0x3002L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isOperationButtonVisible
                        viewModelIsOperationButtonVisible = viewModel.isOperationButtonVisible();
                    }
                    updateLiveDataRegistration(1, viewModelIsOperationButtonVisible);


                    // read safeUnbox(viewModel.isOperationButtonVisible.getValue())
                    viewModelIsOperationButtonVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsOperationButtonVisible != null ? viewModelIsOperationButtonVisible.getValue() : null);
                }
                if ((dirtyFlags & 0x3004L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.stubContent
                        viewModelStubContent = viewModel.getStubContent();
                    }
                    updateLiveDataRegistration(2, viewModelStubContent);


                    // Unlike the boolean properties, which unbox to false, a missing LiveData or
                    // value here leaves the content factory null.
                    if (viewModelStubContent != null) {
                        // read viewModel.stubContent.getValue()
                        viewModelStubContentGetValue = viewModelStubContent.getValue();
                    }
                }
                if ((dirtyFlags & 0x3008L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isStubViewVisible
                        viewModelIsStubViewVisible = viewModel.isStubViewVisible();
                    }
                    updateLiveDataRegistration(3, viewModelIsStubViewVisible);


                    // read safeUnbox(viewModel.isStubViewVisible.getValue())
                    viewModelIsStubViewVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsStubViewVisible != null ? viewModelIsStubViewVisible.getValue() : null);
                }
                if ((dirtyFlags & 0x3010L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.items
                        viewModelItems = viewModel.getItems();
                    }
                    // The items LiveData is held untyped and its value is cast to ListData, so a
                    // value of another type fails at that cast.
                    updateLiveDataRegistration(4, viewModelItems);


                    if (viewModelItems != null) {
                        // read viewModel.items.getValue()
                        viewModelItemsGetValue = (ru.gardetra.sbis.list.view.utils.ListData) viewModelItems.getValue();
                    }
                }
                if ((dirtyFlags & 0x3040L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isProgressVisible
                        viewModelIsProgressVisible = viewModel.isProgressVisible();
                    }
                    updateLiveDataRegistration(6, viewModelIsProgressVisible);


                    // read safeUnbox(viewModel.isProgressVisible.getValue())
                    viewModelIsProgressVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsProgressVisible != null ? viewModelIsProgressVisible.getValue() : null);
                    // The inner test repeats the outer mask. It records the unboxed progress value
                    // as an extra local bit, 0x8000 for true or 0x4000 for false, and only 0x8000
                    // causes the view mode to be read below.
                    if((dirtyFlags & 0x3040L) != 0) {
                        if(viewModelIsProgressVisibleGetValue) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }
                }
                if ((dirtyFlags & 0x3080L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isMessagePanelVisible
                        viewModelIsMessagePanelVisible = viewModel.isMessagePanelVisible();
                    }
                    updateLiveDataRegistration(7, viewModelIsMessagePanelVisible);


                    // read safeUnbox(viewModel.isMessagePanelVisible.getValue())
                    viewModelIsMessagePanelVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsMessagePanelVisible != null ? viewModelIsMessagePanelVisible.getValue() : null);
                }
                if ((dirtyFlags & 0x3100L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isSwipeRefreshVisible
                        viewModelIsSwipeRefreshVisible = viewModel.isSwipeRefreshVisible();
                    }
                    updateLiveDataRegistration(8, viewModelIsSwipeRefreshVisible);


                    // read safeUnbox(viewModel.isSwipeRefreshVisible.getValue())
                    viewModelIsSwipeRefreshVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSwipeRefreshVisible != null ? viewModelIsSwipeRefreshVisible.getValue() : null);
                }
                if ((dirtyFlags & 0x3200L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.messageButtonModel
                        viewModelMessageButtonModel = viewModel.getMessageButtonModel();
                    }
                    updateLiveDataRegistration(9, viewModelMessageButtonModel);


                    if (viewModelMessageButtonModel != null) {
                        // read viewModel.messageButtonModel.getValue()
                        viewModelMessageButtonModelGetValue = viewModelMessageButtonModel.getValue();
                    }
                }
                if ((dirtyFlags & 0x3400L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isPhaseButtonVisible
                        viewModelIsPhaseButtonVisible = viewModel.isPhaseButtonVisible();
                    }
                    updateLiveDataRegistration(10, viewModelIsPhaseButtonVisible);


                    // read safeUnbox(viewModel.isPhaseButtonVisible.getValue())
                    viewModelIsPhaseButtonVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsPhaseButtonVisible != null ? viewModelIsPhaseButtonVisible.getValue() : null);
                }
                if ((dirtyFlags & 0x3800L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.phaseButtonModel
                        viewModelPhaseButtonModel = viewModel.getPhaseButtonModel();
                    }
                    updateLiveDataRegistration(11, viewModelPhaseButtonModel);


                    if (viewModelPhaseButtonModel != null) {
                        // read viewModel.phaseButtonModel.getValue()
                        viewModelPhaseButtonModelGetValue = viewModelPhaseButtonModel.getValue();
                    }
                }
        }
        // Bit 0x8000 exists only in the local copy and only when progress is visible. With
        // progress hidden, the view mode is never read and viewModelViewModeIsView stays false,
        // and a null view model gives a null mode, which does not equal VIEW.
        if ((dirtyFlags & 0x8000L) != 0) {

            if (viewModel != null) {
                // read viewModel.getViewMode()
                viewModelViewMode = viewModel.getViewMode();
            }

                // read viewModel.getViewMode() == ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.model.ViewMode.VIEW
                viewModelViewModeIsView = (viewModelViewMode) == (ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.model.ViewMode.VIEW);

        }
        // Example: progress true with mode VIEW gives true. Progress true with any other mode
        // gives false, and progress false (bit 0x4000, mode never read) also gives false.
        if ((dirtyFlags & 0x3040L) != 0) {
            // the progress bar is shown only in VIEW mode
            progressBarVisible = viewModelIsProgressVisibleGetValue ? viewModelViewModeIsView : false;
        }

        // From here on, each view is written only when its own bit, the view model bit or the
        // invalidate bit is set, using the values worked out above; views whose inputs did not
        // change are left alone.
        if ((dirtyFlags & 0x3200L) != 0) {

            this.myDocumentsStatementsFragmentButtonMessage.setModel(viewModelMessageButtonModelGetValue);
        }
        if ((dirtyFlags & 0x3800L) != 0) {

            this.myDocumentsStatementsFragmentButtonPhase.setModel(viewModelPhaseButtonModelGetValue);
        }
        // The phase button's model (bit 0x800) and its visibility (bit 0x400) come from separate
        // LiveData, so either can update without the other.
        if ((dirtyFlags & 0x3400L) != 0) {

            ru.gardetra.sbis.common.util.BindingAdapters.isVisibilityOrGone(this.myDocumentsStatementsFragmentButtonPhase, viewModelIsPhaseButtonVisibleGetValue);
        }
        if ((dirtyFlags & 0x3002L) != 0) {

            ru.gardetra.sbis.common.util.BindingAdapters.isVisibilityOrGone(this.myDocumentsStatementsFragmentFloatingButtonPanel, viewModelIsOperationButtonVisibleGetValue);
        }
        if ((dirtyFlags & 0x3080L) != 0) {

            ru.gardetra.sbis.common.util.BindingAdapters.isVisibilityOrGone(this.myDocumentsStatementsFragmentMessagePanel, viewModelIsMessagePanelVisibleGetValue);
        }
        if ((dirtyFlags & 0x3040L) != 0) {

            // Uses the combined progressBarVisible rather than the raw progress value, so the
            // indicator also depends on the view mode.
            ru.gardetra.sbis.design.utils.BindingKt.visibleOrGone(this.myDocumentsStatementsFragmentProgerssBar, progressBarVisible);
        }
        if ((dirtyFlags & 0x3010L) != 0) {

            // Passes the list data straight to the list view, including null when there is no view
            // model or the LiveData holds no value yet.
            this.myDocumentsStatementsFragmentSbisList.setListData(viewModelItemsGetValue);
        }
        if ((dirtyFlags & 0x3008L) != 0) {

            ru.gardetra.sbis.design.utils.BindingKt.visibleOrGone(this.myDocumentsStatementsFragmentStubView, viewModelIsStubViewVisibleGetValue);
        }
        if ((dirtyFlags & 0x3004L) != 0) {

            // The content factory, a function from Context to StubViewContent, is updated on bit
            // 0x4, independently of the stub view's visibility on bit 0x8.
            this.myDocumentsStatementsFragmentStubView.setContentFactory(viewModelStubContentGetValue);
        }
        // Only the invalidate bit attaches the listener: once on the first pass and again after
        // each invalidateAll, not after every view model change.
        if ((dirtyFlags & 0x2000L) != 0) {

            this.myDocumentsStatementsFragmentSwipeRefreshLayout.setOnRefreshListener(mCallback4);
        }
        if ((dirtyFlags & 0x3100L) != 0) {

            // The refreshing state (bit 0x100) and the enabled state (bit 0x1) come from two
            // separate LiveData and are written independently.
            this.myDocumentsStatementsFragmentSwipeRefreshLayout.setRefreshing(viewModelIsSwipeRefreshVisibleGetValue);
        }
        if ((dirtyFlags & 0x3001L) != 0) {

            this.myDocumentsStatementsFragmentSwipeRefreshLayout.setEnabled(viewModelIsSwipeRefreshEnabledGetValue);
        }
        // Runs the included toolbar's pending bindings after this binding's own, in the same pass.
        executeBindingsOn(myDocumentsStatementsToolbarContainer);
    }
    /**
     * Receives the refresh gesture through mCallback4; sourceId is not consulted because only one
     * callback routes here.
     */
    @Override
    public final void _internalCallbackOnRefresh(int sourceId) {
        // localize variables for thread safety
        // viewModel
        ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.StatementViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        // Works on the local copy of mViewModel, so a setViewModel call made at the same moment
        // cannot swap the object between the null check and the call.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            // getRefresh returns a Kotlin function that takes no arguments; nothing happens when
            // the view model or this function is null.
            kotlin.jvm.functions.Function0<kotlin.Unit> viewModelRefresh = viewModel.getRefresh();

            if (viewModelRefresh != null) {
                viewModelRefresh.invoke();
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isSwipeRefreshEnabled
        flag 1 (0x2L): viewModel.isOperationButtonVisible
        flag 2 (0x4L): viewModel.stubContent
        flag 3 (0x8L): viewModel.isStubViewVisible
        flag 4 (0x10L): viewModel.items
        flag 5 (0x20L): myDocumentsStatementsToolbarContainer
        flag 6 (0x40L): viewModel.isProgressVisible
        flag 7 (0x80L): viewModel.isMessagePanelVisible
        flag 8 (0x100L): viewModel.isSwipeRefreshVisible
        flag 9 (0x200L): viewModel.messageButtonModel
        flag 10 (0x400L): viewModel.isPhaseButtonVisible
        flag 11 (0x800L): viewModel.phaseButtonModel
        flag 12 (0x1000L): viewModel
        flag 13 (0x2000L): null
        flag 14 (0x4000L): viewModel.isProgressVisible is false
        flag 15 (0x8000L): viewModel.isProgressVisible is true
    flag mapping end*/
}
