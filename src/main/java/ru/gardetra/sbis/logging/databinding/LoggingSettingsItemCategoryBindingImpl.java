/*
 * Binds a logging settings category row to a CategoryVm, showing the model's name in loggingLabel
 * and its value in loggingValue. setViewModel sets bit 0x1 and invalidateAll sets bit 0x2.
 * executeBindings reads and clears both bits, then rereads the model whenever either one is set.
 * No fields are observed, so a change inside the model only shows after the model is set again or
 * the binding is invalidated.
 */
package ru.gardetra.sbis.logging.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.logging.BR;

/**
 * Автоматически созданный DataBinding биндер.
 * Категория настройки логирования.
 */
public class LoggingSettingsItemCategoryBindingImpl extends LoggingSettingsItemCategoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id map, all three views, the root and both texts, are found through their binding
     * tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public LoggingSettingsItemCategoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LoggingSettingsItemCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[1]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[2]
            );
        // Clears the tags used for that lookup; setRootTag then ties the binding to the root view.
        this.loggingLabel.setTag(null);
        this.loggingValue.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with 0x2 and schedules the first pass.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only viewModel is accepted; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.logging.settings.model.CategoryVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.logging.settings.model.CategoryVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 marks a new model; the property notification goes out before the rebind is
            // scheduled.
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
        // Copies the field once, so the whole pass uses one model even if setViewModel runs
        // meanwhile.
        ru.gardetra.sbis.logging.settings.model.CategoryVm viewModel = mViewModel;
        int viewModelGetCategoryValue = 0;
        int viewModelGetCategoryName = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves both ints at 0, and those 0 values are passed to setText as
                // they are.
                if (viewModel != null) {
                    // read viewModel.getCategoryValue()
                    viewModelGetCategoryValue = viewModel.getCategoryValue();
                    // read viewModel.getCategoryName()
                    viewModelGetCategoryName = viewModel.getCategoryName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both texts are set from int values through the int overload of setText, on either
            // dirty bit.
            this.loggingLabel.setText(viewModelGetCategoryName);
            this.loggingValue.setText(viewModelGetCategoryValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
