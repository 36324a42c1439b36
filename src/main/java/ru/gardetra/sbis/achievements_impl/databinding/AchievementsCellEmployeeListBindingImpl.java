/*
 * Binds a PreviewEmployeesList view model to a layout whose root is a RecyclerView. There are no
 * observable fields, so only setViewModel and invalidateAll schedule a rebind. Each rebind reads
 * the view model's adapter and config and applies both to the RecyclerView.
 */
package ru.gardetra.sbis.achievements_impl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.achievements_impl.BR;

public class AchievementsCellEmployeeListBindingImpl extends AchievementsCellEmployeeListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null here because there are no views with ids but no expressions, so only the root slot
        // is mapped.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView0;

    public AchievementsCellEmployeeListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A single slot, because the RecyclerView root is the only bound view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private AchievementsCellEmployeeListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, so onFieldChange is never given a field to handle and always
        // returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.recyclerview.widget.RecyclerView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2) is inside mask 0x3, so a full invalidation re-applies both the
                // adapter and the config.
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
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.achievements_impl.feature.achievements_section.cells.PreviewEmployeesList) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable ru.gardetra.sbis.achievements_impl.feature.achievements_section.cells.PreviewEmployeesList ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0 (0x1) is also inside mask 0x3, so setting the view model does the same work
            // as invalidateAll.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.gardetra.sbis.achievements_impl.feature.achievements_section.cells.PreviewEmployeesList viewModel = mViewModel;
        ru.gardetra.sbis.achievements_impl.feature.achievements_section.ui.AchievementsSectionAdapterImpl viewModelAdapter = null;
        ru.gardetra.sbis.achievements_impl.feature.achievements_section.cells.AchievementsCellConfig viewModelConfig = null;

        // 0x3 covers both flags, so every pass that has any dirty bit reads the adapter and config
        // again.
        if ((dirtyFlags & 0x3L) != 0) {



                    // With a null view model, both stay null and are still passed to the
                    // RecyclerView and applyConfig below.
                    if (viewModel != null) {
                        // read ViewModel.adapter
                        viewModelAdapter = viewModel.getAdapter();
                        // read ViewModel.config
                        viewModelConfig = viewModel.getConfig();
                    }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The adapter is set on every rebind, even if the view model returns the same
            // instance.
            this.mboundView0.setAdapter(viewModelAdapter);
            ru.gardetra.sbis.achievements_impl.feature.detail_fragment.presentation.utils.BindingAdapterKt.applyConfig(this.mboundView0, viewModelConfig);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
