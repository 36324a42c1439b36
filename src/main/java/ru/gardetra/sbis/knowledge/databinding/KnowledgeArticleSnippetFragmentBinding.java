/*
 * Declares the binding for the article snippet fragment layout, whose only exposed view is a
 * Crud3ListView list; it declares no bindable variables. Callers create it through inflate for a
 * new view, or through bind for a view already inflated from the same layout. Every path resolves
 * the same layout resource.
 */
package ru.gardetra.sbis.knowledge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.knowledge.util.crud3.view.Crud3ListView;

public abstract class KnowledgeArticleSnippetFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Crud3ListView knowledgeArticleSnippetListView;

  /**
   * Takes the list view that the subclass already located in the inflated layout.
   */
  public KnowledgeArticleSnippetFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Crud3ListView knowledgeArticleSnippetListView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.knowledgeArticleSnippetListView = knowledgeArticleSnippetListView;
  }

  @NonNull
  public static KnowledgeArticleSnippetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KnowledgeArticleSnippetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (KnowledgeArticleSnippetFragmentBinding)inflateInternal(inflater, ru.gardetra.sbis.knowledge.R.layout.knowledge_article_snippet_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static KnowledgeArticleSnippetFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KnowledgeArticleSnippetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates a detached view (null parent, no attachment), so the caller must add the root view
    // to a container itself.
    return (KnowledgeArticleSnippetFragmentBinding)inflateInternal(inflater, ru.gardetra.sbis.knowledge.R.layout.knowledge_article_snippet_fragment, null, false, component);
  }

  public static KnowledgeArticleSnippetFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KnowledgeArticleSnippetFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from knowledge_article_snippet_fragment, otherwise the cast fails.
    return (KnowledgeArticleSnippetFragmentBinding)bind(component, view, ru.gardetra.sbis.knowledge.R.layout.knowledge_article_snippet_fragment);
  }
}
