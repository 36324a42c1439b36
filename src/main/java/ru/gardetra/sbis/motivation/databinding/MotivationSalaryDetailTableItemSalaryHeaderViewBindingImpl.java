/*
 * Shows a SalaryMoneyVM on a salary header row that has a title, a value and a clickable
 * settlement type. The value and settlement type are ObservableField<String> properties. They are
 * registered as local fields 1 and 0, so each change marks only the views that depend on it. The
 * dirty bits are 0x1 for a settlement type change, 0x2 for a value change, 0x4 for a replaced view
 * model and 0x8 for a full invalidation. executeBindings tests combined masks of these bits, so it
 * re-reads and redraws only the affected views. A click on the settlement type text runs the view
 * model's clickAction.
 */
package ru.gardetra.sbis.motivation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.motivation.BR;
import ru.gardetra.sbis.motivation.feature.month.view.cells.SalaryMoneyVM;

public class MotivationSalaryDetailTableItemSalaryHeaderViewBindingImpl extends MotivationSalaryDetailTableItemSalaryHeaderViewBinding implements ru.gardetra.sbis.motivation.generated.callback.OnClickListener.Listener {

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
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    // variables
    private long mDirtyFlags = -1L;

    public MotivationSalaryDetailTableItemSalaryHeaderViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MotivationSalaryDetailTableItemSalaryHeaderViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 watches settlementType and slot 1 watches value.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.motivationSalaryDetailSalaryHeaderTableItemSettlementType.setTag(null);
        this.motivationSalaryDetailSalaryHeaderTableItemTitle.setTag(null);
        this.motivationSalaryDetailSalaryHeaderTableItemValue.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new ru.gardetra.sbis.motivation.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask tested in executeBindings includes 0x8, so this single bit refreshes
                // all views and also installs the click listener.
                mDirtyFlags = 0x8L;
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
        if (BR.viewModel == variableId) {
            setViewModel((SalaryMoneyVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable SalaryMoneyVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 means a new view model. Every property mask except the listener's 0x8
            // includes it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 for
        // settlementType and 1 for value. Any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSettlementType((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSettlementType(androidx.databinding.ObservableField<java.lang.String> ViewModelSettlementType, int fieldId) {
        // Only BR._all counts, which is the id that ObservableField.set reports. It sets the
        // settlement type bit, and the return of true tells the library that a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelValue(androidx.databinding.ObservableField<java.lang.String> ViewModelValue, int fieldId) {
        // The same rule applies to the value field, which sets bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSettlementTypeGet = null;
        java.lang.String viewModelTitle = null;
        boolean viewModelIsMoney = false;
        int viewModelUnitAppearanceStyle = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelSettlementType = null;
        ru.gardetra.sbis.motivation.feature.month.view.cells.SalaryMoneyVM viewModel = mViewModel;
        java.lang.String viewModelValueGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelValue = null;

        // 0xf is the union of all four bits, so any pending change enters this block.
        if ((dirtyFlags & 0xfL) != 0) {

            // Mask 0xc: title is a plain property, so it is re-read only for a new view model or a
            // full invalidation, never for a field change.
            if ((dirtyFlags & 0xcL) != 0) {

                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
            }
            // Mask 0xe: the value text also depends on the unit style and isMoney, so these are
            // read with it. For example, if only value changed, the flags are 0x2. Then 0x2 & 0xe
            // is non-zero, so this block runs, while 0x2 & 0xd and 0x2 & 0xc are zero, so the
            // settlement type and the title are skipped.
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.unitAppearanceStyle
                    viewModelUnitAppearanceStyle = viewModel.getUnitAppearanceStyle();
                    // read viewModel.isMoney
                    viewModelIsMoney = viewModel.isMoney();
                    // read viewModel.value
                    viewModelValue = viewModel.getValue();
                }
                // This runs outside the null check, so a null field (or a null view model)
                // unregisters the listener from the old field in slot 1 instead of leaving it
                // attached.
                updateRegistration(1, viewModelValue);


                if (viewModelValue != null) {
                    // read viewModel.value.get()
                    viewModelValueGet = viewModelValue.get();
                }
            }
            // Mask 0xd: the settlement type is re-read for its own change, a new view model or an
            // invalidation, but not for a value change.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.settlementType
                    viewModelSettlementType = viewModel.getSettlementType();
                }
                // This registers the field in slot 0, so its later changes reach
                // onChangeViewModelSettlementType.
                updateRegistration(0, viewModelSettlementType);


                if (viewModelSettlementType != null) {
                    // read viewModel.settlementType.get()
                    viewModelSettlementTypeGet = viewModelSettlementType.get();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.motivationSalaryDetailSalaryHeaderTableItemSettlementType, viewModelSettlementTypeGet);
        }
        // The listener is installed only on a full invalidation. It reads mViewModel when clicked,
        // so it does not depend on the current view model.
        if ((dirtyFlags & 0x8L) != 0) {

            this.motivationSalaryDetailSalaryHeaderTableItemSettlementType.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.motivationSalaryDetailSalaryHeaderTableItemTitle, viewModelTitle);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The value text is drawn with its unit style and money flag. The false and null
            // arguments are passed as fixed values.
            ru.gardetra.sbis.motivation.presentation.utils.BindingAdaptersKt.textWithUnit(this.motivationSalaryDetailSalaryHeaderTableItemValue, viewModelValueGet, viewModelUnitAppearanceStyle, false, viewModelIsMoney, null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        SalaryMoneyVM viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        // Nothing happens if the view model or its clickAction is null. Both are read into locals
        // so the check and the call see the same objects.
        if (viewModelJavaLangObjectNull) {
            // viewModel.clickAction
            kotlin.jvm.functions.Function0<kotlin.Unit> viewModelClickAction = viewModel.getClickAction();
            // viewModel.clickAction != null
            boolean viewModelClickActionJavaLangObjectNull = (viewModelClickAction) != (null);
            if (viewModelClickActionJavaLangObjectNull) {
                viewModelClickAction.invoke();
            }
        }
    }
}
