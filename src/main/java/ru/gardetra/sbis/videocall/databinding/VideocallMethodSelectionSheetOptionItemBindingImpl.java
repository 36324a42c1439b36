/*
 * Implements the option row binding. Each setter stores its value, sets one bit in mDirtyFlags,
 * notifies property observers and asks for a rebind. executeBindings then takes and clears the
 * flags under the object lock and updates only the views whose inputs changed: separator
 * visibility, icon, text and the row's click listener. setVariable routes a BR id to the matching
 * setter, so callers can set variables by id. The click listener is wrapped in a reused
 * OnClickListenerImpl that forwards each click to the current listener.
 */
package ru.gardetra.sbis.videocall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.videocall.BR;

public class VideocallMethodSelectionSheetOptionItemBindingImpl extends VideocallMethodSelectionSheetOptionItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Created on the first non-null listener and reused on later passes, so only its target
     * changes between rebinds.
     */
    private OnClickListenerImpl mActionClickOnClickAndroidViewViewOnClickListener;
    // one bit per variable, plus 0x10 for a full rebind
    private long mDirtyFlags = -1L;
    /**
     * Separator view from binding slot 3; it is shown or hidden by the separator flag.
     */
    @NonNull
    private final View mboundView3;

    public VideocallMethodSelectionSheetOptionItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 4 views from root: slot 0 is the root layout, 1 the icon, 2 the
        // text and 3 the separator.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private VideocallMethodSelectionSheetOptionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[1]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            );
        this.mboundView3 = (android.view.View) bindings[3];
        // The layout tags let mapBindings find the views; they are cleared once the views are
        // captured, and setRootTag links the root to this binding.
        this.mboundView3.setTag(null);
        this.videocallMenuIcon.setTag(null);
        this.videocallMenuItemText.setTag(null);
        this.videocallRootOfElement.setTag(null);
        setRootTag(root);
        // Marks every view for binding, so the first pass applies all values, including nulls.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing because 0x10 alone passes every mask in executeBindings
                // (0x10 & 0x11, 0x12, 0x14 and 0x18 are all nonzero).
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the full-rebind bit, means executeBindings still has work to
            // do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false, so the caller can tell that the variable does not belong to
        // this layout.
        boolean variableSet = true;
        if (BR.IsSeparatorVisible == variableId) {
            setIsSeparatorVisible((java.lang.Boolean) variable);
        }
        else if (BR.actionClick == variableId) {
            setActionClick((android.view.View.OnClickListener) variable);
        }
        else if (BR.ItemIcon == variableId) {
            setItemIcon((ru.gardetra.sbis.sabyfonts.SabyFontIcon) variable);
        }
        else if (BR.ItemText == variableId) {
            setItemText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActionClick(@Nullable android.view.View.OnClickListener ActionClick) {
        this.mActionClick = ActionClick;
        synchronized(this) {
            // executeBindings tests bit 0x2 through mask 0x12 when it rebuilds the root's click
            // listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.actionClick);
        super.requestRebind();
    }
    public void setIsSeparatorVisible(@Nullable java.lang.Boolean IsSeparatorVisible) {
        this.mIsSeparatorVisible = IsSeparatorVisible;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.IsSeparatorVisible);
        super.requestRebind();
    }
    public void setItemIcon(@Nullable ru.gardetra.sbis.sabyfonts.SabyFontIcon ItemIcon) {
        this.mItemIcon = ItemIcon;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.ItemIcon);
        super.requestRebind();
    }
    public void setItemText(@Nullable java.lang.String ItemText) {
        this.mItemText = ItemText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.ItemText);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags in one locked step means a setter that runs during the
        // pass sets a fresh bit for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isSeparatorVisible = mIsSeparatorVisible;
        android.view.View.OnClickListener actionClick = mActionClick;
        ru.gardetra.sbis.sabyfonts.SabyFontIcon itemIcon = mItemIcon;
        java.lang.String itemText = mItemText;
        boolean isSeparatorVisibleJavaLangObjectNull = false;
        android.view.View.OnClickListener actionClickAndroidViewViewOnClickListener = null;
        boolean isSeparatorVisibleBoolean = false;


        // A null Boolean leaves isSeparatorVisibleBoolean false, so both null and FALSE pass false
        // to isVisibilityOrGone.
        isSeparatorVisibleJavaLangObjectNull = (isSeparatorVisible) != (null);
        if ((dirtyFlags & 0x11L) != 0) {
            if (isSeparatorVisibleJavaLangObjectNull) {
                    isSeparatorVisibleBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isSeparatorVisible);
            }
        }
        if ((dirtyFlags & 0x12L) != 0) {



                // A null listener leaves the local wrapper null, so the root gets a null click
                // listener; otherwise the cached wrapper is pointed at the new listener.
                if (actionClick != null) {
                    actionClickAndroidViewViewOnClickListener = (((mActionClickOnClickAndroidViewViewOnClickListener == null) ? (mActionClickOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActionClickOnClickAndroidViewViewOnClickListener).setValue(actionClick));
                }
        }

        if ((dirtyFlags & 0x11L) != 0) {

            ru.gardetra.sbis.common.util.BindingAdapters.isVisibilityOrGone(this.mboundView3, isSeparatorVisibleBoolean);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            ru.gardetra.sbis.design.sbis_text_view.BindingAdapters.bindSabyIcon(this.videocallMenuIcon, itemIcon);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.videocallMenuItemText.setText(itemText);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            this.videocallRootOfElement.setOnClickListener(actionClickAndroidViewViewOnClickListener);
        }
    }
    /**
     * Forwards clicks to the stored listener, so the root keeps the same listener object across
     * rebinds.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // Returns null for a null value, so the caller can clear the click listener in one
            // expression.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }
}
