/*
 * Gives typed access to the article list fragment layout through two public final fields, the list
 * view and the sticky unpublished indicator, set once by the constructor. Each static bind and
 * inflate overload ends in one of the three deprecated ones. Those pass
 * R.layout.knowledge_article_list_fragment and a binding component to the library and cast the
 * result to this type. The shorter overloads only fill in DataBindingUtil's default component.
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
import ru.gardetra.sbis.knowledge.R;
import ru.gardetra.sbis.knowledge.util.crud3.view.Crud3ListView;

public abstract class KnowledgeArticleListFragmentBinding extends ViewDataBinding {
  /**
   * Non-null because the layout always contains this view.
   */
  @NonNull
  public final Crud3ListView knowledgeArticleListView;

  @NonNull
  public final SbisTextView knowledgeArticleStickyUnpublishedIndicator;

  /**
   * _localFieldCount goes straight to the library; the implementation passes 0.
   */
  public KnowledgeArticleListFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Crud3ListView knowledgeArticleListView,
      SbisTextView knowledgeArticleStickyUnpublishedIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.knowledgeArticleListView = knowledgeArticleListView;
    this.knowledgeArticleStickyUnpublishedIndicator = knowledgeArticleStickyUnpublishedIndicator;
  }

  /**
   * Binds a view that is already inflated, using the default component; nothing is inflated here.
   */
  public static KnowledgeArticleListFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static KnowledgeArticleListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component; when attachToRoot is true the new
    // root is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static KnowledgeArticleListFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // parent itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KnowledgeArticleListFragmentBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The library builds the binding for this layout id from the given view; the cast narrows the
    // general result to this type.
    return (KnowledgeArticleListFragmentBinding)bind(bindingComponent, view, R.layout.knowledge_article_list_fragment);
  }

  @Deprecated
  @NonNull
  public static KnowledgeArticleListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflation and binding happen together in the library; root and attachToRoot keep their
    // LayoutInflater meaning.
    return (KnowledgeArticleListFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.knowledge_article_list_fragment, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static KnowledgeArticleListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent the inflated root gets no parent layout params until the caller adds it
    // somewhere.
    return (KnowledgeArticleListFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.knowledge_article_list_fragment, null, false, bindingComponent);
  }
}
