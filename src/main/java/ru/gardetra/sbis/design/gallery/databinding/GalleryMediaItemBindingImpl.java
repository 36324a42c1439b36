/*
 * Holds the media item's four views, its click handler and its view model, and pushes view-model
 * values into the views whenever they are marked dirty. The setters, and changes to the observed
 * selection-number StateFlow, each set a bit in mDirtyFlags and request a rebind. executeBindings
 * then takes and clears the flags under the lock and updates only the views that depend on the set
 * bits. Clicks on the thumbnail and on the selector go through two listener objects back into
 * _internalCallbackOnClick, which forwards the current view model to the current click handler.
 */
package ru.gardetra.sbis.design.gallery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBindingKtx;

import ru.gardetra.sbis.design.gallery.BR;

public class GalleryMediaItemBindingImpl extends GalleryMediaItemBinding implements ru.gardetra.sbis.design.gallery.generated.callback.OnClickListener.Listener {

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
    private final ru.gardetra.sbis.design.gallery.impl.ui.GalleryMediaItemContainer mboundView0;
    @NonNull
    private final ru.gardetra.sbis.design.sbis_text_view.SbisTextView mboundView3;
    // callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    public GalleryMediaItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the layout's four views into an array whose slots the private constructor
        // relies on: 0 root container, 1 thumbnail, 2 selector, 3 duration text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private GalleryMediaItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; the only one is the selection-number
        // StateFlow, handled as field 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (ru.gardetra.sbis.attachments.ui.view.attachmentselection2.checkboxcounter.CheckboxCounter) bindings[2]
            );
        // Clears the marker tags that mapBindings used to find these views.
        this.galleryItemContainer.setTag(null);
        this.galleryItemSelector.setTag(null);
        this.mboundView0 = (ru.gardetra.sbis.design.gallery.impl.ui.GalleryMediaItemContainer) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ru.gardetra.sbis.design.gallery.generated.callback.OnClickListener(this, 1);
        mCallback2 = new ru.gardetra.sbis.design.gallery.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 is the full-rebind bit, and every mask in
                // executeBindings includes it, so other bits would add nothing.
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
        // Returns false for any id other than clickHandler or viewModel, telling the caller this
        // layout has no such variable.
        boolean variableSet = true;
        if (BR.clickHandler == variableId) {
            setClickHandler((ru.gardetra.sbis.design.gallery.impl.ui.GalleryClickHandler) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.design.gallery.impl.ui.primitives.GalleryItemVM) variable);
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
            // No branch of executeBindings tests this bit; the handler is read at click time, so
            // no view needs updating.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.design.gallery.impl.ui.primitives.GalleryItemVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // This bit falls in both the 0xd and 0xc masks, so a new model re-registers the
            // StateFlow and refreshes the image, duration and count.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectionNumber((kotlinx.coroutines.flow.StateFlow<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelectionNumber(kotlinx.coroutines.flow.StateFlow<java.lang.Integer> ViewModelSelectionNumber, int fieldId) {
        // Only a change reported as BR._all marks the selection number dirty; returning true
        // signals that a rebind is needed.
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
            // Taking and zeroing the flags under the lock means a setter that runs during binding
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelSelectionNumberGetValue = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Integer> viewModelSelectionNumber = null;
        ru.gardetra.sbis.design.gallery.impl.ui.primitives.GalleryItemVM viewModel = mViewModel;
        java.lang.CharSequence viewModelDuration = null;
        com.facebook.imagepipeline.request.ImageRequest viewModelImageRequest = null;

        // Mask 0xd covers the selection number, the view model and a full rebind. For example,
        // after only a StateFlow emission the flags are 0x1: this block and the checkbox update
        // run, and the 0xc blocks leave the image and duration untouched.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.selectionNumber
                    viewModelSelectionNumber = viewModel.getSelectionNumber();
                }
                // Runs even when the model or its flow is null, so the field-0 registration
                // follows whichever flow the current model returns, or none.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelSelectionNumber);


                if (viewModelSelectionNumber != null) {
                    // read viewModel.selectionNumber.getValue()
                    viewModelSelectionNumberGetValue = viewModelSelectionNumber.getValue();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {



                if (viewModel != null) {
                    // read viewModel.imageRequest
                    viewModelImageRequest = viewModel.getImageRequest();
                    // read viewModel.duration
                    viewModelDuration = viewModel.getDuration();
                }
        }
        // Listeners are set only on a full rebind, since the listener objects never change and
        // look up the handler on each click.
        if ((dirtyFlags & 0x8L) != 0) {

            this.galleryItemContainer.setOnClickListener(mCallback1);
            this.galleryItemSelector.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.galleryItemContainer.setImageRequest(viewModelImageRequest);
            ru.gardetra.sbis.design.gallery.impl.utils.BindingAdaptersKt.textOrInvisible(this.mboundView3, viewModelDuration);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            ru.gardetra.sbis.attachments.ui.view.BindingAdaptersKt.setCheckboxCount(this.galleryItemSelector, viewModelSelectionNumberGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both cases read the fields at click time and do nothing when no handler is set; the view
        // model is passed as it is and may be null.
        switch(sourceId) {
            case 1: {
                // clickHandler
                ru.gardetra.sbis.design.gallery.impl.ui.GalleryClickHandler clickHandler = mClickHandler;
                // viewModel
                ru.gardetra.sbis.design.gallery.impl.ui.primitives.GalleryItemVM viewModel = mViewModel;
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;



                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {



                    clickHandler.onMediaItemClick(viewModel);
                }
                break;
            }
            case 2: {
                // clickHandler
                ru.gardetra.sbis.design.gallery.impl.ui.GalleryClickHandler clickHandler = mClickHandler;
                // viewModel
                ru.gardetra.sbis.design.gallery.impl.ui.primitives.GalleryItemVM viewModel = mViewModel;
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;



                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {



                    clickHandler.onCheckboxClick(viewModel);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.selectionNumber
        flag 1 (0x2L): clickHandler
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
