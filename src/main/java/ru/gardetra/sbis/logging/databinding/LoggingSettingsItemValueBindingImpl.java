/*
 * Binds a logging option row to an OptionVm. loggingValue shows the option name, and
 * loggingCurrent gets the fixed icon Icon.yes, with isCurrent passed to isVisibilityOrGone for
 * that view. setViewModel sets bit 0x1 and invalidateAll sets bit 0x2. executeBindings splits the
 * work by bit: the icon is set only on a full invalidation, while the text and isCurrent follow
 * either bit.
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
 * Значение настройки логирования
 */
public class LoggingSettingsItemValueBindingImpl extends LoggingSettingsItemValueBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No id map, so the root and both text views are found through their binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public LoggingSettingsItemValueBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LoggingSettingsItemValueBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[2]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[1]
            );
        this.loggingCurrent.setTag(null);
        this.loggingValue.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with 0x2, so the first pass sets the icon as well as
        // the text and isCurrent.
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
            setViewModel((ru.gardetra.sbis.logging.settings.model.OptionVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.logging.settings.model.OptionVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets bit 0x1 alone, so a later model change updates the text and isCurrent but skips
            // the constant icon.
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
        // A single read of the field keeps the whole pass on one model.
        ru.gardetra.sbis.logging.settings.model.OptionVm viewModel = mViewModel;
        int viewModelOptionName = 0;
        boolean viewModelIsCurrent = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves the name at 0 and isCurrent false, and those defaults are
                // applied as they are.
                if (viewModel != null) {
                    // read viewModel.getOptionName()
                    viewModelOptionName = viewModel.getOptionName();
                    // read viewModel.isCurrent()
                    viewModelIsCurrent = viewModel.isCurrent();
                }
        }
        // For example, after setViewModel the flags are 0x1, and 0x1 & 0x2 is 0, so the icon is
        // not set again. After invalidateAll the flags are 0x2, so the icon is set.
        if ((dirtyFlags & 0x2L) != 0) {

            ru.gardetra.sbis.design.sbis_text_view.BindingAdapters.bindSabyIcon(this.loggingCurrent, ru.gardetra.sbis.sabyfonts.SabyIcon.Icon.yes);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // isCurrent goes to isVisibilityOrGone for loggingCurrent, and the name goes to the
            // int overload of setText.
            ru.gardetra.sbis.common.util.BindingAdapters.isVisibilityOrGone(this.loggingCurrent, viewModelIsCurrent);
            this.loggingValue.setText(viewModelOptionName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
