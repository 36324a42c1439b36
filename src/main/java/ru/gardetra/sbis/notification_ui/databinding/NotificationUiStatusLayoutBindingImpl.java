/*
 * Pushes a NotificationStatus and a click configuration into one TextView, using bits in
 * mDirtyFlags to track which inputs changed. Each setter stores its value, ORs in its bit under
 * the lock, notifies observers and requests a rebind. executeBindings then takes a snapshot of the
 * bits and clears them. Bits 0x1 or 0x8 cause the text, colour, icon and size to be rewritten.
 * Bits 0x2, 0x4 or 0x8 cause the click state to be recomputed. invalidateAll sets 0x8, so after
 * construction every view property is written once.
 */
package ru.gardetra.sbis.notification_ui.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import ru.gardetra.sbis.notification_ui.BR;
import ru.gardetra.sbis.notification_ui.data.viewmodel.NotificationStatus;

public class NotificationUiStatusLayoutBindingImpl extends NotificationUiStatusLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both are null, so mapBindings finds no included layouts and no id-only views for this
        // layout.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public NotificationUiStatusLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an array of 1 slot; slot 0 is the status TextView that
        // the private constructor passes up.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private NotificationUiStatusLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, which is why onFieldChange has nothing to react to and
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        // Clears the view tag that was used to locate the view during mapping.
        this.notificationStatus.setTag(null);
        // Associates root with this binding, so that a later bind on the same view can find it.
        setRootTag(root);
        // Without this first invalidation, no value would reach the view until some setter was
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs: 0x8 alone lies inside both masks in executeBindings
                // (0x9 and 0xe), so the next pass rewrites everything.
                mDirtyFlags = 0x8L;
        }
        // Only schedules executeBindings; the view is not touched here.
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

    /**
     * Returns false for an id this layout does not declare, so a caller can tell the variable
     * belongs elsewhere; a value of the wrong type for a known id fails the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.StatusVM == variableId) {
            setStatusVM((ru.gardetra.sbis.notification_ui.data.viewmodel.NotificationStatus) variable);
        }
        else if (BR.IsClickable == variableId) {
            setIsClickable((Boolean) variable);
        }
        else if (BR.ClickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStatusVM(@Nullable ru.gardetra.sbis.notification_ui.data.viewmodel.NotificationStatus StatusVM) {
        // The field is written before the bit is set, so a pass that sees the bit also reads this
        // value.
        this.mStatusVM = StatusVM;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.StatusVM);
        super.requestRebind();
    }
    @Override
    public void setIsClickable(@Nullable Boolean IsClickable) {
        this.mIsClickable = IsClickable;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.IsClickable);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.ClickListener);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and reset under the lock; a setter racing with this pass ORs into
        // the fresh zero and is handled on the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String statusVMText = null;
        int statusVMTextColor = 0;
        Drawable statusVMIcon = null;
        // Each input is read once into a local, so one pass uses a consistent set of values even
        // if a setter runs meanwhile.
        java.lang.Boolean isClickable = mIsClickable;
        float statusVMTextSize = 0f;
        NotificationStatus statusVM = mStatusVM;
        boolean clickListenerNotNull = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsClickable = false;
        android.view.View.OnClickListener clickListener = mClickListener;
        boolean viewClickable = false;
        android.view.View.OnClickListener viewOnClickListener = null;

        if ((dirtyFlags & 0x9L) != 0) {
                // With a null statusVM the defaults stay in place: text null, icon null, colour 0
                // and size 0f.
                if (statusVM != null) {
                    // read StatusVM.text
                    statusVMText = statusVM.getText();
                    // read StatusVM.textColor
                    statusVMTextColor = statusVM.getTextColor();
                    // read StatusVM.icon
                    statusVMIcon = statusVM.getIcon();
                    // read StatusVM.textSize
                    statusVMTextSize = statusVM.getTextSize();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {
                // read safe unbox IsClickable
                androidxDatabindingViewDataBindingSafeUnboxIsClickable = ViewDataBinding.safeUnbox(isClickable);
                // read ClickListener != null
                clickListenerNotNull = clickListener != null;
            if((dirtyFlags & 0xeL) != 0) {
                if(clickListenerNotNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0xeL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsClickable) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
                // clickable only when a listener is set and IsClickable is true
                if (clickListenerNotNull) {
                    // Example: listener set and IsClickable true gives clickable true. With no
                    // listener, viewClickable keeps its default false whatever IsClickable says.
                    viewClickable = androidxDatabindingViewDataBindingSafeUnboxIsClickable;
                }
                // The listener depends only on IsClickable: when IsClickable is false or null,
                // null is passed, and a listener the caller supplied is detached from the view.
                viewOnClickListener = androidxDatabindingViewDataBindingSafeUnboxIsClickable ? clickListener : null;
        }

        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setDrawableStart(this.notificationStatus, statusVMIcon);
            TextViewBindingAdapter.setText(this.notificationStatus, statusVMText);
            // Colour 0 is a fully transparent ARGB value, which is what a null statusVM produces.
            this.notificationStatus.setTextColor(statusVMTextColor);
            // The adapter applies the float as a size in pixels.
            TextViewBindingAdapter.setTextSize(this.notificationStatus, statusVMTextSize);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The adapter sets the listener and then the clickable flag, so the view's clickable
            // state follows viewClickable even when a listener is attached.
            ViewBindingAdapter.setOnClick(this.notificationStatus, viewOnClickListener, viewClickable);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): StatusVM
        flag 1 (0x2L): IsClickable
        flag 2 (0x4L): ClickListener
        flag 3 (0x8L): null
        flag 4 (0x10L): ClickListener == null
        flag 5 (0x20L): ClickListener != null
        flag 6 (0x40L): !IsClickable
        flag 7 (0x80L): IsClickable
    flag mapping end*/
}
