/*
 * Binds a FundSelectionCell model to a fund-selection row: the selected fund name, a sum icon and
 * its visibility, the root's config and a formatted fund balance. A click on the row runs the
 * model's fund click callback. Setting the model, or a change in its observable fundSum, sets bits
 * in mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits under the
 * object lock and updates only the views that depend on them. Bit 0x1 means fundSum changed, 0x2
 * means the model was replaced, and 0x4 means a full refresh, which the constructor requests so
 * the first pass fills every view and attaches the click listener.
 */
package ru.gardetra.sbis.achievements_impl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.achievements_impl.BR;
import ru.gardetra.sbis.achievements_impl.R;

public class AchievementsCellFundSelectionBindingImpl extends AchievementsCellFundSelectionBinding implements ru.gardetra.sbis.achievements_impl.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The guideline has an id but no bound value; it is mapped to slot 4 of the bindings array
        // so the constructor can hand it to the parent.
        sViewsWithIds.put(R.id.achievements_cell_fund_max_width_for_sum_guideline, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback12;

    public AchievementsCellFundSelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-slot array from the view tree: slot 0 is the root
        // ConstraintLayout, slots 1 to 3 are the bound views, and slot 4 is the guideline listed
        // in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AchievementsCellFundSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields this binding watches; only fundSum, which
        // executeBindings registers under local id 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[2]
            );
        // Clearing the tags removes the layout's binding markers once the views have been found.
        this.achievementsIncentivesCurrentFundName.setTag(null);
        this.achievementsIncentivesFundSum.setTag(null);
        this.achievementsIncentivesSumIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback12 = new ru.gardetra.sbis.achievements_impl.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial value of mDirtyFlags with 0x4, which every mask in
        // executeBindings includes, so the first pass updates all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 already triggers everything the lower bits
                // would.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed; executeBindings clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only viewModel is handled; other ids return false so the caller knows the variable is
        // not part of this layout, and a wrong object type under this id fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.achievements_impl.feature.achievements_section.cells.FundSelectionCell) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ru.gardetra.sbis.achievements_impl.feature.achievements_section.cells.FundSelectionCell ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks only the model bit, so the click-listener step guarded by 0x4 is not repeated
            // for a new model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the fundSum field registered in executeBindings; no other id is
        // registered, so any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFundSum((androidx.databinding.ObservableField<java.lang.Double>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFundSum(androidx.databinding.ObservableField<java.lang.Double> ViewModelFundSum, int fieldId) {
        // Only a whole-object notification (BR._all) dirties the sum; a notification for a
        // specific field id returns false and schedules nothing.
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
        // The flags are copied and reset under the lock, so a change arriving during this pass
        // sets fresh bits and leads to another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.Double> viewModelFundSum = null;
        java.lang.String viewModelFundSumIcon = null;
        java.lang.Double viewModelFundSumAndroidDatabindingViewDataBindingSafeUnboxViewModelFundSumGet = null;
        ru.gardetra.sbis.achievements_impl.feature.achievements_section.cells.AchievementsCellConfig viewModelConfig = null;
        ru.gardetra.sbis.achievements_impl.feature.achievements_section.cells.FundSelectionCell viewModel = mViewModel;
        boolean isIconVisible = false;
        ru.gardetra.sbis.achievements_impl.feature.achievements_section.data.model.RewardType viewModelRewardType = null;
        java.lang.String viewModelSelectedFund = null;
        boolean viewModelIsIconVisible = false;

        // Mask 0x7: the balance depends on both the model and its fundSum, so any bit causes it to
        // be re-read.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.fundSum
                    viewModelFundSum = viewModel.getFundSum();
                    // read viewModel.rewardType
                    viewModelRewardType = viewModel.getRewardType();
                }
                // Registering on every pass moves the observer to the current model's fundSum
                // field, or drops it when that is null, so a replaced model's old field stops
                // causing updates.
                updateRegistration(0, viewModelFundSum);


                if (viewModelFundSum != null) {
                    // read viewModel.fundSum.get()
                    viewModelFundSumAndroidDatabindingViewDataBindingSafeUnboxViewModelFundSumGet = viewModelFundSum.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.fundSum.get())
                viewModelFundSumAndroidDatabindingViewDataBindingSafeUnboxViewModelFundSumGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFundSumAndroidDatabindingViewDataBindingSafeUnboxViewModelFundSumGet);
        }
        // Mask 0x6 leaves out the fundSum bit: a sum change alone (flags 0x1) skips these reads
        // and the text, icon and config updates below.
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.fundSumIcon
                    viewModelFundSumIcon = viewModel.getFundSumIcon();
                    // read viewModel.config
                    viewModelConfig = viewModel.getConfig();
                    // read viewModel.selectedFund
                    viewModelSelectedFund = viewModel.getSelectedFund();
                    // read viewModel.isIconVisible
                    viewModelIsIconVisible = viewModel.isIconVisible();
                }
                // With a null model the icon is passed as not visible and the fund name and icon
                // url as null.
                isIconVisible = viewModelIsIconVisible;
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.achievementsIncentivesCurrentFundName, viewModelSelectedFund);
            ru.gardetra.sbis.design.utils.BindingKt.setImageUrl(this.achievementsIncentivesSumIcon, viewModelFundSumIcon);
            ru.gardetra.sbis.common.util.BindingUtilsKtKt.setNotInvisible(this.achievementsIncentivesSumIcon, isIconVisible);
            ru.gardetra.sbis.achievements_impl.feature.detail_fragment.presentation.utils.BindingAdapterKt.applyConfig(this.mboundView0, viewModelConfig);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: after fundSum is set to 12.5 the flags are 0x1, so only this call runs,
            // with 12.5 and the current reward type.
            ru.gardetra.sbis.achievements_impl.feature.detail_fragment.presentation.utils.BindingAdapterKt.setFundBalance(this.achievementsIncentivesFundSum, androidx.databinding.ViewDataBinding.safeUnbox(viewModelFundSumAndroidDatabindingViewDataBindingSafeUnboxViewModelFundSumGet), viewModelRewardType);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached only on a full refresh, since the handler reads the current model when
            // clicked and never needs reattaching.
            this.mboundView0.setOnClickListener(mCallback12);
        }
    }
    // callback functions
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.fundClickCallback != null
        boolean viewModelFundClickCallbackJavaLangObjectNull = false;
        // viewModel
        ru.gardetra.sbis.achievements_impl.feature.achievements_section.cells.FundSelectionCell viewModel = mViewModel;
        // viewModel.fundClickCallback
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelFundClickCallback = null;



        // The model is read at click time, so the callback of whichever model is bound then runs;
        // with no model or no callback the click does nothing, and sourceId is not checked because
        // the row has a single click source.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModelFundClickCallback = viewModel.getFundClickCallback();

            viewModelFundClickCallbackJavaLangObjectNull = (viewModelFundClickCallback) != (null);
            if (viewModelFundClickCallbackJavaLangObjectNull) {


                viewModelFundClickCallback.invoke();
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.fundSum
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
