/*
 * Declares the binding type for the knowledge_article_richtext_list_body_item layout. It exposes
 * the RichViewLayout child as knowledgeArticleText and holds four variables: an item action
 * handler, a recycled view pool, a rich-view object pool and the list item view model. The static
 * inflate and bind methods pass the default component to inflateInternal or bind, which return the
 * binding registered for this layout id. The setters are abstract, so the subclass stores each
 * value, marks it dirty and schedules a rebind. The getters only return the protected @Bindable
 * fields.
 */
package ru.gardetra.sbis.knowledge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.design.collection_view.CollectionView;
import ru.gardetra.sbis.knowledge.R;
import ru.gardetra.sbis.knowledge.articlelist.list.ui.adapter.ArticleItemActionHandler;
import ru.gardetra.sbis.knowledge.articlelist.list.ui.viewmodel.RichTextArticleListVM;
import ru.gardetra.sbis.objectpool.ObjectPool;
import ru.gardetra.sbis.richtext.view.RichViewLayout;

public abstract class KnowledgeArticleRichtextListBodyItemBinding extends ViewDataBinding {
    @NonNull
    public static KnowledgeArticleRichtextListBodyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component. The four-argument overload does the work.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static KnowledgeArticleRichtextListBodyItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static KnowledgeArticleRichtextListBodyItemBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated()
    @NonNull
    public static KnowledgeArticleRichtextListBodyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates by layout id and returns the binding created for it as this type.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.knowledge_article_richtext_list_body_item, root, attachToRoot, component);
    }
    @Deprecated()
    @NonNull
    public static KnowledgeArticleRichtextListBodyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attach false, the view comes back detached.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.knowledge_article_richtext_list_body_item, null, false, component);
    }
    @Deprecated()
    public static KnowledgeArticleRichtextListBodyItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from this layout.
        return (KnowledgeArticleRichtextListBodyItemBinding)bind(component, view, R.layout.knowledge_article_richtext_list_body_item);
    }

    /**
     * knowledgeArticleText comes from the subclass's view mapping (bindings[1]). _localFieldCount
     * is 0 there, because no field is observed.
     */
    public KnowledgeArticleRichtextListBodyItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ru.gardetra.sbis.richtext.view.RichViewLayout knowledgeArticleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.knowledgeArticleText = knowledgeArticleText;
    }

    /**
     * Each setter in the implementation marks its own dirty bit. Only the handler's bit never
     * leads to a view update, because the handler is read at click time.
     */
    public abstract void setArticleItemActionHandler(@Nullable ArticleItemActionHandler ArticleItemActionHandler);
    public abstract void setArticleRecycledViewPool(@Nullable CollectionView.RecycledViewPool ArticleRecycledViewPool);
    public abstract void setArticleRichViewPool(@Nullable ObjectPool<RichViewLayout> ArticleRichViewPool);
    public abstract void setRichTextArticleListVM(@Nullable RichTextArticleListVM RichTextArticleListVM);

    @Nullable
    public ArticleItemActionHandler getArticleItemActionHandler() {
        return mArticleItemActionHandler;
    }

    @Nullable
    public CollectionView.RecycledViewPool getArticleRecycledViewPool() {
        return mArticleRecycledViewPool;
    }

    @Nullable
    public ObjectPool<RichViewLayout> getArticleRichViewPool() {
        return mArticleRichViewPool;
    }

    @Nullable
    public RichTextArticleListVM getRichTextArticleListVM() {
        return mRichTextArticleListVM;
    }

    /**
     * Not used during binding. The click callback reads it, so it must be set before a click for
     * the click to have any effect.
     */
    @Bindable
    protected ArticleItemActionHandler mArticleItemActionHandler;
    /**
     * Passed, together with the rich-view pool and the view model text, to setRichDynamicText
     * whenever the text is bound.
     */
    @Bindable
    protected CollectionView.RecycledViewPool mArticleRecycledViewPool;
    @Bindable
    protected ObjectPool<RichViewLayout> mArticleRichViewPool;
    @Bindable
    protected RichTextArticleListVM mRichTextArticleListVM;
    /**
     * The RichViewLayout child that the text and click listener are bound to. It is public final,
     * so callers can reach the view directly.
     */
    @NonNull
    public final ru.gardetra.sbis.richtext.view.RichViewLayout knowledgeArticleText;
}
