/*
 * Binds one SwipeMenuItemView root to a SwipeMenuItemVm and observes the view model's symbol
 * LiveData. The binding copies the label, icon, colors, focus, autotest text and click handling
 * onto the view. Callers pass the view model through setViewModel or setVariable, which sets a
 * dirty bit and requests a rebind. A symbol change comes back through onFieldChange and sets a
 * different bit. executeBindings later takes and clears mDirtyFlags under the instance lock and
 * applies only the groups whose bits are set: 0x1 for the symbol, 0x2 for the view model and 0x4
 * for a full refresh.
 */
package ru.gardetra.sbis.swipeable_layout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ru.gardetra.sbis.sabyfonts.SabyFontIcon;
import ru.gardetra.sbis.swipeable_layout.BR;
import ru.gardetra.sbis.swipeablelayout.swipeablevm.SwipeMenuItemVm;
import ru.gardetra.sbis.swipeablelayout.swipeablevm.SwipeableLayoutBindingUtils;
import ru.gardetra.sbis.swipeablelayout.view.SwipeMenuItemView;

public class SwipeableLayoutDefaultMenuItemBindingImpl extends SwipeableLayoutDefaultMenuItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * The single bound view, taken from index 0 of the mapped bindings array; every setter in
     * executeBindings writes to it.
     */
    @NonNull
    private final SwipeMenuItemView mboundView0;

    public SwipeableLayoutDefaultMenuItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root for 1 view; with no included layouts and no id map, the
        // resulting array holds only the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private SwipeableLayoutDefaultMenuItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local field slots; slot 0 is the symbol LiveData
        // registered in executeBindings and reported back through onFieldChange.
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (SwipeMenuItemView) bindings[0];
        // Clears the view's tag once mapBindings has read it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starting with a full-refresh request makes the first executeBindings push every property
        // to the view, even before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because bit 0x4 alone satisfies both the 0x7 and 0x6
                // masks in executeBindings; it also replaces the all-ones start value.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as a pending pass, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any id other than BR.viewModel, so the caller can tell that this layout
     * does not use the variable; a non-null value of another type fails the cast with
     * ClassCastException.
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
            // Bit 0x2 matches both masks in executeBindings, so a new view model re-reads the
            // symbol LiveData as well as every plain property; null is accepted and binds
            // defaults.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the slot that updateLiveDataRegistration uses for the symbol; any
        // other id is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSymbol((LiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSymbol(LiveData<String> ViewModelSymbol, int fieldId) {
        // Only the whole-object id marks the symbol dirty; any other field id returns false and
        // schedules nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a change that arrives while the view is being
        // updated sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelLabel = null;
        String viewModelSymbolGetValue = null;
        LiveData<String> viewModelSymbol = null;
        String viewModelAutotestsText = null;
        SwipeMenuItemVm viewModel = mViewModel;
        Function1<View, Unit> viewModelViewClickAction = null;
        SabyFontIcon viewModelIcon = null;
        boolean viewModelFocusable = false;
        boolean viewModelLabelVisible = false;
        Integer viewModelBackground = null;
        int viewModelBackgroundJavaLangObjectNullViewModelBackground = 0;
        boolean viewModelLabelSingleLine = false;
        Integer viewModelIconColor = null;
        int viewModelIconColorJavaLangObjectNullViewModelIconColor = 0;
        Runnable viewModelClickAction = null;
        boolean viewModelBackgroundTint = false;
        boolean viewModelClickPostponedUntilMenuClosed = false;

        // 0x7 matches any bit, so the symbol is re-read on its own change, on a new view model or
        // on a full refresh.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.symbol
                    viewModelSymbol = viewModel.getSymbol();
                }
                // Runs even when viewModel is null, so slot 0 is always switched to the current
                // LiveData, or to null.
                updateLiveDataRegistration(0, viewModelSymbol);


                if (viewModelSymbol != null) {
                    // read viewModel.symbol.getValue()
                    viewModelSymbolGetValue = viewModelSymbol.getValue();
                }
        }
        // 0x6 leaves out bit 0x1: for dirty 0x1, 0x1 & 0x6 is 0, so a symbol-only change skips
        // these twelve reads and their setters, while 0x1 & 0x7 is 1, so setSymbol still runs.
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.autotestsText
                    viewModelAutotestsText = viewModel.getAutotestsText();
                    // read viewModel.label
                    viewModelLabel = viewModel.getLabel();
                    // read viewModel.focusable
                    viewModelFocusable = viewModel.isFocusable();
                    // read viewModel.labelVisible
                    viewModelLabelVisible = viewModel.isLabelVisible();
                    // read viewModel.background
                    viewModelBackground = viewModel.getBackground();
                    // read viewModel.iconColor
                    viewModelIconColor = viewModel.getIconColor();
                    // read viewModel.backgroundTintEnabled
                    viewModelBackgroundTint = viewModel.isBackgroundTintEnabled();
                    // read viewModel.icon
                    viewModelIcon = viewModel.getIcon();
                    // read viewModel.labelSingleLine
                    viewModelLabelSingleLine = viewModel.isLabelSingleLine();
                    // read viewModel.viewClickAction
                    viewModelViewClickAction = viewModel.getViewClickAction();
                    // read viewModel.clickPostponedUntilMenuClosed
                    viewModelClickPostponedUntilMenuClosed = viewModel.isClickPostponedUntilMenuClosed();
                    // read viewModel.clickAction
                    viewModelClickAction = viewModel.getClickAction();
                }


                // read (ViewModel.background != null) ? ViewModel.background : 0
                viewModelBackgroundJavaLangObjectNullViewModelBackground = ViewDataBinding.safeUnbox(viewModelBackground);
                // read (ViewModel.iconColor != null) ? ViewModel.iconColor : 0
                viewModelIconColorJavaLangObjectNullViewModelIconColor = ViewDataBinding.safeUnbox(viewModelIconColor);
        }
        // With a null view model these calls receive the defaults above: null texts, false flags,
        // and color 0 from safeUnbox of a null Integer.
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView0.setBackgroundColor(viewModelBackgroundJavaLangObjectNullViewModelBackground);
            this.mboundView0.setFocusable(viewModelFocusable);
            this.mboundView0.setAutotestsText(viewModelAutotestsText);
            SwipeableLayoutBindingUtils.enableSwipeMenuItemBackgroundTint(this.mboundView0, viewModelBackgroundTint);
            this.mboundView0.setIconTextColor(viewModelIconColorJavaLangObjectNullViewModelIconColor);
            this.mboundView0.setLabelSingleLine(viewModelLabelSingleLine);
            this.mboundView0.setLabelText(viewModelLabel);
            this.mboundView0.setLabelVisible(viewModelLabelVisible);
            this.mboundView0.setSabyIcon(viewModelIcon);
            SwipeableLayoutBindingUtils.setSwipeMenuItemClickListener(this.mboundView0, viewModelClickAction, viewModelViewClickAction, viewModelClickPostponedUntilMenuClosed);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Receives null when viewModel or its symbol LiveData is null, or when the LiveData
            // holds no value yet.
            this.mboundView0.setSymbol(viewModelSymbolGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.symbol
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
