/*
 * Concrete binding for the prepare-fragment layout. It maps the root FrameLayout and the progress
 * indicator, then applies the two Boolean variables to the root. Each setter stores its value, ORs
 * in its dirty bit, notifies property observers and requests a rebind. executeBindings later takes
 * the accumulated bits under the lock and updates only the views whose inputs changed: isBlocking
 * drives the root's focusable and clickable state, and isShading goes through
 * BindingAdaptersKt.setShading. setVariable lets generic code set either variable by its BR id.
 */
package ru.gardetra.sbis.tasks.shared.impl.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.design.progress.SbisLoadingIndicator;
import ru.gardetra.sbis.tasks.shared.impl.BR;
import ru.gardetra.sbis.tasks.shared.impl.BindingAdaptersKt;
import ru.gardetra.sbis.tasks.shared.impl.R;

public class TasksSharedImplPrepareFragmentBindingImpl extends TasksSharedImplPrepareFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps the indicator's id to slot 1 of the bindings array; slot 0 always holds the root.
        sViewsWithIds.put(R.id.tasks_shared_impl_prepare_progress, 1);
    }
    /**
     * Root FrameLayout taken from slot 0; both variables are applied to it and not to the
     * indicator.
     */
    @NonNull
    private final FrameLayout mboundView0;

    private long mDirtyFlags = -1L;
    public TasksSharedImplPrepareFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root at index 0 and the indicator at index 1 through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private TasksSharedImplPrepareFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (SbisLoadingIndicator) bindings[1]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit, and both masks in executeBindings include it, so the
                // first pass applies both variables.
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
        // A value that is not a Boolean fails the cast with ClassCastException; an unknown id
        // changes nothing and returns false.
        if (BR.isBlocking == variableId) {
            setIsBlocking((Boolean) variable);
        }
        else if (BR.isShading == variableId) {
            setIsShading((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsBlocking(@Nullable Boolean IsBlocking) {
        this.mIsBlocking = IsBlocking;
        synchronized(this) {
            // ORs the bit in instead of assigning it, so bits set by the other setter or by
            // invalidateAll since the last pass are kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isBlocking);
        super.requestRebind();
    }
    @Override
    public void setIsShading(@Nullable Boolean IsShading) {
        this.mIsShading = IsShading;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isShading);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed in one locked step, so a setter that runs while the
        // views update sets a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read after the lock is released, so a value set in between is applied now
        // and its bit causes one more pass with the same result.
        Boolean isBlocking = mIsBlocking;
        Boolean isShading = mIsShading;
        boolean isBlockingUnboxed = false;
        boolean isShadingUnboxed = false;

        // 0x1 - isBlocking changed, 0x2 - isShading changed, 0x4 - full rebind
        if ((dirtyFlags & 0x5L) != 0) {
                // safeUnbox turns a null Boolean into false, so an unset variable behaves like
                // false.
                isBlockingUnboxed = safeUnbox(isBlocking);
        }
        if ((dirtyFlags & 0x6L) != 0) {
                isShadingUnboxed = safeUnbox(isShading);
        }

        // Example: after setIsShading(true) alone the bits are 0x2. 0x2 & 0x5 is 0, so focusable
        // and clickable stay as they were, while 0x2 & 0x6 is 2, so only the shading call runs.
        if ((dirtyFlags & 0x5L) != 0) {
            // True makes the root both focusable and clickable; false or null turns both off.
            this.mboundView0.setFocusable(isBlockingUnboxed);
            this.mboundView0.setClickable(isBlockingUnboxed);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Receives false when isShading is null.
            BindingAdaptersKt.setShading(this.mboundView0, isShadingUnboxed);
        }
    }
}
