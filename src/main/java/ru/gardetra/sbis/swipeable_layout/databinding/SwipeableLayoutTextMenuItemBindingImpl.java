/*
 * Binds an SbisTextView root to a SwipeMenuItemVm, copying the label as text along with focus,
 * background color, tint and click handling. setViewModel or setVariable sets a dirty bit and
 * requests a rebind. executeBindings then takes and clears mDirtyFlags under the instance lock
 * before writing to the view. Nothing inside the view model is observed, so a change there reaches
 * the view only when setViewModel is called again or invalidateAll runs.
 */
package ru.gardetra.sbis.swipeable_layout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.swipeable_layout.BR;
import ru.gardetra.sbis.swipeablelayout.swipeablevm.SwipeMenuItemVm;
import ru.gardetra.sbis.swipeablelayout.swipeablevm.SwipeableLayoutBindingUtils;

public class SwipeableLayoutTextMenuItemBindingImpl extends SwipeableLayoutTextMenuItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * The only bound view, read from index 0 of the mapped bindings; all setters in
     * executeBindings target it.
     */
    @NonNull
    private final SbisTextView mboundView0;

    public SwipeableLayoutTextMenuItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private SwipeableLayoutTextMenuItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots: no LiveData or observable field is registered, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (SbisTextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The full-refresh bit makes the first pass write the view before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone satisfies the 0x3 mask in executeBindings and replaces the
                // all-ones start value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, the all-ones start value included, means a pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any id other than BR.viewModel; a non-null value of another type fails the
     * cast with ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((SwipeMenuItemVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable SwipeMenuItemVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is the only per-variable bit here, so every rebind re-reads all seven view
            // model properties.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen together under the lock, so a setViewModel call made
            // during the pass leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelLabel = null;
        int viewModelBackgroundJavaLangObjectNullViewModelBackground = 0;
        boolean viewModelFocusable = false;
        SwipeMenuItemVm viewModel = mViewModel;
        Function1<View, Unit> viewModelViewClickAction = null;
        Runnable viewModelClickAction = null;
        boolean viewModelBackgroundTint = false;
        boolean viewModelClickPostponedUntilMenuClosed = false;
        Integer viewModelBackground = null;

        // 0x3 matches either bit, so a new view model and a full refresh take the same path; there
        // is no narrower group.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.label
                    viewModelLabel = viewModel.getLabel();
                    // read viewModel.focusable
                    viewModelFocusable = viewModel.isFocusable();
                    // read viewModel.viewClickAction
                    viewModelViewClickAction = viewModel.getViewClickAction();
                    // read viewModel.clickPostponedUntilMenuClosed
                    viewModelClickPostponedUntilMenuClosed = viewModel.isClickPostponedUntilMenuClosed();
                    // read viewModel.background
                    viewModelBackground = viewModel.getBackground();
                    // read viewModel.backgroundTintEnabled
                    viewModelBackgroundTint = viewModel.isBackgroundTintEnabled();
                    // read viewModel.clickAction
                    viewModelClickAction = viewModel.getClickAction();
                }


                // read (ViewModel.background != null) ? ViewModel.background : 0
                viewModelBackgroundJavaLangObjectNullViewModelBackground = ViewDataBinding.safeUnbox(viewModelBackground);
        }
        // With a null view model these calls get null text, false flags, and background color 0
        // from safeUnbox of a null Integer.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView0.setFocusable(viewModelFocusable);
            this.mboundView0.setText(viewModelLabel);
            this.mboundView0.setBackgroundColor(viewModelBackgroundJavaLangObjectNullViewModelBackground);
            SwipeableLayoutBindingUtils.enableSwipeMenuItemBackgroundTint(this.mboundView0, viewModelBackgroundTint);
            SwipeableLayoutBindingUtils.setSwipeMenuItemClickListener(this.mboundView0, viewModelClickAction, viewModelViewClickAction, viewModelClickPostponedUntilMenuClosed);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
