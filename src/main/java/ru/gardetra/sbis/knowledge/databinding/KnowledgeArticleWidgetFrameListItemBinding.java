/*
 * Declares the typed binding for the list item layout. It has the same two bindable variables as
 * the header, plus a public loading indicator view taken from the layout. The inflate and bind
 * overloads without a component pass DataBindingUtil's default component to the component-taking
 * versions, which inflate or bind the list item layout through ViewDataBinding. The getters return
 * the protected fields that the subclass setters write.
 */
package ru.gardetra.sbis.knowledge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.design.progress.SbisLoadingIndicator;
import ru.gardetra.sbis.knowledge.articlelist.list.ui.adapter.ArticleItemActionHandler;
import ru.gardetra.sbis.knowledge.articlelist.list.ui.viewmodel.WidgetFrameArticleListVM;

public abstract class KnowledgeArticleWidgetFrameListItemBinding extends ViewDataBinding {
    @NonNull
    public static KnowledgeArticleWidgetFrameListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static KnowledgeArticleWidgetFrameListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * This binds a view already inflated from the list item layout rather than inflating a new
     * one.
     */
    public static KnowledgeArticleWidgetFrameListItemBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static KnowledgeArticleWidgetFrameListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated view is added to root; when root is given it
        // still supplies layout parameters either way.
        return ViewDataBinding.<KnowledgeArticleWidgetFrameListItemBinding>inflateInternal(inflater, ru.gardetra.sbis.knowledge.R.layout.knowledge_article_widget_frame_list_item, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static KnowledgeArticleWidgetFrameListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<KnowledgeArticleWidgetFrameListItemBinding>inflateInternal(inflater, ru.gardetra.sbis.knowledge.R.layout.knowledge_article_widget_frame_list_item, null, false, component);
    }

    @Deprecated
    public static KnowledgeArticleWidgetFrameListItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (KnowledgeArticleWidgetFrameListItemBinding)ViewDataBinding.bind(component, view, ru.gardetra.sbis.knowledge.R.layout.knowledge_article_widget_frame_list_item);
    }

    /**
     * The indicator view is passed in already found and kept in a final field, so callers read it
     * directly without a view lookup.
     */
    public KnowledgeArticleWidgetFrameListItemBinding(Object _bindingComponent, View _root,
            int _localFieldCount, SbisLoadingIndicator knowledgeArticleLoadingIndicator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.knowledgeArticleLoadingIndicator = knowledgeArticleLoadingIndicator;
    }

    @NonNull
    public final SbisLoadingIndicator knowledgeArticleLoadingIndicator;

    /**
     * Implementations decide how storing the handler marks bindings dirty; the getter below only
     * reads the field and triggers no rebind.
     */
    public abstract void setArticleItemActionHandler(
            @Nullable ArticleItemActionHandler ArticleItemActionHandler);

    @Nullable
    public ArticleItemActionHandler getArticleItemActionHandler() {
        return mArticleItemActionHandler;
    }

    public abstract void setWidgetFrameArticleListVM(
            @Nullable WidgetFrameArticleListVM WidgetFrameArticleListVM);

    @Nullable
    public WidgetFrameArticleListVM getWidgetFrameArticleListVM() {
        return mWidgetFrameArticleListVM;
    }

    @Bindable
    protected ArticleItemActionHandler mArticleItemActionHandler;
    @Bindable
    protected WidgetFrameArticleListVM mWidgetFrameArticleListVM;
}
