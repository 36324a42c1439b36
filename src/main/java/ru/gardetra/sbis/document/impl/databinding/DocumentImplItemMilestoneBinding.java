/*
 * Declares the binding for the milestone row. It holds a single TextView for milestones and a
 * Milestone view model, with static helpers that inflate R.layout.document_impl_item_milestone or
 * attach to a view already inflated. Every inflate path ends in inflateInternal with that layout
 * id. A subclass must implement setViewModel and the logic that moves data into the view.
 */
package ru.gardetra.sbis.document.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.document.impl.R;

public abstract class DocumentImplItemMilestoneBinding extends ViewDataBinding {
  @NonNull
  public final TextView documentImplMilestones;

  /**
   * Stored in the base class so getViewModel works for any subclass; null until a subclass's
   * setViewModel stores a value.
   */
  @Bindable
  protected ru.gardetra.sbis.document.impl.card.items.DocumentItem.Milestone mViewModel;

  /**
   * The TextView arrives already mapped from the inflated layout; _localFieldCount is the number
   * of observable fields a subclass tracks.
   */
  public DocumentImplItemMilestoneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView documentImplMilestones) {
    super(_bindingComponent, _root, _localFieldCount);
    this.documentImplMilestones = documentImplMilestones;
  }

  /**
   * Uses the default component from DataBindingUtil; with attachToRoot true the new view is added
   * to root.
   */
  @NonNull
  public static DocumentImplItemMilestoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DocumentImplItemMilestoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DocumentImplItemMilestoneBinding>inflateInternal(inflater, R.layout.document_impl_item_milestone, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the returned root is not attached
   * anywhere.
   */
  @NonNull
  public static DocumentImplItemMilestoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DocumentImplItemMilestoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DocumentImplItemMilestoneBinding>inflateInternal(inflater, R.layout.document_impl_item_milestone, null, false, component);
  }

  /**
   * Binds with the default component; the cast result of the base bind may be null.
   */
  @Nullable
  public static DocumentImplItemMilestoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @Nullable
  public static DocumentImplItemMilestoneBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DocumentImplItemMilestoneBinding)bind(component, view, R.layout.document_impl_item_milestone);
  }

  /**
   * Returns the bound view model, or null if it has not been set.
   */
  @Nullable
  public ru.gardetra.sbis.document.impl.card.items.DocumentItem.Milestone getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(
      @Nullable ru.gardetra.sbis.document.impl.card.items.DocumentItem.Milestone ViewModel);
}
