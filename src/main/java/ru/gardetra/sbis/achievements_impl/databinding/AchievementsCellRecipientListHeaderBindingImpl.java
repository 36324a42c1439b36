/*
 * Binds the recipient-list header cell layout to a RecipientListHeaderCell. It covers two optional
 * values with text and visibility, two images loaded from URI strings, two icon frames with
 * visibility and padding, a rotating arrow, a config applied to the root, and a root click. Only
 * arrowRotation is observable; every other value is read once per view model change. mDirtyFlags
 * uses 0x1 for an arrowRotation change, 0x2 for a new view model and 0x4 for a full invalidation.
 * executeBindings picks the views to update by masking a snapshot of those bits.
 */
package ru.gardetra.sbis.achievements_impl.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ru.gardetra.sbis.achievements_impl.BR;
import ru.gardetra.sbis.achievements_impl.R;
import ru.gardetra.sbis.achievements_impl.feature.achievements_section.cells.RecipientListHeaderCell;
import ru.gardetra.sbis.achievements_impl.generated.callback.OnClickListener;
import ru.gardetra.sbis.common.util.BindingAdapters;

public class AchievementsCellRecipientListHeaderBindingImpl extends AchievementsCellRecipientListHeaderBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The guideline and title have no binding tag, so they are found by id and placed in slots
        // 8 and 9. This is why neither gets setTag(null) or any bound value.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.achievements_recipient_list_header_first_value_start_guideline, 8);
        sViewsWithIds.put(R.id.achievements_recipient_list_header_title, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.facebook.drawee.view.SimpleDraweeView mboundView3;
    @NonNull
    private final com.facebook.drawee.view.SimpleDraweeView mboundView6;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback10;

    public AchievementsCellRecipientListHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: 0 is the root ConstraintLayout, 1 the arrow, 2 and 5 the icon frames, 3 and 6
        // the image views, 4 and 7 the value texts, and 8 and 9 the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private AchievementsCellRecipientListHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used by updateRegistration(0, arrowRotation).
        super(bindingComponent, root, 1
            , (TextView) bindings[7]
            , (TextView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[9]
            );
        this.achievementsRecipientListFirstValue.setTag(null);
        this.achievementsRecipientListHeaderArrow.setTag(null);
        this.achievementsRecipientListHeaderIconSum.setTag(null);
        this.achievementsRecipientListHeaderIconVirtualSum.setTag(null);
        this.achievementsRecipientListHeaderSecondValue.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.facebook.drawee.view.SimpleDraweeView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (com.facebook.drawee.view.SimpleDraweeView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside every mask executeBindings tests (0x7, 0x6 and 0x4), so this bit
                // alone rewrites all views and reattaches the click listener.
                mDirtyFlags = 0x4L;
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
     * Other variable ids return false. A value of the wrong class fails the cast with
     * ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((RecipientListHeaderCell) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable RecipientListHeaderCell ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 refreshes every model-derived value and re-reads arrowRotation. It does not
            // reattach the click listener, which reads mViewModel on each click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is arrowRotation; any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelArrowRotation((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelArrowRotation(ObservableInt ViewModelArrowRotation, int fieldId) {
        // Only a whole-value notification, as ObservableInt sends on set, marks rotation dirty and
        // asks the base class for a rebind.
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
        // The flags are read and cleared under the lock, so changes made during this pass schedule
        // another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelArrowRotationNotifyChange1 = 0;
        boolean viewModelMiddleIconIsVisible = false;
        ru.gardetra.sbis.achievements_impl.feature.achievements_section.cells.AchievementsCellConfig viewModelConfig = null;
        java.lang.CharSequence viewModelFirstValue = null;
        boolean viewModelFirstValueIsVisible = false;
        boolean viewModelSecondValueIsVisible = false;
        boolean viewModelIsEditState = false;
        java.lang.CharSequence viewModelSecondValue = null;
        boolean viewModelFirstIconIsVisible = false;
        ru.gardetra.sbis.achievements_impl.feature.achievements_section.cells.RecipientListHeaderCell viewModel = mViewModel;
        ru.gardetra.sbis.achievements_impl.feature.achievements_section.cells.Padding viewModelVirtualIconPadding = null;
        java.lang.String viewModelFirstVirtualCoinIcon = null;
        java.lang.String viewModelMiddleVirtualCoinIcon = null;
        ObservableInt viewModelArrowRotation = null;

        // Mask 0x7 means rotation is re-read when it changed, when the model was replaced or when
        // everything was invalidated. A model switch also moves the slot 0 registration.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.arrowRotation
                    viewModelArrowRotation = viewModel.getArrowRotation();
                }
                // Passing null unregisters the previous ObservableInt, so rotation changes on an
                // old model no longer mark this binding dirty.
                updateRegistration(0, viewModelArrowRotation);


                if (viewModelArrowRotation != null) {
                    // read viewModel.arrowRotation.get()
                    viewModelArrowRotationNotifyChange1 = viewModelArrowRotation.get();
                }
        }
        // Example: setting arrowRotation yields 0x1. Since 0x1 & 0x6 is zero, only the arrow
        // rotation below is rewritten, and the texts, images and padding stay as they are.
        if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.middleIconIsVisible
                    viewModelMiddleIconIsVisible = viewModel.getMiddleIconIsVisible();
                    // read viewModel.isFirstIconVisible
                    viewModelFirstIconIsVisible = viewModel.isFirstIconVisible();
                    // read viewModel.config
                    viewModelConfig = viewModel.getConfig();
                    // read viewModel.firstValue
                    viewModelFirstValue = viewModel.getFirstValue();
                    // read viewModel.firstValueIsVisible
                    viewModelFirstValueIsVisible = viewModel.getFirstValueIsVisible();
                    // read viewModel.secondValueIsVisible
                    boolean viewModelSecondValueIsVisible1 = viewModel.getSecondValueIsVisible();
                    // read viewModel.isEditState
                    viewModelIsEditState = viewModel.isEditState();
                    // read viewModel.secondValue
                    viewModelSecondValue = viewModel.getSecondValue();
                    // read viewModel.virtualIconPadding
                    viewModelVirtualIconPadding = viewModel.getVirtualIconPadding();
                    // read viewModel.firstVirtualCoinIcon
                    viewModelFirstVirtualCoinIcon = viewModel.getFirstVirtualCoinIcon();
                    // read viewModel.middleVirtualCoinIcon
                    viewModelMiddleVirtualCoinIcon = viewModel.getMiddleVirtualCoinIcon();

                    // The second visibility is read into a temporary and copied here, so with a
                    // null model it keeps its false default like the other flags.
                    viewModelSecondValueIsVisible = viewModelSecondValueIsVisible1;
                }
                // read !viewModel.isEditState
                viewModelIsEditState = !viewModelIsEditState;
        }
        // View.setRotation needs API 11; the int rotation is widened to float degrees.
        if ((dirtyFlags & 0x7L) != 0 && ViewDataBinding.getBuildSdkInt() >= 11) {
            // api target 11

            this.achievementsRecipientListHeaderArrow.setRotation(viewModelArrowRotationNotifyChange1);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // With a null model, all visibility flags are false and the texts, config, padding and
            // image URIs are null, so each adapter receives those defaults.
            BindingAdapters.isVisibilityOrGone(this.achievementsRecipientListFirstValue, viewModelFirstValueIsVisible);
            TextViewBindingAdapter.setText(this.achievementsRecipientListFirstValue, viewModelFirstValue);
            ru.gardetra.sbis.design.utils.BindingKt.visibleOrGone(this.achievementsRecipientListHeaderArrow, viewModelIsEditState);
            BindingAdapters.isVisibilityOrGone(this.achievementsRecipientListHeaderIconSum, viewModelMiddleIconIsVisible);
            ru.gardetra.sbis.achievements_impl.feature.detail_fragment.presentation.utils.BindingAdapterKt.setPadding(this.achievementsRecipientListHeaderIconSum, viewModelVirtualIconPadding);
            BindingAdapters.isVisibilityOrGone(this.achievementsRecipientListHeaderIconVirtualSum, viewModelFirstIconIsVisible);
            BindingAdapters.isVisibilityOrGone(this.achievementsRecipientListHeaderSecondValue, viewModelSecondValueIsVisible);
            TextViewBindingAdapter.setText(this.achievementsRecipientListHeaderSecondValue, viewModelSecondValue);
            ru.gardetra.sbis.achievements_impl.feature.detail_fragment.presentation.utils.BindingAdapterKt.applyConfig(this.mboundView0, viewModelConfig);
            // Each image view loads the URI string from its own icon field; a null string is
            // passed straight to setImageURI.
            this.mboundView3.setImageURI(viewModelFirstVirtualCoinIcon);
            this.mboundView6.setImageURI(viewModelMiddleVirtualCoinIcon);
        }
        // Only a full invalidation attaches the listener: once after construction and again on any
        // later invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback10);
        }
    }
    // listener impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        ru.gardetra.sbis.achievements_impl.feature.achievements_section.cells.RecipientListHeaderCell viewModel = mViewModel;

        // The model is read into a local once, so the null check and the onClick call use the same
        // reference. A click with no model does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
