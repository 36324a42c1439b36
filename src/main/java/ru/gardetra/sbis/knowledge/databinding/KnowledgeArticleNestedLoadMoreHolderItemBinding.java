/*
 * Declares the binding type for the knowledge_article_nested_load_more_holder_item layout, which
 * has one variable, the loading-indicator view model. The static inflate and bind methods pass the
 * default data-binding component to inflateInternal or bind, and these return the binding object
 * registered for this layout id. The setter is abstract, so the subclass both stores the value and
 * schedules a rebind. The getter only returns the stored field.
 */
package ru.gardetra.sbis.knowledge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.knowledge.R;
import ru.gardetra.sbis.knowledge.articlecontents.data.vm.ArticleLoadingIndicatorVM;

public abstract class KnowledgeArticleNestedLoadMoreHolderItemBinding extends ViewDataBinding {
    @NonNull
    public static KnowledgeArticleNestedLoadMoreHolderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component. The four-argument overload does the work.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static KnowledgeArticleNestedLoadMoreHolderItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static KnowledgeArticleNestedLoadMoreHolderItemBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated()
    @NonNull
    public static KnowledgeArticleNestedLoadMoreHolderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout by its id and returns the binding it creates as this
        // type.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.knowledge_article_nested_load_more_holder_item, root, attachToRoot, component);
    }
    @Deprecated()
    @NonNull
    public static KnowledgeArticleNestedLoadMoreHolderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attach false, the view is returned detached, with no parent
        // layout params.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.knowledge_article_nested_load_more_holder_item, null, false, component);
    }
    @Deprecated()
    public static KnowledgeArticleNestedLoadMoreHolderItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from this layout.
        return (KnowledgeArticleNestedLoadMoreHolderItemBinding)bind(component, view, R.layout.knowledge_article_nested_load_more_holder_item);
    }

    /**
     * _localFieldCount sets how many observable-field slots the subclass may register. The
     * implementation passes 1.
     */
    public KnowledgeArticleNestedLoadMoreHolderItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The implementation stores the view model, marks it dirty and requests a rebind.
     */
    public abstract void setArticleLoadingIndicatorVM(@Nullable ArticleLoadingIndicatorVM ArticleLoadingIndicatorVM);

    @Nullable
    public ArticleLoadingIndicatorVM getArticleLoadingIndicatorVM() {
        return mArticleLoadingIndicatorVM;
    }

    @Bindable
    protected ArticleLoadingIndicatorVM mArticleLoadingIndicatorVM;
}
