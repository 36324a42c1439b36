/*
 * Binds a WebinarParticipantsViewModel's LiveData values to a participants-list screen made of a
 * loading indicator, a stub view and an SbisList, and tracks which values changed in the bit set
 * mDirtyFlags. Setting the view model (setViewModel or setVariable) raises bit 0x400. A change to
 * one of the ten LiveData values reaches onFieldChange with a local id from 0 to 9 and raises the
 * matching bit. requestRebind then leads to executeBindings, which takes and clears the bits under
 * the lock, re-reads and re-observes only the dirty LiveData, and pushes the values to the views.
 * invalidateAll raises bit 0x800, which every check mask includes, so one full pass follows.
 */
package ru.gardetra.sbis.meeting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.list.view.utils.ListData;
import ru.gardetra.sbis.meeting.BR;
import ru.gardetra.sbis.meeting.R;

/**
 * The toolbar, pull-to-refresh layout, app bar, collapsing layout and search panel are only handed
 * to the base class. Nothing in executeBindings writes to them; it updates only the indicator, the
 * stub view and the list.
 */
@SuppressWarnings("unchecked")
public class MeetingFragmentParticipantsListBindingImpl extends MeetingFragmentParticipantsListBinding  {

    /**
     * There are no included layouts, so mapBindings gets null here and creates no nested bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to fixed slots 4 to 8 of the array that mapBindings fills. Slots 0 to 3
        // hold the root layout, the list, the stub view and the indicator. Those views take part
        // in bindings and mapBindings finds them by their tags, which the private constructor
        // later clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.meeting_toolbar, 4);
        sViewsWithIds.put(R.id.meeting_swipe_refresh_layout, 5);
        sViewsWithIds.put(R.id.meeting_app_bar, 6);
        sViewsWithIds.put(R.id.meeting_collapsing_layout, 7);
        sViewsWithIds.put(R.id.meeting_search_filter_panel, 8);
    }

    public MeetingFragmentParticipantsListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine is the size of the view array. Each index here must match a cast in the private
        // constructor; for example, slot 8 must be the SearchInput with id
        // meeting_search_filter_panel.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private MeetingFragmentParticipantsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Ten is the number of observed LiveData slots, local ids 0 to 9. It must stay in step
        // with the onFieldChange cases and the updateLiveDataRegistration indices in
        // executeBindings.
        super(bindingComponent, root, 10
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[7]
            , (ru.gardetra.sbis.design.progress.SbisLoadingIndicator) bindings[3]
            , (ru.gardetra.sbis.design.stubview.StubView) bindings[2]
            , (ru.gardetra.sbis.list.view.SbisList) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (ru.gardetra.sbis.design.view.input.searchinput.SearchInput) bindings[8]
            , (ru.gardetra.sbis.design.progress.SbisPullToRefresh) bindings[5]
            , (ru.gardetra.sbis.design.toolbar.Toolbar) bindings[4]
            );
        // Clears the tags mapBindings used to find the four bound views, so no stale marker
        // remains on them after binding.
        this.meetingLoadingIndicator.setTag(null);
        this.meetingParticipantsStubView.setTag(null);
        this.meetingParticipantsView.setTag(null);
        this.meetingRootLayout.setTag(null);
        // Sets the root tag, which lets this binding be looked up again later from the root view.
        setRootTag(root);
        // Runs last, after every view field has been assigned, so the first scheduled pass can
        // write to all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which replaces any bits already pending. That loses
                // nothing, because 0x800 alone passes every mask: 0x800 & 0xc01 = 0x800, and the
                // same holds for 0xd00, 0xe00 and the rest.
                mDirtyFlags = 0x800L;
        }
        // Schedules executeBindings; nothing is read from the view model here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any raised bit, including a lone 0x800 from invalidateAll, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // viewModel is the only variable this binding accepts. Any other id returns false, which
        // tells the caller the variable was not set.
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.meeting.participants_list.presentation.WebinarParticipantsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.meeting.participants_list.presentation.WebinarParticipantsViewModel ViewModel) {
        // Stores the field before raising the flag, so a pass started by this request reads the
        // new view model. Bit 0x400 is part of every mask in executeBindings. A new view model, or
        // null, therefore makes all ten LiveData be re-read and re-registered, and the list
        // callbacks be reassigned.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        // Tells listeners of this binding that the viewModel property changed, then asks for a
        // rebind.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateLiveDataRegistration in executeBindings. Each
        // case casts to the type registered at that index; for example, id 1 is the ListLiveData
        // for the list. An unknown id returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoadPreviousVisibility((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelListData((ru.gardetra.sbis.list.base.presentation.ListLiveData) object, fieldId);
            case 2 :
                return onChangeViewModelNeedInitialScroll((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelLoadPreviousAvailability((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelLoadNextVisibility((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelLoadNextAvailability((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelProgressVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeViewModelStubContent((androidx.lifecycle.LiveData<kotlin.jvm.functions.Function1<android.content.Context,ru.gardetra.sbis.design.stubview.StubViewContent>>) object, fieldId);
            case 8 :
                return onChangeViewModelFabPadding((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelStubViewVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a notification for BR._all marks bit 0x1 and returns true to ask for a rebind. Any
     * other fieldId is ignored and returns false. The nine handlers below follow the same rule,
     * each with its own bit.
     */
    private boolean onChangeViewModelLoadPreviousVisibility(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLoadPreviousVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 later drives setListData on the SbisList through mask 0xc02.
     */
    private boolean onChangeViewModelListData(ru.gardetra.sbis.list.base.presentation.ListLiveData ViewModelListData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 feeds setNeedInitialScroll on the list through mask 0xc04.
     */
    private boolean onChangeViewModelNeedInitialScroll(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelNeedInitialScroll, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 feeds loadPreviousAvailability on the list through mask 0xc08.
     */
    private boolean onChangeViewModelLoadPreviousAvailability(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLoadPreviousAvailability, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 feeds loadNextProgressIsVisible on the list through mask 0xc10.
     */
    private boolean onChangeViewModelLoadNextVisibility(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLoadNextVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 feeds loadNextAvailability on the list through mask 0xc20.
     */
    private boolean onChangeViewModelLoadNextAvailability(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLoadNextAvailability, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 feeds the loading indicator's visibility through mask 0xc40.
     */
    private boolean onChangeViewModelProgressVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelProgressVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 feeds the stub view's content factory through mask 0xc80.
     */
    private boolean onChangeViewModelStubContent(androidx.lifecycle.LiveData<kotlin.jvm.functions.Function1<android.content.Context,ru.gardetra.sbis.design.stubview.StubViewContent>> ViewModelStubContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 feeds fabPadding on the list through mask 0xd00.
     */
    private boolean onChangeViewModelFabPadding(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelFabPadding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 feeds the stub view's visibility through mask 0xe00.
     */
    private boolean onChangeViewModelStubViewVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelStubViewVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and clears the bits in one locked step. A change that arrives while views are
        // being updated sets fresh bits for the next pass, so it is neither lost nor cleared by
        // this one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults reach the views when the view model or a LiveData is null, or its value
        // is null: false for the flags, 0 for the visibilities and null for the list data and the
        // stub factory.
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelNeedInitialScrollGetValue = false;
        int viewModelProgressVisibilityValue = 0;
        ListData viewModelListDataValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoadPreviousVisibilityGetValue = false;
        ru.gardetra.sbis.meeting.participants_list.presentation.WebinarParticipantsViewModel viewModel = mViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoadPreviousAvailabilityGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelNeedInitialScroll = null;
        java.lang.Boolean viewModelFabPaddingGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelFabPaddingGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoadPreviousVisibility = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoadPreviousAvailability = null;
        kotlin.jvm.functions.Function1<android.content.Context,ru.gardetra.sbis.design.stubview.StubViewContent> viewModelStubContentGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoadNextAvailability = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoadNextVisibility = null;
        ru.gardetra.sbis.list.base.presentation.ListLiveData viewModelListData = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelFabPadding = null;
        java.lang.Integer viewModelStubViewVisibilityGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelStubViewVisibilityGetValue = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoadNextVisibilityGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoadNextAvailabilityGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelProgressVisibility = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelStubViewVisibility = null;
        androidx.lifecycle.LiveData<kotlin.jvm.functions.Function1<android.content.Context,ru.gardetra.sbis.design.stubview.StubViewContent>> viewModelStubContent = null;
        java.lang.Boolean viewModelLoadPreviousVisibilityGetValue = null;
        java.lang.Boolean viewModelNeedInitialScrollGetValue = null;
        java.lang.Boolean viewModelLoadPreviousAvailabilityGetValue = null;
        java.lang.Boolean viewModelLoadNextVisibilityGetValue = null;
        java.lang.Boolean viewModelLoadNextAvailabilityGetValue = null;
        java.lang.Integer viewModelProgressVisibilityGetValue = null;

        // 0xfff covers all twelve flag bits, so any pending change enters the read phase.
        if ((dirtyFlags & 0xfffL) != 0) {


            // 0xc01 is bit 0x1 plus 0x400 plus 0x800. The value is re-read when its own LiveData
            // fired, when the view model was replaced, or after invalidateAll.
            if ((dirtyFlags & 0xc01L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getLoadPreviousVisibility()
                        viewModelLoadPreviousVisibility = viewModel.getLoadPreviousVisibility();
                    }
                    // Runs even when the LiveData is null. Registering null at id 0 drops the
                    // observer on a previous LiveData, so an old view model no longer raises bits
                    // here.
                    updateLiveDataRegistration(0, viewModelLoadPreviousVisibility);


                    // safeUnbox turns a missing Boolean into false, so the list receives "not
                    // visible" instead of failing on unboxing.
                    if (viewModelLoadPreviousVisibility != null) {
                        // read viewModel.getLoadPreviousVisibility().getValue()
                        viewModelLoadPreviousVisibilityGetValue = viewModelLoadPreviousVisibility.getValue();
                    }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getLoadPreviousVisibility().getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelLoadPreviousVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadPreviousVisibilityGetValue);
            }
            // Mask 0xc02. The ListLiveData value is cast to ListData and stays null when there is
            // no view model or no value yet.
            if ((dirtyFlags & 0xc02L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getListData()
                        viewModelListData = viewModel.getListData();
                    }
                    // Observing at id 1 makes onFieldChange route later list updates to bit 0x2.
                    updateLiveDataRegistration(1, viewModelListData);


                    if (viewModelListData != null) {
                        // read viewModel.getListData().getValue()
                        viewModelListDataValue = (ListData) viewModelListData.getValue();
                    }
            }
            // Mask 0xc04. A null value becomes false after unboxing, so no initial scroll is
            // requested.
            if ((dirtyFlags & 0xc04L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getNeedInitialScroll()
                        viewModelNeedInitialScroll = viewModel.getNeedInitialScroll();
                    }
                    updateLiveDataRegistration(2, viewModelNeedInitialScroll);


                    if (viewModelNeedInitialScroll != null) {
                        // read viewModel.getNeedInitialScroll().getValue()
                        viewModelNeedInitialScrollGetValue = viewModelNeedInitialScroll.getValue();
                    }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getNeedInitialScroll().getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelNeedInitialScrollGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNeedInitialScrollGetValue);
            }
            // Mask 0xc08. The value is read, observed at id 3 and unboxed with the same
            // null-to-false rule.
            if ((dirtyFlags & 0xc08L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getLoadPreviousAvailability()
                        viewModelLoadPreviousAvailability = viewModel.getLoadPreviousAvailability();
                    }
                    updateLiveDataRegistration(3, viewModelLoadPreviousAvailability);


                    if (viewModelLoadPreviousAvailability != null) {
                        // read viewModel.getLoadPreviousAvailability().getValue()
                        viewModelLoadPreviousAvailabilityGetValue = viewModelLoadPreviousAvailability.getValue();
                    }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getLoadPreviousAvailability().getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelLoadPreviousAvailabilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadPreviousAvailabilityGetValue);
            }
            // Mask 0xc10. The value is observed at id 4; a null value unboxes to false.
            if ((dirtyFlags & 0xc10L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getLoadNextVisibility()
                        viewModelLoadNextVisibility = viewModel.getLoadNextVisibility();
                    }
                    updateLiveDataRegistration(4, viewModelLoadNextVisibility);


                    if (viewModelLoadNextVisibility != null) {
                        // read viewModel.getLoadNextVisibility().getValue()
                        viewModelLoadNextVisibilityGetValue = viewModelLoadNextVisibility.getValue();
                    }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getLoadNextVisibility().getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelLoadNextVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadNextVisibilityGetValue);
            }
            // Mask 0xc20. The value is observed at id 5; a null value unboxes to false.
            if ((dirtyFlags & 0xc20L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getLoadNextAvailability()
                        viewModelLoadNextAvailability = viewModel.getLoadNextAvailability();
                    }
                    updateLiveDataRegistration(5, viewModelLoadNextAvailability);


                    if (viewModelLoadNextAvailability != null) {
                        // read viewModel.getLoadNextAvailability().getValue()
                        viewModelLoadNextAvailabilityGetValue = viewModelLoadNextAvailability.getValue();
                    }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getLoadNextAvailability().getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelLoadNextAvailabilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadNextAvailabilityGetValue);
            }
            // The Integer goes straight to setVisibility. safeUnbox maps null to 0, which equals
            // View.VISIBLE. For example, a view model whose progressVisibility holds no value yet
            // leaves the indicator shown.
            if ((dirtyFlags & 0xc40L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getProgressVisibility()
                        viewModelProgressVisibility = viewModel.getProgressVisibility();
                    }
                    updateLiveDataRegistration(6, viewModelProgressVisibility);


                    if (viewModelProgressVisibility != null) {
                        // read viewModel.getProgressVisibility().getValue()
                        viewModelProgressVisibilityGetValue = viewModelProgressVisibility.getValue();
                    }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getProgressVisibility().getValue())
                viewModelProgressVisibilityValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelProgressVisibilityGetValue);
            }
            // The stub content is a Context-to-StubViewContent function. It is not unboxed, so a
            // null factory reaches the stub view as null.
            if ((dirtyFlags & 0xc80L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getStubContent()
                        viewModelStubContent = viewModel.getStubContent();
                    }
                    updateLiveDataRegistration(7, viewModelStubContent);


                    if (viewModelStubContent != null) {
                        // read viewModel.getStubContent().getValue()
                        viewModelStubContentGetValue = viewModelStubContent.getValue();
                    }
            }
            // 0xd00 is bit 0x100 plus 0x400 plus 0x800, the same pattern as the other masks for
            // fabPadding.
            if ((dirtyFlags & 0xd00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getFabPadding()
                        viewModelFabPadding = viewModel.getFabPadding();
                    }
                    updateLiveDataRegistration(8, viewModelFabPadding);


                    if (viewModelFabPadding != null) {
                        // read viewModel.getFabPadding().getValue()
                        viewModelFabPaddingGetValue = viewModelFabPadding.getValue();
                    }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getFabPadding().getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelFabPaddingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFabPaddingGetValue);
            }
            // 0xe00 is bit 0x200 plus 0x400 plus 0x800. As with progress, a null Integer unboxes
            // to 0, which is visible.
            if ((dirtyFlags & 0xe00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getStubViewVisibility()
                        viewModelStubViewVisibility = viewModel.getStubViewVisibility();
                    }
                    updateLiveDataRegistration(9, viewModelStubViewVisibility);


                    if (viewModelStubViewVisibility != null) {
                        // read viewModel.getStubViewVisibility().getValue()
                        viewModelStubViewVisibilityGetValue = viewModelStubViewVisibility.getValue();
                    }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getStubViewVisibility().getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelStubViewVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelStubViewVisibilityGetValue);
            }
        }
        // All reads finish before any view is touched, and each write is guarded by the same mask
        // as its read. A view only receives a value that this pass actually computed.
        if ((dirtyFlags & 0xc40L) != 0) {

            this.meetingLoadingIndicator.setVisibility(viewModelProgressVisibilityValue);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            // Assigns the factory before the visibility write below, so a stub shown in this pass
            // already has its current factory.
            this.meetingParticipantsStubView.setContentFactory(viewModelStubContentGetValue);
        }
        if ((dirtyFlags & 0xe00L) != 0) {

            this.meetingParticipantsStubView.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelStubViewVisibilityGetValue);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            this.meetingParticipantsView.fabPadding(androidxDatabindingViewDataBindingSafeUnboxViewModelFabPaddingGetValue);
        }
        // Mask 0xc00 holds only the view-model and invalidate bits. These callbacks are reassigned
        // only when the view model object changes or on a full pass, not when any of its LiveData
        // fire. A null view model passes null to all three.
        if ((dirtyFlags & 0xc00L) != 0) {

            this.meetingParticipantsView.setItemMoveCallback(viewModel);
            this.meetingParticipantsView.setLoadMoreCallback(viewModel);
            this.meetingParticipantsView.registerInitialDataAddListener(viewModel);
        }
        // Hands the list the ListData read above, or null when no view model or value is present.
        if ((dirtyFlags & 0xc02L) != 0) {

            this.meetingParticipantsView.setListData(viewModelListDataValue);
        }
        // The availability and progress flags for the next and previous pages are pushed one by
        // one. Each push is skipped unless its own bit, the view-model bit or the full-pass bit is
        // set.
        if ((dirtyFlags & 0xc20L) != 0) {

            this.meetingParticipantsView.loadNextAvailability(androidxDatabindingViewDataBindingSafeUnboxViewModelLoadNextAvailabilityGetValue);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            this.meetingParticipantsView.loadNextProgressIsVisible(androidxDatabindingViewDataBindingSafeUnboxViewModelLoadNextVisibilityGetValue);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            this.meetingParticipantsView.loadPreviousAvailability(androidxDatabindingViewDataBindingSafeUnboxViewModelLoadPreviousAvailabilityGetValue);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            this.meetingParticipantsView.loadPreviousProgressIsVisible(androidxDatabindingViewDataBindingSafeUnboxViewModelLoadPreviousVisibilityGetValue);
        }
        // Mask 0xc04 makes the initial-scroll request follow both its own bit 0x4 and a view model
        // swap.
        if ((dirtyFlags & 0xc04L) != 0) {

            this.meetingParticipantsView.setNeedInitialScroll(androidxDatabindingViewDataBindingSafeUnboxViewModelNeedInitialScrollGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loadPreviousVisibility
        flag 1 (0x2L): viewModel.listData
        flag 2 (0x4L): viewModel.needInitialScroll
        flag 3 (0x8L): viewModel.loadPreviousAvailability
        flag 4 (0x10L): viewModel.loadNextVisibility
        flag 5 (0x20L): viewModel.loadNextAvailability
        flag 6 (0x40L): viewModel.progressVisibility
        flag 7 (0x80L): viewModel.stubContent
        flag 8 (0x100L): viewModel.fabPadding
        flag 9 (0x200L): viewModel.stubViewVisibility
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): null
    flag mapping end*/
}
