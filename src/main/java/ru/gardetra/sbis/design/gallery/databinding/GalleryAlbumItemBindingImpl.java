/*
 * Concrete album item binding: it maps the layout's seven views into fields, records changed
 * inputs in a bit mask and, in executeBindings, copies the view model's name, item count, selected
 * count and image request into the views. Setters only store the value, set a bit and request a
 * rebind, so view updates happen later in executeBindings and not inside the setter. A click on
 * the root layout goes through an OnClickListener with id 1 back to _internalCallbackOnClick,
 * which passes the current view model to the handler.
 */
package ru.gardetra.sbis.design.gallery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.design.gallery.BR;
import ru.gardetra.sbis.design.gallery.R;
import ru.gardetra.sbis.design.gallery.generated.callback.OnClickListener;

public class GalleryAlbumItemBindingImpl extends GalleryAlbumItemBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These two views carry no expressions. The table maps their ids to slots 5 and 6 of the
        // bindings array so the constructor can take them by index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.gallery_album_cover_photo_container, 5);
        sViewsWithIds.put(R.id.gallery_album_arrow, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final ru.gardetra.sbis.design.sbis_text_view.SbisTextView albumCountView;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;

    public GalleryAlbumItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the bindings array length, one more than the highest slot read below (6).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private GalleryAlbumItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[6]
            , (ru.gardetra.sbis.design.gallery.impl.ui.GalleryMediaItemContainer) bindings[5]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[3]
            , (ru.gardetra.sbis.attachments.ui.view.attachmentselection2.checkboxcounter.CheckboxCounter) bindings[2]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            );
        // The tags were needed only to find these views during mapBindings. Resetting them frees
        // getTag for other use.
        this.galleryAlbumName.setTag(null);
        this.galleryAlbumSelector.setTag(null);
        this.galleryItemContainer.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.albumCountView = (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[4];
        this.albumCountView.setTag(null);
        // Stores this binding on the root, so DataBindingUtil.getBinding on the same view returns
        // it.
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // The field initializer has already set all bits, and invalidateAll narrows them to 0x4.
        // The first pass therefore fills views from a null view model (null text, count 0) and
        // attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: any pending bits are replaced by bit 2.
                // Because bit 2 also falls inside the 0x6 mask, the next pass still rewrites every
                // view; for example, a pending 0x2 becomes 0x4, which passes both the 0x6 and 0x4
                // tests.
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
        // Returns false for any id other than clickHandler and viewModel. A value of the wrong
        // type for a known id fails at the cast.
        boolean variableSet = true;
        if (BR.clickHandler == variableId) {
            setClickHandler((ru.gardetra.sbis.design.gallery.impl.ui.GalleryClickHandler) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.design.gallery.impl.ui.primitives.GalleryAlbumItemVM) variable);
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
            // Bit 0 falls outside both masks tested in executeBindings, so a handler change alone
            // redraws nothing. The click callback reads mClickHandler when the click happens, so
            // the new handler still takes effect.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.design.gallery.impl.ui.primitives.GalleryAlbumItemVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 1 lies inside the 0x6 mask, so the next pass re-reads all four view model
            // properties.
            mDirtyFlags |= 0x2L;
        }
        // Observers of this binding's own bindable properties hear of the change before the views
        // are refreshed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * No observable fields are registered (local field count 0), so there is nothing to react to.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The mask is copied and cleared under the lock. A setter that runs during this pass sets
        // bits that survive for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.gardetra.sbis.design.gallery.impl.ui.primitives.GalleryAlbumItemVM viewModel = mViewModel;
        java.lang.String viewModelItemsCount = null;
        java.lang.String viewModelName = null;
        com.facebook.imagepipeline.request.ImageRequest viewModelImageRequest = null;
        // These defaults apply when viewModel is null, and they overwrite whatever a previous item
        // left in the views.
        int viewModelSelectedItemsCount = 0;

        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.selectedItemsCount
                    viewModelSelectedItemsCount = viewModel.getSelectedItemsCount();
                    // read viewModel.itemsCount
                    viewModelItemsCount = viewModel.getItemsCount();
                    // read viewModel.imageRequest
                    viewModelImageRequest = viewModel.getImageRequest();
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                }
        }
        // Example: after setViewModel alone, dirtyFlags is 0x2, and 0x2 & 0x6 = 0x2, so this block
        // runs while the 0x4 block below is skipped.
        if ((dirtyFlags & 0x6L) != 0) {

            this.galleryAlbumName.setText(viewModelName);
            // The selector receives 0 whenever the view model is null.
            ru.gardetra.sbis.attachments.ui.view.BindingAdaptersKt.setCountOrGone(this.galleryAlbumSelector, viewModelSelectedItemsCount);
            this.galleryItemContainer.setImageRequest(viewModelImageRequest);
            this.albumCountView.setText(viewModelItemsCount);
        }
        // Only invalidateAll sets bit 2, so the listener is attached on the first pass and after
        // each invalidation, not on ordinary variable changes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.rootLayout.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // clickHandler
        ru.gardetra.sbis.design.gallery.impl.ui.GalleryClickHandler clickHandler = mClickHandler;
        // viewModel
        ru.gardetra.sbis.design.gallery.impl.ui.primitives.GalleryAlbumItemVM viewModel = mViewModel;
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;



        // Both fields are read at click time. A null handler turns the click into a no-op, while a
        // null view model is still passed on.
        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {




            clickHandler.onAlbumItemClick(viewModel);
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
