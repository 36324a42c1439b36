/*
 * Binds a view model to a list row holding two text views. The title gets the model's combined
 * size-and-colour text, and both views get the model's colour and size through the SbisTextView
 * binding adapters. Setting the model, directly or through setVariable, raises dirty bit 0x1 and
 * requests a rebind. executeBindings later takes a snapshot of the dirty bits and clears them
 * under the object's lock, reads the model once and pushes its values to the views. The
 * constructor calls invalidateAll, so the first pass always runs, even before any model is set.
 */
package ru.gardetra.sbis.application_tools.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.application_tools.BR;

public class ApplicationToolsSettingsFontCheckListItemBindingImpl extends ApplicationToolsSettingsFontCheckListItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ApplicationToolsSettingsFontCheckListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 3 tagged views under root into an array. Both static tables are
        // null, so there are no included layouts and no views found by id alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ApplicationToolsSettingsFontCheckListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[2]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags are needed only so that mapBindings can locate these views, so they are cleared
        // once the views are held in fields.
        this.mboundView0.setTag(null);
        this.subtitle.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the unnamed second flag. executeBindings tests the mask 0x3, so this
                // forces a full pass. With no model set, that pass pushes colour 0, size 0 and
                // null text.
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
        // Any other id leaves the binding unchanged and returns false.
        if (BR.SettingsFontCheckVM == variableId) {
            setSettingsFontCheckVM((ru.gardetra.sbis.application_tools.fontcheck.vm.SettingsFontCheckVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSettingsFontCheckVM(@Nullable ru.gardetra.sbis.application_tools.fontcheck.vm.SettingsFontCheckVM SettingsFontCheckVM) {
        // The field is written before the lock is taken; only the dirty bit is set under the lock.
        this.mSettingsFontCheckVM = SettingsFontCheckVM;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.SettingsFontCheckVM);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields of the model are tracked. A change inside the model reaches the
        // views only when a model is set again or invalidateAll is called.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the clearing happen under one lock. A model set during the pass
            // raises a fresh bit and triggers another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // settingsFontCheckVM
        ru.gardetra.sbis.application_tools.fontcheck.vm.SettingsFontCheckVM settingsFontCheckVM = mSettingsFontCheckVM;
        // settingsFontCheckVM != null
        boolean settingsFontCheckVMJavaLangObjectNull = false;
        // settingsFontCheckVM.color
        int settingsFontCheckVMColor = 0;
        // settingsFontCheckVM.fontSize
        int settingsFontCheckVMFontSize = 0;
        // settingsFontCheckVM.fontSizeAndColorText
        java.lang.String settingsFontCheckVMFontSizeAndColorText = null;

        // 0x3 covers both a new model and a full invalidate. With a null model the defaults 0, 0
        // and null stay in place and are still applied below.
        if ((dirtyFlags & 0x3L) != 0) {
            settingsFontCheckVMJavaLangObjectNull = (settingsFontCheckVM) != (null);
            if (settingsFontCheckVMJavaLangObjectNull) {


                settingsFontCheckVMColor = settingsFontCheckVM.getColor();
                settingsFontCheckVMFontSize = settingsFontCheckVM.getFontSize();
                settingsFontCheckVMFontSizeAndColorText = settingsFontCheckVM.getFontSizeAndColorText();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // The subtitle gets only colour and size here; its text is never set by this
                // binding.
                ru.gardetra.sbis.design.sbis_text_view.BindingAdapters.setTextColorRes(this.subtitle, settingsFontCheckVMColor);
                ru.gardetra.sbis.design.sbis_text_view.BindingAdapters.textSizeRes(this.subtitle, settingsFontCheckVMFontSize);
                this.title.setText(settingsFontCheckVMFontSizeAndColorText);
                ru.gardetra.sbis.design.sbis_text_view.BindingAdapters.setTextColorRes(this.title, settingsFontCheckVMColor);
                ru.gardetra.sbis.design.sbis_text_view.BindingAdapters.textSizeRes(this.title, settingsFontCheckVMFontSize);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): settingsFontCheckVM
        flag 1 (0x2L): null
    flag mapping end*/
}
