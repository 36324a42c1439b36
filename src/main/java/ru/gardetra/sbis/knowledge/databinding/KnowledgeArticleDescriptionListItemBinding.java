/*
 * Base binding for the article description list item layout, holding the DescriptionArticleListVM
 * variable that a subclass binds to views. Every inflate overload ends in inflateInternal with the
 * knowledge_article_description_list_item layout. The bind overloads check the given view against
 * that same layout. The forms without a component argument use DataBindingUtil's default
 * component. The getter returns the protected field, which the subclass setter writes.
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

/**
 * Base type for the article description list item layout. It exposes one bindable variable,
 * DescriptionArticleListVM.
 */
public abstract class KnowledgeArticleDescriptionListItemBinding extends ViewDataBinding {

    /**
     * The local field count is passed straight to ViewDataBinding; the subclass shown passes 0.
     */
    public KnowledgeArticleDescriptionListItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static KnowledgeArticleDescriptionListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static KnowledgeArticleDescriptionListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, through the overload that takes a
        // component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static KnowledgeArticleDescriptionListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false attachToRoot create the view detached, so the caller must add it
        // to a hierarchy itself.
        return ViewDataBinding.<KnowledgeArticleDescriptionListItemBinding>inflateInternal(inflater, R.layout.knowledge_article_description_list_item, null, false, component);
    }

    @NonNull
    @Deprecated
    public static KnowledgeArticleDescriptionListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<KnowledgeArticleDescriptionListItemBinding>inflateInternal(inflater, R.layout.knowledge_article_description_list_item, root, attachToRoot, component);
    }
    public static KnowledgeArticleDescriptionListItemBinding bind(@NonNull View view) {
        // Uses the default component, matching the component used by the inflate overloads without
        // one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static KnowledgeArticleDescriptionListItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of knowledge_article_description_list_item.
        return (KnowledgeArticleDescriptionListItemBinding)bind(component, view, R.layout.knowledge_article_description_list_item);
    }

    /**
     * Implemented by the subclass, which also marks the binding dirty and requests a rebind.
     */
    public abstract void setDescriptionArticleListVM(@Nullable ru.gardetra.sbis.knowledge.articlelist.list.ui.viewmodel.DescriptionArticleListVM DescriptionArticleListVM);

    @Nullable
    public ru.gardetra.sbis.knowledge.articlelist.list.ui.viewmodel.DescriptionArticleListVM getDescriptionArticleListVM() {
        return mDescriptionArticleListVM;
    }

    @Bindable
    protected ru.gardetra.sbis.knowledge.articlelist.list.ui.viewmodel.DescriptionArticleListVM mDescriptionArticleListVM;
}
