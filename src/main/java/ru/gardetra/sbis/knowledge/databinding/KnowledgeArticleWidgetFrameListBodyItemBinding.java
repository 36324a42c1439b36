/*
 * Declares the binding type for the widget-frame list body item layout: inflate and bind factories
 * for that layout, plus two bindable slots, an action handler and a frame view model, that the
 * concrete binding's setters fill. Every factory overload ends in inflateInternal or bind with the
 * body-item layout id, and uses DataBindingUtil's default component when none is passed.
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

public abstract class KnowledgeArticleWidgetFrameListBodyItemBinding extends ViewDataBinding {

    public KnowledgeArticleWidgetFrameListBodyItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static KnowledgeArticleWidgetFrameListBodyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the inflated root to the given parent; false only uses the parent
        // for layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static KnowledgeArticleWidgetFrameListBodyItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static KnowledgeArticleWidgetFrameListBodyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<KnowledgeArticleWidgetFrameListBodyItemBinding>inflateInternal(inflater, R.layout.knowledge_article_widget_frame_list_body_item, null, false, component);
    }

    @NonNull
    @Deprecated
    public static KnowledgeArticleWidgetFrameListBodyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<KnowledgeArticleWidgetFrameListBodyItemBinding>inflateInternal(inflater, R.layout.knowledge_article_widget_frame_list_body_item, root, attachToRoot, component);
    }
    public static KnowledgeArticleWidgetFrameListBodyItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static KnowledgeArticleWidgetFrameListBodyItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must already be the root of this layout; the result is cast to this type.
        return (KnowledgeArticleWidgetFrameListBodyItemBinding)bind(component, view, R.layout.knowledge_article_widget_frame_list_body_item);
    }

    /**
     * Implemented by the concrete binding, which stores the value in mArticleItemActionHandler.
     */
    public abstract void setArticleItemActionHandler(@Nullable ru.gardetra.sbis.knowledge.articlelist.list.ui.adapter.ArticleItemActionHandler ArticleItemActionHandler);

    @Nullable
    public ru.gardetra.sbis.knowledge.articlelist.list.ui.adapter.ArticleItemActionHandler getArticleItemActionHandler() {
        // Null until the matching setter has been called.
        return mArticleItemActionHandler;
    }

    /**
     * Implemented by the concrete binding, which also marks the player's body for rebinding.
     */
    public abstract void setWidgetFrameArticleListVM(@Nullable ru.gardetra.sbis.knowledge.articlelist.list.ui.viewmodel.WidgetFrameArticleListVM WidgetFrameArticleListVM);

    @Nullable
    public ru.gardetra.sbis.knowledge.articlelist.list.ui.viewmodel.WidgetFrameArticleListVM getWidgetFrameArticleListVM() {
        return mWidgetFrameArticleListVM;
    }

    @Bindable
    protected ru.gardetra.sbis.knowledge.articlelist.list.ui.adapter.ArticleItemActionHandler mArticleItemActionHandler;
    @Bindable
    protected ru.gardetra.sbis.knowledge.articlelist.list.ui.viewmodel.WidgetFrameArticleListVM mWidgetFrameArticleListVM;
}
