/*
 * Declares the binding for the knowledge_carousel_list_all_button_item layout. It holds one
 * bindable KnowledgeBaseCarouselActionHandler and offers static factories that either inflate that
 * layout or attach to a view already inflated from it. Each overload without a component argument
 * delegates to the one that has it, passing DataBindingUtil.getDefaultComponent(). The
 * component-taking overloads marked @Deprecated are therefore the only places where the layout id
 * is used.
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
import ru.gardetra.sbis.knowledge.baselist.carousel.adapter.KnowledgeBaseCarouselActionHandler;

public abstract class KnowledgeCarouselListAllButtonItemBinding extends ViewDataBinding {
  @Bindable
  protected KnowledgeBaseCarouselActionHandler mKnowledgeBaseCarouselActionHandler;

  public KnowledgeCarouselListAllButtonItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The concrete subclass stores the handler, marks it dirty and requests a rebind; the getter
   * below only reads the field.
   */
  public abstract void setKnowledgeBaseCarouselActionHandler(
      @Nullable KnowledgeBaseCarouselActionHandler KnowledgeBaseCarouselActionHandler);

  @Nullable
  public KnowledgeBaseCarouselActionHandler getKnowledgeBaseCarouselActionHandler() {
    return mKnowledgeBaseCarouselActionHandler;
  }

  @NonNull
  public static KnowledgeCarouselListAllButtonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KnowledgeCarouselListAllButtonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<KnowledgeCarouselListAllButtonItemBinding>inflateInternal(inflater, R.layout.knowledge_carousel_list_all_button_item, root, attachToRoot, component);
  }

  @NonNull
  public static KnowledgeCarouselListAllButtonItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KnowledgeCarouselListAllButtonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<KnowledgeCarouselListAllButtonItemBinding>inflateInternal(inflater, R.layout.knowledge_carousel_list_all_button_item, null, false, component);
  }

  public static KnowledgeCarouselListAllButtonItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KnowledgeCarouselListAllButtonItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind looks up the binding by this layout id, and the cast relies on the view
    // having been inflated from knowledge_carousel_list_all_button_item.
    return (KnowledgeCarouselListAllButtonItemBinding)bind(component, view, R.layout.knowledge_carousel_list_all_button_item);
  }
}
