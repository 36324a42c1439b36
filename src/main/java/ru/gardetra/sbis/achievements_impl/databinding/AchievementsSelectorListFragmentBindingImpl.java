/*
 * Binds a layout holding a breadcrumb-style current-folder view, a pull-to-refresh container, a
 * list, a stub view and a loading indicator to a PivAndFundsSelectorViewModel, pushing each
 * observed model value into its view. Each observed LiveData or ObservableField owns one bit of
 * mDirtyFlags; change callbacks set bits under the object lock, and executeBindings takes and
 * clears the whole mask at once, then reads and applies only the values whose masks match. Setting
 * a new view model sets bit 0x4000 and a full invalidate sets bit 0x8000; every value mask
 * includes both, so either one forces every value to be read and applied again. A pull-to-refresh
 * gesture comes back through mCallback13 into _internalCallbackOnRefresh, which asks the current
 * view model to refresh.
 */
package ru.gardetra.sbis.achievements_impl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.achievements_impl.BR;
import ru.gardetra.sbis.achievements_impl.R;

/**
 * Also serves as the refresh listener target: mCallback13 forwards SwipeRefreshLayout refreshes
 * here by source id.
 */
public class AchievementsSelectorListFragmentBindingImpl extends AchievementsSelectorListFragmentBinding implements ru.gardetra.sbis.achievements_impl.generated.callback.OnRefreshListener.Listener {

    /**
     * No included sub-layouts, so mapBindings has nothing to resolve besides the views in this
     * layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found only by their resource id, with no binding expression of their own, are given
     * fixed slots in the bindings array here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 6 and 7 sit after the root (slot 0) and the five expression-bound views (slots 1
        // to 5), eight slots in all, which matches the count passed to mapBindings.
        sViewsWithIds.put(R.id.achievements_selector_list_toolbar, 6);
        sViewsWithIds.put(R.id.achievements_selector_list_search_filter_panel, 7);
    }
    // listeners
    @Nullable
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener mCallback13;

    /**
     * Resolves the eight views of the root into an array, then hands them to the private
     * constructor, which casts each slot to its view type.
     */
    public AchievementsSelectorListFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * The array order is fixed: 0 is the LinearLayout root, 1 to 5 are the bound views and 6 and 7
     * are the id-only views, so a slot change in the layout needs a matching cast change here.
     */
    private AchievementsSelectorListFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 13 is the number of local observable fields, matching ids 0 to 12 used by onFieldChange
        // and the registration calls in executeBindings.
        super(bindingComponent, root, 13
            , (ru.gardetra.sbis.design.breadcrumbs.CurrentFolderView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (ru.gardetra.sbis.design.progress.SbisLoadingIndicator) bindings[5]
            , (ru.gardetra.sbis.list.view.SbisList) bindings[3]
            , (ru.gardetra.sbis.design.view.input.searchinput.SearchInput) bindings[7]
            , (ru.gardetra.sbis.design.stubview.StubView) bindings[4]
            , (ru.gardetra.sbis.design.progress.SbisPullToRefresh) bindings[2]
            , (ru.gardetra.sbis.design.toolbar.Toolbar) bindings[6]
            );
        // Tags that only marked views for lookup during mapping are cleared, so the views carry no
        // leftover tag.
        this.achievementsSelectorListCurrentFolder.setTag(null);
        this.achievementsSelectorListLl.setTag(null);
        this.achievementsSelectorListLoadingIndicator.setTag(null);
        this.achievementsSelectorListSbisList.setTag(null);
        this.achievementsSelectorListStubView.setTag(null);
        this.achievementsSelectorListSwipeRefreshLayout.setTag(null);
        // Ties the root view to this binding, so the binding can later be found from the view.
        setRootTag(root);
        // listeners
        mCallback13 = new ru.gardetra.sbis.achievements_impl.generated.callback.OnRefreshListener(this, 1);
        // Runs last, after every view field and the callback exist, so the first bind pass can
        // safely touch all of them.
        invalidateAll();
    }

    /**
     * Replaces any pending bits with 0x8000 alone; since that bit is in every mask in
     * executeBindings, the next pass re-reads and re-applies every value and also attaches the
     * refresh listener.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8000L;
        }
        // Only schedules a pass; the views change when executeBindings later runs.
        requestRebind();
    }

    /**
     * Any set bit means some value has changed but has not reached its view yet.
     */
    @Override
    public boolean hasPendingBindings() {
        // The lock matches the one taken by the writers of mDirtyFlags, so this read sees their
        // latest bits.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic entry point keyed by variable id; returns false for ids this layout does not
     * declare, so a caller can tell the variable was ignored. A value of the wrong type for a
     * known id fails on the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.plusDrawable == variableId) {
            setPlusDrawable((com.mikepenz.iconics.IconicsDrawable) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.achievements_impl.feature.selector_fragment.presentation.PivAndFundsSelectorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the drawable; it sets no dirty bit and requests no rebind, unlike setViewModel.
     */
    public void setPlusDrawable(@Nullable com.mikepenz.iconics.IconicsDrawable PlusDrawable) {
        this.mPlusDrawable = PlusDrawable;
    }
    /**
     * Bit 0x4000 is part of every value mask, so the next pass re-reads every property of the new
     * model, and with a null model it drops all registrations and applies default values.
     */
    public void setViewModel(@Nullable ru.gardetra.sbis.achievements_impl.feature.selector_fragment.presentation.PivAndFundsSelectorViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        // Notifies observers of this binding that its viewModel variable changed, before the
        // rebind is requested.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * The localFieldId is the slot passed to updateLiveDataRegistration or updateRegistration in
     * executeBindings; a true result tells the base class that a rebind is needed. Ids outside 0
     * to 12 return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelListData((ru.gardetra.sbis.list.base.presentation.ListLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelLoadNextVisibility((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelSwipeRefreshIsEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelLoadNextAvailability((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelProgressVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelStubContent((androidx.lifecycle.LiveData<kotlin.jvm.functions.Function1<android.content.Context, ru.gardetra.sbis.design.stubview.StubViewContent>>) object, fieldId);
            case 6 :
                return onChangeViewModelFabPadding((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelFoldersVMTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelStubViewVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 9 :
                return onChangeViewModelLoadPreviousVisibility((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeViewModelNeedInitialScroll((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeViewModelLoadPreviousAvailability((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeViewModelSwipeRefreshIsVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each of these handlers reacts only to a whole-object change (BR._all), which is what a
     * LiveData or ObservableField change reports, and ORs in its own bit from the flag mapping.
     * Any other field id leaves the flags untouched and returns false, so no rebind follows.
     */
    private boolean onChangeViewModelListData(ru.gardetra.sbis.list.base.presentation.ListLiveData ViewModelListData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 selects only the list-data block in executeBindings, so a list
                    // change rebinds the list alone.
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
    private boolean onChangeViewModelSwipeRefreshIsEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSwipeRefreshIsEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadNextAvailability(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLoadNextAvailability, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProgressVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelProgressVisibility, int fieldId) {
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
    /**
     * The folder title is an ObservableField rather than LiveData, registered through
     * updateRegistration, but it is handled the same way with bit 0x80.
     */
    private boolean onChangeViewModelFoldersVMTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelFoldersVMTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStubViewVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelStubViewVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadPreviousVisibility(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLoadPreviousVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNeedInitialScroll(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelNeedInitialScroll, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadPreviousAvailability(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLoadPreviousAvailability, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSwipeRefreshIsVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelSwipeRefreshIsVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes the pending mask, reads each needed value from the view model (null-safe at each step)
     * while re-registering its observer, and then applies the values to the views. Example: if
     * only progressVisibility changes, the mask is 0x10; it passes the 0xdfff test and matches
     * only the 0xc010 masks, so only the loading indicator's visibility is read and set.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a change that arrives during this pass sets a
        // fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelFoldersVMTitleGetValue = null;
        boolean viewModelLoadNextVisibilityGetValue = false;
        boolean viewModelSwipeRefreshIsEnabledGetValue = false;
        boolean viewModelLoadNextAvailabilityGetValue = false;
        int viewModelProgressVisibilityGetValue = 0;
        kotlin.jvm.functions.Function1<android.content.Context, ru.gardetra.sbis.design.stubview.StubViewContent> viewModelStubContentGetValue = null;
        int viewModelStubViewVisibilityGetValue = 0;
        boolean viewModelFabPaddingGetValue = false;
        boolean viewModelLoadPreviousVisibilityGetValue = false;
        boolean viewModelNeedInitialScrollGetValue = false;
        boolean viewModelLoadPreviousAvailabilityGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoadNextVisibility = null;
        androidx.lifecycle.LiveData<kotlin.jvm.functions.Function1<android.content.Context, ru.gardetra.sbis.design.stubview.StubViewContent>> viewModelStubContent = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelSwipeRefreshIsEnabled = null;
        ru.gardetra.sbis.list.base.presentation.ListLiveData viewModelListData = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFoldersVMTitle = null;
        kotlin.jvm.functions.Function0<kotlin.Unit> foldersVMOnClick = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelProgressVisibility = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoadNextAvailability = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelNeedInitialScroll = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelStubViewVisibility = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelFabPadding = null;
        ru.gardetra.sbis.list.view.utils.ListData viewModelListDataGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoadPreviousAvailability = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoadPreviousVisibility = null;
        ru.gardetra.sbis.achievements_impl.feature.selector_fragment.presentation.cells.FoldersItemVM viewModelFoldersVM = null;
        java.lang.Boolean viewModelSwipeRefreshIsEnabledGetValue1 = null;
        java.lang.Boolean viewModelNeedInitialScrollGetValue1 = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSwipeRefreshIsVisible = null;
        java.lang.Boolean viewModelSwipeRefreshIsVisibleGetValue = null;
        // Read once into a local so every value in this pass comes from the same model even if
        // setViewModel runs meanwhile.
        ru.gardetra.sbis.achievements_impl.feature.selector_fragment.presentation.PivAndFundsSelectorViewModel viewModel = mViewModel;

        // 0xdfff is every bit except 0x2000, so a pass whose only bit is 0x2000 skips all reads.
        if ((dirtyFlags & 0xdfffL) != 0) {


            // Each mask is one value bit plus 0x4000 and 0x8000, so the value is read when it
            // changed, when the model was replaced, or on a full invalidate.
            if ((dirtyFlags & 0xc001L) != 0) {
                    // read viewModel != null ? viewModel.getListData() : null
                    viewModelListData = (viewModel != null) ? viewModel.getListData() : null;

                    // Registration follows the LiveData currently returned by the model, so a new
                    // model or a null one moves the observer off the old instance.
                    updateLiveDataRegistration(0, viewModelListData);

                if (viewModelListData != null) {
                    // read viewModel.listData.value
                    viewModelListDataGetValue = viewModelListData.getValue();
                }
            }
            if ((dirtyFlags & 0xc002L) != 0) {
                    // read viewModel != null ? viewModel.getLoadNextVisibility() : null
                    viewModelLoadNextVisibility = (viewModel != null) ? viewModel.getLoadNextVisibility() : null;

                    updateLiveDataRegistration(1, viewModelLoadNextVisibility);

                // safeUnbox turns a null Boolean into false, so an unset LiveData value gives
                // false rather than an exception.
                if (viewModelLoadNextVisibility != null) {
                    // read viewModel.loadNextVisibility.value
                    viewModelLoadNextVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadNextVisibility.getValue());
                }
            }
            if ((dirtyFlags & 0xc004L) != 0) {
                    // read viewModel != null ? viewModel.getSwipeRefreshIsEnabled() : null
                    viewModelSwipeRefreshIsEnabled = (viewModel != null) ? viewModel.getSwipeRefreshIsEnabled() : null;

                    updateLiveDataRegistration(2, viewModelSwipeRefreshIsEnabled);

                // The boxed value is kept apart so the unbox below runs even when the LiveData
                // itself is null, giving false in that case.
                if (viewModelSwipeRefreshIsEnabled != null) {
                    // read viewModel.swipeRefreshIsEnabled.value
                    viewModelSwipeRefreshIsEnabledGetValue1 = viewModelSwipeRefreshIsEnabled.getValue();
                }
                    viewModelSwipeRefreshIsEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSwipeRefreshIsEnabledGetValue1);
            }
            if ((dirtyFlags & 0xc008L) != 0) {
                    // read viewModel != null ? viewModel.getLoadNextAvailability() : null
                    viewModelLoadNextAvailability = (viewModel != null) ? viewModel.getLoadNextAvailability() : null;

                    updateLiveDataRegistration(3, viewModelLoadNextAvailability);

                if (viewModelLoadNextAvailability != null) {
                    // read viewModel.loadNextAvailability.value
                    viewModelLoadNextAvailabilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadNextAvailability.getValue());
                }
            }
            if ((dirtyFlags & 0xc010L) != 0) {
                    // read viewModel != null ? viewModel.getProgressVisibility() : null
                    viewModelProgressVisibility = (viewModel != null) ? viewModel.getProgressVisibility() : null;

                    updateLiveDataRegistration(4, viewModelProgressVisibility);

                // A null Integer unboxes to 0, which setVisibility treats as View.VISIBLE.
                if (viewModelProgressVisibility != null) {
                    // read viewModel.progressVisibility.value
                    viewModelProgressVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelProgressVisibility.getValue());
                }
            }
            // Runs on a title change as well as on a model change, because the title's
            // registration has to follow the current folders item.
            if ((dirtyFlags & 0xc080L) != 0) {

                    // read viewModel != null ? viewModel.getFoldersVM() : null
                    viewModelFoldersVM = (viewModel != null) ? viewModel.getFoldersVM() : null;


                // onClick is not observed, so it is read only when the model is replaced or on a
                // full invalidate, never on a title-only change.
                if ((dirtyFlags & 0xc000L) != 0) {
                    if (viewModelFoldersVM != null) {
                        // read viewModel.foldersVM.onClick
                        foldersVMOnClick = viewModelFoldersVM.getOnClick();
                    }
                }


                    // read viewModel.foldersVM.title
                    viewModelFoldersVMTitle = (viewModelFoldersVM != null) ? viewModelFoldersVM.getTitle() : null;
                    // Slot 7 uses updateRegistration because the title is an ObservableField
                    // rather than LiveData.
                    updateRegistration(7, viewModelFoldersVMTitle);

                if (viewModelFoldersVMTitle != null) {
                    // read viewModel.foldersVM.title.get()
                    viewModelFoldersVMTitleGetValue = viewModelFoldersVMTitle.get();
                }
            }
            if ((dirtyFlags & 0xc020L) != 0) {
                    // read viewModel != null ? viewModel.getStubContent() : null
                    viewModelStubContent = (viewModel != null) ? viewModel.getStubContent() : null;

                    updateLiveDataRegistration(5, viewModelStubContent);

                if (viewModelStubContent != null) {
                    // read viewModel.stubContent.value
                    viewModelStubContentGetValue = viewModelStubContent.getValue();
                }
            }
            if ((dirtyFlags & 0xc040L) != 0) {
                    // read viewModel != null ? viewModel.getFabPadding() : null
                    viewModelFabPadding = (viewModel != null) ? viewModel.getFabPadding() : null;

                    updateLiveDataRegistration(6, viewModelFabPadding);

                if (viewModelFabPadding != null) {
                    // read viewModel.fabPadding.value
                    viewModelFabPaddingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFabPadding.getValue());
                }
            }
            // The stub view's visibility also unboxes a null to 0, so the stub shows when its
            // LiveData holds no value.
            if ((dirtyFlags & 0xc100L) != 0) {
                    // read viewModel != null ? viewModel.getStubViewVisibility() : null
                    viewModelStubViewVisibility = (viewModel != null) ? viewModel.getStubViewVisibility() : null;

                    updateLiveDataRegistration(8, viewModelStubViewVisibility);

                if (viewModelStubViewVisibility != null) {
                    // read viewModel.stubViewVisibility.value
                    viewModelStubViewVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelStubViewVisibility.getValue());
                }
            }
            if ((dirtyFlags & 0xc200L) != 0) {
                    // read viewModel != null ? viewModel.getLoadPreviousVisibility() : null
                    viewModelLoadPreviousVisibility = (viewModel != null) ? viewModel.getLoadPreviousVisibility() : null;

                    updateLiveDataRegistration(9, viewModelLoadPreviousVisibility);

                if (viewModelLoadPreviousVisibility != null) {
                    // read viewModel.loadPreviousVisibility.value
                    viewModelLoadPreviousVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadPreviousVisibility.getValue());
                }
            }
            // Like swipeRefreshIsEnabled, the boxed value is kept and unboxed below even when the
            // LiveData is null, giving false.
            if ((dirtyFlags & 0xc400L) != 0) {
                    // read viewModel != null ? viewModel.getNeedInitialScroll() : null
                    viewModelNeedInitialScroll = (viewModel != null) ? viewModel.getNeedInitialScroll() : null;

                    updateLiveDataRegistration(10, viewModelNeedInitialScroll);

                if (viewModelNeedInitialScroll != null) {
                    // read viewModel.needInitialScroll.value
                    viewModelNeedInitialScrollGetValue1 = viewModelNeedInitialScroll.getValue();
                }
                    viewModelNeedInitialScrollGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNeedInitialScrollGetValue1);
            }
            if ((dirtyFlags & 0xc800L) != 0) {
                    // read viewModel != null ? viewModel.getLoadPreviousAvailability() : null
                    viewModelLoadPreviousAvailability = (viewModel != null) ? viewModel.getLoadPreviousAvailability() : null;

                    updateLiveDataRegistration(11, viewModelLoadPreviousAvailability);

                if (viewModelLoadPreviousAvailability != null) {
                    // read viewModel.loadPreviousAvailability.value
                    viewModelLoadPreviousAvailabilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadPreviousAvailability.getValue());
                }
            }
            // 0xd000 is bit 0x1000 plus the model and invalidate bits; the value stays boxed here
            // and is unboxed at the setter.
            if ((dirtyFlags & 0xd000L) != 0) {
                    // read viewModel != null ? viewModel.getSwipeRefreshIsVisible() : null
                    viewModelSwipeRefreshIsVisible = (viewModel != null) ? viewModel.getSwipeRefreshIsVisible() : null;

                    updateLiveDataRegistration(12, viewModelSwipeRefreshIsVisible);

                if (viewModelSwipeRefreshIsVisible != null) {
                    // read viewModel.swipeRefreshIsVisible.value
                    viewModelSwipeRefreshIsVisibleGetValue = viewModelSwipeRefreshIsVisible.getValue();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc080L) != 0) {

            // The title setter runs on any title change, and gets null when the model or its
            // folders item is null.
            ru.gardetra.sbis.achievements_impl.utils.BindingAdaptersKt.setFolderTitle(this.achievementsSelectorListCurrentFolder, viewModelFoldersVMTitleGetValue);
        }
        // The view model itself is handed to the list as its move, load-more and initial-data
        // listener, so these are reset only when the model is replaced or on a full invalidate; a
        // null model passes null.
        if ((dirtyFlags & 0xc000L) != 0) {

            ru.gardetra.sbis.common.util.BindingUtilsKtKt.setActionOnClick(this.achievementsSelectorListCurrentFolder, foldersVMOnClick);
            this.achievementsSelectorListSbisList.setItemMoveCallback(viewModel);
            this.achievementsSelectorListSbisList.setLoadMoreCallback(viewModel);
            this.achievementsSelectorListSbisList.registerInitialDataAddListener(viewModel);
        }
        if ((dirtyFlags & 0xc010L) != 0) {

            this.achievementsSelectorListLoadingIndicator.setVisibility(viewModelProgressVisibilityGetValue);
        }
        if ((dirtyFlags & 0xc040L) != 0) {

            this.achievementsSelectorListSbisList.fabPadding(viewModelFabPaddingGetValue);
        }
        // The list data is applied after fabPadding in this pass; if both changed, the list
        // receives its padding setting before the new data.
        if ((dirtyFlags & 0xc001L) != 0) {

            this.achievementsSelectorListSbisList.setListData(viewModelListDataGetValue);
        }
        if ((dirtyFlags & 0xc008L) != 0) {

            this.achievementsSelectorListSbisList.loadNextAvailability(viewModelLoadNextAvailabilityGetValue);
        }
        if ((dirtyFlags & 0xc002L) != 0) {

            this.achievementsSelectorListSbisList.loadNextProgressIsVisible(viewModelLoadNextVisibilityGetValue);
        }
        if ((dirtyFlags & 0xc800L) != 0) {

            this.achievementsSelectorListSbisList.loadPreviousAvailability(viewModelLoadPreviousAvailabilityGetValue);
        }
        if ((dirtyFlags & 0xc200L) != 0) {

            this.achievementsSelectorListSbisList.loadPreviousProgressIsVisible(viewModelLoadPreviousVisibilityGetValue);
        }
        if ((dirtyFlags & 0xc400L) != 0) {

            this.achievementsSelectorListSbisList.setNeedInitialScroll(viewModelNeedInitialScrollGetValue);
        }
        if ((dirtyFlags & 0xc020L) != 0) {

            this.achievementsSelectorListStubView.setContentFactory(viewModelStubContentGetValue);
        }
        if ((dirtyFlags & 0xc100L) != 0) {

            this.achievementsSelectorListStubView.setVisibility(viewModelStubViewVisibilityGetValue);
        }
        // The listener never changes, so it is attached only on the full invalidate that the
        // constructor triggers.
        if ((dirtyFlags & 0x8000L) != 0) {

            this.achievementsSelectorListSwipeRefreshLayout.setOnRefreshListener(mCallback13);
        }
        if ((dirtyFlags & 0xd000L) != 0) {

            // A null refresh value unboxes to false, which stops the refresh indicator.
            this.achievementsSelectorListSwipeRefreshLayout.setRefreshing(androidx.databinding.ViewDataBinding.safeUnbox(viewModelSwipeRefreshIsVisibleGetValue));
        }
        // Enabled state is applied after setRefreshing, so a disabled layout can still be told to
        // stop refreshing first.
        if ((dirtyFlags & 0xc004L) != 0) {

            this.achievementsSelectorListSwipeRefreshLayout.setEnabled(viewModelSwipeRefreshIsEnabledGetValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnRefresh(int sourceId  ) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        ru.gardetra.sbis.achievements_impl.feature.selector_fragment.presentation.PivAndFundsSelectorViewModel viewModel = mViewModel;



        // A refresh can fire while no model is bound, in which case the gesture is ignored; the
        // single callback makes sourceId unneeded here.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            // Reads mViewModel once into a local so the null check and the call use the same
            // object.
            viewModel.showRefresh();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.listData
        flag 1 (0x2L): viewModel.loadNextVisibility
        flag 2 (0x4L): viewModel.swipeRefreshIsEnabled
        flag 3 (0x8L): viewModel.loadNextAvailability
        flag 4 (0x10L): viewModel.progressVisibility
        flag 5 (0x20L): viewModel.stubContent
        flag 6 (0x40L): viewModel.fabPadding
        flag 7 (0x80L): viewModel.foldersVM.title
        flag 8 (0x100L): viewModel.stubViewVisibility
        flag 9 (0x200L): viewModel.loadPreviousVisibility
        flag 10 (0x400L): viewModel.needInitialScroll
        flag 11 (0x800L): viewModel.loadPreviousAvailability
        flag 12 (0x1000L): viewModel.swipeRefreshIsVisible
        flag 13 (0x2000L): plusDrawable
        flag 14 (0x4000L): viewModel
        flag 15 (0x8000L): null
    flag mapping end
    */
}
