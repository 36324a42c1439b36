/*
 * Binds one attachment-brief list item. It pushes the icon, name and menu tag from
 * AttachmentBriefArticleListVM into the AttachmentBriefView, hands the view model to the root
 * ArticleListContentLayout, and routes four click sources to ArticleItemActionHandler. Setters OR
 * a bit into mDirtyFlags under the object lock and request a rebind; executeBindings then takes
 * and clears those bits and updates only what they cover. Click listeners are created once in the
 * constructor and attached only on an invalidate-all pass. Each click reads the current handler
 * and view model fields, so later setter calls need no rewiring.
 */
package ru.gardetra.sbis.knowledge.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.knowledge.BR;
import ru.gardetra.sbis.knowledge.generated.callback.OnClickListener;

public class KnowledgeArticleAttachmentBriefListItemBindingImpl extends KnowledgeArticleAttachmentBriefListItemBinding implements OnClickListener.Listener {

    /**
     * Both are null, so mapBindings finds the bound views only through their binding tags, with no
     * included layouts to expand.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ru.gardetra.sbis.knowledge.articlelist.list.ui.view.ArticleListContentLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    /**
     * Menu-option listener; its source id 4 selects onOptionMenuClick in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback24;
    /**
     * Comment-click listener for the root layout; source id 1 selects onCommentClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    /**
     * Rating-click listener for the root layout; source id 2 selects onRatingClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback22;

    /**
     * mapBindings collects the 2 bound views into an array in the order the private constructor
     * expects: index 0 is the root ArticleListContentLayout and index 1 is the
     * AttachmentBriefView.
     */
    public KnowledgeArticleAttachmentBriefListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private KnowledgeArticleAttachmentBriefListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 local fields means nothing observable is tracked, which is why onFieldChange
        // has no cases.
        super(bindingComponent, root, 0
            , (ru.gardetra.sbis.knowledge.articlelist.list.ui.view.AttachmentBriefView) bindings[1]
            );
        // The tags only marked the views for mapBindings; once the views are held in fields, the
        // tags are cleared.
        this.knowledgeArticleAttachmentBrief.setTag(null);
        this.mboundView0 = (ru.gardetra.sbis.knowledge.articlelist.list.ui.view.ArticleListContentLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback23 = new OnClickListener(this, 3);
        mCallback24 = new OnClickListener(this, 4);
        mCallback21 = new OnClickListener(this, 1);
        mCallback22 = new OnClickListener(this, 2);
        // Replaces the all-ones initial flags with only the invalidate-all bit and schedules the
        // first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x4 alone already makes executeBindings re-read the
                // view model (0x4 & 0x5 != 0) and reattach the listeners, so the other bits would
                // add nothing.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, even the handler bit 0x2, which executeBindings does
            // not act on.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An id matching neither variable leaves the binding unchanged and returns false.
        if (BR.AttachmentBriefArticleListVM == variableId) {
            // The cast throws ClassCastException if an object of another type is passed under this
            // id.
            setAttachmentBriefArticleListVM((ru.gardetra.sbis.knowledge.articlelist.list.ui.viewmodel.AttachmentBriefArticleListVM) variable);
        }
        else if (BR.ArticleItemActionHandler == variableId) {
            setArticleItemActionHandler((ru.gardetra.sbis.knowledge.articlelist.list.ui.adapter.ArticleItemActionHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAttachmentBriefArticleListVM(@Nullable ru.gardetra.sbis.knowledge.articlelist.list.ui.viewmodel.AttachmentBriefArticleListVM AttachmentBriefArticleListVM) {
        this.mAttachmentBriefArticleListVM = AttachmentBriefArticleListVM;
        synchronized(this) {
            // Flag 0 makes the next pass re-read itemTypeId, iconParams and name and re-apply them
            // along with setViewModel.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.AttachmentBriefArticleListVM);
        // Schedules a binding pass instead of updating the views now.
        super.requestRebind();
    }
    public void setArticleItemActionHandler(@Nullable ru.gardetra.sbis.knowledge.articlelist.list.ui.adapter.ArticleItemActionHandler ArticleItemActionHandler) {
        this.mArticleItemActionHandler = ArticleItemActionHandler;
        synchronized(this) {
            // Flag 1 leads to no view update, because clicks read mArticleItemActionHandler when
            // they happen. With only this bit set, 0x2 & 0x5 and 0x2 & 0x4 are both 0.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.ArticleItemActionHandler);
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
        // Copies and clears the flags under the lock, so bits that setters set during this pass
        // are kept for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxItemTypeId = null;
        ru.gardetra.sbis.common_views.document.icon.DocumentIconParams androidxDatabindingViewDataBindingSafeUnboxIconParams = null;
        // Read once into a local so that the view fields and setViewModel all see the same
        // reference.
        ru.gardetra.sbis.knowledge.articlelist.list.ui.viewmodel.AttachmentBriefArticleListVM attachmentBriefArticleListVM = mAttachmentBriefArticleListVM;
        ru.gardetra.sbis.knowledge.util.HighlightString androidxDatabindingViewDataBindingSafeUnboxName = null;

        // 0x5 is the view model bit 0x1 plus the invalidate-all bit 0x4. With a null view model,
        // the three values stay null and are pushed as null.
        if ((dirtyFlags & 0x5L) != 0) {

                if (attachmentBriefArticleListVM != null) {
                    // read attachmentBriefArticleListVM.itemTypeId
                    androidxDatabindingViewDataBindingSafeUnboxItemTypeId = attachmentBriefArticleListVM.getItemTypeId();
                    // read attachmentBriefArticleListVM.iconParams
                    androidxDatabindingViewDataBindingSafeUnboxIconParams = attachmentBriefArticleListVM.iconParams;
                    // read attachmentBriefArticleListVM.name
                    androidxDatabindingViewDataBindingSafeUnboxName = attachmentBriefArticleListVM.name;
                }
        }
        // Runs only on invalidate-all, that is, on the first pass after construction or after an
        // invalidateAll call.
        if ((dirtyFlags & 0x4L) != 0) {

            this.knowledgeArticleAttachmentBrief.setOnClickListener(mCallback23);
            this.knowledgeArticleAttachmentBrief.setOnMenuOptionClickListener(mCallback24);
            this.mboundView0.setOnCommentClickListener(mCallback21);
            this.mboundView0.setOnRatingClickListener(mCallback22);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.knowledgeArticleAttachmentBrief.setIcon(androidxDatabindingViewDataBindingSafeUnboxIconParams);
            this.knowledgeArticleAttachmentBrief.setMenuOptionTag(androidxDatabindingViewDataBindingSafeUnboxItemTypeId);
            this.knowledgeArticleAttachmentBrief.setName(androidxDatabindingViewDataBindingSafeUnboxName);
            // The root layout receives the whole view model, which is null when unset.
            this.mboundView0.setViewModel(attachmentBriefArticleListVM);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The cases match the numbers given in the constructor: 3 for the item, 4 for the menu
        // option, 1 for comments and 2 for rating.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // articleListVM
                ru.gardetra.sbis.knowledge.articlelist.list.ui.viewmodel.AttachmentBriefArticleListVM articleListVM = mAttachmentBriefArticleListVM;
                // articleItemActionHandler
                ru.gardetra.sbis.knowledge.articlelist.list.ui.adapter.ArticleItemActionHandler articleItemActionHandler = mArticleItemActionHandler;
                // articleItemActionHandler != null
                boolean articleItemActionHandlerJavaLangObjectNull = false;



                // With no handler the click is dropped; the view model passed on may still be
                // null.
                articleItemActionHandlerJavaLangObjectNull = (articleItemActionHandler) != (null);
                if (articleItemActionHandlerJavaLangObjectNull) {
                    articleItemActionHandler.onAttachmentClick(articleListVM);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // articleListVM
                ru.gardetra.sbis.knowledge.articlelist.list.ui.viewmodel.AttachmentBriefArticleListVM articleListVM = mAttachmentBriefArticleListVM;
                // articleItemActionHandler
                ru.gardetra.sbis.knowledge.articlelist.list.ui.adapter.ArticleItemActionHandler articleItemActionHandler = mArticleItemActionHandler;
                // articleItemActionHandler != null
                boolean articleItemActionHandlerJavaLangObjectNull = false;



                articleItemActionHandlerJavaLangObjectNull = (articleItemActionHandler) != (null);
                if (articleItemActionHandlerJavaLangObjectNull) {
                    articleItemActionHandler.onOptionMenuClick(articleListVM);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // articleListVM
                ru.gardetra.sbis.knowledge.articlelist.list.ui.viewmodel.AttachmentBriefArticleListVM articleListVM = mAttachmentBriefArticleListVM;
                // articleItemActionHandler
                ru.gardetra.sbis.knowledge.articlelist.list.ui.adapter.ArticleItemActionHandler articleItemActionHandler = mArticleItemActionHandler;
                // articleItemActionHandler != null
                boolean articleItemActionHandlerJavaLangObjectNull = false;



                articleItemActionHandlerJavaLangObjectNull = (articleItemActionHandler) != (null);
                if (articleItemActionHandlerJavaLangObjectNull) {
                    articleItemActionHandler.onCommentClick(articleListVM);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // articleListVM
                ru.gardetra.sbis.knowledge.articlelist.list.ui.viewmodel.AttachmentBriefArticleListVM articleListVM = mAttachmentBriefArticleListVM;
                // articleItemActionHandler
                ru.gardetra.sbis.knowledge.articlelist.list.ui.adapter.ArticleItemActionHandler articleItemActionHandler = mArticleItemActionHandler;
                // articleItemActionHandler != null
                boolean articleItemActionHandlerJavaLangObjectNull = false;



                articleItemActionHandlerJavaLangObjectNull = (articleItemActionHandler) != (null);
                if (articleItemActionHandlerJavaLangObjectNull) {
                    articleItemActionHandler.onRatingClick(articleListVM);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): AttachmentBriefArticleListVM
        flag 1 (0x2L): ArticleItemActionHandler
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
