/*
 * Declares the binding type for the widget-frame list footer item layout: static inflate and bind
 * factories for that layout and two bindable slots, an action handler and a frame view model.
 * Overloads without a component pass DataBindingUtil's default component to the deprecated ones,
 * which call ViewDataBinding.inflateInternal or bind with the footer layout id.
 */
package ru.gardetra.sbis.knowledge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.knowledge.R;

public abstract class KnowledgeArticleWidgetFrameListFooterItemBinding extends ViewDataBinding {

    public KnowledgeArticleWidgetFrameListFooterItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static KnowledgeArticleWidgetFrameListFooterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the inflated root to the given parent; false only uses the parent
        // for layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static KnowledgeArticleWidgetFrameListFooterItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the root receives no layout params
        // from a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static KnowledgeArticleWidgetFrameListFooterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<KnowledgeArticleWidgetFrameListFooterItemBinding>inflateInternal(inflater, R.layout.knowledge_article_widget_frame_list_footer_item, null, false, component);
    }

    @NonNull
    @Deprecated
    public static KnowledgeArticleWidgetFrameListFooterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<KnowledgeArticleWidgetFrameListFooterItemBinding>inflateInternal(inflater, R.layout.knowledge_article_widget_frame_list_footer_item, root, attachToRoot, component);
    }
    public static KnowledgeArticleWidgetFrameListFooterItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static KnowledgeArticleWidgetFrameListFooterItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of the footer layout, already inflated; the result is cast to
        // this type.
        return (KnowledgeArticleWidgetFrameListFooterItemBinding)bind(component, view, R.layout.knowledge_article_widget_frame_list_footer_item);
    }

    /**
     * Implemented by a concrete footer binding, which stores the value in
     * mArticleItemActionHandler.
     */
    public abstract void setArticleItemActionHandler(@Nullable ru.gardetra.sbis.knowledge.articlelist.list.ui.adapter.ArticleItemActionHandler ArticleItemActionHandler);

    @Nullable
    public ru.gardetra.sbis.knowledge.articlelist.list.ui.adapter.ArticleItemActionHandler getArticleItemActionHandler() {
        // Null until the matching setter has been called.
        return mArticleItemActionHandler;
    }

    /**
     * Implemented by a concrete footer binding, which stores the value in
     * mWidgetFrameArticleListVM.
     */
    public abstract void setWidgetFrameArticleListVM(@Nullable ru.gardetra.sbis.knowledge.articlelist.list.ui.viewmodel.WidgetFrameArticleListVM WidgetFrameArticleListVM);

    @Nullable
    public ru.gardetra.sbis.knowledge.articlelist.list.ui.viewmodel.WidgetFrameArticleListVM getWidgetFrameArticleListVM() {
        // Null until the matching setter has been called.
        return mWidgetFrameArticleListVM;
    }

    @Bindable
    protected ru.gardetra.sbis.knowledge.articlelist.list.ui.adapter.ArticleItemActionHandler mArticleItemActionHandler;
    @Bindable
    protected ru.gardetra.sbis.knowledge.articlelist.list.ui.viewmodel.WidgetFrameArticleListVM mWidgetFrameArticleListVM;
}
