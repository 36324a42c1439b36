/*
 * Wraps the root of a list item layout that exposes no child views: instances come from inflate,
 * which builds the view tree, or from bind, which attaches to an existing one. The overloads
 * without a component fill in DataBindingUtil's default before delegating.
 */
package ru.gardetra.sbis.knowledge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.knowledge.R;

/**
 * Binding for the knowledge_article_snippet_search_header_list_item layout. It exposes no views and no
 * variables, only the root.
 */
public abstract class KnowledgeArticleSnippetSearchHeaderListItemBinding extends ViewDataBinding {
  /**
   * Only forwards to the base class; a subclass supplies the root view and the count of observable
   * fields to track.
   */
  public KnowledgeArticleSnippetSearchHeaderListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static KnowledgeArticleSnippetSearchHeaderListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new item to root; false only uses root for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KnowledgeArticleSnippetSearchHeaderListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<KnowledgeArticleSnippetSearchHeaderListItemBinding>inflateInternal(inflater, R.layout.knowledge_article_snippet_search_header_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static KnowledgeArticleSnippetSearchHeaderListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KnowledgeArticleSnippetSearchHeaderListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The overload without a parent passes null and false, so the item's root is returned
    // unattached.
    return ViewDataBinding.<KnowledgeArticleSnippetSearchHeaderListItemBinding>inflateInternal(inflater, R.layout.knowledge_article_snippet_search_header_list_item, null, false, component);
  }

  public static KnowledgeArticleSnippetSearchHeaderListItemBinding bind(@NonNull View view) {
    // The layout id is fixed, so view must be the root of this same layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KnowledgeArticleSnippetSearchHeaderListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (KnowledgeArticleSnippetSearchHeaderListItemBinding)bind(component, view, R.layout.knowledge_article_snippet_search_header_list_item);
  }
}
