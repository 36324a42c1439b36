/*
 * Fills one knowledge base list tile from a KnowledgeBaseVM and routes taps on the row to a
 * KnowledgeBaseListActionHandler. Each setter stores its variable, sets a dirty bit (0x1 for the
 * handler, 0x2 for the view model) and requests a rebind. executeBindings later takes and clears
 * the flags under a lock and updates only the views whose inputs changed. Bit 0x4 means a full
 * invalidation and also drives one-time setup: the click listener and the arrow's icon and color.
 * Bits 0x8 to 0x40 are set only inside executeBindings, to record which branch of a condition
 * applies.
 */
package ru.gardetra.sbis.knowledge.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.design.R;
import ru.gardetra.sbis.knowledge.BR;
import ru.gardetra.sbis.knowledge.baselist.list.adapter.KnowledgeBaseListActionHandler;
import ru.gardetra.sbis.knowledge.baselist.list.viewmodel.KnowledgeBaseVM;
import ru.gardetra.sbis.sabyfonts.SabyIcon;

/**
 * Implements the callback Listener so that mCallback5 can route clicks to _internalCallbackOnClick
 * on this instance.
 */
public class KnowledgeBaseListItemBindingImpl extends KnowledgeBaseListItemBinding implements ru.gardetra.sbis.knowledge.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is located by id alone. All five slots are filled from the tags that mapBindings
        // reads.
        sViewsWithIds = null;
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    public KnowledgeBaseListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root row, 1 the tile view, 2 the tile content, 3 the accessory view
        // and 4 the arrow.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private KnowledgeBaseListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ru.gardetra.sbis.knowledge.baselist.view.KnowledgeTileAccessoryView) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.mikepenz.iconics.view.IconicsImageView) bindings[4]
            , (ru.gardetra.sbis.design_tile_view.view.SbisTileContentView) bindings[2]
            , (ru.gardetra.sbis.design_tile_view.view.SbisTileView) bindings[1]
            );
        this.knowledgeBaseAccessoryView.setTag(null);
        this.knowledgeBaseListItemRoot.setTag(null);
        this.knowledgeBaseRightArrow.setTag(null);
        this.knowledgeBaseTileContentView.setTag(null);
        this.knowledgeBaseTileView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new ru.gardetra.sbis.knowledge.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 falls inside both masks, 0x4 and 0x6. So the first pass after this call
                // reads the view model and also installs the listener, icon and color.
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
        // Compares the id with each BR constant. An unknown id returns false and leaves all fields
        // unchanged.
        if (BR.KnowledgeBaseListActionHandler == variableId) {
            // The cast throws ClassCastException if the value has a different type.
            setKnowledgeBaseListActionHandler((KnowledgeBaseListActionHandler) variable);
        }
        else if (BR.KnowledgeBaseVM == variableId) {
            setKnowledgeBaseVM((KnowledgeBaseVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setKnowledgeBaseListActionHandler(@Nullable KnowledgeBaseListActionHandler KnowledgeBaseListActionHandler) {
        this.mKnowledgeBaseListActionHandler = KnowledgeBaseListActionHandler;
        synchronized(this) {
            // Bit 0x1 is not tested in executeBindings, so a new handler changes no views. The
            // click callback picks up the new handler from the field.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property callbacks registered on this binding that the handler changed.
        notifyPropertyChanged(BR.KnowledgeBaseListActionHandler);
        super.requestRebind();
    }
    public void setKnowledgeBaseVM(@Nullable KnowledgeBaseVM KnowledgeBaseVM) {
        this.mKnowledgeBaseVM = KnowledgeBaseVM;
        synchronized(this) {
            // Bit 0x2 lies within the 0x6 mask, so the next pass rereads every view model property
            // and pushes them all to the views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.KnowledgeBaseVM);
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
            // The flags are read and reset together under the lock. A setter that runs during the
            // pass then marks a new pending change instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.gardetra.sbis.knowledge.util.HighlightString knowledgeBaseVMDescription = null;
        ru.gardetra.sbis.knowledge.baselist.list.viewmodel.KnowledgeBaseVM knowledgeBaseVM = mKnowledgeBaseVM;
        int titleOnlyMaxLines = 0;
        int defaultMaxLines = 0;
        int titleMaxLines = 0;
        java.lang.String knowledgeBaseVMFileExtension = null;
        int colorAttr = 0;
        ru.gardetra.sbis.knowledge.util.HighlightString knowledgeBaseVMTitle = null;
        boolean knowledgeBaseVMHasAccessoryContent = false;
        boolean knowledgeBaseVMHasDescription = false;
        ru.gardetra.sbis.design_tile_view.SbisTileViewImageModel knowledgeBaseVMImageModel = null;
        ru.gardetra.sbis.sabyfonts.SabyFontIcon knowledgeBaseVMIcon = null;
        ru.gardetra.sbis.knowledge.baselist.KnowledgeBaseTileConfig knowledgeBaseVMTileConfig = null;
        int knowledgeBaseVMHasAccessoryContentViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x4L) != 0) {
            // The arrow color attribute never changes, so it is taken only on a full invalidation.
            colorAttr = R.attr.textColor;
        }
        // Mask 0x6 matches either a new view model (0x2) or a full invalidation (0x4).
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null view model, every local keeps its default: null texts and icon, and
                // false flags. The row then takes the hidden-accessory and title-only branches.
                if (knowledgeBaseVM != null) {
                    // read knowledgeBaseVM.description
                    knowledgeBaseVMDescription = knowledgeBaseVM.getDescription();
                    // read knowledgeBaseVM.title
                    knowledgeBaseVMTitle = knowledgeBaseVM.getTitle();
                    // read knowledgeBaseVM.fileExtension
                    knowledgeBaseVMFileExtension = knowledgeBaseVM.getFileExtension();
                    // read knowledgeBaseVM.icon
                    knowledgeBaseVMIcon = knowledgeBaseVM.getIcon();
                    // read knowledgeBaseVM.tileConfig
                    knowledgeBaseVMTileConfig = knowledgeBaseVM.getTileConfig();
                    // read knowledgeBaseVM.imageModel
                    knowledgeBaseVMImageModel = knowledgeBaseVM.getImageModel();
                    // read knowledgeBaseVM.hasAccessoryContent
                    knowledgeBaseVMHasAccessoryContent = knowledgeBaseVM.hasAccessoryContent();
                    // read knowledgeBaseVM.hasDescription
                    knowledgeBaseVMHasDescription = knowledgeBaseVM.hasDescription();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(knowledgeBaseVMHasAccessoryContent) {
                        // Bits 0x40 and 0x20 record the accessory branch. Neither bit is read
                        // again later in this method.
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // flag 0x10: title with description, flag 0x8: title only
            if((dirtyFlags & 0x6L) != 0) {
                // Exactly one of 0x10 or 0x8 is set in each pass, so only the max-lines value for
                // the chosen case is loaded below.
                if(knowledgeBaseVMHasDescription) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


            // read knowledgeBaseVMHasAccessoryContent ? View.VISIBLE : View.GONE
            knowledgeBaseVMHasAccessoryContentViewVISIBLEViewGONE = ((knowledgeBaseVMHasAccessoryContent) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if((dirtyFlags & 0x8L) != 0) {
            // Title-only case. For example, a null view model gives a false hasDescription, sets
            // 0x8, and titleMaxLines takes this value.
            titleOnlyMaxLines = ru.gardetra.sbis.knowledge.R.integer.knowledge_base_item_tile_title_only_max_lines;
        }
        if((dirtyFlags & 0x10L) != 0) {
            // Description case. A true hasDescription sets 0x10, so titleMaxLines becomes
            // defaultMaxLines.
            defaultMaxLines = ru.gardetra.sbis.knowledge.R.integer.knowledge_base_item_tile_title_default_max_lines;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Picks between the two values loaded above. The value left at 0 is never chosen,
            // because its flag was not set.
            titleMaxLines = ((knowledgeBaseVMHasDescription) ? (defaultMaxLines) : (titleOnlyMaxLines));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The extension and icon are still pushed to the accessory view below when it is
            // hidden.
            this.knowledgeBaseAccessoryView.setVisibility(knowledgeBaseVMHasAccessoryContentViewVISIBLEViewGONE);
            this.knowledgeBaseAccessoryView.setFileExtension(knowledgeBaseVMFileExtension);
            this.knowledgeBaseAccessoryView.setNameplateIcon(knowledgeBaseVMIcon);
            this.knowledgeBaseTileContentView.setDescription(knowledgeBaseVMDescription);
            // Applies the chosen title line limit to the content view through a binding helper,
            // just before the title text is set.
            ru.gardetra.sbis.knowledge.util.BindingUtilKt.setTitleMaxLines(this.knowledgeBaseTileContentView, titleMaxLines);
            this.knowledgeBaseTileContentView.setTitle(knowledgeBaseVMTitle);
            this.knowledgeBaseTileView.setImageModel(knowledgeBaseVMImageModel);
            ru.gardetra.sbis.knowledge.util.BindingUtilKt.setTileConfig(this.knowledgeBaseTileView, knowledgeBaseVMTileConfig);
        }
        // One-time setup on a full invalidation. The same mCallback5 and a fixed arrow icon are
        // applied each time.
        if ((dirtyFlags & 0x4L) != 0) {
            this.knowledgeBaseListItemRoot.setOnClickListener(mCallback5);
            ru.gardetra.sbis.design.utils.BindingKt.setSabyIcon(this.knowledgeBaseRightArrow, SabyIcon.Icon.arrowTimeForward);
            // Applies the color attribute taken above to the arrow icon.
            ru.gardetra.sbis.common.util.BindingAdapters.iconicsImageViewColorAttr(this.knowledgeBaseRightArrow, colorAttr);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both fields are read at click time, so the current handler and view model are used even
        // if no rebind has run since they were set.
        ru.gardetra.sbis.knowledge.baselist.list.viewmodel.KnowledgeBaseVM knowledgeBaseVM = mKnowledgeBaseVM;
        ru.gardetra.sbis.knowledge.baselist.list.adapter.KnowledgeBaseListActionHandler knowledgeBaseListActionHandler = mKnowledgeBaseListActionHandler;



        // With no handler the click is ignored. A null view model is passed on as is.
        if (knowledgeBaseListActionHandler != null) {
            knowledgeBaseListActionHandler.onItemClick(knowledgeBaseVM);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
