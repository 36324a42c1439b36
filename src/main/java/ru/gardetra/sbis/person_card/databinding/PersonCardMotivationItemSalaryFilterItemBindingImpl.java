/*
 * Binds a checkable filter item to a menu row: the title text, a check icon that is visible only
 * while the item's observable checked flag is true, and a click action on the whole row. Setting
 * the view model, or a change in the observed boolean, sets bits in mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits under the lock and pushes only the
 * affected values to the views. Bit 0x4 comes only from invalidateAll, and it makes the first pass
 * also bind the constant check icon.
 */
package ru.gardetra.sbis.person_card.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.person_card.BR;
import ru.gardetra.sbis.person_card.R;

public class PersonCardMotivationItemSalaryFilterItemBindingImpl extends PersonCardMotivationItemSalaryFilterItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The separator has an id but no binding expression, so it is registered here only to land
        // in slot 3 of the bindings array handed to the superclass.
        sViewsWithIds.put(R.id.person_card_popup_menu_item_separator, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundView0;
    // variables
    private Function0Impl mViewModelOnClickKotlinJvmFunctionsFunction0;

    public PersonCardMotivationItemSalaryFilterItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings fills four slots: 0 is the root ConstraintLayout, 1 the title, 2 the check
        // icon and 3 the separator, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PersonCardMotivationItemSalaryFilterItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 1 is the number of observable local fields, which is the checked ObservableBoolean
        // registered as local field 0 in executeBindings.
        super(bindingComponent, root, 1
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[3]
            );
        this.boundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags that mapBindings used to find these views are cleared once the views are held
        // in fields.
        this.boundView0.setTag(null);
        this.personCardMotivationFilterMenuItemCheck.setTag(null);
        this.personCardMotivationFilterPopupMenuItemTitle.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with 0x4, so the first
        // executeBindings runs every block.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned rather than ORed. Every block in executeBindings tests a
                // mask containing 0x4 (0x7, 0x6 and 0x4), so all of them run on the next pass.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings has taken the flags, including right after
            // construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known here. Any other id returns false, so the caller
        // learns the value was not applied.
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.common_filters.CheckableFilterItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.common_filters.CheckableFilterItem ViewModel) {
        // Bit 0x2 falls inside both the 0x7 and 0x6 masks, so a new view model rebinds the title,
        // the click action and the check visibility.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the ObservableBoolean that updateRegistration(0, ...) attached. Any
        // other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCheckableVmChecked((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCheckableVmChecked(androidx.databinding.ObservableBoolean ViewModelCheckableVmChecked, int fieldId) {
        // ObservableBoolean.set notifies with field id 0, which is BR._all. Returning true tells
        // the base class to schedule a rebind, and bit 0x1 makes only the 0x7 block recompute.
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
        // The flags are copied and cleared under the lock, so a change that arrives during binding
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitle = null;
        int viewModelCheckableVmCheckedViewVISIBLEViewGONE = 0;
        ru.gardetra.sbis.common_filters.base.CheckableVm viewModelCheckableVm = null;
        androidx.databinding.ObservableBoolean viewModelCheckableVmChecked = null;
        ru.gardetra.sbis.common_filters.CheckableFilterItem viewModel = mViewModel;
        Function0Impl viewModelOnClickKotlinJvmFunctionsFunction0 = null;
        boolean viewModelCheckableVmCheckedVmChecked = false;

        if ((dirtyFlags & 0x7L) != 0) {



                // Each link in viewModel.checkableVm.checked is null-checked. Any null link leaves
                // the checked value at false.
                if (viewModel != null) {
                    // read viewModel.checkableVm
                    viewModelCheckableVm = viewModel.getCheckableVm();
                }


                if (viewModelCheckableVm != null) {
                    // read viewModel.checkableVm.checked
                    viewModelCheckableVmChecked = viewModelCheckableVm.getChecked();
                }
            // Points listener slot 0 at the current ObservableBoolean, or drops the listener when
            // it is null, so later toggles reach onFieldChange.
            updateRegistration(0, viewModelCheckableVmChecked);


                if (viewModelCheckableVmChecked != null) {
                    // read viewModel.checkableVm.checked.get()
                    viewModelCheckableVmCheckedVmChecked = viewModelCheckableVmChecked.get();
                }
            if((dirtyFlags & 0x7L) != 0) {
                // The branch taken is recorded in the local copy of the flags only.
                if(viewModelCheckableVmCheckedVmChecked) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read viewModel.checkableVm.checked.get() ? View.VISIBLE : View.GONE
                viewModelCheckableVmCheckedViewVISIBLEViewGONE = ((viewModelCheckableVmCheckedVmChecked) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The title and the click action depend only on the view model (0x2) or on full
        // invalidation (0x4), so a checked-only change (0x1) skips them.
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }


                if (viewModel != null) {
                    // One Function0Impl is kept and re-pointed at each new view model. With a null
                    // view model the local listener stays null.
                    if (mViewModelOnClickKotlinJvmFunctionsFunction0 == null) {
                        mViewModelOnClickKotlinJvmFunctionsFunction0 = new Function0Impl();
                    }
                    viewModelOnClickKotlinJvmFunctionsFunction0 = mViewModelOnClickKotlinJvmFunctionsFunction0.setValue(viewModel);
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // When the view model is null, both the click action and the title are passed as null.
            ru.gardetra.sbis.common.util.BindingUtilsKtKt.setActionOnClick(this.boundView0, viewModelOnClickKotlinJvmFunctionsFunction0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.personCardMotivationFilterPopupMenuItemTitle, viewModelTitle);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.personCardMotivationFilterMenuItemCheck.setVisibility(viewModelCheckableVmCheckedViewVISIBLEViewGONE);
        }
        // The icon is a constant, so it is bound only on a full invalidation.
        if ((dirtyFlags & 0x4L) != 0) {

            ru.gardetra.sbis.design.sbis_text_view.BindingAdapters.bindSabyIcon(this.personCardMotivationFilterMenuItemCheck, ru.gardetra.sbis.sabyfonts.SabyIcon.Icon.yes);
        }
    }
    /**
     * Adapts the item's onClick to a Kotlin Function0 for the click binding adapter. setValue
     * returns null for a null item, so no action is installed.
     */
    public static class Function0Impl implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        private ru.gardetra.sbis.common_filters.CheckableFilterItem value;
        public Function0Impl setValue(ru.gardetra.sbis.common_filters.CheckableFilterItem value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public kotlin.Unit invoke() {
            // Relies on value being non-null, which holds whenever this instance was handed out by
            // setValue.
            this.value.onClick();
            return null;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.checkableVm.checked
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.checkableVm.checked.get() ? View.VISIBLE : View.GONE
        flag 4 (0x10L): viewModel.checkableVm.checked.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
