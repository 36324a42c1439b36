/*
 * Binds one row of the access-right list: a title, a description, a check mark, a progress
 * indicator and a clickable root. Six variables are stored by setters that mark bits in
 * mDirtyFlags. From them executeBindings works out whether this row's type equals the current type
 * (drives the mark) or the type being changed to (drives the progress indicator). The row is
 * enabled only when it equals neither. A click on the root goes through the generated listener to
 * _internalCallbackOnClick, which passes this row's type to the click handler.
 */
package ru.gardetra.sbis.attachments.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.attachments.BR;
import ru.gardetra.sbis.attachments.access.control.presentation.AccessRightTypeClickHandler;
import ru.gardetra.sbis.attachments_mobile.generated.AccessRightType;
import ru.gardetra.sbis.design.sbis_text_view.BindingAdapters;
import ru.gardetra.sbis.sabyfonts.SabyIcon;

@SuppressWarnings("unchecked")
public class AttachmentsChangeAccessRightItemBindingImpl extends AttachmentsChangeAccessRightItemBinding implements ru.gardetra.sbis.attachments.generated.callback.OnClickListener.Listener {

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
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The only click listener here; it reports source id 1 back to _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public AttachmentsChangeAccessRightItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns five slots: 0 root, 1 title, 2 description, 3 mark, 4 progress. The
        // super call unpacks them in that mapping.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AttachmentsChangeAccessRightItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[2]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[3]
            , (ru.gardetra.sbis.design.progress.SbisLoadingIndicator) bindings[4]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[1]
            );
        // Tags are cleared now that each view is held in a field.
        this.attachmentsTypeDesc.setTag(null);
        this.attachmentsTypeMark.setTag(null);
        this.attachmentsTypeProgress.setTag(null);
        this.attachmentsTypeTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ru.gardetra.sbis.attachments.generated.callback.OnClickListener(this, 1);
        // The listener exists before this first full bind, which attaches it to the root.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every mask in executeBindings, so one full rebind sets every
                // view; this is the only place that bit is set.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no child bindings, so only this binding's own flags count.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches by generated variable id. An unknown id returns false, and a value of the
        // wrong type throws ClassCastException at the cast.
        if (BR.currentAccessRightType == variableId) {
            setCurrentAccessRightType((AccessRightType) variable);
        }
        else if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else if (BR.changingAccessRightType == variableId) {
            setChangingAccessRightType((AccessRightType) variable);
        }
        else if (BR.clickHandler == variableId) {
            setClickHandler((AccessRightTypeClickHandler) variable);
        }
        else if (BR.thisAccessRightType == variableId) {
            setThisAccessRightType((AccessRightType) variable);
        }
        else if (BR.description == variableId) {
            setDescription((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCurrentAccessRightType(@Nullable AccessRightType CurrentAccessRightType) {
        this.mCurrentAccessRightType = CurrentAccessRightType;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.currentAccessRightType);
        super.requestRebind();
    }
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    public void setChangingAccessRightType(@Nullable AccessRightType ChangingAccessRightType) {
        this.mChangingAccessRightType = ChangingAccessRightType;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.changingAccessRightType);
        super.requestRebind();
    }
    public void setClickHandler(@Nullable AccessRightTypeClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // No mask in executeBindings tests 0x8, since the handler is read only when a click
            // arrives.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }
    public void setThisAccessRightType(@Nullable AccessRightType ThisAccessRightType) {
        this.mThisAccessRightType = ThisAccessRightType;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.thisAccessRightType);
        super.requestRebind();
    }
    public void setDescription(@Nullable String Description) {
        this.mDescription = Description;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.description);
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
            // Copy and clear under the lock, so setters called mid-bind are kept for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String descriptionJavaLangStringNull = null;
        boolean isThisEqualToCurrent = false;
        boolean isThisEqualToChanging = false;
        boolean isEnabled = false;
        ru.gardetra.sbis.attachments_mobile.generated.AccessRightType currentAccessRightType = mCurrentAccessRightType;
        java.lang.String title = mTitle;
        ru.gardetra.sbis.attachments_mobile.generated.AccessRightType changingAccessRightType = mChangingAccessRightType;
        ru.gardetra.sbis.attachments_mobile.generated.AccessRightType thisAccessRightType = mThisAccessRightType;
        java.lang.String description = mDescription;

        // 0x55 means this type, changing, current or full rebind. The comparison is by reference,
        // so two nulls count as equal. The result is recorded as bit 0x80 or 0x100 in the local
        // copy only.
        if ((dirtyFlags & 0x55L) != 0) {
                // read thisAccessRightType == currentAccessRightType
                isThisEqualToCurrent = (thisAccessRightType) == (currentAccessRightType);
            if(!isThisEqualToCurrent) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
        }
        // 0x54 means this type, changing or full rebind; the result decides the progress
        // indicator.
        if ((dirtyFlags & 0x54L) != 0) {
            // read thisAccessRightType == changingAccessRightType
            isThisEqualToChanging = (thisAccessRightType) == (changingAccessRightType);
        }
        // Example: this is READ, current is WRITE, changing is null. It is not equal to current,
        // so bit 0x100 is set, and READ != null, so the row is enabled. If changing were READ
        // instead, the row would be disabled and its progress shown.
        if ((dirtyFlags & 0x55L) != 0) {
            // enabled only when this type is neither current nor being changed to
            isEnabled = !isThisEqualToCurrent && (dirtyFlags & 0x100L) != 0
                    && (thisAccessRightType) != (changingAccessRightType);
        }

        // 0x60 means description or full rebind. A null description leaves the text null;
        // otherwise toString is used.
        if ((dirtyFlags & 0x60L) != 0) {
            if (description != null) {
                // read description.toString()
                descriptionJavaLangStringNull = description.toString();
            }
        }
        if ((dirtyFlags & 0x60L) != 0) {
            this.attachmentsTypeDesc.setText(descriptionJavaLangStringNull);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // The icon and the click listener never change, so they are set only on a full rebind.
            BindingAdapters.bindSabyIcon(this.attachmentsTypeMark, SabyIcon.Icon.yes);
            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            // 0x51 means this type, current or full rebind; the mark's visibility follows
            // isThisEqualToCurrent.
            ru.gardetra.sbis.design.utils.BindingKt.visibleOrGone(this.attachmentsTypeMark, isThisEqualToCurrent);
        }
        if ((dirtyFlags & 0x54L) != 0) {
            ru.gardetra.sbis.design.utils.BindingKt.visibleOrGone(this.attachmentsTypeProgress, isThisEqualToChanging);
        }
        // 0x42 means title or full rebind.
        if ((dirtyFlags & 0x42L) != 0) {
            this.attachmentsTypeTitle.setText(title);
        }
        if ((dirtyFlags & 0x55L) != 0) {
            // The enabled state is recomputed whenever any of the three types changes or on a full
            // rebind.
            this.mboundView0.setEnabled(isEnabled);
        }
    }
    /**
     * sourceId is not checked because this binding creates only one listener.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickHandler
        ru.gardetra.sbis.attachments.access.control.presentation.AccessRightTypeClickHandler clickHandler = mClickHandler;
        // thisAccessRightType
        ru.gardetra.sbis.attachments_mobile.generated.AccessRightType thisAccessRightType = mThisAccessRightType;

        // With no handler the click is ignored; a null row type is passed on as is.
        if (clickHandler != null) {
            clickHandler.onAccessRightTypeClick(thisAccessRightType);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): currentAccessRightType
        flag 1 (0x2L): title
        flag 2 (0x4L): changingAccessRightType
        flag 3 (0x8L): clickHandler
        flag 4 (0x10L): thisAccessRightType
        flag 5 (0x20L): description
        flag 6 (0x40L): null
        flag 7 (0x80L): thisAccessRightType == currentAccessRightType
        flag 8 (0x100L): thisAccessRightType != currentAccessRightType
    flag mapping end*/
}
