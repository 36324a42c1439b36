/*
 * Declares the binding for the rich-text article list item layout. It exposes the loading
 * indicator and the rich text view found in that layout. It holds four bindable variables (a
 * recycled view pool, the item view model, the item action handler and a pool of rich view
 * layouts) that a concrete subclass applies to the views. Callers get an instance through inflate
 * or bind, and every overload resolves the same layout resource. Variables are set through the
 * abstract setters; each getter only returns the last stored value, which stays null until its
 * setter runs.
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

import ru.gardetra.sbis.design.collection_view.CollectionView;
import ru.gardetra.sbis.design.progress.SbisLoadingIndicator;
import ru.gardetra.sbis.knowledge.articlelist.list.ui.adapter.ArticleItemActionHandler;
import ru.gardetra.sbis.knowledge.articlelist.list.ui.viewmodel.RichTextArticleListVM;
import ru.gardetra.sbis.objectpool.ObjectPool;
import ru.gardetra.sbis.richtext.view.RichViewLayout;

public abstract class KnowledgeArticleRichtextListItemBinding extends ViewDataBinding {
  @NonNull
  public final SbisLoadingIndicator knowledgeArticleLoadingIndicator;

  @NonNull
  public final RichViewLayout knowledgeArticleText;

  @Bindable
  protected CollectionView.RecycledViewPool mArticleRecycledViewPool;

  @Bindable
  protected RichTextArticleListVM mRichTextArticleListVM;

  @Bindable
  protected ArticleItemActionHandler mArticleItemActionHandler;

  @Bindable
  protected ObjectPool<RichViewLayout> mArticleRichViewPool;

  /**
   * Receives the views already located in the inflated layout. _localFieldCount is the number of
   * observable fields the subclass tracks and is passed through unchanged.
   */
  public KnowledgeArticleRichtextListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SbisLoadingIndicator knowledgeArticleLoadingIndicator,
      RichViewLayout knowledgeArticleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.knowledgeArticleLoadingIndicator = knowledgeArticleLoadingIndicator;
    this.knowledgeArticleText = knowledgeArticleText;
  }

  /**
   * Each setter is implemented by the subclass, which stores the value and schedules a rebind.
   */
  public abstract void setArticleRecycledViewPool(
      @Nullable CollectionView.RecycledViewPool ArticleRecycledViewPool);

  public abstract void setRichTextArticleListVM(@Nullable RichTextArticleListVM RichTextArticleListVM);

  public abstract void setArticleItemActionHandler(@Nullable ArticleItemActionHandler ArticleItemActionHandler);

  public abstract void setArticleRichViewPool(@Nullable ObjectPool<RichViewLayout> ArticleRichViewPool);

  @Nullable
  public CollectionView.RecycledViewPool getArticleRecycledViewPool() {
    return mArticleRecycledViewPool;
  }

  @Nullable
  public RichTextArticleListVM getRichTextArticleListVM() {
    return mRichTextArticleListVM;
  }

  @Nullable
  public ArticleItemActionHandler getArticleItemActionHandler() {
    return mArticleItemActionHandler;
  }

  @Nullable
  public ObjectPool<RichViewLayout> getArticleRichViewPool() {
    return mArticleRichViewPool;
  }

  @NonNull
  public static KnowledgeArticleRichtextListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the application-wide default binding component, so callers need not supply
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KnowledgeArticleRichtextListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal builds the binding for this layout id; the cast assumes that layout maps to
    // this class.
    return (KnowledgeArticleRichtextListItemBinding)inflateInternal(inflater, ru.gardetra.sbis.knowledge.R.layout.knowledge_article_richtext_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static KnowledgeArticleRichtextListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KnowledgeArticleRichtextListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false inflates a detached view, so no parent layout params
    // are applied to the root.
    return (KnowledgeArticleRichtextListItemBinding)inflateInternal(inflater, ru.gardetra.sbis.knowledge.R.layout.knowledge_article_richtext_list_item, null, false, component);
  }

  public static KnowledgeArticleRichtextListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KnowledgeArticleRichtextListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view instead of inflating one; the view must come from this same
    // layout or the cast fails.
    return (KnowledgeArticleRichtextListItemBinding)bind(component, view, ru.gardetra.sbis.knowledge.R.layout.knowledge_article_richtext_list_item);
  }
}
