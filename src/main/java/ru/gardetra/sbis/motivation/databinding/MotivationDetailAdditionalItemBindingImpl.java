/*
 * Binds one StimulusAdditionalItemVM to a detail row: name, type name, comment, a money value with
 * unit styling and an optional badge image. Two dirty bits drive updates: setViewModel sets 0x1,
 * and invalidateAll, which the constructor calls, sets 0x2. When either bit is set,
 * executeBindings reads every view-model property and pushes the values to the views in one pass;
 * the badge placeholder is reapplied only on the 0x2 path. No observable fields are watched, so
 * the row refreshes only when a view model is set again or everything is invalidated.
 */
package ru.gardetra.sbis.motivation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.motivation.BR;
import ru.gardetra.sbis.motivation.R;

public class MotivationDetailAdditionalItemBindingImpl extends MotivationDetailAdditionalItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the barrier is located by id, into slot 6; the root and the five other child views
        // come from binding tags in slots 0 to 5.
        sViewsWithIds.put(R.id.motivation_detail_barrier, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MotivationDetailAdditionalItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MotivationDetailAdditionalItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells ViewDataBinding that no observable fields are registered, which matches
        // onFieldChange returning false.
        super(bindingComponent, root, 0
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.Barrier) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.motivationDetailAdditionBadgeIcon.setTag(null);
        this.motivationDetailAdditionComment.setTag(null);
        this.motivationDetailAdditionMoney.setTag(null);
        this.motivationDetailAdditionName.setTag(null);
        this.motivationDetailAdditionTypeName.setTag(null);
        setRootTag(root);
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
        // Only BR.viewModel is accepted, and any other id returns false. The value is cast to
        // StimulusAdditionalItemVM, so an object of another type throws ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.motivation.feature.stimulus.presentation.ui.cells.StimulusAdditionalItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.motivation.feature.stimulus.presentation.ui.cells.StimulusAdditionalItemVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property callbacks that viewModel changed, then requests a rebind instead of
        // binding inline. Because the bit is OR-ed in, several sets before the next pass collapse
        // into one update.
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
        ru.gardetra.sbis.motivation.feature.stimulus.presentation.ui.cells.StimulusAdditionalItemVM viewModel = mViewModel;
        // These defaults are used when viewModel is null. The strings and badge size stay null,
        // hasBadge and isMoney stay false, and the appearance style stays 0, so a null model
        // passes false to isVisibilityOrGone and null to every text view.
        java.lang.String viewModelBadgeIconUrl = null;
        java.lang.String viewModelComment = null;
        java.lang.Integer viewModelBadgeSize = null;
        java.lang.String viewModelMoney = null;
        int motivationDetailAdditionMoneyCompatDrawStartAppearanceStyle = 0;
        java.lang.String viewModelTypeName = null;
        java.lang.String viewModelName = null;
        boolean viewModelHasBadge = false;
        boolean viewModelIsMoney = false;
        int motivationDetailAdditionBadgeIconCompatSetPlaceholderDrawable = 0;

        if ((dirtyFlags & 0x2L) != 0) {
            motivationDetailAdditionBadgeIconCompatSetPlaceholderDrawable = R.drawable.motivation_ic_image_placeholder;
        }
        // Mask 0x3 covers both bits. Example: after setViewModel, dirtyFlags is 0x1, so 0x1 & 0x3
        // is non-zero and all properties are re-read, but 0x1 & 0x2 is zero, so the placeholder
        // block is skipped. Right after construction, dirtyFlags is 0x2, which runs both blocks.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.badgeIconUrl
                    viewModelBadgeIconUrl = viewModel.getBadgeIconUrl();
                    // read viewModel.badgeSize
                    viewModelBadgeSize = viewModel.getBadgeSize();
                    // read viewModel.comment
                    viewModelComment = viewModel.getComment();
                    // read viewModel.money
                    viewModelMoney = viewModel.getMoney();
                    // read viewModel.hasBadge
                    viewModelHasBadge = viewModel.getHasBadge();
                    // read viewModel.unitAppearanceStyle
                    motivationDetailAdditionMoneyCompatDrawStartAppearanceStyle = viewModel.getUnitAppearanceStyle();
                    // read viewModel.isMoney
                    viewModelIsMoney = viewModel.isMoney();
                    // read viewModel.typeName
                    viewModelTypeName = viewModel.getTypeName();
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Visibility is set before the image URL and size are applied. The comment and type
            // name go through setTextOrHide, while the name uses the plain TextView adapter.
            ru.gardetra.sbis.common.util.BindingAdapters.isVisibilityOrGone(this.motivationDetailAdditionBadgeIcon, viewModelHasBadge);
            ru.gardetra.sbis.motivation.presentation.utils.BindingAdaptersKt.setImageUrl(this.motivationDetailAdditionBadgeIcon, viewModelBadgeIconUrl, viewModelBadgeSize);
                ru.gardetra.sbis.motivation.presentation.utils.BindingAdaptersKt.setTextOrHide(this.motivationDetailAdditionComment, viewModelComment);
            ru.gardetra.sbis.motivation.presentation.utils.BindingAdaptersKt.textWithUnit(this.motivationDetailAdditionMoney, viewModelMoney, motivationDetailAdditionMoneyCompatDrawStartAppearanceStyle, false, viewModelIsMoney, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.motivationDetailAdditionName, viewModelName);
            ru.gardetra.sbis.motivation.presentation.utils.BindingAdaptersKt.setTextOrHide(this.motivationDetailAdditionTypeName, viewModelTypeName);
        }
        // When both bits are due in the same pass, the placeholder is set after setImageUrl has
        // already run.
        if ((dirtyFlags & 0x2L) != 0) {
            ru.gardetra.sbis.motivation.presentation.utils.BindingAdaptersKt.setPlaceholderImage(this.motivationDetailAdditionBadgeIcon, motivationDetailAdditionBadgeIconCompatSetPlaceholderDrawable);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
