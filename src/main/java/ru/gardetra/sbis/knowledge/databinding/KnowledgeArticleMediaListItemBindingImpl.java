/*
 * Binds one media article list item. mapBindings fills three slots: 0 is the
 * ArticleListContentLayout root, 1 the AttachmentMediaView and 2 the included title binding. Three
 * click listeners carry source ids back into _internalCallbackOnClick. The handler and view model
 * setters OR bits 0x1 and 0x2 into mDirtyFlags, and invalidateAll sets 0x4. executeBindings clears
 * the flags under the lock and passes the view model, handler and listeners to the views, then
 * runs the title binding. Clicks read the current handler and view model when they happen.
 */
package ru.gardetra.sbis.knowledge.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.knowledge.BR;
import ru.gardetra.sbis.knowledge.R;
import ru.gardetra.sbis.knowledge.articlelist.list.ui.adapter.ArticleItemActionHandler;
import ru.gardetra.sbis.knowledge.articlelist.list.ui.viewmodel.MediaArticleListVM;

public class KnowledgeArticleMediaListItemBindingImpl extends KnowledgeArticleMediaListItemBinding implements ru.gardetra.sbis.knowledge.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The title layout is included under the view in slot 0, and its binding is stored in slot
        // 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"knowledge_article_title"},
            new int[] {2},
            new int[] {R.layout.knowledge_article_title});
        // No view is found by id alone; mapBindings locates slots 0 and 1 by their tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ru.gardetra.sbis.knowledge.articlelist.list.ui.view.ArticleListContentLayout contentLayout;
    @Nullable
    private final ru.gardetra.sbis.knowledge.databinding.KnowledgeArticleTitleBinding mboundView2;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public KnowledgeArticleMediaListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root, the media view and the included title binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private KnowledgeArticleMediaListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ru.gardetra.sbis.knowledge.articlelist.list.ui.view.AttachmentMediaView) bindings[1]
            );
        this.knowledgeArticleMedia.setTag(null);
        // Slot 2 holds the included layout's binding object, not a view.
        this.mboundView2 = (ru.gardetra.sbis.knowledge.databinding.KnowledgeArticleTitleBinding) bindings[2];
        // Registers the title binding as contained in this one, which links it to this binding as
        // its parent.
        setContainedBinding(this.mboundView2);
        this.contentLayout = (ru.gardetra.sbis.knowledge.articlelist.list.ui.view.ArticleListContentLayout) bindings[0];
        this.contentLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new ru.gardetra.sbis.knowledge.generated.callback.OnClickListener(this, 2);
        mCallback6 = new ru.gardetra.sbis.knowledge.generated.callback.OnClickListener(this, 3);
        mCallback4 = new ru.gardetra.sbis.knowledge.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x4 and invalidates the title binding, so the first pass applies everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites all bits with 0x4 alone; 0x4 still passes the 0x6 and 0x5 checks in
                // executeBindings, so a full invalidation reapplies every binding.
                mDirtyFlags = 0x4L;
        }
        // The title binding is invalidated too, so its own bindings are redone in the next pass.
        mboundView2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The item counts as pending while the included title still has work, even when this
        // binding's flags are 0.
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An id matching neither variable returns false; a value of the wrong type fails at the
        // cast.
        if (BR.ArticleItemActionHandler == variableId) {
            setArticleItemActionHandler((ArticleItemActionHandler) variable);
        }
        else if (BR.MediaArticleListVM == variableId) {
            setMediaArticleListVM((MediaArticleListVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setArticleItemActionHandler(@Nullable ArticleItemActionHandler ArticleItemActionHandler) {
        // Stored before the flag is raised, so the pass that sees bit 0x1 reads the new value; the
        // click methods read this field directly, so the new handler applies from the next click
        // even before a rebind.
        this.mArticleItemActionHandler = ArticleItemActionHandler;
        synchronized(this) {
            // Bit 0x1 only affects the 0x5 check: the handler is passed to the title binding.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.ArticleItemActionHandler);
        super.requestRebind();
    }
    public void setMediaArticleListVM(@Nullable MediaArticleListVM MediaArticleListVM) {
        this.mMediaArticleListVM = MediaArticleListVM;
        synchronized(this) {
            // Bit 0x2 only affects the 0x6 check: the view model goes to the media view, title and
            // content layout.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.MediaArticleListVM);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included title gets the same lifecycle owner as this binding.
        mboundView2.setLifecycleOwner(lifecycleOwner);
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
            mDirtyFlags = 0;
        }
        // Fields are copied to locals once, so each value stays the same for the rest of this
        // pass.
        ru.gardetra.sbis.knowledge.articlelist.list.ui.adapter.ArticleItemActionHandler articleItemActionHandler = mArticleItemActionHandler;
        ru.gardetra.sbis.knowledge.articlelist.list.ui.viewmodel.MediaArticleListVM mediaArticleListVM = mMediaArticleListVM;
        // Stays null when the view model is null, so the media view is given null rather than
        // skipped.
        ru.gardetra.sbis.attachments.ui.viewmodel.base.AttachmentVM mediaArticleListVMAttachmentVM = null;

        // Example: flags 0x2 give 0x2 & 0x6 = 0x2, so attachmentVM is read; flags 0x1 give 0, so
        // it is not.
        if ((dirtyFlags & 0x6L) != 0) {
            if (mediaArticleListVM != null) {
                // read mediaArticleListVM.attachmentVM
                mediaArticleListVMAttachmentVM = mediaArticleListVM.attachmentVM;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Runs for a new view model (0x2) or a full invalidation (0x4), even when the model is
            // null.
            this.knowledgeArticleMedia.setMedia(mediaArticleListVMAttachmentVM);
            this.mboundView2.setBaseArticleListVM(mediaArticleListVM);
            this.contentLayout.setViewModel(mediaArticleListVM);
        }
        // Listeners never change, so they are attached only on a full invalidation.
        if ((dirtyFlags & 0x4L) != 0) {
            this.knowledgeArticleMedia.setOnClickListener(mCallback6);
            this.contentLayout.setOnCommentClickListener(mCallback4);
            this.contentLayout.setOnRatingClickListener(mCallback5);
        }
        // Example: 0x1 & 0x5 = 0x1 and 0x4 & 0x5 = 0x4 both pass, while 0x2 & 0x5 = 0 skips the
        // handler.
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView2.setArticleItemActionHandler(articleItemActionHandler);
        }
        // Runs last, after the title's variables have been set in this pass, so it applies the new
        // values.
        executeBindingsOn(mboundView2);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // source ids: 1 - comments, 2 - rating, 3 - media
        switch (sourceId) {
            // Ids 2 and 3 go to their own methods; id 1 leaves the switch and is handled below;
            // any other id is ignored.
            case 2:
                _internalCallbackOnClick2(sourceId, callbackArg_0);
                return;
            case 3:
                _internalCallbackOnClick1(sourceId, callbackArg_0);
                return;
            case 1:
                break;
            default:
                return;
        }
        // localize variables for thread safety
        // articleItemActionHandler
        ArticleItemActionHandler articleItemActionHandler = mArticleItemActionHandler;
        // mediaArticleListVM
        MediaArticleListVM mediaArticleListVM = mMediaArticleListVM;
        // articleItemActionHandler != null
        boolean articleItemActionHandlerJavaLangObjectNull = false;

        // With no handler set, a comment click does nothing.
        articleItemActionHandlerJavaLangObjectNull = (articleItemActionHandler) != (null);
        if (articleItemActionHandlerJavaLangObjectNull) {
            articleItemActionHandler.onCommentClick(mediaArticleListVM);
        }
    }
    /**
     * Handles source id 3, the media view's click, by passing the view model to onAttachmentClick.
     */
    private void _internalCallbackOnClick1(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // articleItemActionHandler
        ArticleItemActionHandler articleItemActionHandler = mArticleItemActionHandler;
        // mediaArticleListVM
        MediaArticleListVM mediaArticleListVM = mMediaArticleListVM;
        // articleItemActionHandler != null
        boolean articleItemActionHandlerJavaLangObjectNull = false;

        // A null handler makes the attachment click do nothing; a null view model is still passed
        // on.
        articleItemActionHandlerJavaLangObjectNull = (articleItemActionHandler) != (null);
        if (articleItemActionHandlerJavaLangObjectNull) {
            articleItemActionHandler.onAttachmentClick(mediaArticleListVM);
        }
    }
    /**
     * Handles source id 2, the rating click from the content layout.
     */
    private void _internalCallbackOnClick2(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // articleItemActionHandler
        ArticleItemActionHandler articleItemActionHandler = mArticleItemActionHandler;
        // mediaArticleListVM
        MediaArticleListVM mediaArticleListVM = mMediaArticleListVM;
        // articleItemActionHandler != null
        boolean articleItemActionHandlerJavaLangObjectNull = false;

        // Does nothing when no handler is set.
        articleItemActionHandlerJavaLangObjectNull = (articleItemActionHandler) != (null);
        if (articleItemActionHandlerJavaLangObjectNull) {
            articleItemActionHandler.onRatingClick(mediaArticleListVM);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): articleItemActionHandler
        flag 1 (0x2L): mediaArticleListVM
        flag 2 (0x4L): null
    flag mapping end*/

}
