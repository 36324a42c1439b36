/*
 * Keeps the more row in step with a MoreViewModel. The count field sets the label's text, the
 * progress field decides whether the loader or the label is visible, and clickAction becomes the
 * label's click handler. Two observable fields are watched, in slots 0 and 1, and mDirtyFlags
 * records what changed: 0x1 count, 0x2 progress, 0x4 new model, 0x8 full invalidate. setViewModel
 * and onFieldChange only set bits. executeBindings takes and clears the bits under the lock and
 * refreshes only the parts whose mask matches.
 */
package ru.gardetra.sbis.subdocs.impl.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ru.gardetra.sbis.common.util.BindingAdapters;
import ru.gardetra.sbis.common.util.BindingUtilsKtKt;
import ru.gardetra.sbis.design.progress.SbisLoadingIndicator;
import ru.gardetra.sbis.subdocs.impl.BR;
import ru.gardetra.sbis.subdocs.impl.R;
import ru.gardetra.sbis.subdocs.impl.item.MoreViewModel;

public class SubdocsImplItemMoreBindingImpl extends SubdocsImplItemMoreBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * The FrameLayout root, kept only to clear its tag; no model value is ever written to it.
     */
    @NonNull
    private final FrameLayout boundViewFrame;
    private long mDirtyFlags;

    public SubdocsImplItemMoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps three views: the root frame in slot 0, the label in slot 1 and the loader in slot
        // 2, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private SubdocsImplItemMoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable fields this binding watches: count and progress.
        super(bindingComponent, root, 2
                , (SbisLoadingIndicator) bindings[2]
                , (TextView) bindings[1]);
        // Marked fully dirty until invalidateAll resets the flags to 0x8.
        this.mDirtyFlags = -1;
        this.boundViewFrame = (FrameLayout) bindings[0];
        this.boundViewFrame.setTag(null);
        this.subtasksImplLoader.setTag(null);
        this.subtasksImplMore.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 passes every mask in executeBindings, so the first pass writes the text, the
            // visibility and the click handler.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only viewModel is accepted; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((MoreViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MoreViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // 0x4 is part of all three masks, so a new model rebuilds the text, the visibility and
            // the click handler.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the updateRegistration calls in executeBindings: 0 for count, 1
        // for progress.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelCount((ObservableField<Integer>) object, fieldId);
            case 1:
                return onChangeViewModelIsProgressVisible((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelCount(ObservableField<Integer> ViewModelCount, int fieldId) {
        // Only whole-field notices count. Returning true makes the base class request a rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsProgressVisible(ObservableField<Boolean> ViewModelIsProgressVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock keeps a change that arrives during this pass from being
            // lost, since it sets new bits and triggers another pass.
            mDirtyFlags = 0;
        }
        Integer viewModelCountGet = null;
        ObservableField<Boolean> viewModelIsProgressVisible = null;
        ObservableField<Integer> viewModelCount = null;
        MoreViewModel viewModel = mViewModel;
        String countViewGetResourcesUtilResource = null;
        Boolean viewModelIsProgressVisibleGet = null;
        Function0<Unit> viewModelClickAction = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsProgressVisibleGet = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsProgressVisibleGetInverse = false;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd is 0x8|0x4|0x1, so the text is rebuilt on a full invalidate, a new model or a
            // count change. For example, a count notice leaves the flags at 0x1: that matches 0xd
            // but neither 0xe nor 0xc, so only the text is redrawn.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.count
                        viewModelCount = viewModel.getCount();
                    }
                    // Re-attaches the slot-0 listener to the current count field, dropping the
                    // listener on a replaced model's field.
                    updateRegistration(0, viewModelCount);

                    if (viewModelCount != null) {
                        // read viewModel.count.get()
                        viewModelCountGet = viewModelCount.get();
                    }

                    // read countView.getResources().getString(R.string.subdocs_impl_more, viewModel.count.get())
                    countViewGetResourcesUtilResource = subtasksImplMore.getResources().getString(R.string.subdocs_impl_more, viewModelCountGet);
            }
            // 0xe is 0x8|0x4|0x2, so visibility is updated on a full invalidate, a new model or a
            // progress change.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isProgressVisible()
                        viewModelIsProgressVisible = viewModel.isProgressVisible();
                    }
                    updateRegistration(1, viewModelIsProgressVisible);

                    // When the model or the field is null, the value stays null and safeUnbox
                    // below reads it as false. The loader is then passed false and the label true.
                    if (viewModelIsProgressVisible != null) {
                        // read viewModel.isProgressVisible().get()
                        viewModelIsProgressVisibleGet = viewModelIsProgressVisible.get();
                    }

                    // read safeUnbox(viewModel.isProgressVisible().get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsProgressVisibleGet = ViewDataBinding.safeUnbox(viewModelIsProgressVisibleGet);

                    // read !safeUnbox(viewModel.isProgressVisible().get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsProgressVisibleGetInverse = !androidxDatabindingViewDataBindingSafeUnboxViewModelIsProgressVisibleGet;
            }
            // 0xc is 0x8|0x4. clickAction is a plain property with no observer, so it is re-read
            // only when the model is replaced or everything is invalidated.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.clickAction
                        viewModelClickAction = viewModel.getClickAction();
                    }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // the loader and the "more" label are shown alternately
            BindingAdapters.isVisibilityOrGone(this.subtasksImplLoader, androidxDatabindingViewDataBindingSafeUnboxViewModelIsProgressVisibleGet);
            BindingAdapters.isVisibilityOrGone(this.subtasksImplMore, androidxDatabindingViewDataBindingSafeUnboxViewModelIsProgressVisibleGetInverse);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The text comes from the subdocs_impl_item_more string formatted with the boxed
            // count, which was computed only when bit 0x1, 0x4 or 0x8 was set.
            TextViewBindingAdapter.setText(this.subtasksImplMore, countViewGetResourcesUtilResource);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // With a null model the action passed here is null.
            BindingUtilsKtKt.setActionOnClick(this.subtasksImplMore, viewModelClickAction);
        }
    }

}
