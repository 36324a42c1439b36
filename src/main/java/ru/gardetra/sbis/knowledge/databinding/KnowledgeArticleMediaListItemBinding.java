/*
 * Gives typed access to the media list item layout. The constructor stores the
 * AttachmentMediaView. Two @Bindable variables, an action handler and a MediaArticleListVM, are
 * read through getters and written through abstract setters; the implementation overrides those
 * setters to mark dirty flags and request a rebind. Each static bind and inflate overload routes
 * to a deprecated one, which passes R.layout.knowledge_article_media_list_item and the binding
 * component to the library and casts the result.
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
import ru.gardetra.sbis.knowledge.articlelist.list.ui.adapter.ArticleItemActionHandler;
import ru.gardetra.sbis.knowledge.articlelist.list.ui.view.AttachmentMediaView;
import ru.gardetra.sbis.knowledge.articlelist.list.ui.viewmodel.MediaArticleListVM;

public abstract class KnowledgeArticleMediaListItemBinding extends ViewDataBinding {
  /**
   * Non-null: the layout always contains this media view.
   */
  @NonNull
  public final AttachmentMediaView knowledgeArticleMedia;

  /**
   * Protected so the implementation's setter can write it directly; it stays null until that
   * setter runs.
   */
  @Bindable
  protected ArticleItemActionHandler mArticleItemActionHandler;

  /**
   * Written only by the implementation's setter and read by executeBindings and the click
   * callbacks.
   */
  @Bindable
  protected MediaArticleListVM mMediaArticleListVM;

  public KnowledgeArticleMediaListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AttachmentMediaView knowledgeArticleMedia) {
    super(_bindingComponent, _root, _localFieldCount);
    this.knowledgeArticleMedia = knowledgeArticleMedia;
  }

  @Nullable
  public ArticleItemActionHandler getArticleItemActionHandler() {
    // Returns the stored field as is, null before any set.
    return mArticleItemActionHandler;
  }

  @Nullable
  public MediaArticleListVM getMediaArticleListVM() {
    // Null until setMediaArticleListVM is called.
    return mMediaArticleListVM;
  }

  /**
   * Binds an already inflated item view with the default component.
   */
  public static KnowledgeArticleMediaListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static KnowledgeArticleMediaListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static KnowledgeArticleMediaListItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The implementation stores the value, marks bit 0x1 and requests a rebind; null is allowed and
   * makes clicks do nothing.
   */
  public abstract void setArticleItemActionHandler(
      @Nullable ArticleItemActionHandler articleItemActionHandler);

  /**
   * The implementation stores the value, marks bit 0x2 and requests a rebind.
   */
  public abstract void setMediaArticleListVM(@Nullable MediaArticleListVM mediaArticleListVM);

  @Deprecated
  public static KnowledgeArticleMediaListItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (KnowledgeArticleMediaListItemBinding)bind(bindingComponent, view, R.layout.knowledge_article_media_list_item);
  }

  @Deprecated
  @NonNull
  public static KnowledgeArticleMediaListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates and binds in one step; attachToRoot keeps its LayoutInflater meaning.
    return (KnowledgeArticleMediaListItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.knowledge_article_media_list_item, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static KnowledgeArticleMediaListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The result has no parent; the caller adds it to a list container itself.
    return (KnowledgeArticleMediaListItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.knowledge_article_media_list_item, null, false, bindingComponent);
  }
}
