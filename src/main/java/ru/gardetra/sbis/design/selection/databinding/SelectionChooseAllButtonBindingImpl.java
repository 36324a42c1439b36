/*
 * Binds a choose-all button layout to a FixedButtonViewModel whose item type is SelectorItemModel.
 * The model's showFixedButton and fixedButtonData LiveData are watched, and each change sets one
 * bit in mDirtyFlags. executeBindings later reads those bits, re-reads only the affected values,
 * and applies them to the root RelativeLayout. The bits are set by setVm, the LiveData callbacks
 * and invalidateAll, and are always changed under the instance lock. A click on the root is passed
 * back to the model's onFixedButtonClicked.
 */
package ru.gardetra.sbis.design.selection.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.design.selection.BR;
import ru.gardetra.sbis.design.selection.R;

public class SelectionChooseAllButtonBindingImpl extends SelectionChooseAllButtonBinding implements ru.gardetra.sbis.design.selection.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The title id goes to slot 1 and the counter id to slot 2 of the bindings array.
        // mapBindings fills an array of 3, and slot 0 holds the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.counter, 2);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public SelectionChooseAllButtonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SelectionChooseAllButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Slot 0 is the root RelativeLayout. It is the only view this class updates: its click
        // listener, visibility and choose-all data.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // mapBindings found this view through its binding tag. Setting the tag to null clears that
        // marker once the view is held in a field.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ru.gardetra.sbis.design.selection.generated.callback.OnClickListener(this, 1);
        // Marks the first full bind. The listener, visibility and data are then applied on the
        // first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so other pending bits are dropped. Nothing is
                // lost, because 0x8 is inside both the 0xd and 0xe masks, so both values are
                // re-read anyway.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((ru.gardetra.sbis.design.selection.ui.utils.vm.choose_all.FixedButtonViewModel) variable);
        }
        else {
            // An id other than BR.vm is not handled, and the false result tells the caller that. A
            // wrong object type for BR.vm fails the cast with ClassCastException.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ru.gardetra.sbis.design.selection.ui.utils.vm.choose_all.FixedButtonViewModel<ru.gardetra.sbis.design.selection.ui.model.SelectorItemModel> Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // A new model invalidates both LiveData reads, because 0x4 is in both 0xd and 0xe.
            // requestRebind defers executeBindings, so several setter calls merge into one pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local ids 0 and 1 match the ids passed to updateLiveDataRegistration in
                // executeBindings. Any other id returns false, meaning no rebind.
                return onChangeVmShowFixedButton((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeVmFixedButtonData((androidx.lifecycle.LiveData<ru.gardetra.sbis.design.selection.ui.model.SelectorItemModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmShowFixedButton(androidx.lifecycle.LiveData<java.lang.Integer> VmShowFixedButton, int fieldId) {
        // Only a whole-value change (BR._all) sets the bit and returns true, which makes the base
        // class schedule a rebind. Any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFixedButtonData(androidx.lifecycle.LiveData<ru.gardetra.sbis.design.selection.ui.model.SelectorItemModel> VmFixedButtonData, int fieldId) {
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
        long dirtyFlags;
        synchronized(this) {
            // The bits are copied and cleared under the lock. A change that arrives during this
            // pass sets fresh bits and starts another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int VmShowFixedButtonGetValueVisibleGone = 0;
        ru.gardetra.sbis.design.selection.ui.model.SelectorItemModel vmFixedButtonDataGetValue = null;

        ru.gardetra.sbis.design.selection.ui.utils.vm.choose_all.FixedButtonViewModel<ru.gardetra.sbis.design.selection.ui.model.SelectorItemModel> vm = mVm;
        androidx.lifecycle.LiveData<ru.gardetra.sbis.design.selection.ui.model.SelectorItemModel> vmFixedButtonData = null;
        androidx.lifecycle.LiveData<java.lang.Integer> VmShowFixedButtonGetValue = null;

        if ((dirtyFlags & 0xfL) != 0) {


                // Example: only showFixedButton changed, so dirtyFlags is 0x1. 0x1 & 0xd is
                // nonzero and 0x1 & 0xe is zero, so only visibility is recomputed.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (vm != null) {
                            // read vm.showFixedButton
                            VmShowFixedButtonGetValue = vm.getShowFixedButton();
                        }
                        // Moves the observer for local id 0 onto the current LiveData. With a null
                        // model this passes null, which leaves nothing observed in that slot.
                        updateLiveDataRegistration(0, VmShowFixedButtonGetValue);

                        // read vm.showFixedButton.getValue()
                        VmShowFixedButtonGetValueVisibleGone = ViewDataBinding.safeUnbox(VmShowFixedButtonGetValue != null ? VmShowFixedButtonGetValue.getValue() : null);
                }
                if ((dirtyFlags & 0xeL) != 0) {

                        if (vm != null) {
                            // read vm.fixedButtonData
                            vmFixedButtonData = vm.getFixedButtonData();
                        }
                        updateLiveDataRegistration(1, vmFixedButtonData);

                        // read vm.fixedButtonData.getValue()
                        vmFixedButtonDataGetValue = vmFixedButtonData != null ? vmFixedButtonData.getValue() : null;
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The listener never changes, so it is attached only on the initial bind.
            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.mboundView0.setVisibility(VmShowFixedButtonGetValueVisibleGone);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Gets null when the model, its LiveData or its value is null.
            ru.gardetra.sbis.design.selection.ui.utils.fixed_button.BindingKt.bindChooseAllData(this.mboundView0, vmFixedButtonDataGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        ru.gardetra.sbis.design.selection.ui.utils.vm.choose_all.FixedButtonViewModel<ru.gardetra.sbis.design.selection.ui.model.SelectorItemModel> vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {




            vm.onFixedButtonClicked();
        }
    }
    // dirty flags: 0x1 vm.showFixedButton, 0x2 vm.fixedButtonData, 0x4 vm, 0x8 initial bind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
