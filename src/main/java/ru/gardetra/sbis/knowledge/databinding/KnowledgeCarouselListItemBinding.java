/*
 * Declares the binding for the knowledge_carousel_list_item layout. It exposes the accessory view,
 * the title text view and the tile view as public final fields. It also holds two bindable inputs,
 * a KnowledgeBaseCarouselListVM and a KnowledgeBaseCarouselActionHandler. Callers inflate the
 * layout or bind an existing view through the static factories, then set both inputs. The concrete
 * subclass turns the KnowledgeBaseCarouselListVM into view state and uses the handler for clicks.
 * Each factory without a component argument delegates using DataBindingUtil.getDefaultComponent().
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
import ru.gardetra.sbis.knowledge.baselist.carousel.adapter.KnowledgeBaseCarouselActionHandler;
import ru.gardetra.sbis.knowledge.baselist.carousel.viewmodel.KnowledgeBaseCarouselListVM;
import ru.gardetra.sbis.knowledge.baselist.view.KnowledgeTileAccessoryView;

public abstract class KnowledgeCarouselListItemBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the views found in the layout, so these references never
   * change for the life of the binding.
   */
  @NonNull
  public final KnowledgeTileAccessoryView knowledgeBaseCarouselAccessoryView;

  @NonNull
  public final SbisTextView knowledgeBaseCarouselTileContentView;

  @NonNull
  public final SbisTileView knowledgeBaseCarouselTileView;

  @Bindable
  protected KnowledgeBaseCarouselActionHandler mKnowledgeBaseCarouselActionHandler;

  /**
   * The concrete subclass reads this both when binding views and when a click arrives. A direct
   * field write marks nothing dirty, so only the setter gets a new value into the views.
   */
  @Bindable
  protected KnowledgeBaseCarouselListVM mKnowledgeBaseCarouselListVM;

  /**
   * The three views arrive as accessory, title text, tile, and each field takes its own argument;
   * _localFieldCount goes straight to ViewDataBinding.
   */
  public KnowledgeCarouselListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, KnowledgeTileAccessoryView knowledgeBaseCarouselAccessoryView,
      SbisTextView knowledgeBaseCarouselTileContentView, SbisTileView knowledgeBaseCarouselTileView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.knowledgeBaseCarouselAccessoryView = knowledgeBaseCarouselAccessoryView;
    this.knowledgeBaseCarouselTileContentView = knowledgeBaseCarouselTileContentView;
    this.knowledgeBaseCarouselTileView = knowledgeBaseCarouselTileView;
  }

  public abstract void setKnowledgeBaseCarouselActionHandler(
      @Nullable KnowledgeBaseCarouselActionHandler KnowledgeBaseCarouselActionHandler);

  @Nullable
  public KnowledgeBaseCarouselActionHandler getKnowledgeBaseCarouselActionHandler() {
    return mKnowledgeBaseCarouselActionHandler;
  }

  /**
   * The concrete setter marks the KnowledgeBaseCarouselListVM dirty and requests a rebind, so its
   * values reach the views on the next binding pass.
   */
  public abstract void setKnowledgeBaseCarouselListVM(
      @Nullable KnowledgeBaseCarouselListVM KnowledgeBaseCarouselListVM);

  @Nullable
  public KnowledgeBaseCarouselListVM getKnowledgeBaseCarouselListVM() {
    return mKnowledgeBaseCarouselListVM;
  }

  @NonNull
  public static KnowledgeCarouselListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KnowledgeCarouselListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<KnowledgeCarouselListItemBinding>inflateInternal(inflater, R.layout.knowledge_carousel_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static KnowledgeCarouselListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KnowledgeCarouselListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root is detached and has to be added by
    // the caller.
    return ViewDataBinding.<KnowledgeCarouselListItemBinding>inflateInternal(inflater, R.layout.knowledge_carousel_list_item, null, false, component);
  }

  public static KnowledgeCarouselListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KnowledgeCarouselListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind looks up the binding by this layout id, and the cast relies on the view having been
    // inflated from knowledge_carousel_list_item.
    return (KnowledgeCarouselListItemBinding)bind(component, view, R.layout.knowledge_carousel_list_item);
  }
}
