/*
 * Declares the binding for the knowledge base description list item: one expandable description
 * view and one view model variable. Static inflate and bind factories hand the layout to the data
 * binding library, which returns the concrete subclass; overloads without a component use the
 * default component.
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
import ru.gardetra.sbis.knowledge.baselist.list.viewmodel.KnowledgeBaseDescriptionVM;
import ru.gardetra.sbis.knowledge.baselist.view.KnowledgeExpandableDescriptionView;

public abstract class KnowledgeBaseDescriptionListItemBinding extends ViewDataBinding {
  /**
   * The layout's single bound view, passed in by the subclass constructor.
   */
  @NonNull
  public final KnowledgeExpandableDescriptionView knowledgeBaseDescription;

  @Bindable
  protected KnowledgeBaseDescriptionVM mKnowledgeBaseDescriptionVM;

  public KnowledgeBaseDescriptionListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, KnowledgeExpandableDescriptionView knowledgeBaseDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.knowledgeBaseDescription = knowledgeBaseDescription;
  }

  /**
   * Implementations must store the view model, mark it dirty and schedule a rebind so the text
   * reaches the view.
   */
  public abstract void setKnowledgeBaseDescriptionVM(
      @Nullable KnowledgeBaseDescriptionVM knowledgeBaseDescriptionVM);

  @Nullable
  public KnowledgeBaseDescriptionVM getKnowledgeBaseDescriptionVM() {
    return mKnowledgeBaseDescriptionVM;
  }

  @NonNull
  public static KnowledgeBaseDescriptionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the library's default binding component; the parent, if given, supplies
    // layout parameters, and attachToRoot decides whether the view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KnowledgeBaseDescriptionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<KnowledgeBaseDescriptionListItemBinding>inflateInternal(inflater, R.layout.knowledge_base_description_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static KnowledgeBaseDescriptionListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KnowledgeBaseDescriptionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the root view to a
    // container itself.
    return ViewDataBinding.<KnowledgeBaseDescriptionListItemBinding>inflateInternal(inflater, R.layout.knowledge_base_description_list_item, null, false, component);
  }

  public static KnowledgeBaseDescriptionListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KnowledgeBaseDescriptionListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an already inflated view of this layout instead of inflating a new one.
    return (KnowledgeBaseDescriptionListItemBinding)bind(component, view, R.layout.knowledge_base_description_list_item);
  }
}
