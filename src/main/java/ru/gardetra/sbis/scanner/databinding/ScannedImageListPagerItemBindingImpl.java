/*
 * Implements the pager item binding: the root DocumentImageView takes its image from the item's
 * absolute URI and its rotation from the observed ObservableField. Setters and observed value
 * changes set bits in mDirtyFlags and request a rebind, and executeBindings applies only the parts
 * whose bits are set, so a rotation change does not reload the image.
 */
package ru.gardetra.sbis.scanner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.scanner.BR;

public class ScannedImageListPagerItemBindingImpl extends ScannedImageListPagerItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Bits: 0x1 rotation field or its value changed, 0x2 item changed, 0x4 full invalidate.
     */
    private long mDirtyFlags = -1L;

    public ScannedImageListPagerItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot only: the root view is itself the DocumentImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ScannedImageListPagerItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable: the rotation field, at local id 0.
        super(bindingComponent, root, 1
            , (ru.gardetra.sbis.scanner.view.documentfinder.DocumentImageView) bindings[0]
            );
        this.documentImage.setTag(null);
        setRootTag(root);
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
        if (BR.Rotation == variableId) {
            setRotation((androidx.databinding.ObservableField<ru.gardetra.sbis.scanner.data.model.Rotation>) variable);
        }
        else if (BR.ScannedImageListItem == variableId) {
            setScannedImageListItem((ru.gardetra.sbis.scanner.adapter.scannedimagelist.item.ScannedImageListItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRotation(@Nullable androidx.databinding.ObservableField<ru.gardetra.sbis.scanner.data.model.Rotation> Rotation) {
        // Subscribes to the given field at local id 0, so later set calls on it report through
        // onFieldChange.
        updateRegistration(0, Rotation);
        this.mRotation = Rotation;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.Rotation);
        super.requestRebind();
    }
    @Override
    public void setScannedImageListItem(@Nullable ru.gardetra.sbis.scanner.adapter.scannedimagelist.item.ScannedImageListItem ScannedImageListItem) {
        this.mScannedImageListItem = ScannedImageListItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.ScannedImageListItem);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the rotation field registered in setRotation.
                return onChangeRotation((androidx.databinding.ObservableField<ru.gardetra.sbis.scanner.data.model.Rotation>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRotation(androidx.databinding.ObservableField<ru.gardetra.sbis.scanner.data.model.Rotation> Rotation, int fieldId) {
        // Only a whole-value change (BR._all) marks rotation dirty; returning true makes the base
        // class request a rebind.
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
        androidx.databinding.ObservableField<ru.gardetra.sbis.scanner.data.model.Rotation> Rotation = mRotation;
        java.lang.String scannedImageListItemAbsoluteUri = null;
        ru.gardetra.sbis.scanner.adapter.scannedimagelist.item.ScannedImageListItem scannedImageListItem = mScannedImageListItem;
        ru.gardetra.sbis.scanner.data.model.Rotation rotationGet = null;

        // Mask 0x5 covers a rotation change or a full invalidate. A null field leaves rotationGet
        // null, and that null is still passed to setRotation below.
        if ((dirtyFlags & 0x5L) != 0) {



                if (Rotation != null) {
                    // read Rotation.get()
                    rotationGet = Rotation.get();
                }
        }
        // Mask 0x6 covers an item change or a full invalidate. For example, flags 0x1 after a
        // rotation change give 0x1 & 0x6 = 0, so the image is not set again.
        if ((dirtyFlags & 0x6L) != 0) {



                if (scannedImageListItem != null) {
                    // read ScannedImageListItem.absoluteUri
                    scannedImageListItemAbsoluteUri = scannedImageListItem.getAbsoluteUri();
                }
        }
        // When both are dirty, as after invalidateAll sets 0x4, the image is set before the
        // rotation.
        if ((dirtyFlags & 0x6L) != 0) {
            this.documentImage.setImage(scannedImageListItemAbsoluteUri);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.documentImage.setRotation(rotationGet);
        }
    }
}
