/*
 * Declares the binding for the knowledge_article_title layout. It exposes the layout's two
 * SbisTextView views, a menu button and a title, and two bindable variables, an
 * ArticleItemActionHandler and a BaseArticleListVM. Instances come from the inflate and bind
 * factories, which resolve the layout by R.layout.knowledge_article_title; the shorter forms
 * supply the default binding component. The setters are abstract, so storing a variable and
 * refreshing the views is left to a subclass, and the getters return whatever the protected fields
 * hold.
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

import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.knowledge.R;
import ru.gardetra.sbis.knowledge.articlelist.list.ui.adapter.ArticleItemActionHandler;
import ru.gardetra.sbis.knowledge.articlelist.list.ui.viewmodel.BaseArticleListVM;

public abstract class KnowledgeArticleTitleBinding extends ViewDataBinding {
  @Bindable
  protected ArticleItemActionHandler mArticleItemActionHandler;

  @Bindable
  protected BaseArticleListVM mBaseArticleListVM;

  @NonNull
  public final SbisTextView knowledgeArticleMenuButton;

  @NonNull
  public final SbisTextView knowledgeArticleTitle;

  /**
   * Receives both views already located by the subclass. _localFieldCount goes to ViewDataBinding
   * as the number of observed fields.
   */
  public KnowledgeArticleTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SbisTextView knowledgeArticleMenuButton, SbisTextView knowledgeArticleTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.knowledgeArticleMenuButton = knowledgeArticleMenuButton;
    this.knowledgeArticleTitle = knowledgeArticleTitle;
  }

  /**
   * Abstract: how the handler reaches the views is decided by the implementing subclass.
   */
  public abstract void setArticleItemActionHandler(@Nullable ArticleItemActionHandler articleItemActionHandler);

  @Nullable
  public ArticleItemActionHandler getArticleItemActionHandler() {
    return mArticleItemActionHandler;
  }

  /**
   * Abstract: the subclass decides when and how this view model updates the two text views.
   */
  public abstract void setBaseArticleListVM(@Nullable BaseArticleListVM baseArticleListVM);

  @Nullable
  public BaseArticleListVM getBaseArticleListVM() {
    return mBaseArticleListVM;
  }

  @NonNull
  public static KnowledgeArticleTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. When attachToRoot is true the view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static KnowledgeArticleTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KnowledgeArticleTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate variant ends here, inflating the layout by its id and returning the binding
    // attached to the new root.
    return ViewDataBinding.<KnowledgeArticleTitleBinding>inflateInternal(inflater, R.layout.knowledge_article_title, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static KnowledgeArticleTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with root null and attachToRoot false.
    return ViewDataBinding.<KnowledgeArticleTitleBinding>inflateInternal(inflater, R.layout.knowledge_article_title, null, false, component);
  }

  public static KnowledgeArticleTitleBinding bind(@NonNull View view) {
    // Wraps an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KnowledgeArticleTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from this layout, because the binding is resolved by the layout id and
    // then cast.
    return (KnowledgeArticleTitleBinding)bind(component, view, R.layout.knowledge_article_title);
  }
}
