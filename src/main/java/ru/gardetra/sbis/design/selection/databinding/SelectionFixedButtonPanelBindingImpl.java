/*
 * Binds a fixed-button panel to a FixedButtonViewModel whose items are FixedButtonData. The
 * panel's visibility follows the showFixedButton LiveData, and its icon glyph, icon typeface and
 * text resource follow fixedButtonData. Each LiveData change sets its own bit in mDirtyFlags.
 * setVm sets a bit that forces both values to be re-read, and executeBindings applies only what
 * the bits select. Clicks on the panel call the model's onFixedButtonClicked.
 */
package ru.gardetra.sbis.design.selection.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.design.selection.BR;

public class SelectionFixedButtonPanelBindingImpl extends SelectionFixedButtonPanelBinding implements ru.gardetra.sbis.design.selection.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are mapped by id. mapBindings finds all three views by their binding tags: the
        // panel in slot 0, the icon in slot 1 and the text in slot 2.
        sViewsWithIds = null;
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public SelectionFixedButtonPanelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SelectionFixedButtonPanelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the binding tags mapBindings used, leaving the views' tags free after
        // construction.
        this.fixedButtonPanel.setTag(null);
        this.icon.setTag(null);
        this.text.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ru.gardetra.sbis.design.selection.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the initial-bind bit is set, which discards other pending bits. It still
                // covers every branch, because 0x8 is inside the 0xd and 0xe masks.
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
            // Returns false for any id but BR.vm. A non-FixedButtonViewModel value for BR.vm
            // throws ClassCastException at the cast.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ru.gardetra.sbis.design.selection.ui.utils.vm.choose_all.FixedButtonViewModel<ru.gardetra.sbis.design.selection.ui.utils.vm.choose_all.FixedButtonData> Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 sits in both 0xd and 0xe. A new model therefore refreshes visibility, icon
            // and text on the next executeBindings.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local ids 0 and 1 are the slots registered for showFixedButton and
                // fixedButtonData in executeBindings.
                return onChangeVmShowFixedButton((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeVmFixedButtonData((androidx.lifecycle.LiveData<ru.gardetra.sbis.design.selection.ui.utils.vm.choose_all.FixedButtonData>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmShowFixedButton(androidx.lifecycle.LiveData<java.lang.Integer> VmShowFixedButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFixedButtonData(androidx.lifecycle.LiveData<ru.gardetra.sbis.design.selection.ui.utils.vm.choose_all.FixedButtonData> VmFixedButtonData, int fieldId) {
        // Sets bit 0x2 only for a whole-value change (BR._all), and the true result asks the base
        // class to rebind. Other field ids change nothing.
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
        int textValueText = 0;
        synchronized(this) {
            // Snapshot and clear under the lock. A LiveData change during the pass sets new bits
            // for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int VmShowFixedButtonGetValueVisibleGone = 0;
        java.lang.String iconGetValueSymbol = null;
        ru.gardetra.sbis.design.selection.ui.utils.vm.choose_all.FixedButtonData vmFixedButtonDataGetValue = null;
        int vmFixedButtonDataTextValueText = 0;
        android.graphics.Typeface iconGetValueTypeface = null;
        ru.gardetra.sbis.design.selection.ui.utils.vm.choose_all.FixedButtonViewModel<ru.gardetra.sbis.design.selection.ui.utils.vm.choose_all.FixedButtonData> vm = mVm;
        androidx.lifecycle.LiveData<ru.gardetra.sbis.design.selection.ui.utils.vm.choose_all.FixedButtonData> vmFixedButtonData = null;
        androidx.lifecycle.LiveData<java.lang.Integer> VmShowFixedButtonGetValue = null;
        ru.gardetra.sbis.sabyfonts.SabyFontIcon iconGetValue = null;

        if ((dirtyFlags & 0xfL) != 0) {


                if ((dirtyFlags & 0xdL) != 0) {

                        if (vm != null) {
                            // read vm.showFixedButton
                            VmShowFixedButtonGetValue = vm.getShowFixedButton();
                        }
                        // Observes the current showFixedButton LiveData in slot 0. If vm is null,
                        // null is registered and that slot observes nothing.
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


                        // With no data, the text id stays 0 and the icon stays null, so the
                        // typeface and symbol below stay null too.
                        if (vmFixedButtonDataGetValue != null) {
                            // read vm.fixedButtonData.getValue().text
                            vmFixedButtonDataTextValueText = vmFixedButtonDataGetValue.getText();
                            // read vm.fixedButtonData.getValue().icon
                            iconGetValue = vmFixedButtonDataGetValue.getIcon();
                        }


                        // read vm.fixedButtonData.getValue().text
                        textValueText = vmFixedButtonDataTextValueText;


                        if (iconGetValue != null) {
                            // read vm.fixedButtonData.getValue().icon.getTypeface(getRoot().getContext())
                            iconGetValueTypeface = iconGetValue.getTypeface(getRoot().getContext());
                            // read vm.fixedButtonData.getValue().icon.getSymbol()
                            iconGetValueSymbol = iconGetValue.getSymbol();
                        }
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Attached only on the initial bind, because mCallback2 is fixed for the binding's
            // lifetime.
            this.fixedButtonPanel.setOnClickListener(mCallback2);
        }
        // Example: after setVm, dirtyFlags is 0x4. 0x4 & 0xd and 0x4 & 0xe are both nonzero, so
        // visibility and the icon/text block both run.
        if ((dirtyFlags & 0xdL) != 0) {

            this.fixedButtonPanel.setVisibility(VmShowFixedButtonGetValueVisibleGone);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // TextViewBindingAdapter.setText leaves the view untouched when the new glyph equals
            // the current text, which avoids needless relayout.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.icon, iconGetValueSymbol);
            this.icon.setTypeface(iconGetValueTypeface);
            this.text.setText(textValueText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        ru.gardetra.sbis.design.selection.ui.utils.vm.choose_all.FixedButtonViewModel<ru.gardetra.sbis.design.selection.ui.utils.vm.choose_all.FixedButtonData> vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {




            vm.onFixedButtonClicked();
        }
    }
    // dirty flags: 0x1 vm.showFixedButton, 0x2 vm.fixedButtonData, 0x4 vm, 0x8 initial bind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
