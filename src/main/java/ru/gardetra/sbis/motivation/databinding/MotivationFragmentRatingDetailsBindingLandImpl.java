/*
 * Binds a rating-details screen to two inputs: a CommonRatingNewsVM and a map from BlockType to
 * ViewModelAdapter. The views are fifteen mapped slots: two included child bindings, a header
 * image, a toolbar and its container, three text labels, a loading indicator, a stub view, a
 * pull-to-refresh view and a paged scroll view. Setters and observable-change handlers set bits in
 * mDirtyFlags under the instance lock and request a rebind. executeBindings then takes and clears
 * those bits, re-reads only the view-model values the set bits cover, re-points observers at the
 * current observables, and writes into the views before running both child bindings. A swipe on
 * the pull-to-refresh view reaches _internalCallbackOnRefresh through mCallback16, which invokes
 * the refresh view model's SwipeRefreshCommand.
 */
package ru.gardetra.sbis.motivation.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.Map;

import kotlin.jvm.functions.Function1;

import ru.gardetra.sbis.base_components.adapter.vmadapter.ViewModelAdapter;
import ru.gardetra.sbis.design.progress.SbisLoadingIndicator;
import ru.gardetra.sbis.design.progress.SbisPullToRefresh;
import ru.gardetra.sbis.design.stubview.StubView;
import ru.gardetra.sbis.design.stubview.StubViewContent;
import ru.gardetra.sbis.motivation.BR;
import ru.gardetra.sbis.motivation.R;
import ru.gardetra.sbis.motivation.feature.common.view.RatingHeaderImageVM;
import ru.gardetra.sbis.motivation.feature.common.view.StubVM;
import ru.gardetra.sbis.motivation.feature.ratingnews.view.customviews.NestedScrollPagedView;
import ru.gardetra.sbis.motivation.feature.ratingnews.view.vm.CommonRatingNewsVM;
import ru.gardetra.sbis.motivation.feature.ratingnews.view.vm.RatingNewsRefreshVM;
import ru.gardetra.sbis.motivation.generated.callback.OnRefreshListener;

/**
 * Implementing OnRefreshListener.Listener lets the single refresh callback object created in the
 * constructor call back into this binding instead of holding its own reference to the view model.
 */
public class MotivationFragmentRatingDetailsBindingLandImpl extends MotivationFragmentRatingDetailsBinding implements OnRefreshListener.Listener {

    /**
     * Describes which mapped slots are filled by included layouts rather than by views of this
     * layout; shared by every instance and built once in the static block.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids of views that have an id but no bound expression to their slot in the bindings
     * array, so mapBindings can still find them.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Fifteen slots, indices 0 to 14; this count must match the 15 passed to mapBindings in
        // the public constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // Slot 7, the LinearLayout kept as mboundView7, hosts two included layouts whose bindings
        // land in slots 11 and 12. Each layout name lines up by position with its slot index and
        // its layout resource.
        sIncludes.setIncludes(7,
            new String[]{"motivation_block_layout", "motivation_block_rating_news_feed_layout"},
            new int[]{11, 12},
            new int[]{R.layout.motivation_block_layout, R.layout.motivation_block_rating_news_feed_layout});
        // Slots 13 and 14 get no bound values here; they are only handed to the superclass as the
        // toolbar container and the toolbar.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.motivation_rating_details_toolbar_container, 13);
        sViewsWithIds.put(R.id.motivation_rating_details_toolbar, 14);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Frame whose width is set from the rating images, together with the image, stub and progress
     * visibility flags.
     */
    @NonNull
    private final FrameLayout mboundView1;
    /**
     * Shows viewModel.rating.name; it is rewritten only when bit 0x10, 0x4000 or 0x8000 is set.
     */
    @NonNull
    private final TextView mboundView10;
    /**
     * Loading indicator driven by the Integer in viewModel.progress.visibility; a null value
     * arrives as 0 through safeUnbox.
     */
    @NonNull
    private final SbisLoadingIndicator mboundView3;
    /**
     * Stub view that receives both a content factory and a visible-or-gone state from
     * viewModel.stub.
     */
    @NonNull
    private final StubView mboundView4;
    /**
     * Pull-to-refresh view: its listener is attached only on full invalidation, its refreshing
     * state follows refreshVM.visibilityRefreshBar, and its visibility follows
     * rating.imageVisibility.
     */
    @NonNull
    private final SbisPullToRefresh mboundView5;
    /**
     * Paged scroll view that gets the next-page flag and uses the ratingnews view model as its
     * load-more callback.
     */
    @NonNull
    private final NestedScrollPagedView mboundView6;
    /**
     * Holds the two included layouts; it has no bound value of its own.
     */
    @NonNull
    private final LinearLayout mboundView7;
    /**
     * Shows viewModel.rating.period.
     */
    @NonNull
    private final TextView mboundView8;
    /**
     * Shows viewModel.rating.remainingDays.
     */
    @NonNull
    private final TextView mboundView9;
    // variables
    @Nullable
    private final SwipeRefreshLayout.OnRefreshListener mCallback16;

    /**
     * mapBindings walks the inflated root and returns an Object array of 15 entries, which the
     * private constructor then unpacks by slot index.
     */
    public MotivationFragmentRatingDetailsBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    /**
     * Unpacks the mapped slots into typed fields; a slot holding a view of a different type fails
     * here with ClassCastException.
     */
    private MotivationFragmentRatingDetailsBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 13 is the number of local observable ids this binding uses, matching cases 0 to 12 in
        // onFieldChange. Slots 12, 11, 2, 14 and 13 go to the superclass as the news-feed include,
        // the participants include, the header image, the toolbar and its container; the remaining
        // arguments are null.
        super(bindingComponent, root, 13
            , (ru.gardetra.sbis.motivation.databinding.MotivationBlockRatingNewsFeedLayoutBinding) bindings[12]
            , (ru.gardetra.sbis.motivation.databinding.MotivationBlockLayoutBinding) bindings[11]
            , null
            , null
            , (SimpleDraweeView) bindings[2]
            , null
            , null
            , (Toolbar) bindings[14]
            , (FrameLayout) bindings[13]
            );
        // Slot 0 is the root LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each mapped view has its tag cleared after lookup so the tag used to find it does not
        // stay on the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView3 = (ru.gardetra.sbis.design.progress.SbisLoadingIndicator) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ru.gardetra.sbis.design.stubview.StubView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (ru.gardetra.sbis.design.progress.SbisPullToRefresh) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (ru.gardetra.sbis.motivation.feature.ratingnews.view.customviews.NestedScrollPagedView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Registers each included binding as contained in this one, so it can be driven from this
        // binding's rebind cycle.
        setContainedBinding(this.motivationFragmentRatingDetailsNewsFeed);
        setContainedBinding(this.motivationFragmentRatingDetailsParticipants);
        // The header image view from slot 2 is held by the superclass; its tag is cleared the same
        // way as the local views.
        this.motivationRatingDetailsImageView.setTag(null);
        // Tags the root view so it can later be traced back to this binding.
        setRootTag(root);
        // listeners
        mCallback16 = new ru.gardetra.sbis.motivation.generated.callback.OnRefreshListener(this, 1);
        // Marks everything dirty and requests the first rebind, so the initial pass pushes all
        // values, including the refresh listener that is attached only under bit 0x8000.
        invalidateAll();
    }

    /**
     * Forces a complete rebind of this binding and both included bindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8000 is part of every mask tested in executeBindings,
                // so this single bit already makes every read and every view write run.
                mDirtyFlags = 0x8000L;
        }
        // Children are invalidated too; they are executed at the end of executeBindings through
        // executeBindingsOn.
        motivationFragmentRatingDetailsParticipants.invalidateAll();
        motivationFragmentRatingDetailsNewsFeed.invalidateAll();
        // Schedules executeBindings instead of running it inline.
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit set or if either included binding has
     * pending work. Its own flags are checked first, under the lock.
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
     * Generic setter keyed by BR ids; it returns false for any id this layout does not use, so a
     * caller can tell that the variable was ignored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The cast is unchecked; a value of the wrong type fails inside the typed setter with
        // ClassCastException, not here.
        if (BR.adapters == variableId) {
            setAdapters((java.util.HashMap<ru.gardetra.sbis.motivation.feature.common.view.BlockType, ru.gardetra.sbis.base_components.adapter.vmadapter.ViewModelAdapter>) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.motivation.feature.ratingnews.view.vm.CommonRatingNewsVM) variable);
        }
        else {
            // An unknown id leaves the binding untouched.
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the adapter map and marks bit 0x2000. The next pass then looks up the RATING_NEWSFEED
     * and RATING_DETAILS entries and hands them to the two included bindings.
     */
    @Override
    public void setAdapters(@Nullable java.util.HashMap<ru.gardetra.sbis.motivation.feature.common.view.BlockType, ru.gardetra.sbis.base_components.adapter.vmadapter.ViewModelAdapter> Adapters) {
        // The field is written before the flag is set, so a pass triggered by this flag always
        // sees the new map.
        this.mAdapters = Adapters;
        synchronized(this) {
            // 0x2000 appears only in the 0xa000 masks, so a new map re-runs only the adapter
            // lookup and the two setAdapter calls.
            mDirtyFlags |= 0x2000L;
        }
        // Lets observers of this binding learn that the adapters property changed.
        notifyPropertyChanged(BR.adapters);
        super.requestRebind();
    }
    /**
     * Replaces the view model and marks bit 0x4000. Because 0x4000 is in every view-model mask,
     * each value is re-read from the new model and each observer is moved to the new model's
     * observables.
     */
    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.motivation.feature.ratingnews.view.vm.CommonRatingNewsVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Forwards the owner to both included bindings so that they and this binding observe LiveData
     * against the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        motivationFragmentRatingDetailsParticipants.setLifecycleOwner(lifecycleOwner);
        motivationFragmentRatingDetailsNewsFeed.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change from the observable registered under a local id to its handler. The ids are
     * those passed to updateRegistration and updateLiveDataRegistration in executeBindings, and 0
     * and 8 are the included bindings. Returning true marks the binding dirty; false means the
     * change was ignored.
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
        // Any id outside 0 to 12 is ignored.
        return false;
    }
    /**
     * Each handler follows one pattern: it reacts only to BR._all, sets the one dirty bit listed
     * in the flag mapping, and returns true. Any other fieldId returns false and leaves the flags
     * alone.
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
     * Local id 1 sets bit 0x2. Traced through executeBindings, that bit passes masks 0xdefe,
     * 0xda5a and 0xc002, so only rating and remainingDays are re-read and only mboundView9 is
     * rewritten.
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
     * Bit 0x4 reaches only the 0xc004 blocks, which re-read progress.visibility and call
     * forceSetVisibility on the loading indicator.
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
     * Bit 0x20 reaches only the 0xc020 blocks, which re-read refreshVM.visibilityRefreshBar and
     * set the refreshing state.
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
     * Bit 0x200 is in 0xda40 and 0xd240, so a change here recomputes all four inputs of
     * setWidthFrameLayoutByImage and of isRatingDetailsVisibilityOrGone.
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
     * Bit 0x800 is in 0xda40 and 0xc800, so new images both resize mboundView1 and reload the
     * header image.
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
     * Bit 0x1000 is in 0xda40, 0xd000 and 0xd240, so it drives the frame width, the
     * pull-to-refresh visibility and the header image visibility.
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
     * Runs one rebind pass: it snapshots the dirty bits, reads only the values whose masks
     * intersect them, updates observer registrations, writes into the views under matching masks,
     * and then executes both included bindings.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags inside one lock means a change that arrives during the
            // pass sets fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both inputs are copied into locals so that the whole pass uses one consistent pair even
        // if a setter runs meanwhile.
        java.util.HashMap<ru.gardetra.sbis.motivation.feature.common.view.BlockType, ru.gardetra.sbis.base_components.adapter.vmadapter.ViewModelAdapter> adapters = mAdapters;
        CommonRatingNewsVM viewModel = mViewModel;
        // Every local starts as null, false or 0. When viewModel or any link in a chain is null,
        // the views therefore receive null, false or 0; a null viewModel makes forceSetVisibility
        // receive 0.
        ViewModelAdapter adaptersGetRatingNewsfeed = null;
        ViewModelAdapter adaptersGetRatingDetails = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelProgressVisibility = null;
        java.lang.String viewModelRatingRemainingDaysGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelRatingRemainingDays = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelRatingImageVisibility = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelRatingPeriod = null;
        String viewModelRatingPeriodGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelRatingnewsNextPageIsAvailable = null;
        Boolean viewModelRatingnewsNextPageIsAvailableGetValue = null;
        kotlin.jvm.functions.Function1<android.content.Context, ru.gardetra.sbis.design.stubview.StubViewContent> viewModelStubStubContentGetValue = null;
        ru.gardetra.sbis.motivation.feature.common.view.ProgressVM viewModelProgress = null;
        StubVM viewModelStub = null;
        RatingNewsRefreshVM viewModelRefreshVM = null;
        ObservableField<Function1<Context, StubViewContent>> viewModelStubStubContent = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelProgressVisibilityBool = null;
        Boolean viewModelProgressVisibilityBoolGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelStubVisibility = null;
        Boolean viewModelStubVisibilityGetValue = null;
        MutableLiveData<Boolean> viewModelRefreshVMVisibilityRefreshBarVisibilityRefreshBar = null;
        ru.gardetra.sbis.motivation.feature.ratingnews.view.blocks.RatingNewsVM viewModelRatingnews = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelRatingName = null;
        String viewModelRatingNameGet = null;
        Map<RatingHeaderImageVM.RatingImageType, RatingHeaderImageVM> viewModelRatingImagesGet = null;
        androidx.databinding.ObservableField<java.util.Map<ru.gardetra.sbis.motivation.feature.common.view.RatingHeaderImageVM.RatingImageType, ru.gardetra.sbis.motivation.feature.common.view.RatingHeaderImageVM>> viewModelRatingImages = null;
        ru.gardetra.sbis.motivation.feature.ratingnews.view.blocks.RatingDetailsVM viewModelRating = null;
        Boolean viewModelRatingImageVisibilityGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelRatingImageVisibilityGet = false;
        int viewModelProgressVisibilityGetValue = 0;
        boolean viewModelRefreshVMVisibilityRefreshBarGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelStubVisibilityGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelRatingnewsNextPageIsAvailableGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelProgressVisibilityBoolGetValue = false;

        // 0xa000 is the adapters bit plus full invalidation.
        if ((dirtyFlags & 0xa000) != 0) {



                // With a null map both adapters stay null; a map lacking a key gives null for that
                // block alone.
                if (adapters != null) {
                    // read adapters.get(BlockType.RATING_NEWSFEED)
                    adaptersGetRatingNewsfeed = adapters.get(ru.gardetra.sbis.motivation.feature.common.view.BlockType.RATING_NEWSFEED);
                    // read adapters.get(BlockType.RATING_DETAILS)
                    adaptersGetRatingDetails = adapters.get(ru.gardetra.sbis.motivation.feature.common.view.BlockType.RATING_DETAILS);


                }
        }
        // 0xdefe covers every view-model bit plus 0x4000 and 0x8000, leaving out only the two
        // included-binding bits 0x1 and 0x100.
        if ((dirtyFlags & 0xdefe) != 0) {


                // The progress object is read whenever either progress value or anything sharing
                // the 0xda40 group needs it.
                if ((dirtyFlags & 0xda44) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getProgress()
                            viewModelProgress = viewModel.getProgress();
                        }


                    // 0xda40 groups progress.visibilityBool, stub.visibility, rating.images,
                    // rating.imageVisibility, the view model and invalidation. A change to any of
                    // the four values recomputes all of them, because setWidthFrameLayoutByImage
                    // takes them together.
                    if ((dirtyFlags & 0xda40) != 0) {

                            if (viewModelProgress != null) {
                                // read viewModel.progress.getVisibilityBool()
                                viewModelProgressVisibilityBool = viewModelProgress.getVisibilityBool();
                            }
                            // Re-points local id 9 at the current LiveData; passing null drops the
                            // previous observer, so an old model stops triggering rebinds.
                            updateLiveDataRegistration(9, viewModelProgressVisibilityBool);


                            if (viewModelProgressVisibilityBool != null) {
                                // read viewModel.progress.getVisibilityBool().getValue()
                                viewModelProgressVisibilityBoolGetValue = viewModelProgressVisibilityBool.getValue();
                            }
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.progress.getVisibilityBool().getValue())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelProgressVisibilityBoolGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelProgressVisibilityBoolGetValue);
                    }
                    // Progress visibility is only read when bit 0x4, the view model or
                    // invalidation is dirty.
                    if ((dirtyFlags & 0xc004) != 0) {

                            if (viewModelProgress != null) {
                                // read viewModel.progress.getVisibility()
                                viewModelProgressVisibility = viewModelProgress.getVisibility();
                            }
                        // Local id 2 now watches the current progress.visibility LiveData, or
                        // nothing if it is null.
                        updateLiveDataRegistration(2, viewModelProgressVisibility);


                            if (viewModelProgressVisibility != null) {
                                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.progress.getVisibility().getValue())
                                viewModelProgressVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelProgressVisibility.getValue());
                            }
                    }
                }
                // 0xde40 is 0xda40 plus stubContent 0x400, the two groups that need the stub
                // object.
                if ((dirtyFlags & 0xde40) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getStub()
                            viewModelStub = viewModel.getStub();
                        }


                    // Same shared 0xda40 group as above, this time for the stub's visibility.
                    if ((dirtyFlags & 0xda40) != 0) {

                            if (viewModelStub != null) {
                                // read viewModel.stub.getVisibility()
                                viewModelStubVisibility = viewModelStub.getVisibility();
                            }
                            // Local id 6 watches the current stub.visibility LiveData.
                            updateLiveDataRegistration(6, viewModelStubVisibility);


                            if (viewModelStubVisibility != null) {
                                // read viewModel.stub.getVisibility().getValue()
                                viewModelStubVisibilityGetValue = viewModelStubVisibility.getValue();
                            }
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.stub.getVisibility().getValue())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelStubVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelStubVisibilityGetValue);
                    }
                    // 0xc400 limits the stub content read to its own bit plus the view model and
                    // invalidation.
                    if ((dirtyFlags & 0xc400) != 0) {

                            if (viewModelStub != null) {
                                // read viewModel.stub.getStubContent()
                                viewModelStubStubContent = viewModelStub.getStubContent();
                            }
                        // Content is an ObservableField, so it is registered with
                        // updateRegistration rather than the LiveData variant.
                        updateRegistration(10, viewModelStubStubContent);


                            if (viewModelStubStubContent != null) {
                                // read viewModel.stub.getStubContent().get()
                                viewModelStubStubContentGetValue = viewModelStubStubContent.get();
                            }
                    }
                }
                // The refresh view model is read only for the refresh-bar state; the swipe command
                // is read later in the refresh callback.
                if ((dirtyFlags & 0xc020) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getRefreshVM()
                            viewModelRefreshVM = viewModel.getRefreshVM();
                        }


                        if (viewModelRefreshVM != null) {
                            // read viewModel.refreshVM.getVisibilityRefreshBar()
                            viewModelRefreshVMVisibilityRefreshBarVisibilityRefreshBar = viewModelRefreshVM.getVisibilityRefreshBar();
                        }
                        // Local id 5 watches the current refreshVM.visibilityRefreshBar.
                        updateLiveDataRegistration(5, viewModelRefreshVMVisibilityRefreshBarVisibilityRefreshBar);


                        if (viewModelRefreshVMVisibilityRefreshBarVisibilityRefreshBar != null) {
                            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.refreshVM.getVisibilityRefreshBar().getValue())
                            viewModelRefreshVMVisibilityRefreshBarGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRefreshVMVisibilityRefreshBarVisibilityRefreshBar.getValue());
                        }
                }
                // 0xda5a is the union of the rating value bits (0x2, 0x8, 0x10) with the 0xda40
                // group, so the rating object is fetched once for all of them.
                if ((dirtyFlags & 0xda5a) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getRating()
                            viewModelRating = viewModel.getRating();
                        }


                    // Each of the three text fields below is re-read only when its own bit, the
                    // view model or invalidation is set.
                    if ((dirtyFlags & 0xc002) != 0) {

                            if (viewModelRating != null) {
                                // read viewModel.rating.getRemainingDays()
                                viewModelRatingRemainingDays = viewModelRating.getRemainingDays();
                            }
                        // Local id 1 watches the current rating.remainingDays field.
                        updateRegistration(1, viewModelRatingRemainingDays);


                            if (viewModelRatingRemainingDays != null) {
                                // read viewModel.rating.getRemainingDays().get()
                                viewModelRatingRemainingDaysGet = viewModelRatingRemainingDays.get();
                            }
                    }
                    if ((dirtyFlags & 0xc008) != 0) {

                            if (viewModelRating != null) {
                                // read viewModel.rating.getPeriod()
                                viewModelRatingPeriod = viewModelRating.getPeriod();
                            }
                        updateRegistration(3, viewModelRatingPeriod);


                            if (viewModelRatingPeriod != null) {
                                // read viewModel.rating.getPeriod().get()
                                viewModelRatingPeriodGet = viewModelRatingPeriod.get();
                            }
                    }
                    if ((dirtyFlags & 0xc010) != 0) {

                            if (viewModelRating != null) {
                                // read viewModel.rating.getName()
                                viewModelRatingName = viewModelRating.getName();
                            }
                        updateRegistration(4, viewModelRatingName);


                            if (viewModelRatingName != null) {
                                // read viewModel.rating.getName().get()
                                viewModelRatingNameGet = viewModelRatingName.get();
                            }
                    }
                    // Images and imageVisibility are read under the shared 0xda40 group, not under
                    // their own narrower masks, because the frame-width adapter needs both at
                    // once.
                    if ((dirtyFlags & 0xda40) != 0) {

                            if (viewModelRating != null) {
                                // read viewModel.rating.getImageVisibility()
                                viewModelRatingImageVisibility = viewModelRating.getImageVisibility();
                            }
                            if (viewModelRating != null) {
                                // read viewModel.rating.getImages()
                                viewModelRatingImages = viewModelRating.getImages();
                            }
                        // Local ids 12 and 11 are re-pointed together to the current rating's
                        // observables.
                        updateRegistration(12, viewModelRatingImageVisibility);
                        updateRegistration(11, viewModelRatingImages);


                            if (viewModelRatingImageVisibility != null) {
                                // read viewModel.rating.getImageVisibility().get()
                                viewModelRatingImageVisibilityGet = viewModelRatingImageVisibility.get();
                            }


                            if (viewModelRatingImages != null) {
                                // read viewModel.rating.getImages().get()
                                viewModelRatingImagesGet = viewModelRatingImages.get();
                            }
                            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.rating.getImageVisibility().get())
                            androidxDatabindingViewDataBindingSafeUnboxViewModelRatingImageVisibilityGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRatingImageVisibilityGet);
                    }
                }
                // Bit 0x80, the view model or invalidation causes the ratingnews object and its
                // next-page flag to be read.
                if ((dirtyFlags & 0xc080) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getRatingnews()
                            viewModelRatingnews = viewModel.getRatingnews();
                        }


                        if (viewModelRatingnews != null) {
                            // read viewModel.ratingnews.getNextPageIsAvailable()
                            viewModelRatingnewsNextPageIsAvailable = viewModelRatingnews.getNextPageIsAvailable();
                        }
                        // Local id 7 watches the current nextPageIsAvailable LiveData.
                        updateLiveDataRegistration(7, viewModelRatingnewsNextPageIsAvailable);


                        if (viewModelRatingnewsNextPageIsAvailable != null) {
                            // read viewModel.ratingnews.getNextPageIsAvailable().getValue()
                            viewModelRatingnewsNextPageIsAvailableGetValue = viewModelRatingnewsNextPageIsAvailable.getValue();
                        }
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.ratingnews.getNextPageIsAvailable().getValue())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelRatingnewsNextPageIsAvailableGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRatingnewsNextPageIsAvailableGetValue);
                }
        }
            // Frame width depends on images and three visibility flags; null Booleans reach the
            // adapter as false.
            if ((dirtyFlags & 0xda40) != 0) {
                ru.gardetra.sbis.motivation.presentation.utils.BindingAdaptersKt.setWidthFrameLayoutByImage(this.mboundView1, viewModelRatingImagesGet, androidxDatabindingViewDataBindingSafeUnboxViewModelRatingImageVisibilityGet, androidxDatabindingViewDataBindingSafeUnboxViewModelStubVisibilityGetValue, androidxDatabindingViewDataBindingSafeUnboxViewModelProgressVisibilityBoolGetValue);
            }
        // From here on, each view write repeats the mask under which its value was read, so a
        // write never uses a value left at its default by a skipped read.
        if ((dirtyFlags & 0xc010) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelRatingNameGet);
        }
        // forceSetVisibility receives the raw Integer value, 0 when the LiveData or its value is
        // null.
        if ((dirtyFlags & 0xc004) != 0) {

            this.mboundView3.forceSetVisibility(viewModelProgressVisibilityGetValue);
        }
        // Passes the factory, possibly null, that the stub view will use to build its content.
        if ((dirtyFlags & 0xc400) != 0) {

            this.mboundView4.setContentFactory(viewModelStubStubContentGetValue);
        }
        // Stub visibility is applied only on 0xc040, while the frame-width call above also uses it
        // under 0xda40.
        if ((dirtyFlags & 0xc040) != 0) {

            ru.gardetra.sbis.common.util.BindingAdapters.isVisibilityOrGone(this.mboundView4, androidxDatabindingViewDataBindingSafeUnboxViewModelStubVisibilityGetValue);
        }
        // Pull-to-refresh visibility is driven by rating.imageVisibility, bit 0x1000.
        if ((dirtyFlags & 0xd000) != 0) {

            ru.gardetra.sbis.common.util.BindingAdapters.isVisibilityOrGone(this.mboundView5, androidxDatabindingViewDataBindingSafeUnboxViewModelRatingImageVisibilityGet);
        }
        // The listener is a single fixed object, so it is attached only on full invalidation and
        // not on every change.
        if ((dirtyFlags & 0x8000) != 0) {

            this.mboundView5.setOnRefreshListener(mCallback16);
        }
        // A null visibilityRefreshBar value reaches setRefreshing as false.
        if ((dirtyFlags & 0xc020) != 0) {

            this.mboundView5.setRefreshing(viewModelRefreshVMVisibilityRefreshBarGetValue);
        }
        // A null nextPageIsAvailable value reaches setNextPageAvailable as false.
        if ((dirtyFlags & 0xc080) != 0) {

            this.mboundView6.setNextPageAvailable(androidxDatabindingViewDataBindingSafeUnboxViewModelRatingnewsNextPageIsAvailableGetValue);
        }
        // These three writes run only when the view model is replaced or everything is
        // invalidated. The ratingnews and rating objects are not observed, so a different instance
        // returned by the same model is picked up only on such a pass.
        if ((dirtyFlags & 0xc000) != 0) {

            this.mboundView6.setLoadMoreCallback(viewModelRatingnews);
            this.motivationFragmentRatingDetailsNewsFeed.setViewModel(viewModelRatingnews);
            this.motivationFragmentRatingDetailsParticipants.setListHolder(viewModelRating);
        }
        if ((dirtyFlags & 0xc008) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelRatingPeriodGet);
        }
        if ((dirtyFlags & 0xc002) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelRatingRemainingDaysGet);
        }
        // The included bindings receive their adapters here, before they execute below.
        if ((dirtyFlags & 0xa000) != 0) {

            this.motivationFragmentRatingDetailsNewsFeed.setAdapter(adaptersGetRatingNewsfeed);
            this.motivationFragmentRatingDetailsParticipants.setAdapter(adaptersGetRatingDetails);
        }
        // The header image is reloaded only when the images, the view model or full invalidation
        // is dirty.
        if ((dirtyFlags & 0xc800) != 0) {

            ru.gardetra.sbis.motivation.presentation.utils.BindingAdaptersKt.setImageForRatingDetails(this.motivationRatingDetailsImageView, viewModelRatingImagesGet);
        }
        // 0xd240 covers imageVisibility, visibilityBool and stub.visibility, the three flags this
        // adapter takes.
        if ((dirtyFlags & 0xd240) != 0) {

            ru.gardetra.sbis.motivation.presentation.utils.BindingAdaptersKt.isRatingDetailsVisibilityOrGone(this.motivationRatingDetailsImageView, androidxDatabindingViewDataBindingSafeUnboxViewModelRatingImageVisibilityGet, androidxDatabindingViewDataBindingSafeUnboxViewModelStubVisibilityGetValue, androidxDatabindingViewDataBindingSafeUnboxViewModelProgressVisibilityBoolGetValue);
        }
        // Included bindings run after this binding's writes so they see the adapters, view model
        // and list holder set in this same pass.
        executeBindingsOn(motivationFragmentRatingDetailsParticipants);
        executeBindingsOn(motivationFragmentRatingDetailsNewsFeed);
    }
    /**
     * Target of mCallback16; sourceId is not consulted because this binding creates only that one
     * callback. It walks viewModel, then refreshVM, then the swipe command, and invokes the
     * command only when every link is non-null.
     */
    @Override
    public final void _internalCallbackOnRefresh(int sourceId  ) {
        // localize variables for thread safety
        // viewModel
        ru.gardetra.sbis.motivation.feature.ratingnews.view.vm.CommonRatingNewsVM viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.refreshVM.getSwipeRefreshCommand()
        ru.gardetra.sbis.motivation.feature.common.domain.command.SwipeRefreshCommand viewModelRefreshVMSwipeRefreshCommand = null;
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // viewModel.refreshVM != null
        boolean viewModelRefreshVMJavaLangObjectNull = false;
        // viewModel.refreshVM
        ru.gardetra.sbis.motivation.feature.ratingnews.view.vm.RatingNewsRefreshVM viewModelRefreshVM = null;



        // A null viewModel makes a swipe do nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            // The refresh view model is fetched at swipe time, so a model replaced after the last
            // rebind is still used.
            viewModelRefreshVM = viewModel.getRefreshVM();

            viewModelRefreshVMJavaLangObjectNull = (viewModelRefreshVM) != (null);
            // A null refreshVM also ends the call silently.
            if (viewModelRefreshVMJavaLangObjectNull) {


                viewModelRefreshVMSwipeRefreshCommand = viewModelRefreshVM.getSwipeRefreshCommand();

                // A missing command is skipped rather than invoked.
                if ((viewModelRefreshVMSwipeRefreshCommand) != (null)) {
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
        flag 5 (0x20L): viewModel.refreshVM.visibilityRefreshBar
        flag 6 (0x40L): viewModel.stub.visibility
        flag 7 (0x80L): viewModel.ratingnews.nextPageIsAvailable
        flag 8 (0x100L): motivationFragmentRatingDetailsParticipants
        flag 9 (0x200L): viewModel.progress.visibilityBool
        flag 10 (0x400L): viewModel.stub.stubContent
        flag 11 (0x800L): viewModel.rating.images
        flag 12 (0x1000L): viewModel.rating.imageVisibility
        flag 13 (0x2000L): adapters
        flag 14 (0x4000L): viewModel
        flag 15 (0x8000L): invalidateAll
    flag mapping end*/
}
