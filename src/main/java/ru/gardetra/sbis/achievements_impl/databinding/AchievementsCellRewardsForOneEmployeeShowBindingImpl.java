/*
 * Binds one AchievementsShowValueCell onto a ConstraintLayout row that holds a first-value text,
 * an amount-level image, a currency text, a second-value text and a SimpleDraweeView icon. A
 * setter stores the cell and raises a dirty bit, and requestRebind schedules executeBindings. That
 * method snapshots and clears the bits under the object's lock, reads each getter of the cell
 * once, then pushes each value to its view through the binding adapters. The single mDirtyFlags
 * field is the shared state between the setters and executeBindings. The constructor always ends
 * with invalidateAll, so the first pass writes every view.
 */
package ru.gardetra.sbis.achievements_impl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.achievements_impl.BR;
import ru.gardetra.sbis.achievements_impl.R;

public class AchievementsCellRewardsForOneEmployeeShowBindingImpl extends AchievementsCellRewardsForOneEmployeeShowBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The guideline carries no binding expression, so mapBindings cannot find it by tag; this
        // entry maps its id to slot 6 of the bindings array instead.
        sViewsWithIds.put(R.id.achievements_cell_values_for_one_employee_show_guideline, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AchievementsCellRewardsForOneEmployeeShowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: index 0 is the root layout, 1 to 5 are the tagged bound views, and 6 is the
        // guideline placed by sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AchievementsCellRewardsForOneEmployeeShowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero is the count of observable local fields; none are tracked, which is why
        // onFieldChange always returns false. The slot order here must match the parameter order
        // of the parent constructor.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            );
        // Clearing each tag frees the view's tag once mapBindings has used it to locate the view.
        this.achievementsCellRewardsForOneEmployeeShowFirst.setTag(null);
        this.achievementsCellValuesForOneEmployeeAmountLevel.setTag(null);
        this.achievementsCellValuesForOneEmployeeCurrency.setTag(null);
        this.achievementsCellValuesForOneEmployeeSecondValue.setTag(null);
        this.achievementsCellValuesForOneEmployeeSecondValueIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings writes all views, even before any
        // view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: bit 0x2 means rebind everything, and it also
                // replaces the all-ones starting value of mDirtyFlags, which has no meaning beyond
                // being non-zero.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, counts as a pending rebind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false and leaves the binding
        // untouched, and a variable of the wrong type fails at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.achievements_impl.feature.achievements_section.cells.AchievementsShowValueCell) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.achievements_impl.feature.achievements_section.cells.AchievementsShowValueCell ViewModel) {
        // The field is written before the dirty bit is raised, so a rebind that sees bit 0x1 also
        // sees the new cell; null is allowed and clears every bound value on the next pass.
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
        // Reading and zeroing the flags inside one lock means a setViewModel that runs during this
        // pass raises the bit again and gets its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence viewModelCurrency = null;
        ru.gardetra.sbis.achievements_impl.feature.achievements_section.cells.AchievementsCellConfig viewModelConfig = null;
        // Copied into a local so every getter below is called on the same cell, even if mViewModel
        // is replaced mid-pass.
        ru.gardetra.sbis.achievements_impl.feature.achievements_section.cells.AchievementsShowValueCell viewModel = mViewModel;
        java.lang.CharSequence viewModelFirstValue = null;
        android.graphics.drawable.Drawable viewModelAmountLevelIcon = null;
        boolean viewModelFirstValueIsVisible = false;
        boolean viewModelCurrencyIsVisible = false;
        boolean viewModelSecondValueIsVisible = false;
        java.lang.CharSequence viewModelSecondValue = null;
        java.lang.String viewModelVirtualIconUrl = null;
        boolean viewModelVirtualIconIsVisible = false;
        boolean viewModelAmountLevelIsVisible = false;
        ru.gardetra.sbis.achievements_impl.feature.achievements_section.cells.Padding viewModelPaddingForSecondValue = null;

        // Mask 0x3 covers both bits. After setViewModel the flags are 0x1, and 0x1 & 0x3 = 1.
        // After invalidateAll they are 0x2, and 0x2 & 0x3 = 2. Either path refreshes the data.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null cell every local keeps its default, so the views below receive null
                // text, a null drawable, a null URL, a null padding, a null config and false for
                // each visibility flag.
                if (viewModel != null) {
                    // read viewModel.currency
                    viewModelCurrency = viewModel.getCurrency();
                    // read viewModel.config
                    viewModelConfig = viewModel.getConfig();
                    // read viewModel.firstValue
                    viewModelFirstValue = viewModel.getFirstValue();
                    // read viewModel.amountLevelIcon
                    viewModelAmountLevelIcon = viewModel.getAmountLevelIcon();
                    // read viewModel.firstValueIsVisible
                    viewModelFirstValueIsVisible = viewModel.getFirstValueIsVisible();
                    // read viewModel.currencyIsVisible
                    viewModelCurrencyIsVisible = viewModel.getCurrencyIsVisible();
                    // read viewModel.secondValueIsVisible
                    viewModelSecondValueIsVisible = viewModel.getSecondValueIsVisible();
                    // read viewModel.secondValue
                    viewModelSecondValue = viewModel.getSecondValue();
                    // read viewModel.virtualIconUrl
                    viewModelVirtualIconUrl = viewModel.getVirtualIconUrl();
                    // read viewModel.virtualIconIsVisible
                    viewModelVirtualIconIsVisible = viewModel.getVirtualIconIsVisible();
                    // read viewModel.amountLevelIsVisible
                    viewModelAmountLevelIsVisible = viewModel.getAmountLevelIsVisible();
                    // read viewModel.paddingForSecondValue
                    viewModelPaddingForSecondValue = viewModel.getPaddingForSecondValue();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Each child view gets its visibility flag first and then its content; the
            // second-value text also takes the padding object from the cell.
            ru.gardetra.sbis.design.utils.BindingKt.visibleOrGone(this.achievementsCellRewardsForOneEmployeeShowFirst, viewModelFirstValueIsVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.achievementsCellRewardsForOneEmployeeShowFirst, viewModelFirstValue);
            ru.gardetra.sbis.design.utils.BindingKt.visibleOrGone(this.achievementsCellValuesForOneEmployeeAmountLevel, viewModelAmountLevelIsVisible);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.achievementsCellValuesForOneEmployeeAmountLevel, viewModelAmountLevelIcon);
            ru.gardetra.sbis.design.utils.BindingKt.visibleOrGone(this.achievementsCellValuesForOneEmployeeCurrency, viewModelCurrencyIsVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.achievementsCellValuesForOneEmployeeCurrency, viewModelCurrency);
            ru.gardetra.sbis.design.utils.BindingKt.visibleOrGone(this.achievementsCellValuesForOneEmployeeSecondValue, viewModelSecondValueIsVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.achievementsCellValuesForOneEmployeeSecondValue, viewModelSecondValue);
            ru.gardetra.sbis.achievements_impl.feature.detail_fragment.presentation.utils.BindingAdapterKt.setPadding(this.achievementsCellValuesForOneEmployeeSecondValue, viewModelPaddingForSecondValue);
            ru.gardetra.sbis.common.util.BindingAdapters.isVisibilityOrGone(this.achievementsCellValuesForOneEmployeeSecondValueIcon, viewModelVirtualIconIsVisible);
            // The icon's visibility comes from virtualIconIsVisible while its image comes from
            // virtualIconUrl, a String handed straight to SimpleDraweeView.setImageURI rather than
            // through a binding adapter.
            this.achievementsCellValuesForOneEmployeeSecondValueIcon.setImageURI(viewModelVirtualIconUrl);
            // The cell's config is applied to the root layout last, after all child views have
            // been updated.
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
