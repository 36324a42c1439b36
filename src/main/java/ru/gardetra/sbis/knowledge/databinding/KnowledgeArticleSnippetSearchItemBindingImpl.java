/*
 * Implements the snippet search item binding. Setters store a variable, OR a bit into mDirtyFlags
 * and request a rebind; executeBindings later copies the view model's tags, title, text and base
 * name into the views and sets their visibility. The container's click listener is attached on the
 * full-rebind bit and forwards clicks to _internalCallbackOnClick, which reads the current handler
 * and view model at click time. mDirtyFlags is shared state guarded by synchronized(this): setters
 * add bits, and executeBindings takes and clears them in one step.
 */
package ru.gardetra.sbis.knowledge.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.knowledge.BR;
import ru.gardetra.sbis.knowledge.baselist.search.adapter.KnowledgeBaseArticleSnippetActionHandler;
import ru.gardetra.sbis.knowledge.baselist.search.viewmodel.ArticleSnippetSearchVM;
import ru.gardetra.sbis.knowledge.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so the shared click listener can call back into this
 * binding.
 */
public class KnowledgeArticleSnippetSearchItemBindingImpl extends KnowledgeArticleSnippetSearchItemBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no id-only views, mapBindings finds all five views through
        // their binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * A single instance, created in the constructor and reused on every bind. It calls back with
     * source id 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback15;

    public KnowledgeArticleSnippetSearchItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns an array of 5 views indexed by binding tag. The
        // private constructor casts that array by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private KnowledgeArticleSnippetSearchItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must follow the tag indices: 1 base name, 0 container, 3 text, 2 title, 4
        // tag list. Swapping two indices would route one view's data to the other.
        super(bindingComponent, root, 0
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (ru.gardetra.sbis.knowledge.articlelist.snippet.ui.view.ArticleSnippetTextView) bindings[3]
            , (ru.gardetra.sbis.knowledge.articlelist.snippet.ui.view.ArticleSnippetTextView) bindings[2]
            , (ru.gardetra.sbis.knowledge.articlelist.list.ui.view.taglist.TagListView) bindings[4]
            );
        // Clears the binding tags that mapBindings used to locate the views, so the views keep no
        // leftover markers.
        this.knowledgeArticleSnippetBaseName.setTag(null);
        this.knowledgeArticleSnippetItemContainer.setTag(null);
        this.knowledgeArticleSnippetText.setTag(null);
        this.knowledgeArticleSnippetTitle.setTag(null);
        this.knowledgeArticleTagList.setTag(null);
        // Stores this binding on the root view, so a later bind or lookup for the same view
        // returns this instance.
        setRootTag(root);
        // listeners
        mCallback15 = new ru.gardetra.sbis.knowledge.generated.callback.OnClickListener(this, 1);
        // Narrows the initial all-ones flags to 0x4, so the first pass binds every view and
        // attaches the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Pending 0x1 work is covered because the 0x5 mask also
                // matches 0x4, and the handler from 0x2 is read at click time anyway.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, for example after a setter runs and before its scheduled
            // pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a BR id to its typed setter and returns false for ids this layout does not declare. A
     * value of the wrong type throws ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.ArticleSnippetSearchVM == variableId) {
            setArticleSnippetSearchVM((ArticleSnippetSearchVM) variable);
        }
        else if (BR.KnowledgeBaseArticleSnippetActionHandler == variableId) {
            setKnowledgeBaseArticleSnippetActionHandler((KnowledgeBaseArticleSnippetActionHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is stored before the rebind request because executeBindings reads the field, not
     * the argument. Bit 0x1 makes the next pass refresh every view model-derived view.
     */
    public void setArticleSnippetSearchVM(@Nullable ArticleSnippetSearchVM ArticleSnippetSearchVM) {
        this.mArticleSnippetSearchVM = ArticleSnippetSearchVM;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.ArticleSnippetSearchVM);
        super.requestRebind();
    }
    /**
     * Bit 0x2 matches no mask in executeBindings, so no view changes. The new handler takes effect
     * on the next click, because the callback reads the field.
     */
    public void setKnowledgeBaseArticleSnippetActionHandler(@Nullable KnowledgeBaseArticleSnippetActionHandler KnowledgeBaseArticleSnippetActionHandler) {
        this.mKnowledgeBaseArticleSnippetActionHandler = KnowledgeBaseArticleSnippetActionHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.KnowledgeBaseArticleSnippetActionHandler);
        super.requestRebind();
    }

    /**
     * No observable fields are tracked (local field count 0), so changes inside the view model do
     * not rebind; calling setArticleSnippetSearchVM again refreshes the item.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags atomically. A setter that runs during the pass sets fresh
        // bits and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when the view model is null.
        java.util.List<ru.gardetra.sbis.knowledge.articlelist.list.ui.view.taglist.TagData> articleSnippetSearchVMTags = null;
        ru.gardetra.sbis.knowledge.util.HighlightString articleSnippetSearchVMTitle = null;
        int articleSnippetSearchVMVisibilityBaseNameViewVISIBLEViewGONE = 0;
        ru.gardetra.sbis.knowledge.util.HighlightString articleSnippetSearchVMText = null;
        ru.gardetra.sbis.knowledge.util.HighlightString articleSnippetSearchVMBaseName = null;
        boolean articleSnippetSearchVMVisibilityBaseName = false;
        int articleSnippetSearchVMTagsViewVISIBLEViewGONE = 0;
        int articleSnippetSearchVMTextViewVISIBLEViewGONE = 0;
        // Reads the field once, so every value in this pass comes from the same object.
        ArticleSnippetSearchVM articleSnippetSearchVM = mArticleSnippetSearchVM;

        // Runs on bit 0x1 or 0x4. For example, flags of 0x2 alone give 0x2 & 0x5 = 0, and the
        // view-model work is skipped.
        if ((dirtyFlags & 0x5L) != 0) {

                // With a null view model all texts and tags stay null, and visibilityBaseName
                // stays false, so the base name, text and tags all become GONE.
                if (articleSnippetSearchVM != null) {
                    // read ArticleSnippetSearchVM.tags
                    articleSnippetSearchVMTags = articleSnippetSearchVM.getTags();
                    // read ArticleSnippetSearchVM.title
                    articleSnippetSearchVMTitle = articleSnippetSearchVM.getTitle();
                    // read ArticleSnippetSearchVM.text
                    articleSnippetSearchVMText = articleSnippetSearchVM.getText();
                    // read ArticleSnippetSearchVM.baseName
                    articleSnippetSearchVMBaseName = articleSnippetSearchVM.getBaseName();
                    // read ArticleSnippetSearchVM.visibilityBaseName
                    articleSnippetSearchVMVisibilityBaseName = articleSnippetSearchVM.isVisibilityBaseName();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(articleSnippetSearchVMVisibilityBaseName) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // read ArticleSnippetSearchVM.visibilityBaseName ? View.VISIBLE : View.GONE
                articleSnippetSearchVMVisibilityBaseNameViewVISIBLEViewGONE = ((articleSnippetSearchVMVisibilityBaseName) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


            // read ArticleSnippetSearchVM.tags != null
            boolean articleSnippetSearchVMTagsJavaLangObjectNull = (articleSnippetSearchVMTags) != (null);
            // read ArticleSnippetSearchVM.text != null
            boolean articleSnippetSearchVMTextJavaLangObjectNull = (articleSnippetSearchVMText) != (null);
            if((dirtyFlags & 0x5L) != 0) {
                if(articleSnippetSearchVMTagsJavaLangObjectNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(articleSnippetSearchVMTextJavaLangObjectNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                // read ArticleSnippetSearchVM.tags != null ? View.VISIBLE : View.GONE
                articleSnippetSearchVMTagsViewVISIBLEViewGONE = ((articleSnippetSearchVMTagsJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read ArticleSnippetSearchVM.text != null ? View.VISIBLE : View.GONE
                articleSnippetSearchVMTextViewVISIBLEViewGONE = ((articleSnippetSearchVMTextJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Visibility comes from null checks only: an empty tag list stays VISIBLE while a null one
        // is GONE. The title has no visibility rule and is set even when it is null.
        if ((dirtyFlags & 0x5L) != 0) {

            this.knowledgeArticleSnippetBaseName.setVisibility(articleSnippetSearchVMVisibilityBaseNameViewVISIBLEViewGONE);
            this.knowledgeArticleSnippetBaseName.setText(articleSnippetSearchVMBaseName);
            // TextViewBindingAdapter.setText leaves the view untouched when the text is unchanged,
            // whereas the base name above calls the view's own setText directly.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.knowledgeArticleSnippetText, articleSnippetSearchVMText);
            this.knowledgeArticleSnippetText.setVisibility(articleSnippetSearchVMTextViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.knowledgeArticleSnippetTitle, articleSnippetSearchVMTitle);
            this.knowledgeArticleTagList.setVisibility(articleSnippetSearchVMTagsViewVISIBLEViewGONE);
            // Receives null when the view model or its tags are null.
            this.knowledgeArticleTagList.setData(articleSnippetSearchVMTags);
        }
        // Attached only on a full rebind, since the listener object never changes and the handler
        // is resolved per click.
        if ((dirtyFlags & 0x4L) != 0) {

            this.knowledgeArticleSnippetItemContainer.setOnClickListener(mCallback15);
        }
    }
    /**
     * sourceId is ignored because there is only one listener. A null handler makes the click do
     * nothing, and a null view model is passed through as is.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // KnowledgeBaseArticleSnippetActionHandler != null
        boolean knowledgeBaseArticleSnippetActionHandlerJavaLangObjectNull = false;
        // KnowledgeBaseArticleSnippetActionHandler
        ru.gardetra.sbis.knowledge.baselist.search.adapter.KnowledgeBaseArticleSnippetActionHandler knowledgeBaseArticleSnippetActionHandler = mKnowledgeBaseArticleSnippetActionHandler;
        // ArticleSnippetSearchVM
        ru.gardetra.sbis.knowledge.baselist.search.viewmodel.ArticleSnippetSearchVM articleSnippetSearchVM = mArticleSnippetSearchVM;



        knowledgeBaseArticleSnippetActionHandlerJavaLangObjectNull = (knowledgeBaseArticleSnippetActionHandler) != (null);
        if (knowledgeBaseArticleSnippetActionHandlerJavaLangObjectNull) {


            knowledgeBaseArticleSnippetActionHandler.onItemClick(articleSnippetSearchVM);
        }
    }
    // 0x1L: view model changed, 0x2L: action handler changed, 0x4L: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
