/*
 * Shows a petition condition as a status label and a hint label on a rounded or plain background.
 * The constructor maps three tagged views, clears their tags and calls invalidateAll, and
 * executeBindings later copies values from the view model's condition. setViewModel and
 * invalidateAll signal executeBindings only through the mDirtyFlags bitmask, guarded by the
 * instance lock: bit 0x1 marks a new view model and bit 0x2 a full rebind. Both bits trigger the
 * same work.
 */
package ru.gardetra.sbis.e_signatures.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.e_signatures.BR;
import ru.gardetra.sbis.e_signatures.R;

public class EsignsCardPetitionStatusItemBindingImpl extends EsignsCardPetitionStatusItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public EsignsCardPetitionStatusItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 3-slot array from view tags; no includes or id-only views are
        // declared.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private EsignsCardPetitionStatusItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes the hint label and slot 1 the status label, matching the parameter order
        // of the superclass constructor; local field count 0 means nothing is observed.
        super(bindingComponent, root, 0
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[2]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[1]
            );
        this.esignsPetitionHintLabel.setTag(null);
        this.esignsPetitionStatusLabel.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Bit 0x2 makes the first executeBindings run every adapter even before a view model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment is enough because 0x2 & 0x3 = 0x2 still passes the only mask used.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is handled; other ids return false, and a value of the wrong type
        // fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.e_signatures.screens.card.presentation.item.CardItemData.ConditionItemData.Petition) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ru.gardetra.sbis.e_signatures.screens.card.presentation.item.CardItemData.ConditionItemData.Petition ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps any pending 0x2 bit, so an earlier full rebind request survives.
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
            // The flags are read and cleared under the lock, so a setViewModel during this pass
            // schedules another one.
            mDirtyFlags = 0;
        }
        java.lang.CharSequence viewModelConditionConditionField = null;
        ru.gardetra.sbis.e_signatures.screens.card.presentation.item.CardItemData.ConditionItemData.Petition viewModel = mViewModel;
        java.lang.Boolean viewModelIsFirst = false;
        // Stays null when there is no view model, which also leaves both label texts null.
        ru.gardetra.sbis.e_signatures.screens.base.domain.models.Condition.Petition.Default viewModelCondition = null;
        java.lang.CharSequence viewModelConditionHintField = null;

        // With a null view model, isFirst stays false and both texts stay null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isFirst
                    viewModelIsFirst = viewModel.isFirst();
                    // read viewModel.condition
                    viewModelCondition = viewModel.getCondition();
                }


                // Checked separately because a non-null view model may still return a null
                // condition.
                if (viewModelCondition != null) {
                    // read viewModel.condition.conditionField
                    viewModelConditionConditionField = viewModelCondition.getConditionField();
                    // read viewModel.condition.hintField
                    viewModelConditionHintField = viewModelCondition.getHintField();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ru.gardetra.sbis.e_signatures.screens.base.utils.BindingAdaptersKt.textOrGone(this.esignsPetitionHintLabel, viewModelConditionHintField);
            ru.gardetra.sbis.e_signatures.screens.base.utils.BindingAdaptersKt.textOrGone(this.esignsPetitionStatusLabel, viewModelConditionConditionField);
            // isFirst selects between the rounded and plain status drawables; both are resolved on
            // every pass.
            ru.gardetra.sbis.e_signatures.screens.base.utils.BindingAdaptersKt.setBackground(this.mboundView0, viewModelIsFirst, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView0.getContext(), R.drawable.esigns_card_status_background_rounded), androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView0.getContext(), R.drawable.esigns_card_status_background));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
