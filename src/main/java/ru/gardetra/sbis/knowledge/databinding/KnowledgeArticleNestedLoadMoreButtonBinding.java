/*
 * Gives typed access to the nested load-more button layout. It exposes no view fields and holds
 * one @Bindable ArticleLoadMoreButtomVM, read through a getter and written through an abstract
 * setter. Each static bind and inflate overload ends in a deprecated one, which passes
 * R.layout.knowledge_article_nested_load_more_button and a binding component to the library and
 * casts the result.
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
import ru.gardetra.sbis.knowledge.articlecontents.data.vm.ArticleLoadMoreButtomVM;

public abstract class KnowledgeArticleNestedLoadMoreButtonBinding extends ViewDataBinding {
  /**
   * Protected so the implementation's setter can store it directly; null until that setter runs.
   */
  @Bindable
  protected ArticleLoadMoreButtomVM mArticleLoadMoreButtonVM;

  /**
   * There are no view arguments, only the root and the local field count passed to the library.
   */
  public KnowledgeArticleNestedLoadMoreButtonBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Returns the stored field as is, so the result is null before any set.
   */
  @Nullable
  public ArticleLoadMoreButtomVM getArticleLoadMoreButtonVM() {
    return mArticleLoadMoreButtonVM;
  }

  /**
   * Binds an already inflated view with the default component.
   */
  public static KnowledgeArticleNestedLoadMoreButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static KnowledgeArticleNestedLoadMoreButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static KnowledgeArticleNestedLoadMoreButtonBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent; the caller must attach the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Abstract: the implementation decides how storing the model schedules a rebind.
   */
  public abstract void setArticleLoadMoreButtonVM(
      @Nullable ArticleLoadMoreButtomVM articleLoadMoreButtonVM);

  @Deprecated
  public static KnowledgeArticleNestedLoadMoreButtonBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The library binds the given view for this layout id; the cast narrows the result to this
    // type.
    return (KnowledgeArticleNestedLoadMoreButtonBinding)bind(bindingComponent, view, R.layout.knowledge_article_nested_load_more_button);
  }

  @Deprecated
  @NonNull
  public static KnowledgeArticleNestedLoadMoreButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflation and binding happen in one library call; root and attachToRoot keep their
    // LayoutInflater meaning.
    return (KnowledgeArticleNestedLoadMoreButtonBinding)ViewDataBinding.inflateInternal(inflater, R.layout.knowledge_article_nested_load_more_button, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static KnowledgeArticleNestedLoadMoreButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false returns an unattached root without parent layout
    // params.
    return (KnowledgeArticleNestedLoadMoreButtonBinding)ViewDataBinding.inflateInternal(inflater, R.layout.knowledge_article_nested_load_more_button, null, false, bindingComponent);
  }
}
