/*
 * Declares the binding contract for a carousel article tile layout. It exposes an SbisTextView and
 * an SbisTileView as final fields and holds the two bindable variables, the carousel action
 * handler and the carousel view model, in protected fields. The setters are abstract so the
 * concrete class can flag what changed and request a rebind; the getters only return the fields.
 * All static factories route to ViewDataBinding with
 * R.layout.knowledge_article_carousel_list_item.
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
import ru.gardetra.sbis.design_tile_view.view.SbisTileView;
import ru.gardetra.sbis.knowledge.R;
import ru.gardetra.sbis.knowledge.articlelist.carousel.ui.adapter.ArticleCarouselActionHandler;
import ru.gardetra.sbis.knowledge.articlelist.carousel.ui.viewmodel.ArticleCarouselListVM;

public abstract class KnowledgeArticleCarouselListItemBinding extends ViewDataBinding {
  /**
   * Shows the view model's title in the concrete class; it is set in the constructor and never
   * reassigned.
   */
  @NonNull
  public final SbisTextView knowledgeArticleCarouselTileContent;

  /**
   * The layout root and the only view given a click listener in the concrete class.
   */
  @NonNull
  public final SbisTileView knowledgeArticleCarouselTileView;

  /**
   * Read by the concrete class when the tile is clicked; while it is null, the click is ignored.
   */
  @Bindable
  protected ArticleCarouselActionHandler mArticleCarouselActionHandler;

  /**
   * Supplies the title, the unread state, the image model and the tile config for the tile.
   */
  @Bindable
  protected ArticleCarouselListVM mArticleCarouselListVM;

  /**
   * _localFieldCount counts the observable fields a subclass tracks; both views must be resolved
   * before this runs.
   */
  public KnowledgeArticleCarouselListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SbisTextView knowledgeArticleCarouselTileContent,
      SbisTileView knowledgeArticleCarouselTileView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.knowledgeArticleCarouselTileContent = knowledgeArticleCarouselTileContent;
    this.knowledgeArticleCarouselTileView = knowledgeArticleCarouselTileView;
  }

  public abstract void setArticleCarouselActionHandler(
      @Nullable ArticleCarouselActionHandler articleCarouselActionHandler);

  @Nullable
  public ArticleCarouselActionHandler getArticleCarouselActionHandler() {
    return mArticleCarouselActionHandler;
  }

  public abstract void setArticleCarouselListVM(
      @Nullable ArticleCarouselListVM articleCarouselListVM);

  @Nullable
  public ArticleCarouselListVM getArticleCarouselListVM() {
    return mArticleCarouselListVM;
  }

  @NonNull
  public static KnowledgeArticleCarouselListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the library-wide default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KnowledgeArticleCarouselListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout params; the view is added to it only when attachToRoot is true.
    return ViewDataBinding.<KnowledgeArticleCarouselListItemBinding>inflateInternal(inflater, R.layout.knowledge_article_carousel_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static KnowledgeArticleCarouselListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KnowledgeArticleCarouselListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view gets no parent layout params and is not attached.
    return ViewDataBinding.<KnowledgeArticleCarouselListItemBinding>inflateInternal(inflater, R.layout.knowledge_article_carousel_list_item, null, false, component);
  }

  public static KnowledgeArticleCarouselListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KnowledgeArticleCarouselListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for this layout id on the view and casts it to this type.
    return (KnowledgeArticleCarouselListItemBinding)bind(component, view, R.layout.knowledge_article_carousel_list_item);
  }
}
