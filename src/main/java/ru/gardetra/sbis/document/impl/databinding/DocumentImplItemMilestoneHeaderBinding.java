/*
 * Declares the binding for the milestone-header layout. It holds three TextViews (deletion mark,
 * milestones, term) and the @Bindable MilestoneHeader model that a subclass renders. Every inflate
 * overload ends in inflateInternal with layout document_impl_item_milestone_header, using
 * DataBindingUtil's default component when none is passed. The bind overloads attach to a view
 * that was already inflated from that layout. setViewModel is abstract, so the concrete subclass
 * decides how a new model reaches the views.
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

import ru.gardetra.sbis.document.impl.card.items.DocumentItem;

public abstract class DocumentImplItemMilestoneHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView documentImplDeletionMark;

  @NonNull
  public final TextView documentImplMilestones;

  @NonNull
  public final TextView documentImplTerm;

  @Bindable
  protected DocumentItem.MilestoneHeader mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the only subclass
   * shown passes 0.
   */
  public DocumentImplItemMilestoneHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView documentImplDeletionMark, TextView documentImplMilestones,
      TextView documentImplTerm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.documentImplDeletionMark = documentImplDeletionMark;
    this.documentImplMilestones = documentImplMilestones;
    this.documentImplTerm = documentImplTerm;
  }

  public abstract void setViewModel(@Nullable DocumentItem.MilestoneHeader viewModel);

  @Nullable
  public DocumentItem.MilestoneHeader getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DocumentImplItemMilestoneHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DocumentImplItemMilestoneHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the root gets no layout params from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DocumentImplItemMilestoneHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The null parent and false attach flag mean the caller must add the returned root to a
    // hierarchy itself.
    return ViewDataBinding.<DocumentImplItemMilestoneHeaderBinding>inflateInternal(inflater, ru.gardetra.sbis.document.impl.R.layout.document_impl_item_milestone_header, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static DocumentImplItemMilestoneHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true the inflated views are added to root; root may be null only when
    // attachToRoot is false.
    return ViewDataBinding.<DocumentImplItemMilestoneHeaderBinding>inflateInternal(inflater, ru.gardetra.sbis.document.impl.R.layout.document_impl_item_milestone_header, root, attachToRoot, bindingComponent);
  }

  public static DocumentImplItemMilestoneHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DocumentImplItemMilestoneHeaderBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only if view was inflated from this same layout, because the binding class is
    // resolved from the layout id.
    return (DocumentImplItemMilestoneHeaderBinding)bind(bindingComponent, view, ru.gardetra.sbis.document.impl.R.layout.document_impl_item_milestone_header);
  }
}
