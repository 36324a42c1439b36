/*
 * Implements the path row binding by mapping the root frame and its text view and recording model
 * changes and full invalidations as dirty bits. In executeBindings it copies the TextCell's text,
 * text size and text colour into the view. Bits are set and cleared under the instance lock, and
 * any pass that finds either bit set rewrites all three properties.
 */
package ru.gardetra.sbis.achievements_impl.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ru.gardetra.sbis.achievements_impl.BR;
import ru.gardetra.sbis.achievements_impl.feature.selector_fragment.presentation.cells.TextCell;
import ru.gardetra.sbis.common.util.BindingAdapters;

public class AchievementsSelectorItemPathBindingImpl extends AchievementsSelectorItemPathBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final FrameLayout mboundView0;

    public AchievementsSelectorItemPathBindingImpl(@Nullable DataBindingComponent bindingComponent,
        @NonNull View root) {
        // Collects two views: the root frame at index 0 and the path text view at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private AchievementsSelectorItemPathBindingImpl(DataBindingComponent bindingComponent,
        View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        // Removes the binding tag read during mapping once the view is stored.
        this.achievementsSelectorPathView.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with flag 1, which executeBindings treats the same as a model
                // change because both fall under mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false, and a value that is not a TextCell fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((TextCell) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TextCell ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Records the new model in flag 0 before the rebind request, so the scheduled pass
            // sees it.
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
            // Snapshots and clears the flags under the lock, so a model set mid-pass schedules a
            // further pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CharSequence viewModelText = null;
        TextCell viewModel = mViewModel;
        // With a null model these defaults apply: null text and 0 for both size and colour, which
        // are handed to the adapters unchanged.
        int viewModelTextSize = 0;
        int viewModelTextColor = 0;

        // For example, after invalidateAll the flags are 0x2, and 0x2 & 0x3 is nonzero, so the
        // model is reread.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.text
                    viewModelText = viewModel.getText();
                    // read viewModel.textSize
                    viewModelTextSize = viewModel.getTextSize();
                    // read viewModel.textColor
                    viewModelTextColor = viewModel.getTextColor();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.achievementsSelectorPathView, viewModelText);
            BindingAdapters.setTextSizeRes(this.achievementsSelectorPathView, viewModelTextSize);
            BindingAdapters.setTextColorRes(this.achievementsSelectorPathView, viewModelTextColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
