/*
 * Binds the knowledge_article_table_list_item layout, whose single view is an
 * ArticleTableItemLayout container. It holds two bindable variables, an ArticleTableActionHandler
 * and an ArticleTableVM. Every inflate and bind factory passes
 * R.layout.knowledge_article_table_list_item to ViewDataBinding, and the shorter forms supply the
 * default binding component. A concrete subclass implements the setters that store the variables
 * and refresh the container.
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
import ru.gardetra.sbis.knowledge.articlelist.table.ui.adapter.ArticleTableActionHandler;
import ru.gardetra.sbis.knowledge.articlelist.table.ui.view.ArticleTableItemLayout;
import ru.gardetra.sbis.knowledge.articlelist.table.ui.viewmodel.ArticleTableVM;

public abstract class KnowledgeArticleTableListItemBinding extends ViewDataBinding {
  @Bindable
  protected ArticleTableActionHandler mArticleTableActionHandler;

  @Bindable
  protected ArticleTableVM mArticleTableVM;

  @NonNull
  public final ArticleTableItemLayout knowledgeArticleTableItemContainer;

  /**
   * Receives the container view already located by the subclass. _localFieldCount goes to
   * ViewDataBinding as the number of observed fields.
   */
  public KnowledgeArticleTableListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ArticleTableItemLayout knowledgeArticleTableItemContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.knowledgeArticleTableItemContainer = knowledgeArticleTableItemContainer;
  }

  /**
   * The implementation marks the handler dirty and schedules a rebind.
   */
  public abstract void setArticleTableActionHandler(@Nullable ArticleTableActionHandler articleTableActionHandler);

  @Nullable
  public ArticleTableActionHandler getArticleTableActionHandler() {
    return mArticleTableActionHandler;
  }

  /**
   * The implementation marks the view model dirty so the next pass passes it to the container.
   */
  public abstract void setArticleTableVM(@Nullable ArticleTableVM articleTableVM);

  @Nullable
  public ArticleTableVM getArticleTableVM() {
    return mArticleTableVM;
  }

  @NonNull
  public static KnowledgeArticleTableListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. When attachToRoot is true the view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static KnowledgeArticleTableListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KnowledgeArticleTableListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate variant ends here, inflating the layout by its id and returning the binding
    // attached to the new root.
    return ViewDataBinding.<KnowledgeArticleTableListItemBinding>inflateInternal(inflater, R.layout.knowledge_article_table_list_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static KnowledgeArticleTableListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with root null and attachToRoot false.
    return ViewDataBinding.<KnowledgeArticleTableListItemBinding>inflateInternal(inflater, R.layout.knowledge_article_table_list_item, null, false, component);
  }

  public static KnowledgeArticleTableListItemBinding bind(@NonNull View view) {
    // Wraps an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KnowledgeArticleTableListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from this layout, because the binding is resolved by the layout id.
    return (KnowledgeArticleTableListItemBinding)bind(component, view, R.layout.knowledge_article_table_list_item);
  }
}
