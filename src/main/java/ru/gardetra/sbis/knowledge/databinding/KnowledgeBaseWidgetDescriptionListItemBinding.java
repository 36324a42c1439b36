/*
 * Typed handle for the widget description list item layout. It exposes no view fields and carries
 * one bindable KnowledgeBaseWidgetDescriptionVM. The inflate and bind factories all use the
 * knowledge_base_widget_description_list_item layout, and the overloads without a component pass
 * DataBindingUtil's default one. The abstract setter leaves dirty tracking and rebinding to the
 * concrete binding.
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
import ru.gardetra.sbis.knowledge.baselist.list.viewmodel.KnowledgeBaseWidgetDescriptionVM;

public abstract class KnowledgeBaseWidgetDescriptionListItemBinding extends ViewDataBinding {
  /**
   * Read by the concrete binding during each pass to obtain the widget body to display.
   */
  @Bindable
  protected KnowledgeBaseWidgetDescriptionVM mKnowledgeBaseWidgetDescriptionVM;

  /**
   * No views are passed up, because the layout's only view, its root, is kept by the concrete
   * binding.
   */
  public KnowledgeBaseWidgetDescriptionListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public KnowledgeBaseWidgetDescriptionVM getKnowledgeBaseWidgetDescriptionVM() {
    return mKnowledgeBaseWidgetDescriptionVM;
  }

  public abstract void setKnowledgeBaseWidgetDescriptionVM(
      @Nullable KnowledgeBaseWidgetDescriptionVM knowledgeBaseWidgetDescriptionVM);

  @NonNull
  public static KnowledgeBaseWidgetDescriptionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static KnowledgeBaseWidgetDescriptionListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KnowledgeBaseWidgetDescriptionListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates the widget description layout. When attachToRoot is false, root only supplies
    // layout params.
    return ViewDataBinding.<KnowledgeBaseWidgetDescriptionListItemBinding>inflateInternal(inflater, R.layout.knowledge_base_widget_description_list_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static KnowledgeBaseWidgetDescriptionListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the view is not attached and gets no container layout params.
    return ViewDataBinding.<KnowledgeBaseWidgetDescriptionListItemBinding>inflateInternal(inflater, R.layout.knowledge_base_widget_description_list_item, null, false, component);
  }

  public static KnowledgeBaseWidgetDescriptionListItemBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KnowledgeBaseWidgetDescriptionListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the binding layer pick the matching binding type before the cast.
    return (KnowledgeBaseWidgetDescriptionListItemBinding)bind(component, view, R.layout.knowledge_base_widget_description_list_item);
  }
}
