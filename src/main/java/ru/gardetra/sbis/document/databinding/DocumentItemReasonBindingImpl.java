/*
 * Implements the reason binding. setReason and setReasonVisibility store a value, set bit 0x1 or
 * 0x2 and request a rebind, and executeBindings writes only the dirty parts into the reason
 * TextView. Bit 0x4, set by invalidateAll, is the only one that attaches the long-click listener.
 * No observable fields are watched, so onFieldChange always returns false.
 */
package ru.gardetra.sbis.document.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.document.BR;

public class DocumentItemReasonBindingImpl extends DocumentItemReasonBinding implements ru.gardetra.sbis.document.generated.callback.OnLongClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @Nullable
    private final android.view.View.OnLongClickListener reasonLongClickCallback;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DocumentItemReasonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2-slot array holds the root LinearLayout at 0 and the reason TextView at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private DocumentItemReasonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because both values are plain properties rather than observables.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.documentReason.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        reasonLongClickCallback = new ru.gardetra.sbis.document.generated.callback.OnLongClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Masks 0x5 and 0x6 both include 0x4, so a full refresh also writes the text and
                // the visibility.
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
        if (BR.reason == variableId) {
            setReason((java.lang.CharSequence) variable);
        }
        else if (BR.reasonVisibility == variableId) {
            setReasonVisibility((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReason(@Nullable CharSequence Reason) {
        this.mReason = Reason;
        synchronized(this) {
            // Bit 0x1 matches only mask 0x5, so only the text is rewritten.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.reason);
        super.requestRebind();
    }
    @Override
    public void setReasonVisibility(boolean ReasonVisibility) {
        this.mReasonVisibility = ReasonVisibility;
        synchronized(this) {
            // Bit 0x2 matches only mask 0x6: setReasonVisibility(true) gives flags 0x2, so 0x2 &
            // 0x5 is 0 and the text is left alone, while 0x2 & 0x6 is 2 and the visibility is
            // updated.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.reasonVisibility);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen under the lock, so a setter that runs during the pass
        // schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both fields are read every time; the dirty bits alone decide which of them reach the
        // view.
        java.lang.CharSequence reason = mReason;
        boolean reasonVisibility = mReasonVisibility;
        if ((dirtyFlags & 0x4L) != 0) {

            this.documentReason.setOnLongClickListener(reasonLongClickCallback);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.documentReason, reason);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            ru.gardetra.sbis.common.util.BindingAdapters.isVisibilityOrGone(this.documentReason, reasonVisibility);
        }
    }

    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // the long click on the reason is always consumed
        return true;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
