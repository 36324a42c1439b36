/*
 * Binds the publication screen layout to a PublicationViewModel. The layout is a root FrameLayout
 * holding a toolbar with a round done button, a loading indicator, and an included layout with its
 * own binding. Setting the view model, or a change in any of its three observed LiveData values,
 * raises bits in mDirtyFlags and requests a rebind. executeBindings then reads only the values
 * whose bits are set, pushes them to the views, and hands the view model and pending work to the
 * included binding. Clicks on the done button go through a generated callback to the view model's
 * updatePublishInfo.
 */
package ru.gardetra.sbis.achievements_impl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.achievements_impl.BR;

/**
 * Implements the generated listener interface so the click callback created in the constructor can
 * call back into _internalCallbackOnClick.
 */
public class AchievementsFragmentPublicationBindingImpl extends AchievementsFragmentPublicationBinding implements ru.gardetra.sbis.achievements_impl.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five binding slots are mapped from the layout; slot 0, the root, includes the
        // achievements_publication_root_view layout, whose binding lands in slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"achievements_publication_root_view"},
            new int[] {3},
            new int[] {ru.gardetra.sbis.achievements_impl.R.layout.achievements_publication_root_view});
        sViewsWithIds = new android.util.SparseIntArray();
        // The toolbar has no binding expression, so it is located by its id and placed in slot 4.
        sViewsWithIds.put(ru.gardetra.sbis.achievements_impl.R.id.achievements_publication_toolbar, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    @NonNull
    private final ru.gardetra.sbis.design.progress.SbisLoadingIndicator loadingIndicatorView;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener doneButtonCallback;

    public AchievementsFragmentPublicationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree once and fills a five-element array whose
        // indices match the slots set up in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AchievementsFragmentPublicationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of local field ids that onFieldChange handles (0 to 3); slots 4, 1
        // and 3 become the base class's toolbar, done button and included binding.
        super(bindingComponent, root, 4
            , (ru.gardetra.sbis.design.toolbar.Toolbar) bindings[4]
            , (ru.gardetra.sbis.design.buttons.SbisRoundButton) bindings[1]
            , (ru.gardetra.sbis.achievements_impl.databinding.AchievementsPublicationRootViewBinding) bindings[3]
            );
        // Clears the tags that data binding used to find these views during mapping.
        this.achievementsPublicationToolbarDoneBtn.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.loadingIndicatorView = (ru.gardetra.sbis.design.progress.SbisLoadingIndicator) bindings[2];
        this.loadingIndicatorView.setTag(null);
        // Links the included binding to this one as its containing binding.
        setContainedBinding(this.rootView);
        setRootTag(root);
        // listeners
        this.doneButtonCallback = new ru.gardetra.sbis.achievements_impl.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting value of mDirtyFlags with the single 0x20 bit and
        // schedules the first full binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough: every branch mask in executeBindings contains 0x20, so the
                // next pass re-reads all values and also re-attaches the click listener.
                mDirtyFlags = 0x20L;
        }
        // The included binding is invalidated as well, because its views are updated by its own
        // executeBindings.
        rootView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work exists when any of this binding's bits is set or when the included binding
        // still has work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (rootView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known here; any other id leaves state untouched and
        // returns false.
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.achievements_impl.feature.publication.presentation.PublicationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.achievements_impl.feature.publication.presentation.PublicationViewModel ViewModel) {
        // The field is assigned before the flag is raised, so a pass triggered by that flag
        // already sees the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in the 0x31, 0x32, 0x38 and 0x30 masks, so the next pass re-reads all
            // three LiveData from the new model and passes the model to the included binding. It
            // does not re-attach the click listener, which needs 0x20.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so its LiveData observations follow the same
        // lifecycle.
        rootView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0, 1 and 3 match the updateLiveDataRegistration calls in executeBindings, and
        // 2 is the included binding; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelButtonDoneState((androidx.lifecycle.LiveData<ru.gardetra.sbis.design.buttons.base.models.state.SbisButtonState>) object, fieldId);
            case 1 :
                return onChangeViewModelLoadingIndicatorVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeRootView((ru.gardetra.sbis.achievements_impl.databinding.AchievementsPublicationRootViewBinding) object, fieldId);
            case 3 :
                return onChangeViewModelIsButtonDoneVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler here marks its bit only for whole-value notifications (BR._all); any other
     * field id is reported as unhandled and triggers no rebind.
     */
    private boolean onChangeViewModelButtonDoneState(androidx.lifecycle.LiveData<ru.gardetra.sbis.design.buttons.base.models.state.SbisButtonState> ViewModelButtonDoneState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadingIndicatorVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelLoadingIndicatorVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRootView(ru.gardetra.sbis.achievements_impl.databinding.AchievementsPublicationRootViewBinding RootView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsButtonDoneVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsButtonDoneVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change arriving while the
            // views are updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelLoadingIndicatorVisibilityGetValue = null;
        int loadingIndicatorVisibility = 0;
        boolean isButtonDoneVisible = false;
        ru.gardetra.sbis.achievements_impl.feature.publication.presentation.PublicationViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelLoadingIndicatorVisibility = null;
        ru.gardetra.sbis.design.buttons.base.models.state.SbisButtonState viewModelButtonDoneStateGetValue = null;
        java.lang.Boolean viewModelIsButtonDoneVisibleGetValue = null;
        androidx.lifecycle.LiveData<ru.gardetra.sbis.design.buttons.base.models.state.SbisButtonState> viewModelButtonDoneState = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsButtonDoneVisible = null;

        // 0x3b covers every bit except 0x4, the included binding, because its changes need no
        // value reads in this binding.
        if ((dirtyFlags & 0x3bL) != 0) {


            // Example: a buttonDoneState change alone sets 0x1. That passes this mask but not 0x32
            // or 0x38, so only the done-button state is re-read and re-applied.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.buttonDoneState
                        viewModelButtonDoneState = viewModel.getButtonDoneState();
                    }
                    // Observes the current LiveData under id 0; a new LiveData instance or null
                    // replaces the earlier observation.
                    updateLiveDataRegistration(0, viewModelButtonDoneState);


                    if (viewModelButtonDoneState != null) {
                        // read viewModel.buttonDoneState.getValue()
                        viewModelButtonDoneStateGetValue = viewModelButtonDoneState.getValue();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loadingIndicatorVisibility
                        viewModelLoadingIndicatorVisibility = viewModel.getLoadingIndicatorVisibility();
                    }
                    updateLiveDataRegistration(1, viewModelLoadingIndicatorVisibility);


                    // With no model or no value, the Integer stays null and safeUnbox turns it
                    // into 0, so the indicator is given 0 rather than failing on unboxing.
                    if (viewModelLoadingIndicatorVisibility != null) {
                        // read viewModel.loadingIndicatorVisibility.getValue()
                        viewModelLoadingIndicatorVisibilityGetValue = viewModelLoadingIndicatorVisibility.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loadingIndicatorVisibility.getValue())
                    loadingIndicatorVisibility = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingIndicatorVisibilityGetValue);
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isButtonDoneVisible
                        viewModelIsButtonDoneVisible = viewModel.isButtonDoneVisible();
                    }
                    updateLiveDataRegistration(3, viewModelIsButtonDoneVisible);


                    // A null Boolean unboxes to false, so visibleOrGone receives false when there
                    // is no model or value.
                    if (viewModelIsButtonDoneVisible != null) {
                        // read viewModel.isButtonDoneVisible.getValue()
                        viewModelIsButtonDoneVisibleGetValue = viewModelIsButtonDoneVisible.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isButtonDoneVisible.getValue())
                    isButtonDoneVisible = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsButtonDoneVisibleGetValue);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x38L) != 0) {
            // Visibility is re-applied only when the visibility LiveData, the model or everything
            // changed (mask 0x38).
            ru.gardetra.sbis.design.utils.BindingKt.visibleOrGone(this.achievementsPublicationToolbarDoneBtn, isButtonDoneVisible);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // The callback object never changes, so it is attached only on a full invalidation
            // (0x20), not on each view model change.
            this.achievementsPublicationToolbarDoneBtn.setOnClickListener(this.doneButtonCallback);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // The state passed here is null when there is no model or the LiveData holds no value.
            ru.gardetra.sbis.achievements_impl.feature.detail_fragment.presentation.utils.BindingAdapterKt.sbisRoundButtonBindState(this.achievementsPublicationToolbarDoneBtn, viewModelButtonDoneStateGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // Receives the unboxed visibility; 0 equals View.VISIBLE, which is what a missing
            // value becomes.
            this.loadingIndicatorView.forceSetVisibility(loadingIndicatorVisibility);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // Mask 0x30 means the model was replaced or everything was invalidated; the included
            // layout then binds from the same view model.
            this.rootView.setViewModel(viewModel);
        }
        // Runs the included binding's pending work now, after this binding's own views are
        // updated.
        executeBindingsOn(rootView);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        ru.gardetra.sbis.achievements_impl.feature.publication.presentation.PublicationViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A click before any view model is set does nothing; sourceId is not checked because only
        // one callback, id 1, exists.
        if (viewModelJavaLangObjectNull) {


            viewModel.updatePublishInfo();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.buttonDoneState
        flag 1 (0x2L): viewModel.loadingIndicatorVisibility
        flag 2 (0x4L): rootView
        flag 3 (0x8L): viewModel.isButtonDoneVisible
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
