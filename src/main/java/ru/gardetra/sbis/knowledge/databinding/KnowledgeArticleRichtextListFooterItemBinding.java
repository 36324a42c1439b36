/*
 * Declares the typed binding for the footer list item layout. It exposes one rich-text view as a
 * field and four bindable values: a recycled view pool, the list item view model, an action
 * handler and a pool of rich views. Instances come only from the static inflate and bind methods,
 * which pass this layout's resource id to the data binding library. The subclass implements the
 * abstract setters, which store a value and schedule a refresh; the getters return whatever was
 * last set, null until then.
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
import ru.gardetra.sbis.knowledge.R;
import ru.gardetra.sbis.knowledge.articlelist.list.ui.adapter.ArticleItemActionHandler;
import ru.gardetra.sbis.knowledge.articlelist.list.ui.viewmodel.RichTextArticleListVM;
import ru.gardetra.sbis.objectpool.ObjectPool;
import ru.gardetra.sbis.richtext.view.RichViewLayout;

@SuppressWarnings("unchecked")
public abstract class KnowledgeArticleRichtextListFooterItemBinding extends ViewDataBinding {
  /**
   * Rich-text view taken from the layout and fixed at construction. Callers can use it directly,
   * apart from the bindable values.
   */
  @NonNull
  public final RichViewLayout knowledgeArticleText;

  /**
   * Change these values through the matching abstract setter. Assigning the field directly skips
   * the dirty marking, so the views are not refreshed.
   */
  @Bindable
  protected CollectionView.RecycledViewPool mArticleRecycledViewPool;

  @Bindable
  protected RichTextArticleListVM mRichTextArticleListVM;

  @Bindable
  protected ArticleItemActionHandler mArticleItemActionHandler;

  @Bindable
  protected ObjectPool<RichViewLayout> mArticleRichViewPool;

  /**
   * The subclass locates the rich-text view and passes it in. _localFieldCount sizes the table of
   * observed fields that the base class keeps.
   */
  public KnowledgeArticleRichtextListFooterItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RichViewLayout knowledgeArticleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.knowledgeArticleText = knowledgeArticleText;
  }

  public abstract void setArticleRecycledViewPool(
      @Nullable CollectionView.RecycledViewPool articleRecycledViewPool);

  public abstract void setRichTextArticleListVM(@Nullable RichTextArticleListVM richTextArticleListVM);

  public abstract void setArticleItemActionHandler(
      @Nullable ArticleItemActionHandler articleItemActionHandler);

  public abstract void setArticleRichViewPool(@Nullable ObjectPool<RichViewLayout> articleRichViewPool);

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

  /**
   * Uses the default component configured through DataBindingUtil. When attachToRoot is true, the
   * inflated root is added to root.
   */
  @NonNull
  public static KnowledgeArticleRichtextListFooterItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view to a
   * container itself.
   */
  @NonNull
  public static KnowledgeArticleRichtextListFooterItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Variant with an explicit component. It always passes a null parent and false for attach,
   * together with this layout's resource id.
   */
  @Deprecated
  @NonNull
  public static KnowledgeArticleRichtextListFooterItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<KnowledgeArticleRichtextListFooterItemBinding>inflateInternal(
        inflater, R.layout.knowledge_article_richtext_list_footer_item, null, false, component);
  }

  /**
   * Lets the library build the concrete binding for this layout; the result is returned under this
   * abstract type.
   */
  @Deprecated
  @NonNull
  public static KnowledgeArticleRichtextListFooterItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<KnowledgeArticleRichtextListFooterItemBinding>inflateInternal(
        inflater, R.layout.knowledge_article_richtext_list_footer_item, root, attachToRoot, component);
  }

  /**
   * The view must be the root of this same layout, because the delegate looks the binding up by
   * this layout's resource id and casts the result.
   */
  public static KnowledgeArticleRichtextListFooterItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KnowledgeArticleRichtextListFooterItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (KnowledgeArticleRichtextListFooterItemBinding)bind(component, view, R.layout.knowledge_article_richtext_list_footer_item);
  }
}
