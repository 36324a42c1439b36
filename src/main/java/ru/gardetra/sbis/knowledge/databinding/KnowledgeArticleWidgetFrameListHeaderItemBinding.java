/*
 * Declares the typed binding for the list header layout, which holds the action handler and
 * WidgetFrameArticleListVM as bindable fields that subclasses set. The static inflate and bind
 * overloads without a component pass DataBindingUtil's default component to the component-taking
 * versions. Those versions inflate or bind the header item layout through ViewDataBinding. The
 * getters return the stored fields directly, so they show what a setter last stored even before
 * the views are rebound.
 */
package ru.gardetra.sbis.knowledge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.knowledge.articlelist.list.ui.adapter.ArticleItemActionHandler;
import ru.gardetra.sbis.knowledge.articlelist.list.ui.viewmodel.WidgetFrameArticleListVM;

public abstract class KnowledgeArticleWidgetFrameListHeaderItemBinding extends ViewDataBinding {
    @NonNull
    public static KnowledgeArticleWidgetFrameListHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static KnowledgeArticleWidgetFrameListHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * This binds a view already inflated from the header layout instead of inflating a new one.
     */
    public static KnowledgeArticleWidgetFrameListHeaderItemBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static KnowledgeArticleWidgetFrameListHeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<KnowledgeArticleWidgetFrameListHeaderItemBinding>inflateInternal(inflater, ru.gardetra.sbis.knowledge.R.layout.knowledge_article_widget_frame_list_header_item, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static KnowledgeArticleWidgetFrameListHeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<KnowledgeArticleWidgetFrameListHeaderItemBinding>inflateInternal(inflater, ru.gardetra.sbis.knowledge.R.layout.knowledge_article_widget_frame_list_header_item, null, false, component);
    }

    @Deprecated
    public static KnowledgeArticleWidgetFrameListHeaderItemBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (KnowledgeArticleWidgetFrameListHeaderItemBinding)ViewDataBinding.bind(component, view, ru.gardetra.sbis.knowledge.R.layout.knowledge_article_widget_frame_list_header_item);
    }

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields to watch; the header
     * implementation passes 0.
     */
    public KnowledgeArticleWidgetFrameListHeaderItemBinding(Object _bindingComponent,
            View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Implementations store the handler, mark it dirty and request a rebind; the protected field
     * below is what getArticleItemActionHandler returns.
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
