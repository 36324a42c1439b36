/*
 * Applies a StatisticsItemData to the row's two text views using dirty bits: 0x1 for a new view
 * model, 0x2 for a full invalidation. setViewModel and invalidateAll set bits and request a
 * rebind. executeBindings takes and clears the bits under the instance lock and rewrites both
 * texts when either bit is set. No fields are observed, so nothing else triggers a rebind.
 */
package ru.gardetra.sbis.edo.passage.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import ru.gardetra.sbis.edo.passage.BR;
import ru.gardetra.sbis.edo.passage.mass_passage.statistics_selection.data.StatisticsItemData;

/**
 * Sets the views of edopas_statistics_item from its variables.
 */
public class EdopasStatisticsItemBindingImpl extends EdopasStatisticsItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public EdopasStatisticsItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects three view slots from the root; the private constructor takes the
        // title and counter from slots 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private EdopasStatisticsItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[1]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[2]
            );
        this.edopasStatisticsTitle.setTag(null);
        this.edopasStatisticsCounter.setTag(null);
        setRootTag(root);
        // Field initializers have already set every dirty bit; this replaces them with 0x2 so the
        // first binding pass fills both texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Returns false for ids other than BR.viewModel.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((StatisticsItemData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable StatisticsItemData ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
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
            // Taking and clearing in one locked step means a setter running during this pass sets
            // new bits and schedules another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StatisticsItemData viewModel = mViewModel;
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null view model both texts receive null.
            this.edopasStatisticsTitle.setText(viewModel == null ? null : viewModel.getTitle());
            this.edopasStatisticsCounter.setText(viewModel == null ? null : viewModel.getFormattedCounter());
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
