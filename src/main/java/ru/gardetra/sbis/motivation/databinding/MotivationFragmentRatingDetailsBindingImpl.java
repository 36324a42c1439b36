/*
 * Binds the rating-details fragment layout to a CommonRatingNewsVM and a map of list adapters
 * keyed by BlockType, then pushes their values into the app bar, header image, pull-to-refresh,
 * paged news list, stub and loading views. Each observable the view model exposes is registered
 * under a numbered slot, and a change sets one bit in mDirtyFlags. executeBindings takes those
 * bits, rereads only the view-model branches whose masks they hit, and updates the views whose
 * inputs changed. After that it runs the two included block bindings. A pull-to-refresh gesture
 * goes through _internalCallbackOnRefresh to the view model's swipe-refresh command.
 */
package ru.gardetra.sbis.motivation.databinding;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.functions.Function1;

import ru.gardetra.sbis.base_components.adapter.vmadapter.ViewModelAdapter;
import ru.gardetra.sbis.common.util.BindingAdapters;
import ru.gardetra.sbis.design.stubview.StubViewContent;
import ru.gardetra.sbis.motivation.BR;
import ru.gardetra.sbis.motivation.feature.common.domain.command.SwipeRefreshCommand;
import ru.gardetra.sbis.motivation.feature.common.view.BlockType;
import ru.gardetra.sbis.motivation.feature.common.view.ProgressVM;
import ru.gardetra.sbis.motivation.feature.common.view.RatingHeaderImageVM;
import ru.gardetra.sbis.motivation.feature.common.view.StubVM;
import ru.gardetra.sbis.motivation.feature.ratingnews.view.blocks.RatingDetailsVM;
import ru.gardetra.sbis.motivation.feature.ratingnews.view.blocks.RatingNewsVM;
import ru.gardetra.sbis.motivation.feature.ratingnews.view.vm.CommonRatingNewsVM;
import ru.gardetra.sbis.motivation.feature.ratingnews.view.vm.RatingNewsRefreshVM;
import ru.gardetra.sbis.motivation.presentation.utils.BindingAdaptersKt;

/**
 * Also acts as the refresh listener for the SbisPullToRefresh view, so one object both binds the
 * views and handles the refresh gesture.
 */
public class MotivationFragmentRatingDetailsBindingImpl extends MotivationFragmentRatingDetailsBinding implements ru.gardetra.sbis.motivation.generated.callback.OnRefreshListener.Listener {

    /**
     * Describes the included layouts: which parent view holds them and which binding slots and
     * layout resources they use. mapBindings needs this to build the included bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding expression to fixed binding slots, so mapBindings can
     * still find them and the base class can expose them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 14 is the size of the bindings array: slots 0 to 13, one per view or included binding
        // that this class or its base class keeps.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        // The LinearLayout at slot 7 hosts two included layouts, whose bindings go to slots 10 and
        // 11, in the same order as the names and layout resources.
        sIncludes.setIncludes(7, 
            new String[] {"motivation_block_layout", "motivation_block_rating_news_feed_layout"},
            new int[] {10, 11},
            new int[] {ru.gardetra.sbis.motivation.R.layout.motivation_block_layout, ru.gardetra.sbis.motivation.R.layout.motivation_block_rating_news_feed_layout});
        // The toolbar container and toolbar go to slots 12 and 13 and reach the base class as
        // plain views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ru.gardetra.sbis.motivation.R.id.motivation_rating_details_toolbar_container, 12);
        sViewsWithIds.put(ru.gardetra.sbis.motivation.R.id.motivation_rating_details_toolbar, 13);
    }
    // views
    @NonNull
    private final ru.gardetra.sbis.design.progress.SbisPullToRefresh mboundView5;
    /**
     * The paged news list. It gets the load-more callback and the next-page flag from the rating
     * news view model.
     */
    @NonNull
    private final ru.gardetra.sbis.motivation.feature.ratingnews.view.customviews.NestedScrollPagedView mboundView6;
    /**
     * Parent of the two included block layouts. No value is bound to it directly.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    /**
     * Stub view. Its content factory and visibility come from viewModel.stub.
     */
    @NonNull
    private final ru.gardetra.sbis.design.stubview.StubView mboundView8;
    /**
     * Loading indicator. Its visibility takes the integer from viewModel.progress.visibility, not
     * the boolean.
     */
    @NonNull
    private final ru.gardetra.sbis.design.progress.SbisLoadingIndicator mboundView9;
    // listeners
    @Nullable
    private final SwipeRefreshLayout.OnRefreshListener mCallback5;

    public MotivationFragmentRatingDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root and fills a 14-element array. Each found view or
        // included binding goes into the slot that sIncludes and sViewsWithIds give it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private MotivationFragmentRatingDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 13 is the number of observable slots, matching cases 0 to 12 of onFieldChange. The casts
        // pick array positions 11, 10, 1, 2, 3, 4, 0, 13 and 12 for the base class fields, in the
        // order that constructor takes them.
        super(bindingComponent, root, 13
            , (ru.gardetra.sbis.motivation.databinding.MotivationBlockRatingNewsFeedLayoutBinding) bindings[11]
            , (ru.gardetra.sbis.motivation.databinding.MotivationBlockLayoutBinding) bindings[10]
            , (ru.gardetra.sbis.design.toolbar.appbar.SbisAppBarLayout) bindings[1]
            , (ru.gardetra.sbis.design.toolbar.multilinecollapsingtoolbar.CollapsingToolbarLayout) bindings[2]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[3]
            , (android.view.View) bindings[4]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.appcompat.widget.Toolbar) bindings[13]
            , (android.widget.FrameLayout) bindings[12]
            );
        // The views in slots 5 to 9 are bound only here, so they are kept as private fields.
        // Clearing each tag removes the marker mapBindings used to find the view.
        this.mboundView5 = (ru.gardetra.sbis.design.progress.SbisPullToRefresh) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (ru.gardetra.sbis.motivation.feature.ratingnews.view.customviews.NestedScrollPagedView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (ru.gardetra.sbis.design.stubview.StubView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (ru.gardetra.sbis.design.progress.SbisLoadingIndicator) bindings[9];
        this.mboundView9.setTag(null);
        // Registers the included layouts as children of this binding, so their rebinding is driven
        // from this one.
        setContainedBinding(this.motivationFragmentRatingDetailsNewsFeed);
        setContainedBinding(this.motivationFragmentRatingDetailsParticipants);
        this.motivationRatingDetailsAppBar.setTag(null);
        this.motivationRatingDetailsCollapsingToolbar.setTag(null);
        this.motivationRatingDetailsImageView.setTag(null);
        this.motivationRatingDetailsRatingGradient.setTag(null);
        this.motivationRatingDetailsRoot.setTag(null);
        // Attaches this binding to the root view so it can be looked up from the root later.
        setRootTag(root);
        // listeners
        mCallback5 = new ru.gardetra.sbis.motivation.generated.callback.OnRefreshListener(this, 1);
        // Called last, after the callback exists, so the first pass binds everything, including
        // the one-time refresh listener.
        invalidateAll();
    }

    /**
     * Replaces every pending bit with the single 0x8000 bit. Every mask in executeBindings
     * contains that bit, so the next pass recomputes all values. The included bindings are
     * invalidated too, then a rebind is scheduled.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8000L;
        }
        motivationFragmentRatingDetailsParticipants.invalidateAll();
        motivationFragmentRatingDetailsNewsFeed.invalidateAll();
        requestRebind();
    }

    /**
     * Reports work if this binding has any dirty bit, or if either included binding reports
     * pending work. The own flags are read under the same lock that writers use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (motivationFragmentRatingDetailsParticipants.hasPendingBindings()) {
            return true;
        }
        if (motivationFragmentRatingDetailsNewsFeed.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable id to the matching setter and returns false for ids this layout does not
     * declare. The value is cast without a check, so an object of the wrong type throws
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.adapters == variableId) {
            setAdapters((java.util.HashMap<ru.gardetra.sbis.motivation.feature.common.view.BlockType, ru.gardetra.sbis.base_components.adapter.vmadapter.ViewModelAdapter>) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.motivation.feature.ratingnews.view.vm.CommonRatingNewsVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 13 (0x2000). Only the 0xa000 branches react to it: the two adapters are looked up
     * again and handed to the included bindings. A null map hands both of them null.
     */
    public void setAdapters(@Nullable java.util.HashMap<ru.gardetra.sbis.motivation.feature.common.view.BlockType, ru.gardetra.sbis.base_components.adapter.vmadapter.ViewModelAdapter> Adapters) {
        this.mAdapters = Adapters;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.adapters);
        super.requestRebind();
    }
    /**
     * Sets bit 14 (0x4000). Every view-model-dependent mask contains this bit, so a new or null
     * view model makes the next pass reread every branch and re-register every observable slot.
     */
    public void setViewModel(@Nullable ru.gardetra.sbis.motivation.feature.ratingnews.view.vm.CommonRatingNewsVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Passes the owner on to both included bindings, so the LiveData they bind is observed under
     * the same lifecycle as this binding's own.
     */
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        motivationFragmentRatingDetailsParticipants.setLifecycleOwner(lifecycleOwner);
        motivationFragmentRatingDetailsNewsFeed.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when a registered observable in a slot changes. The slot number picks the handler and
     * so the dirty bit, and true tells the base class the change mattered. Unknown slots return
     * false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMotivationFragmentRatingDetailsNewsFeed((ru.gardetra.sbis.motivation.databinding.MotivationBlockRatingNewsFeedLayoutBinding) object, fieldId);
            case 1 :
                return onChangeViewModelRatingRemainingDays((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelProgressVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelRatingPeriod((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelRatingName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelRefreshVMVisibilityRefreshBar((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelStubVisibility((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelRatingnewsNextPageIsAvailable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeMotivationFragmentRatingDetailsParticipants((ru.gardetra.sbis.motivation.databinding.MotivationBlockLayoutBinding) object, fieldId);
            case 9 :
                return onChangeViewModelProgressVisibilityBool((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeViewModelStubStubContent((androidx.databinding.ObservableField<kotlin.jvm.functions.Function1<android.content.Context, ru.gardetra.sbis.design.stubview.StubViewContent>>) object, fieldId);
            case 11 :
                return onChangeViewModelRatingImages((androidx.databinding.ObservableField<java.util.Map<ru.gardetra.sbis.motivation.feature.common.view.RatingHeaderImageVM.RatingImageType, ru.gardetra.sbis.motivation.feature.common.view.RatingHeaderImageVM>>) object, fieldId);
            case 12 :
                return onChangeViewModelRatingImageVisibility((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler from here on follows one pattern: only a BR._all notification sets its bit, and
     * any other field id is ignored and returns false. This one sets bit 0. No mask in
     * executeBindings tests bit 0 or bit 8, so those two bits only mark the binding dirty.
     */
    private boolean onChangeMotivationFragmentRatingDetailsNewsFeed(ru.gardetra.sbis.motivation.databinding.MotivationBlockRatingNewsFeedLayoutBinding MotivationFragmentRatingDetailsNewsFeed, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 1 is read by the toolbar text binding through mask 0xc25a.
     */
    private boolean onChangeViewModelRatingRemainingDays(androidx.databinding.ObservableField<java.lang.String> ViewModelRatingRemainingDays, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 2 is tested by 0xc004, which feeds only the loading indicator.
     */
    private boolean onChangeViewModelProgressVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelProgressVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRatingPeriod(androidx.databinding.ObservableField<java.lang.String> ViewModelRatingPeriod, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRatingName(androidx.databinding.ObservableField<java.lang.String> ViewModelRatingName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 5 is tested by 0xc020, which controls the refreshing state of the pull-to-refresh view.
     */
    private boolean onChangeViewModelRefreshVMVisibilityRefreshBar(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelRefreshVMVisibilityRefreshBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 6 is tested by several masks, because stub visibility feeds the stub view, the three
     * header views and the collapsing toolbar.
     */
    private boolean onChangeViewModelStubVisibility(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelStubVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRatingnewsNextPageIsAvailable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelRatingnewsNextPageIsAvailable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMotivationFragmentRatingDetailsParticipants(ru.gardetra.sbis.motivation.databinding.MotivationBlockLayoutBinding MotivationFragmentRatingDetailsParticipants, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 9 is the boolean progress value. Like bit 6, it is an argument of both the
     * header-visibility and toolbar bindings.
     */
    private boolean onChangeViewModelProgressVisibilityBool(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelProgressVisibilityBool, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 10 affects only the stub view's content factory, through mask 0xc400.
     */
    private boolean onChangeViewModelStubStubContent(androidx.databinding.ObservableField<kotlin.jvm.functions.Function1<android.content.Context, ru.gardetra.sbis.design.stubview.StubViewContent>> ViewModelStubStubContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 11 drives the app bar height and the header image through mask 0xc800.
     */
    private boolean onChangeViewModelRatingImages(androidx.databinding.ObservableField<java.util.Map<ru.gardetra.sbis.motivation.feature.common.view.RatingHeaderImageVM.RatingImageType, ru.gardetra.sbis.motivation.feature.common.view.RatingHeaderImageVM>> ViewModelRatingImages, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 12 is the image-visibility flag. It is used by the pull-to-refresh visibility (0xd000)
     * and the header visibility (0xd240).
     */
    private boolean onChangeViewModelRatingImageVisibility(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelRatingImageVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Computes every value a dirty bit needs, then applies only the view updates whose masks hit.
     * For example, if only stub visibility (0x40) changes, progress.visibilityBool, the rating
     * texts and imageVisibility are reread too, because the bindings that take stub visibility
     * also need them. The header views, the stub view and the toolbar update, while refreshing,
     * images and adapters do not.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking the flags and clearing them under one lock means a change that arrives during
        // this pass sets a new bit and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are copied into locals so that one pass uses one consistent view model and
        // adapter map, even if a setter runs meanwhile.
        HashMap<BlockType, ViewModelAdapter> adapters = mAdapters;
        CommonRatingNewsVM viewModel = mViewModel;
        ViewModelAdapter motivationFragmentRatingDetailsNewsFeedAdapter = null;
        ViewModelAdapter motivationFragmentRatingDetailsParticipantsAdapter = null;
        int viewModelProgressVisibilityGetValue = 0;
        boolean viewModelProgressVisibilityBoolGetValue = false;
        boolean viewModelStubVisibilityGetValue = false;
        Function1<Context, StubViewContent> viewModelStubStubContentGet = null;
        boolean viewModelRefreshVMVisibilityRefreshBarGetValue = false;
        RatingDetailsVM viewModelRating = null;
        String viewModelRatingRemainingDaysGet = null;
        String viewModelRatingPeriodGet = null;
        String viewModelRatingNameGet = null;
        Map<RatingHeaderImageVM.RatingImageType, RatingHeaderImageVM> viewModelRatingImagesGet = null;
        boolean viewModelRatingImageVisibilityGet = false;
        RatingNewsVM viewModelRatingnews = null;
        boolean viewModelRatingnewsNextPageIsAvailableGetValue = false;

        // Runs on invalidation or a new adapter map. A BlockType with no entry in the map yields a
        // null adapter for that included binding.
        if ((dirtyFlags & 0xa000L) != 0) {
            if (adapters != null) {
                // read adapters.get(BlockType.RATING_NEWSFEED)
                motivationFragmentRatingDetailsNewsFeedAdapter = adapters.get(BlockType.RATING_NEWSFEED);
                // read adapters.get(BlockType.RATING_DETAILS)
                motivationFragmentRatingDetailsParticipantsAdapter = adapters.get(BlockType.RATING_DETAILS);
            }
        }
        // 0xdefe covers every view-model-related bit plus invalidation. It leaves out bits 0, 8
        // and 13, so a change to only those skips all view-model reads.
        if ((dirtyFlags & 0xdefeL) != 0) {

            // Progress is read only if one of its two values is needed.
            if ((dirtyFlags & 0xd25eL) != 0) {
                ProgressVM viewModelProgress = null;
                if (viewModel != null) {
                    // read viewModel.progress
                    viewModelProgress = viewModel.getProgress();
                }

                // The integer visibility is needed only for the loading indicator at the bottom.
                if ((dirtyFlags & 0xc004L) != 0) {
                    LiveData<Integer> viewModelProgressVisibility = null;
                    if (viewModelProgress != null) {
                        // read viewModel.progress.visibility
                        viewModelProgressVisibility = viewModelProgress.getVisibility();
                    }
                    // Re-registering slot 2 moves the observer to the current LiveData. A null
                    // source clears the slot, so a replaced view model's old progress stops
                    // causing rebinds.
                    updateLiveDataRegistration(2, viewModelProgressVisibility);
                    // safeUnbox turns a missing LiveData or an unset value into 0.
                    viewModelProgressVisibilityGetValue = ViewDataBinding.safeUnbox(viewModelProgressVisibility != null ? viewModelProgressVisibility.getValue() : null);
                }
                // Mask 0xd25a is the union of the inputs of the header-visibility and toolbar
                // bindings. Either binding passes all its arguments again, so this value must be
                // fresh whenever any of those inputs change.
                if ((dirtyFlags & 0xd25aL) != 0) {
                    LiveData<Boolean> viewModelProgressVisibilityBool = null;
                    if (viewModelProgress != null) {
                        // read viewModel.progress.visibilityBool
                        viewModelProgressVisibilityBool = viewModelProgress.getVisibilityBool();
                    }
                    updateLiveDataRegistration(9, viewModelProgressVisibilityBool);
                    viewModelProgressVisibilityBoolGetValue = ViewDataBinding.safeUnbox(viewModelProgressVisibilityBool != null ? viewModelProgressVisibilityBool.getValue() : null);
                }
            }
            // Stub is read if either its visibility or its content factory is needed.
            if ((dirtyFlags & 0xd65aL) != 0) {
                StubVM viewModelStub = null;
                if (viewModel != null) {
                    // read viewModel.stub
                    viewModelStub = viewModel.getStub();
                }

                // Same mask as the progress boolean, for the same reason: stub visibility is an
                // argument of those same two bindings.
                if ((dirtyFlags & 0xd25aL) != 0) {
                    LiveData<Boolean> viewModelStubVisibility = null;
                    if (viewModelStub != null) {
                        // read viewModel.stub.visibility
                        viewModelStubVisibility = viewModelStub.getVisibility();
                    }
                    updateLiveDataRegistration(6, viewModelStubVisibility);
                    viewModelStubVisibilityGetValue = ViewDataBinding.safeUnbox(viewModelStubVisibility != null ? viewModelStubVisibility.getValue() : null);
                }
                if ((dirtyFlags & 0xc400L) != 0) {
                    ObservableField<Function1<Context, StubViewContent>> viewModelStubStubContent = null;
                    if (viewModelStub != null) {
                        // read viewModel.stub.stubContent
                        viewModelStubStubContent = viewModelStub.getStubContent();
                    }
                    // The content factory lives in an ObservableField, so it is registered with
                    // updateRegistration rather than the LiveData variant. It stays null if the
                    // stub or the field is missing.
                    updateRegistration(10, viewModelStubStubContent);
                    if (viewModelStubStubContent != null) {
                        // read viewModel.stub.stubContent.get()
                        viewModelStubStubContentGet = viewModelStubStubContent.get();
                    }
                }
            }
            // An unset or missing refresh-bar value unboxes to false, so the spinner is turned
            // off.
            if ((dirtyFlags & 0xc020L) != 0) {
                RatingNewsRefreshVM viewModelRefreshVM = null;
                if (viewModel != null) {
                    // read viewModel.refreshVM
                    viewModelRefreshVM = viewModel.getRefreshVM();
                }
                LiveData<Boolean> viewModelRefreshVMVisibilityRefreshBar = null;
                if (viewModelRefreshVM != null) {
                    // read viewModel.refreshVM.visibility_refresh_bar
                    viewModelRefreshVMVisibilityRefreshBar = viewModelRefreshVM.getVisibilityRefreshBar();
                }
                updateLiveDataRegistration(5, viewModelRefreshVMVisibilityRefreshBar);
                viewModelRefreshVMVisibilityRefreshBarGetValue = ViewDataBinding.safeUnbox(viewModelRefreshVMVisibilityRefreshBar != null ? viewModelRefreshVMVisibilityRefreshBar.getValue() : null);
            }
            // The rating object is read if any of its observables are needed. It is also handed
            // whole to the participants binding under the 0xc000 mask.
            if ((dirtyFlags & 0xda5aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.rating
                    viewModelRating = viewModel.getRating();
                }

                if ((dirtyFlags & 0xc25aL) != 0) {
                    ObservableField<String> viewModelRatingRemainingDays = null;
                    ObservableField<String> viewModelRatingPeriod = null;
                    ObservableField<String> viewModelRatingName = null;
                    if (viewModelRating != null) {
                        // read viewModel.rating.remainingDays
                        viewModelRatingRemainingDays = viewModelRating.getRemainingDays();
                        // read viewModel.rating.period
                        viewModelRatingPeriod = viewModelRating.getPeriod();
                        // read viewModel.rating.name
                        viewModelRatingName = viewModelRating.getName();
                    }
                    // All three text fields are registered together, so a change to any one of
                    // them makes the toolbar binding read all three again.
                    updateRegistration(1, viewModelRatingRemainingDays);
                    updateRegistration(3, viewModelRatingPeriod);
                    updateRegistration(4, viewModelRatingName);

                    if (viewModelRatingRemainingDays != null) {
                        viewModelRatingRemainingDaysGet = viewModelRatingRemainingDays.get();
                    }
                    if (viewModelRatingPeriod != null) {
                        viewModelRatingPeriodGet = viewModelRatingPeriod.get();
                    }
                    if (viewModelRatingName != null) {
                        viewModelRatingNameGet = viewModelRatingName.get();
                    }
                }
                if ((dirtyFlags & 0xc800L) != 0) {
                    ObservableField<Map<RatingHeaderImageVM.RatingImageType, RatingHeaderImageVM>> viewModelRatingImages = null;
                    if (viewModelRating != null) {
                        // read viewModel.rating.images
                        viewModelRatingImages = viewModelRating.getImages();
                    }
                    // The image map is passed on as is, and stays null if rating or images is
                    // missing.
                    updateRegistration(11, viewModelRatingImages);
                    if (viewModelRatingImages != null) {
                        viewModelRatingImagesGet = viewModelRatingImages.get();
                    }
                }
                if ((dirtyFlags & 0xd240L) != 0) {
                    ObservableField<Boolean> viewModelRatingImageVisibility = null;
                    if (viewModelRating != null) {
                        // read viewModel.rating.imageVisibility
                        viewModelRatingImageVisibility = viewModelRating.getImageVisibility();
                    }
                    updateRegistration(12, viewModelRatingImageVisibility);
                    // A missing flag unboxes to false.
                    viewModelRatingImageVisibilityGet = ViewDataBinding.safeUnbox(viewModelRatingImageVisibility != null ? viewModelRatingImageVisibility.get() : null);
                }
            }
            // ratingnews is read under 0xc080, which contains both bits of 0xc000, so it is
            // already set when the news-feed and load-more bindings use it.
            if ((dirtyFlags & 0xc080L) != 0) {
                if (viewModel != null) {
                    // read viewModel.ratingnews
                    viewModelRatingnews = viewModel.getRatingnews();
                }
                LiveData<Boolean> viewModelRatingnewsNextPageIsAvailable = null;
                if (viewModelRatingnews != null) {
                    // read viewModel.ratingnews.nextPageIsAvailable
                    viewModelRatingnewsNextPageIsAvailable = viewModelRatingnews.getNextPageIsAvailable();
                }
                updateLiveDataRegistration(7, viewModelRatingnewsNextPageIsAvailable);
                viewModelRatingnewsNextPageIsAvailableGetValue = ViewDataBinding.safeUnbox(viewModelRatingnewsNextPageIsAvailable != null ? viewModelRatingnewsNextPageIsAvailable.getValue() : null);
            }
        }
        // The pull-to-refresh container's visibility follows the rating's image-visibility flag.
        if ((dirtyFlags & 0xd000L) != 0) {
            BindingAdapters.isVisibilityOrGone(this.mboundView5, viewModelRatingImageVisibilityGet);
        }
        // Bit 15 is set only by invalidateAll, so the listener is attached on the first pass and
        // again only after each later full invalidation.
        if ((dirtyFlags & 0x8000L) != 0) {
            this.mboundView5.setOnRefreshListener(mCallback5);
        }
        if ((dirtyFlags & 0xc020L) != 0) {
            this.mboundView5.setRefreshing(viewModelRefreshVMVisibilityRefreshBarGetValue);
        }
        // A missing LiveData yields false, so the list will not ask for another page.
        if ((dirtyFlags & 0xc080L) != 0) {
            this.mboundView6.setNextPageAvailable(viewModelRatingnewsNextPageIsAvailableGetValue);
        }
        // Runs only when the view model is replaced or everything is invalidated. The
        // sub-view-models are passed as objects, so changes inside them reach the views through
        // their own observables.
        if ((dirtyFlags & 0xc000L) != 0) {
            this.mboundView6.setLoadMoreCallback(viewModelRatingnews);
            this.motivationFragmentRatingDetailsNewsFeed.setViewModel(viewModelRatingnews);
            this.motivationFragmentRatingDetailsParticipants.setListHolder(viewModelRating);
        }
        // The same three flags decide visibility for the news list, header image and gradient. The
        // shared adapter combines them, so all three views change together.
        if ((dirtyFlags & 0xd240L) != 0) {
            BindingAdaptersKt.isRatingDetailsVisibilityOrGone(this.mboundView6, viewModelRatingImageVisibilityGet, viewModelStubVisibilityGetValue, viewModelProgressVisibilityBoolGetValue);
            BindingAdaptersKt.isRatingDetailsVisibilityOrGone(this.motivationRatingDetailsImageView, viewModelRatingImageVisibilityGet, viewModelStubVisibilityGetValue, viewModelProgressVisibilityBoolGetValue);
            BindingAdaptersKt.isRatingDetailsVisibilityOrGone(this.motivationRatingDetailsRatingGradient, viewModelRatingImageVisibilityGet, viewModelStubVisibilityGetValue, viewModelProgressVisibilityBoolGetValue);
        }
        if ((dirtyFlags & 0xc400L) != 0) {
            this.mboundView8.setContentFactory(viewModelStubStubContentGet);
        }
        if ((dirtyFlags & 0xc040L) != 0) {
            BindingAdapters.isVisibilityOrGone(this.mboundView8, viewModelStubVisibilityGetValue);
        }
        // forceSetVisibility takes the integer from progress.visibility, which defaults to 0 when
        // unset.
        if ((dirtyFlags & 0xc004L) != 0) {
            this.mboundView9.forceSetVisibility(viewModelProgressVisibilityGetValue);
        }
        // Adapters change only with the adapter map or on invalidation, independent of the view
        // model.
        if ((dirtyFlags & 0xa000L) != 0) {
            this.motivationFragmentRatingDetailsNewsFeed.setAdapter(motivationFragmentRatingDetailsNewsFeedAdapter);
            this.motivationFragmentRatingDetailsParticipants.setAdapter(motivationFragmentRatingDetailsParticipantsAdapter);
        }
        // The same image map sets both the app bar height and the header image, so the two stay in
        // step.
        if ((dirtyFlags & 0xc800L) != 0) {
            BindingAdaptersKt.setHeightAppBarByImage(this.motivationRatingDetailsAppBar, viewModelRatingImagesGet);
            BindingAdaptersKt.setImageForRatingDetails(this.motivationRatingDetailsImageView, viewModelRatingImagesGet);
        }
        // The toolbar adapter gets stub and progress state along with the three texts. Any of them
        // may be null when rating or its fields are missing.
        if ((dirtyFlags & 0xc25aL) != 0) {
            BindingAdaptersKt.setRatingToolbarDetailsVisibilityOrGone(this.motivationRatingDetailsCollapsingToolbar, viewModelStubVisibilityGetValue, viewModelProgressVisibilityBoolGetValue, viewModelRatingNameGet, viewModelRatingPeriodGet, viewModelRatingRemainingDaysGet);
        }
        // The included bindings run after their variables and adapters were set above, so they
        // bind the new values in this same pass.
        executeBindingsOn(motivationFragmentRatingDetailsParticipants);
        executeBindingsOn(motivationFragmentRatingDetailsNewsFeed);
    }

    /**
     * sourceId is ignored because this binding has only one callback. The view model is copied
     * into a local so a concurrent setViewModel cannot change it halfway through the null checks.
     */
    @Override
    public final void _internalCallbackOnRefresh(int sourceId) {
        // localize variables for thread safety
        // viewModel
        ru.gardetra.sbis.motivation.feature.ratingnews.view.vm.CommonRatingNewsVM viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.refreshVM
        ru.gardetra.sbis.motivation.feature.ratingnews.view.vm.RatingNewsRefreshVM viewModelRefreshVM = null;
        // viewModel.refreshVM.swipeRefreshCommand
        SwipeRefreshCommand viewModelRefreshVMSwipeRefreshCommand = null;
        // viewModel.refreshVM != null
        boolean viewModelRefreshVMJavaLangObjectNull = false;



        // Each link of viewModel, refreshVM and swipeRefreshCommand is checked. A missing link
        // makes the gesture do nothing instead of throwing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModelRefreshVM = viewModel.getRefreshVM();

            viewModelRefreshVMJavaLangObjectNull = (viewModelRefreshVM) != (null);
            if (viewModelRefreshVMJavaLangObjectNull) {


                viewModelRefreshVMSwipeRefreshCommand = viewModelRefreshVM.getSwipeRefreshCommand();
                boolean viewModelRefreshVMSwipeRefreshCommandJavaLangObjectNull = (viewModelRefreshVMSwipeRefreshCommand) != (null);


                if (viewModelRefreshVMSwipeRefreshCommandJavaLangObjectNull) {
                    // The command runs on the thread that delivered the refresh event. The view's
                    // refreshing state is not touched here; it changes only through the
                    // visibility_refresh_bar LiveData.
                    viewModelRefreshVMSwipeRefreshCommand.invoke();
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): motivationFragmentRatingDetailsNewsFeed
        flag 1 (0x2L): viewModel.rating.remainingDays
        flag 2 (0x4L): viewModel.progress.visibility
        flag 3 (0x8L): viewModel.rating.period
        flag 4 (0x10L): viewModel.rating.name
        flag 5 (0x20L): viewModel.refreshVM.visibility_refresh_bar
        flag 6 (0x40L): viewModel.stub.visibility
        flag 7 (0x80L): viewModel.ratingnews.nextPageIsAvailable
        flag 8 (0x100L): motivationFragmentRatingDetailsParticipants
        flag 9 (0x200L): viewModel.progress.visibilityBool
        flag 10 (0x400L): viewModel.stub.stubContent
        flag 11 (0x800L): viewModel.rating.images
        flag 12 (0x1000L): viewModel.rating.imageVisibility
        flag 13 (0x2000L): adapters
        flag 14 (0x4000L): viewModel
        flag 15 (0x8000L): null
    flag mapping end*/
}
