/*
 * Implements the list item binding: a SimpleDraweeView shows the item's image from its absolute
 * URI, and both the image and the check-state view forward clicks, with the current item, to the
 * click handler. Setting either variable ORs a bit into mDirtyFlags and requests a rebind;
 * executeBindings takes the bits and updates only what they cover. Listeners are attached only on
 * a full invalidate, and both the handler and the item are read again at click time, so changing
 * the handler needs no view work.
 */
package ru.gardetra.sbis.scanner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.scanner.BR;

public class ScannedImageListItemBindingImpl extends ScannedImageListItemBinding implements ru.gardetra.sbis.scanner.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No id-only views here: all three mapped slots hold bound views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Bits: 0x1 item changed, 0x2 click handler changed, 0x4 full invalidate. Starting at -1 keeps
     * everything pending until the constructor's invalidateAll sets 0x4.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public ScannedImageListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root frame, 1 the image and 2 the check-state view, matching the
        // casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ScannedImageListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.scannedImage.setTag(null);
        this.scannedImageCheckState.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new ru.gardetra.sbis.scanner.generated.callback.OnClickListener(this, 2);
        // Source id 1 is the image click and id 2 the check-state click, as handled in
        // _internalCallbackOnClick.
        mCallback4 = new ru.gardetra.sbis.scanner.generated.callback.OnClickListener(this, 1);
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
        // Any id other than the two variables returns false, so a generic caller can tell this
        // layout lacks that variable.
        if (BR.ScannedImageListItem == variableId) {
            setScannedImageListItem((ru.gardetra.sbis.scanner.adapter.scannedimagelist.item.ScannedImageListItem) variable);
        }
        else if (BR.ScannedImageListItemClickHandler == variableId) {
            setScannedImageListItemClickHandler((ru.gardetra.sbis.scanner.adapter.scannedimagelist.clickhandler.ScannedImageListItemClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setScannedImageListItem(@Nullable ru.gardetra.sbis.scanner.adapter.scannedimagelist.item.ScannedImageListItem ScannedImageListItem) {
        this.mScannedImageListItem = ScannedImageListItem;
        synchronized(this) {
            // Bit 0x1 falls inside the 0x5 mask, so the next executeBindings reloads the image
            // URI.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.ScannedImageListItem);
        super.requestRebind();
    }
    @Override
    public void setScannedImageListItemClickHandler(@Nullable ru.gardetra.sbis.scanner.adapter.scannedimagelist.clickhandler.ScannedImageListItemClickHandler ScannedImageListItemClickHandler) {
        this.mScannedImageListItemClickHandler = ScannedImageListItemClickHandler;
        synchronized(this) {
            // Bit 0x2 matches no mask in executeBindings; the new handler takes effect on the next
            // click, because the click path reads the field at that moment.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.ScannedImageListItemClickHandler);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy-and-clear under the lock, so a setter running meanwhile keeps its bit for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String scannedImageListItemAbsoluteUri = null;
        ru.gardetra.sbis.scanner.adapter.scannedimagelist.item.ScannedImageListItem scannedImageListItem = mScannedImageListItem;

        // Mask 0x5 covers an item change or a full invalidate. For example, flags 0x2 from a
        // handler change give 0x2 & 0x5 = 0, so the item is not read.
        if ((dirtyFlags & 0x5L) != 0) {
            // A null item leaves the URI null, and that null is still passed to setImageURI below.
            if (scannedImageListItem != null) {
                // read ScannedImageListItem.absoluteUri
                scannedImageListItemAbsoluteUri = scannedImageListItem.getAbsoluteUri();
            }
        }
        // Listeners are attached once per full invalidate; an item change alone does not reattach
        // them.
        if ((dirtyFlags & 0x4L) != 0) {
            this.scannedImage.setOnClickListener(mCallback4);
            this.scannedImageCheckState.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.scannedImage.setImageURI(scannedImageListItemAbsoluteUri);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // ScannedImageListItemClickHandler != null
        boolean scannedImageListItemClickHandlerJavaLangObjectNull = false;
        // ScannedImageListItem
        ru.gardetra.sbis.scanner.adapter.scannedimagelist.item.ScannedImageListItem scannedImageListItem = mScannedImageListItem;
        // ScannedImageListItemClickHandler
        ru.gardetra.sbis.scanner.adapter.scannedimagelist.clickhandler.ScannedImageListItemClickHandler scannedImageListItemClickHandler1 = mScannedImageListItemClickHandler;



        // Each case reads both fields again and passes the current item, which may be null, to the
        // handler; a null handler makes the click a no-op.
        switch(sourceId) {
            // Click on the check-state view.
            case 2: {
                // ScannedImageListItem
                scannedImageListItem = mScannedImageListItem;
                // ScannedImageListItemClickHandler
                scannedImageListItemClickHandler1 = mScannedImageListItemClickHandler;
                // ScannedImageListItemClickHandler != null
                scannedImageListItemClickHandlerJavaLangObjectNull = (scannedImageListItemClickHandler1) != (null);
                if (scannedImageListItemClickHandlerJavaLangObjectNull) {




                    scannedImageListItemClickHandler1.onCheckboxClick(scannedImageListItem);
                }
                break;
            }
            // Click on the image itself.
            case 1: {
                // ScannedImageListItem
                scannedImageListItem = mScannedImageListItem;
                // ScannedImageListItemClickHandler
                scannedImageListItemClickHandler1 = mScannedImageListItemClickHandler;
                // ScannedImageListItemClickHandler != null
                scannedImageListItemClickHandlerJavaLangObjectNull = (scannedImageListItemClickHandler1) != (null);

                if (scannedImageListItemClickHandlerJavaLangObjectNull) {



                    scannedImageListItemClickHandler1.onItemClick(scannedImageListItem);
                }
                break;
            }
        }
    }
}
