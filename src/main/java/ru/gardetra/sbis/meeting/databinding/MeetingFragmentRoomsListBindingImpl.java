/*
 * Keeps the rooms-list views in step with a RoomsViewModel's LiveData fields using one bit mask,
 * mDirtyFlags. Bits 0 to 11 mark the twelve observed LiveData, bit 12 a newly set view model and
 * bit 13 a full invalidate. Setting the model, calling invalidateAll or a LiveData change sets a
 * bit and requests a rebind. executeBindings then takes the flags, re-reads and re-registers each
 * source whose bit, bit 12 or bit 13 is set, and pushes the values to the views. Bits 14 to 17
 * exist only in its local copy, to pick the parent-room branches. Every read or write of
 * mDirtyFlags is synchronized on this.
 */
package ru.gardetra.sbis.meeting.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ru.gardetra.sbis.design.stubview.StubViewContent;
import ru.gardetra.sbis.list.view.utils.ListData;
import ru.gardetra.sbis.meeting.BR;
import ru.gardetra.sbis.meeting.R;
import ru.gardetra.sbis.meeting.room_list.data.ParentRoomVM;
import ru.gardetra.sbis.meeting.room_list.presentation.RoomsViewModel;

public class MeetingFragmentRoomsListBindingImpl extends MeetingFragmentRoomsListBinding {

    /**
     * Null because the layout includes no other bound layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no bound expression. They fill slots 6, 7 and 8 of the bindings
     * array, which the private constructor casts to the toolbar, app bar and collapsing layout.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.meeting_toolbar_rooms_list, 6);
        sViewsWithIds.put(R.id.meeting_app_bar, 7);
        sViewsWithIds.put(R.id.meeting_collapsing_layout, 8);
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll call then replaces this with bit
     * 13 alone.
     */
    private long mDirtyFlags = -1L;

    public MeetingFragmentRoomsListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the hierarchy and fills a 9-slot array. Slots 0 to 5 hold the tagged,
        // bound views and slots 6 to 8 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private MeetingFragmentRoomsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 12 is the number of LiveData slots, matching indices 0 to 11 passed to
        // updateLiveDataRegistration and the cases in onFieldChange.
        super(bindingComponent, root, 12
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[8]
            , (ru.gardetra.sbis.design.progress.SbisLoadingIndicator) bindings[4]
            , (ru.gardetra.sbis.design.breadcrumbs.CurrentFolderView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (ru.gardetra.sbis.design.stubview.StubView) bindings[3]
            , (ru.gardetra.sbis.list.view.SbisList) bindings[2]
            , (ru.gardetra.sbis.design.view.input.searchinput.SearchInput) bindings[5]
            , (ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView) bindings[6]
            );
        // Clears the tags mapBindings used to find these six views, so the view tags are free for
        // other use.
        this.meetingLoadingIndicator.setTag(null);
        this.meetingRoomCurrentFolder.setTag(null);
        this.meetingRoomsRoot.setTag(null);
        this.meetingRoomsStubView.setTag(null);
        this.meetingRoomsView.setTag(null);
        this.meetingSearchFilterPanel.setTag(null);
        // Associates this binding with the root view so it can later be found from the view.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pushes every value to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 13 is part of every group mask in executeBindings. For example, 0x2000 &
                // 0x3001 is nonzero, so this single bit makes every block re-run.
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including a lone view-model or invalidate bit, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true only for BR.viewModel and false for any other id. A variable of the wrong type
     * fails the cast with ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.meeting.room_list.presentation.RoomsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 12, which every group mask contains. Every LiveData is then read again from the new
     * model, or cleared if it is null, and its observer moves to the new source.
     * notifyPropertyChanged informs listeners of this binding's viewModel property.
     */
    public void setViewModel(@Nullable ru.gardetra.sbis.meeting.room_list.presentation.RoomsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot index given to updateLiveDataRegistration for that LiveData. An
        // unknown id yields false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelListData((ru.gardetra.sbis.list.base.presentation.ListLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelLoadNextVisibility((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelLoadNextAvailability((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelProgressVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelParentRoom((androidx.lifecycle.LiveData<ru.gardetra.sbis.meeting.room_list.data.ParentRoomVM>) object, fieldId);
            case 5 :
                return onChangeViewModelStubContent((androidx.lifecycle.LiveData<kotlin.jvm.functions.Function1<android.content.Context, ru.gardetra.sbis.design.stubview.StubViewContent>>) object, fieldId);
            case 6 :
                return onChangeViewModelFabPadding((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelStubViewVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeViewModelLoadPreviousVisibility((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelNeedInitialScroll((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeViewModelLoadPreviousAvailability((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeViewModelIsVisibleInputPanel((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Every handler here follows one pattern. Only a whole-object change (BR._all) sets the bit 1
     * << localFieldId, here 0x1 for slot 0, and returns true so the caller schedules a rebind. Any
     * other fieldId returns false and leaves the flags alone.
     */
    private boolean onChangeViewModelListData(ru.gardetra.sbis.list.base.presentation.ListLiveData ViewModelListData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadNextVisibility(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLoadNextVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadNextAvailability(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLoadNextAvailability, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProgressVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelProgressVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 drives three things on the current-folder view: its title, its click action and its
     * visibility.
     */
    private boolean onChangeViewModelParentRoom(androidx.lifecycle.LiveData<ru.gardetra.sbis.meeting.room_list.data.ParentRoomVM> ViewModelParentRoom, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStubContent(androidx.lifecycle.LiveData<kotlin.jvm.functions.Function1<android.content.Context, ru.gardetra.sbis.design.stubview.StubViewContent>> ViewModelStubContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFabPadding(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelFabPadding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStubViewVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelStubViewVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadPreviousVisibility(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLoadPreviousVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNeedInitialScroll(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelNeedInitialScroll, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadPreviousAvailability(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLoadPreviousAvailability, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * The only slot observed as MutableLiveData. It still marks bit 11 like the others.
     */
    private boolean onChangeViewModelIsVisibleInputPanel(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsVisibleInputPanel, int fieldId) {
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
        // The flags are copied and cleared under the lock. A change that arrives while the views
        // are updating then sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the model, a LiveData or its value is null: null for objects,
        // false for booleans and 0 for ints.
        ListData viewModelListDataValue = null;
        boolean viewModelLoadNextVisibilityValue = false;
        boolean viewModelLoadNextAvailabilityValue = false;
        int viewModelProgressVisibilityValue = 0;
        ParentRoomVM viewModelParentRoomValue = null;
        boolean viewModelParentRoomNotNull = false;
        Function1<Context, StubViewContent> viewModelStubContentValue = null;
        boolean viewModelFabPaddingValue = false;
        int viewModelStubViewVisibilityValue = 0;
        boolean viewModelLoadPreviousVisibilityValue = false;
        boolean viewModelNeedInitialScrollValue = false;
        boolean viewModelLoadPreviousAvailabilityValue = false;
        boolean viewModelIsVisibleInputPanelValue = false;
        String viewModelParentRoomName = null;
        Function0 viewModelParentRoomClickAction = null;
        String parentRoomTitle = null;
        Function0 parentRoomClickAction = null;
        RoomsViewModel viewModel = mViewModel;

        // 0x3fff covers bits 0 to 13. It skips the reads when only derived bits could be set.
        if ((dirtyFlags & 0x3fffL) != 0) {


            // Mask 0x3001 combines the source's own bit 0, bit 12 for a new model and bit 13 for
            // invalidateAll. Each later block uses the same shape with its own low bit.
            if ((dirtyFlags & 0x3001L) != 0) {
                    LiveData<?> viewModelListData = null;

                    if (viewModel != null) {
                        // read viewModel.listData
                        viewModelListData = viewModel.getListData();
                    }
                    // Also runs when the source is null. That drops the observer from slot 0, so a
                    // replaced model's LiveData no longer triggers rebinds here.
                    updateLiveDataRegistration(0, viewModelListData);


                    if (viewModelListData != null) {
                        // read viewModel.listData.value
                        viewModelListDataValue = (ListData) viewModelListData.getValue();
                    }
            }
            if ((dirtyFlags & 0x3002L) != 0) {
                    LiveData<Boolean> viewModelLoadNextVisibility = null;

                    if (viewModel != null) {
                        // read viewModel.loadNextVisibility
                        viewModelLoadNextVisibility = viewModel.getLoadNextVisibility();
                    }
                    updateLiveDataRegistration(1, viewModelLoadNextVisibility);


                    // safeUnbox turns a missing or null Boolean into false, so the load-next
                    // progress is hidden when there is no data.
                    viewModelLoadNextVisibilityValue = ViewDataBinding.safeUnbox(viewModelLoadNextVisibility != null ? viewModelLoadNextVisibility.getValue() : null);
            }
            if ((dirtyFlags & 0x3004L) != 0) {
                    LiveData<Boolean> viewModelLoadNextAvailability = null;

                    if (viewModel != null) {
                        // read viewModel.loadNextAvailability
                        viewModelLoadNextAvailability = viewModel.getLoadNextAvailability();
                    }
                    updateLiveDataRegistration(2, viewModelLoadNextAvailability);


                    viewModelLoadNextAvailabilityValue = ViewDataBinding.safeUnbox(viewModelLoadNextAvailability != null ? viewModelLoadNextAvailability.getValue() : null);
            }
            if ((dirtyFlags & 0x3008L) != 0) {
                    LiveData<Integer> viewModelProgressVisibility = null;

                    if (viewModel != null) {
                        // read viewModel.progressVisibility
                        viewModelProgressVisibility = viewModel.getProgressVisibility();
                    }
                    updateLiveDataRegistration(3, viewModelProgressVisibility);


                    // A null value becomes 0, which equals View.VISIBLE. The loading indicator
                    // therefore shows until progressVisibility holds a value.
                    viewModelProgressVisibilityValue = ViewDataBinding.safeUnbox(viewModelProgressVisibility != null ? viewModelProgressVisibility.getValue() : null);
            }
            if ((dirtyFlags & 0x3010L) != 0) {
                    LiveData<ParentRoomVM> viewModelParentRoom = null;

                    if (viewModel != null) {
                        // read viewModel.parentRoom
                        viewModelParentRoom = viewModel.getParentRoom();
                    }
                    updateLiveDataRegistration(4, viewModelParentRoom);


                    if (viewModelParentRoom != null) {
                        // read viewModel.parentRoom.value
                        viewModelParentRoomValue = viewModelParentRoom.getValue();
                    }


                    // The non-null test decides both the derived bits below and the current-folder
                    // view's visibility.
                    viewModelParentRoomNotNull = (viewModelParentRoomValue) != (null);
                // Repeats the enclosing test, so it always holds here.
                if((dirtyFlags & 0x3010L) != 0) {
                    if(viewModelParentRoomNotNull) {
                            // Bits 15 and 17 request reading the parent room's name and click
                            // action further down.
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            // Bits 14 and 16 are tested by no block, so the name and click action
                            // stay null when there is no parent room.
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x4000L;
                    }
                }
            }
            if ((dirtyFlags & 0x3020L) != 0) {
                    LiveData<Function1<Context, StubViewContent>> viewModelStubContent = null;

                    if (viewModel != null) {
                        // read viewModel.stubContent
                        viewModelStubContent = viewModel.getStubContent();
                    }
                    updateLiveDataRegistration(5, viewModelStubContent);


                    if (viewModelStubContent != null) {
                        // read viewModel.stubContent.value
                        viewModelStubContentValue = viewModelStubContent.getValue();
                    }
            }
            if ((dirtyFlags & 0x3040L) != 0) {
                    LiveData<Boolean> viewModelFabPadding = null;

                    if (viewModel != null) {
                        // read viewModel.fabPadding
                        viewModelFabPadding = viewModel.getFabPadding();
                    }
                    updateLiveDataRegistration(6, viewModelFabPadding);


                    viewModelFabPaddingValue = ViewDataBinding.safeUnbox(viewModelFabPadding != null ? viewModelFabPadding.getValue() : null);
            }
            if ((dirtyFlags & 0x3080L) != 0) {
                    LiveData<Integer> viewModelStubViewVisibility = null;

                    if (viewModel != null) {
                        // read viewModel.stubViewVisibility
                        viewModelStubViewVisibility = viewModel.getStubViewVisibility();
                    }
                    updateLiveDataRegistration(7, viewModelStubViewVisibility);


                    viewModelStubViewVisibilityValue = ViewDataBinding.safeUnbox(viewModelStubViewVisibility != null ? viewModelStubViewVisibility.getValue() : null);
            }
            if ((dirtyFlags & 0x3100L) != 0) {
                    LiveData<Boolean> viewModelLoadPreviousVisibility = null;

                    if (viewModel != null) {
                        // read viewModel.loadPreviousVisibility
                        viewModelLoadPreviousVisibility = viewModel.getLoadPreviousVisibility();
                    }
                    updateLiveDataRegistration(8, viewModelLoadPreviousVisibility);


                    viewModelLoadPreviousVisibilityValue = ViewDataBinding.safeUnbox(viewModelLoadPreviousVisibility != null ? viewModelLoadPreviousVisibility.getValue() : null);
            }
            if ((dirtyFlags & 0x3200L) != 0) {
                    LiveData<Boolean> viewModelNeedInitialScroll = null;

                    if (viewModel != null) {
                        // read viewModel.needInitialScroll
                        viewModelNeedInitialScroll = viewModel.getNeedInitialScroll();
                    }
                    updateLiveDataRegistration(9, viewModelNeedInitialScroll);


                    viewModelNeedInitialScrollValue = ViewDataBinding.safeUnbox(viewModelNeedInitialScroll != null ? viewModelNeedInitialScroll.getValue() : null);
            }
            if ((dirtyFlags & 0x3400L) != 0) {
                    LiveData<Boolean> viewModelLoadPreviousAvailability = null;

                    if (viewModel != null) {
                        // read viewModel.loadPreviousAvailability
                        viewModelLoadPreviousAvailability = viewModel.getLoadPreviousAvailability();
                    }
                    updateLiveDataRegistration(10, viewModelLoadPreviousAvailability);


                    viewModelLoadPreviousAvailabilityValue = ViewDataBinding.safeUnbox(viewModelLoadPreviousAvailability != null ? viewModelLoadPreviousAvailability.getValue() : null);
            }
            if ((dirtyFlags & 0x3800L) != 0) {
                    LiveData<?> viewModelIsVisibleInputPanel = null;

                    if (viewModel != null) {
                        // read viewModel.isVisibleInputPanel
                        viewModelIsVisibleInputPanel = viewModel.isVisibleInputPanel();
                    }
                    updateLiveDataRegistration(11, viewModelIsVisibleInputPanel);


                    // The value is cast because the LiveData is declared as LiveData<?>. safeUnbox
                    // maps null to false, which hides the search panel.
                    viewModelIsVisibleInputPanelValue = ViewDataBinding.safeUnbox(viewModelIsVisibleInputPanel != null ? (Boolean) viewModelIsVisibleInputPanel.getValue() : null);
            }
        }
        // Reached only after the parent-room block set bit 15, meaning its value was non-null.
        if ((dirtyFlags & 0x8000L) != 0) {

            if (viewModelParentRoomValue != null) {
                // read viewModel.parentRoom.value.getName()
                viewModelParentRoomName = viewModelParentRoomValue.getName();
            }
        }
        if ((dirtyFlags & 0x20000L) != 0) {

            if (viewModelParentRoomValue != null) {
                // read viewModel.parentRoom.value.getClickAction()
                viewModelParentRoomClickAction = viewModelParentRoomValue.getClickAction();
            }
        }
        // If parentRoom holds null, title and click action both end up null and the folder view
        // receives false for visibility. If it holds a room, its name and click action pass
        // through unchanged.
        if ((dirtyFlags & 0x3010L) != 0) {

            parentRoomTitle = viewModelParentRoomNotNull ? viewModelParentRoomName : null;
            parentRoomClickAction = viewModelParentRoomNotNull ? viewModelParentRoomClickAction : null;
        }

        if ((dirtyFlags & 0x3008L) != 0) {

            // The int from progressVisibility is passed straight to setVisibility, so it must be
            // one of the View visibility constants.
            this.meetingLoadingIndicator.setVisibility(viewModelProgressVisibilityValue);
        }
        if ((dirtyFlags & 0x3010L) != 0) {

            this.meetingRoomCurrentFolder.setTitle(parentRoomTitle);
            // Receives null when there is no parent room, replacing any earlier click action.
            ru.gardetra.sbis.common.util.BindingUtilsKtKt.setActionOnClick(this.meetingRoomCurrentFolder, parentRoomClickAction);
            // Shows the current-folder view only while parentRoom holds a value, and removes it
            // from layout otherwise.
            ru.gardetra.sbis.common.util.BindingAdapters.isVisibilityOrGone(this.meetingRoomCurrentFolder, viewModelParentRoomNotNull);
        }
        if ((dirtyFlags & 0x3020L) != 0) {

            // Hands over the factory that builds stub content from a Context. It is null when the
            // model or the stub content is absent.
            this.meetingRoomsStubView.setContentFactory(viewModelStubContentValue);
        }
        if ((dirtyFlags & 0x3080L) != 0) {

            this.meetingRoomsStubView.setVisibility(viewModelStubViewVisibilityValue);
        }
        if ((dirtyFlags & 0x3040L) != 0) {

            this.meetingRoomsView.fabPadding(viewModelFabPaddingValue);
        }
        // Runs only for a new model or invalidateAll. The model itself is registered as the move,
        // load-more and initial-data listener, and null is passed when no model is set.
        if ((dirtyFlags & 0x3000L) != 0) {

            this.meetingRoomsView.setItemMoveCallback(viewModel);
            this.meetingRoomsView.setLoadMoreCallback(viewModel);
            this.meetingRoomsView.registerInitialDataAddListener(viewModel);
        }
        if ((dirtyFlags & 0x3001L) != 0) {

            // Receives null when the model or listData is absent.
            this.meetingRoomsView.setListData(viewModelListDataValue);
        }
        if ((dirtyFlags & 0x3004L) != 0) {

            this.meetingRoomsView.loadNextAvailability(viewModelLoadNextAvailabilityValue);
        }
        if ((dirtyFlags & 0x3002L) != 0) {

            this.meetingRoomsView.loadNextProgressIsVisible(viewModelLoadNextVisibilityValue);
        }
        if ((dirtyFlags & 0x3400L) != 0) {

            this.meetingRoomsView.loadPreviousAvailability(viewModelLoadPreviousAvailabilityValue);
        }
        if ((dirtyFlags & 0x3100L) != 0) {

            this.meetingRoomsView.loadPreviousProgressIsVisible(viewModelLoadPreviousVisibilityValue);
        }
        if ((dirtyFlags & 0x3200L) != 0) {

            this.meetingRoomsView.setNeedInitialScroll(viewModelNeedInitialScrollValue);
        }
        if ((dirtyFlags & 0x3800L) != 0) {

            // Shows or removes the search panel according to isVisibleInputPanel. A null value is
            // treated as false.
            ru.gardetra.sbis.common.util.BindingAdapters.isVisibilityOrGone(this.meetingSearchFilterPanel, viewModelIsVisibleInputPanelValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.listData
        flag 1 (0x2L): viewModel.loadNextVisibility
        flag 2 (0x4L): viewModel.loadNextAvailability
        flag 3 (0x8L): viewModel.progressVisibility
        flag 4 (0x10L): viewModel.parentRoom
        flag 5 (0x20L): viewModel.stubContent
        flag 6 (0x40L): viewModel.fabPadding
        flag 7 (0x80L): viewModel.stubViewVisibility
        flag 8 (0x100L): viewModel.loadPreviousVisibility
        flag 9 (0x200L): viewModel.needInitialScroll
        flag 10 (0x400L): viewModel.loadPreviousAvailability
        flag 11 (0x800L): viewModel.isVisibleInputPanel
        flag 12 (0x1000L): viewModel
        flag 13 (0x2000L): null
        flag 14 (0x4000L): viewModel.parentRoom.value == null, title
        flag 15 (0x8000L): viewModel.parentRoom.value != null, title
        flag 16 (0x10000L): viewModel.parentRoom.value == null, click action
        flag 17 (0x20000L): viewModel.parentRoom.value != null, click action
    flag mapping end*/
}
