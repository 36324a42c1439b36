/*
 * Declares typed handles for the single-article host layout (the article list, the sticky
 * unpublished indicator and the toolbar) and the static entry points that inflate or bind that
 * layout. Each non-deprecated overload fills in DataBindingUtil's default component and delegates
 * to a deprecated overload. That overload passes the layout id to ViewDataBinding and casts the
 * result back to this type. The cast holds only when the layout resolves to a subclass of this
 * class.
 */
package ru.gardetra.sbis.knowledge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView;
import ru.gardetra.sbis.knowledge.R;
import ru.gardetra.sbis.knowledge.util.crud3.view.Crud3ListView;

public abstract class KnowledgeSingleArticleHostFragmentBinding extends ViewDataBinding {
    @NonNull
    public final Crud3ListView knowledgeArticleListView;
    @NonNull
    public final SbisTextView knowledgeArticleStickyUnpublishedIndicator;
    @NonNull
    public final SbisTopNavigationView knowledgeSingleArticleToolbar;

    /**
     * The views must already be resolved by the subclass. They are kept in final fields so callers
     * read them directly without lookups. _localFieldCount tells the parent how many observed
     * fields to track.
     */
    public KnowledgeSingleArticleHostFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Crud3ListView knowledgeArticleListView
        , SbisTextView knowledgeArticleStickyUnpublishedIndicator
        , SbisTopNavigationView knowledgeSingleArticleToolbar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.knowledgeArticleListView = knowledgeArticleListView;
        this.knowledgeArticleStickyUnpublishedIndicator = knowledgeArticleStickyUnpublishedIndicator;
        this.knowledgeSingleArticleToolbar = knowledgeSingleArticleToolbar;
    }

    @NonNull
    public static KnowledgeSingleArticleHostFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static KnowledgeSingleArticleHostFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static KnowledgeSingleArticleHostFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal chooses the concrete binding for the layout id, and the result is cast
        // to this type.
        return (KnowledgeSingleArticleHostFragmentBinding) ViewDataBinding.inflateInternal(inflater, ru.gardetra.sbis.knowledge.R.layout.knowledge_single_article_host_fragment, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static KnowledgeSingleArticleHostFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and attachToRoot false, the caller must place the returned root view
        // into a hierarchy.
        return (KnowledgeSingleArticleHostFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.knowledge_single_article_host_fragment, null, false, bindingComponent);
    }
    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static KnowledgeSingleArticleHostFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static KnowledgeSingleArticleHostFragmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id tells the lookup which layout the view is expected to come from.
        return (KnowledgeSingleArticleHostFragmentBinding)bind(bindingComponent, view, R.layout.knowledge_single_article_host_fragment);
    }
}
