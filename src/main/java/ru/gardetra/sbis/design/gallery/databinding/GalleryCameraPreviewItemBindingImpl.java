/*
 * Concrete camera preview binding: it holds the root container and the preview view, tracks
 * changed inputs in a bit mask, and on each binding pass passes the view model's small flag to the
 * container. A click on the preview view reaches _internalCallbackOnClick through an
 * OnClickListener with id 1 and calls the handler with no arguments, so the view model plays no
 * part in clicks.
 */
package ru.gardetra.sbis.design.gallery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.design.gallery.BR;
import ru.gardetra.sbis.design.gallery.generated.callback.OnClickListener;

public class GalleryCameraPreviewItemBindingImpl extends GalleryCameraPreviewItemBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id-only views exist here. mapBindings fills the two slots from the layout's bound
        // views: the root container at 0 and the preview at 1.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ru.gardetra.sbis.design.gallery.impl.ui.GalleryCameraPreviewContainer rootContainer;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback2;

    public GalleryCameraPreviewItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private GalleryCameraPreviewItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.camera.view.PreviewView) bindings[1]
            );
        // Both bound views have their lookup tags cleared once they are captured in fields.
        this.galleryPreviewView.setTag(null);
        this.rootContainer = (ru.gardetra.sbis.design.gallery.impl.ui.GalleryCameraPreviewContainer) bindings[0];
        this.rootContainer.setTag(null);
        // Lets DataBindingUtil.getBinding on the root return this binding.
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 1);
        // After this call, mDirtyFlags is 0x4, so the first pass attaches the click listener and
        // applies isSmall = false while no view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with bit 2, which both masks in executeBindings
                // accept.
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
        if (BR.clickHandler == variableId) {
            setClickHandler((ru.gardetra.sbis.design.gallery.impl.ui.GalleryClickHandler) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.design.gallery.impl.ui.primitives.GalleryCameraPreviewItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable ru.gardetra.sbis.design.gallery.impl.ui.GalleryClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // Bit 0 is tested by neither mask, so swapping the handler changes no view. The click
            // callback picks it up at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.design.gallery.impl.ui.primitives.GalleryCameraPreviewItemVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 1 is inside 0x6, so the next pass re-reads isSmall and resizes the container.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so field changes never request a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the mask under the lock keeps bits set by a concurrent setter
            // for the following pass.
            mDirtyFlags = 0;
        }
        // false is the value applied when there is no view model.
        boolean isSmall = false;
        ru.gardetra.sbis.design.gallery.impl.ui.primitives.GalleryCameraPreviewItemVM viewModel = mViewModel;

        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isSmall()
                    isSmall = viewModel.isSmall();
                }
        }
        // The listener is attached to the preview view, not the root container, and only on passes
        // that follow invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {

            this.galleryPreviewView.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Example: after setViewModel, dirtyFlags is 0x2, so the container receives the new
            // flag but the listener is not set again.
            this.rootContainer.setSmall(isSmall);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // clickHandler
        ru.gardetra.sbis.design.gallery.impl.ui.GalleryClickHandler clickHandler = mClickHandler;
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;



        // The handler is read when the click happens; a null handler makes the click do nothing.
        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {

            clickHandler.onCameraPreviewClick();
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickHandler
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
