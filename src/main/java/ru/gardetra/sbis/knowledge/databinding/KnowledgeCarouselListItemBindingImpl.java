/*
 * Binds the carousel list item. It copies title, image model, file extension, nameplate icon,
 * accessory visibility and tile config from the current KnowledgeBaseCarouselListVM into the
 * views. Clicks on the root FrameLayout go to the handler. Setters store the value, set a bit in
 * mDirtyFlags under synchronized(this) and request a rebind; executeBindings takes and clears the
 * bits and updates only the views they cover. Bit 0x1 marks the KnowledgeBaseCarouselListVM, 0x2
 * the handler and 0x4 the listener setup from invalidateAll.
 */
package ru.gardetra.sbis.knowledge.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.knowledge.BR;

public class KnowledgeCarouselListItemBindingImpl extends KnowledgeCarouselListItemBinding implements ru.gardetra.sbis.knowledge.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback14;

    public KnowledgeCarouselListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills four slots: 0 is the FrameLayout root, 1 the tile view, 2 the title
        // text view and 3 the accessory view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private KnowledgeCarouselListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the views in the order accessory, text, tile, which is array
        // indices 3, 2, 1.
        super(bindingComponent, root, 0
            , (ru.gardetra.sbis.knowledge.baselist.view.KnowledgeTileAccessoryView) bindings[3]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[2]
            , (ru.gardetra.sbis.design_tile_view.view.SbisTileView) bindings[1]
            );
        this.knowledgeBaseCarouselAccessoryView.setTag(null);
        this.knowledgeBaseCarouselTileContentView.setTag(null);
        this.knowledgeBaseCarouselTileView.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback14 = new ru.gardetra.sbis.knowledge.generated.callback.OnClickListener(this, 1);
        // Sets only 0x4, but executeBindings tests 0x4 inside its 0x5 mask. The first pass
        // therefore installs the listener and also copies whatever KnowledgeBaseCarouselListVM is
        // set, or nulls if none is.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops pending 0x1 or 0x2 bits; 0x4 alone already drives every
                // view update.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work for any bit, including a lone handler bit 0x2 that changes no
            // view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only these two ids are accepted; any other id returns false and changes nothing.
        if (BR.KnowledgeBaseCarouselListVM == variableId) {
            setKnowledgeBaseCarouselListVM((ru.gardetra.sbis.knowledge.baselist.carousel.viewmodel.KnowledgeBaseCarouselListVM) variable);
        }
        else if (BR.KnowledgeBaseCarouselActionHandler == variableId) {
            setKnowledgeBaseCarouselActionHandler((ru.gardetra.sbis.knowledge.baselist.carousel.adapter.KnowledgeBaseCarouselActionHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setKnowledgeBaseCarouselActionHandler(@Nullable ru.gardetra.sbis.knowledge.baselist.carousel.adapter.KnowledgeBaseCarouselActionHandler KnowledgeBaseCarouselActionHandler) {
        this.mKnowledgeBaseCarouselActionHandler = KnowledgeBaseCarouselActionHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.KnowledgeBaseCarouselActionHandler);
        super.requestRebind();
    }
    public void setKnowledgeBaseCarouselListVM(@Nullable ru.gardetra.sbis.knowledge.baselist.carousel.viewmodel.KnowledgeBaseCarouselListVM KnowledgeBaseCarouselListVM) {
        // The field is written before the bit is set, so the next binding pass and any click read
        // the new value.
        this.mKnowledgeBaseCarouselListVM = KnowledgeBaseCarouselListVM;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.KnowledgeBaseCarouselListVM);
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
            dirtyFlags = mDirtyFlags;
            // Flags are copied and cleared in one locked step; a setter that runs while the views
            // update below sets its bit again and schedules another pass.
            mDirtyFlags = 0;
        }
        java.lang.String knowledgeBaseCarouselListVmFileExtension = null;
        ru.gardetra.sbis.design_tile_view.SbisTileViewImageModel knowledgeBaseCarouselListVmImageModel = null;
        boolean knowledgeBaseCarouselListVmHasAccessoryContent = false;
        java.lang.String knowledgeBaseCarouselListVmTitle = null;
        int knowledgeBaseCarouselAccessoryViewVisibility = 0;
        // Read once into a local, so all six getters below come from the same
        // KnowledgeBaseCarouselListVM even if the setter runs during this pass.
        ru.gardetra.sbis.knowledge.baselist.carousel.viewmodel.KnowledgeBaseCarouselListVM knowledgeBaseCarouselListVM = mKnowledgeBaseCarouselListVM;
        ru.gardetra.sbis.sabyfonts.SabyFontIcon knowledgeBaseCarouselListVmNameplateIcon = null;
        ru.gardetra.sbis.knowledge.baselist.KnowledgeBaseTileConfig knowledgeBaseCarouselListVmTileConfig = null;

        // 0x7 covers all three input bits, but the reads inside also need 0x5. A handler-only
        // change therefore reads nothing: 0x2 & 0x5 is 0.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x5L) != 0) {
                // With a null KnowledgeBaseCarouselListVM the locals keep their defaults. The
                // views then get null text, image, extension, icon and config, and the accessory
                // view is hidden.
                if (knowledgeBaseCarouselListVM != null) {
                    // read knowledgeBaseCarouselListVM.imageModel
                    knowledgeBaseCarouselListVmImageModel = knowledgeBaseCarouselListVM.getImageModel();
                    // read knowledgeBaseCarouselListVM.title
                    knowledgeBaseCarouselListVmTitle = knowledgeBaseCarouselListVM.getTitle();
                    // read knowledgeBaseCarouselListVM.fileExtension
                    knowledgeBaseCarouselListVmFileExtension = knowledgeBaseCarouselListVM.getFileExtension();
                    // read knowledgeBaseCarouselListVM.nameplateIcon
                    knowledgeBaseCarouselListVmNameplateIcon = knowledgeBaseCarouselListVM.getNameplateIcon();
                    // read knowledgeBaseCarouselListVM.hasAccessoryContent
                    knowledgeBaseCarouselListVmHasAccessoryContent = knowledgeBaseCarouselListVM.hasAccessoryContent();
                    // read knowledgeBaseCarouselListVM.tileConfig
                    knowledgeBaseCarouselListVmTileConfig = knowledgeBaseCarouselListVM.getTileConfig();
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    if (knowledgeBaseCarouselListVmHasAccessoryContent) {
                        dirtyFlags |= 0x10L;
                    }
                    else {
                        dirtyFlags |= 0x8L;
                    }
                }


                // read knowledgeBaseCarouselListVM.hasAccessoryContent ? View.VISIBLE : View.GONE
                knowledgeBaseCarouselAccessoryViewVisibility = ((knowledgeBaseCarouselListVmHasAccessoryContent) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Runs after invalidateAll (0x4) or a KnowledgeBaseCarouselListVM change (0x1). Every
        // value is written even if unchanged, so after this pass the views match the current
        // KnowledgeBaseCarouselListVM.
        if ((dirtyFlags & 0x5L) != 0) {

            this.knowledgeBaseCarouselAccessoryView.setVisibility(knowledgeBaseCarouselAccessoryViewVisibility);
            this.knowledgeBaseCarouselAccessoryView.setFileExtension(knowledgeBaseCarouselListVmFileExtension);
            this.knowledgeBaseCarouselAccessoryView.setNameplateIcon(knowledgeBaseCarouselListVmNameplateIcon);
            this.knowledgeBaseCarouselTileContentView.setText(knowledgeBaseCarouselListVmTitle);
            this.knowledgeBaseCarouselTileView.setImageModel(knowledgeBaseCarouselListVmImageModel);
            // The tile config goes through the static helper BindingUtilKt.setTileConfig, which
            // receives null when no KnowledgeBaseCarouselListVM is set.
            ru.gardetra.sbis.knowledge.util.BindingUtilKt.setTileConfig(this.knowledgeBaseCarouselTileView, knowledgeBaseCarouselListVmTileConfig);
        }
        // Only invalidateAll sets 0x4, so the listener is installed on the root FrameLayout during
        // a full rebind and not on each data change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback14);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // KnowledgeBaseCarouselListVM
        ru.gardetra.sbis.knowledge.baselist.carousel.viewmodel.KnowledgeBaseCarouselListVM knowledgeBaseCarouselListVM = mKnowledgeBaseCarouselListVM;
        // KnowledgeBaseCarouselActionHandler
        ru.gardetra.sbis.knowledge.baselist.carousel.adapter.KnowledgeBaseCarouselActionHandler KnowledgeBaseCarouselActionHandler = mKnowledgeBaseCarouselActionHandler;
        // KnowledgeBaseCarouselActionHandler != null
        boolean KnowledgeBaseCarouselActionHandlerJavaLangObjectNull = false;



        // Both fields were copied to locals above, so the click uses one consistent pair. With no
        // handler the click is dropped, while a null KnowledgeBaseCarouselListVM is still passed
        // to onItemClick.
        KnowledgeBaseCarouselActionHandlerJavaLangObjectNull = (KnowledgeBaseCarouselActionHandler) != (null);
        if (KnowledgeBaseCarouselActionHandlerJavaLangObjectNull) {


            KnowledgeBaseCarouselActionHandler.onItemClick(knowledgeBaseCarouselListVM);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): KnowledgeBaseCarouselListVM
        flag 1 (0x2L): KnowledgeBaseCarouselActionHandler
        flag 2 (0x4L): null
        flag 3 (0x8L): knowledgeBaseCarouselListVM.hasAccessoryContent ? View.VISIBLE : View.GONE
        flag 4 (0x10L): knowledgeBaseCarouselListVM.hasAccessoryContent ? View.VISIBLE : View.GONE
    flag mapping end*/
}
