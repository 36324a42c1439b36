/*
 * Binds a CheckableFilterItem to a filter row with a title, a switch and a multi-select checkbox,
 * and shows one control or the other according to the item's check style. Three dirty bits track
 * changes: 0x1 when the observed checkableVm.checked value changes, 0x2 when setViewModel runs and
 * 0x4 when invalidateAll runs. executeBindings re-reads only what the set bits require. A row
 * click goes through a fixed callback object into _internalCallbackOnClick, which forwards it to
 * the item's clickable view model.
 */
package ru.gardetra.sbis.motivation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.motivation.BR;
import ru.gardetra.sbis.motivation.R;

public class MotivationFragmentBadgesFilterItemCheckableBindingImpl extends MotivationFragmentBadgesFilterItemCheckableBinding implements ru.gardetra.sbis.motivation.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The FrameLayout in slot 4 is located by id; the root, title, checkbox and switch come
        // from binding tags in slots 0 to 3.
        sViewsWithIds.put(R.id.motivation_badges_filter_right_content, 4);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.SwitchCompat mboundView3;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;

    public MotivationFragmentBadgesFilterItemCheckableBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MotivationFragmentBadgesFilterItemCheckableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observable field, local id 0, which holds the checked
        // ObservableBoolean registered in executeBindings.
        super(bindingComponent, root, 1
            , (ru.gardetra.sbis.design.view_ext.ToggleCheckbox) bindings[2]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.SwitchCompat) bindings[3];
        this.mboundView3.setTag(null);
        this.motivationBadgesFilterCheckboxMulti.setTag(null);
        this.motivationBadgesFilterTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new ru.gardetra.sbis.motivation.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted and other ids return false. The cast means an object that
        // is not a CheckableFilterItem throws ClassCastException.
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
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Example: toggling checked reaches here as local field 0 and sets 0x1. The next
        // executeBindings sees 0x1, re-reads checked and updates both controls, while the 0x4 and
        // 0x6 blocks are skipped.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCheckableVmChecked((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCheckableVmChecked(androidx.databinding.ObservableBoolean ViewModelCheckableVmChecked, int fieldId) {
        // ObservableBoolean reports its changes with BR._all, so that id sets bit 0x1 and returns
        // true; any other field id is ignored.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.gardetra.sbis.common_filters.CheckableFilterItem viewModel = mViewModel;
        boolean viewModelIsCheckboxMulti = false;
        boolean viewModelIsSwitch = false;
        java.lang.String viewModelTitle = null;
        ru.gardetra.sbis.common_filters.base.CheckableVm viewModelCheckableVm = null;
        androidx.databinding.ObservableBoolean viewModelCheckableVmChecked = null;
        boolean viewModelCheckableVmCheckedGet = false;
        ru.gardetra.sbis.common_filters.base.CheckStyle viewModelCheckStyle = null;

        // Mask 0x7 means any change, because the checked value depends on the current view model
        // as well as on the flag itself.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.checkStyle
                        viewModelCheckStyle = viewModel.getCheckStyle();
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }


                    // viewModel.checkStyle == CheckStyle.CHECKBOX_MULTI
                    viewModelIsCheckboxMulti = viewModelCheckStyle == ru.gardetra.sbis.common_filters.base.CheckStyle.CHECKBOX_MULTI;
                    // viewModel.checkStyle == CheckStyle.SWITCH
                    viewModelIsSwitch = viewModelCheckStyle == ru.gardetra.sbis.common_filters.base.CheckStyle.SWITCH;
            }

                if (viewModel != null) {
                    // read viewModel.checkableVm
                    viewModelCheckableVm = viewModel.getCheckableVm();
                }

                if (viewModelCheckableVm != null) {
                    // read viewModel.checkableVm.checked
                    viewModelCheckableVmChecked = viewModelCheckableVm.getChecked();
                }

                // Moves the watch on local field 0 to the ObservableBoolean now reached through
                // viewModel.checkableVm, so the flag of a newly set view model is observed. A null
                // value leaves nothing registered in that slot.
                updateRegistration(0, viewModelCheckableVmChecked);


                if (viewModelCheckableVmChecked != null) {
                    // read viewModel.checkableVm.checked.get()
                    viewModelCheckableVmCheckedGet = viewModelCheckableVmChecked.get();
                }
        }
        // The callback object never changes, so it is attached only on the full-invalidate bit 0x4
        // and not on every view-model change.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback9);
        }
        // Both controls receive the same checked value on any change; which of them is visible is
        // decided separately below.
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView3, viewModelCheckableVmCheckedGet);
                this.motivationBadgesFilterCheckboxMulti.setIsChecked(viewModelCheckableVmCheckedGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // With CHECKBOX_MULTI only the checkbox gets true, with SWITCH only the switch does,
            // and with any other or null style both get false.
            ru.gardetra.sbis.common.util.BindingUtilsKtKt.setNotGone(this.mboundView3, viewModelIsSwitch);
            ru.gardetra.sbis.common.util.BindingUtilsKtKt.setNotGone(this.motivationBadgesFilterCheckboxMulti, viewModelIsCheckboxMulti);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.motivationBadgesFilterTitle, viewModelTitle);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        ru.gardetra.sbis.common_filters.CheckableFilterItem viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.getClickableVm()
        ru.gardetra.sbis.common_filters.base.ClickableVm viewModelGetClickableVm = null;
        // viewModel.getClickableVm() != null
        boolean viewModelGetClickableVmJavaLangObjectNull = false;



        // mViewModel is read at click time, so clicks follow the latest view model without
        // re-attaching the listener. A null view model or a null clickableVm makes the click do
        // nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModelGetClickableVm = viewModel.getClickableVm();

            viewModelGetClickableVmJavaLangObjectNull = (viewModelGetClickableVm) != (null);
            if (viewModelGetClickableVmJavaLangObjectNull) {


                viewModelGetClickableVm.onClick();
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.checkableVm.checked
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
