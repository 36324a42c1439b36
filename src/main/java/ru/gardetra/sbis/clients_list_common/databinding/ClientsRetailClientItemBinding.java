/*
 * Declares typed view references for the clients_retail_client_item row and the row's bindable
 * ClientRetailItem view model. The views are the contact and name text views, a guideline, the
 * ConstraintLayout content root and the outer SwipeableLayout. The subclass implements
 * setViewModel so that a new model marks the binding dirty and triggers a rebind, while
 * getViewModel just returns the stored field. The static inflate and bind overloads all resolve to
 * the clients_retail_client_item layout id, and use DataBindingUtil.getDefaultComponent() when no
 * component is passed.
 */
package ru.gardetra.sbis.clients_list_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.clients_list_common.R;
import ru.gardetra.sbis.clients_list_common.registry.data.ClientRetailItem;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.swipeablelayout.SwipeableLayout;

public abstract class ClientsRetailClientItemBinding extends ViewDataBinding {
  @NonNull
  public final SbisTextView clientContacts;

  @NonNull
  public final Guideline clientListHeaderBreadcrumbsGuideline;

  @NonNull
  public final ConstraintLayout clientListHeaderRoot;

  @NonNull
  public final SbisTextView clientName;

  @NonNull
  public final SwipeableLayout clientSwipeLayout;

  /**
   * Written through setViewModel and may be null. With a null model, executeBindings passes null
   * texts and colour 0 to the views.
   */
  @Bindable
  protected ClientRetailItem mViewModel;

  /**
   * The views are stored as they are, and _localFieldCount goes to the ViewDataBinding base.
   */
  public ClientsRetailClientItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SbisTextView clientContacts, Guideline clientListHeaderBreadcrumbsGuideline,
      ConstraintLayout clientListHeaderRoot, SbisTextView clientName, SwipeableLayout clientSwipeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clientContacts = clientContacts;
    this.clientListHeaderBreadcrumbsGuideline = clientListHeaderBreadcrumbsGuideline;
    this.clientListHeaderRoot = clientListHeaderRoot;
    this.clientName = clientName;
    this.clientSwipeLayout = clientSwipeLayout;
  }

  /**
   * The implementation stores the model, sets dirty flag 0x1 and requests a rebind, so the views
   * change on the next executeBindings pass rather than at once.
   */
  public abstract void setViewModel(@Nullable ClientRetailItem viewModel);

  @Nullable
  public ClientRetailItem getViewModel() {
    // Returns the stored field without any rebind; it may be null before setViewModel is called.
    return mViewModel;
  }

  @NonNull
  public static ClientsRetailClientItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClientsRetailClientItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the row is added to root or only sized by root's layout params.
    return ViewDataBinding.<ClientsRetailClientItemBinding>inflateInternal(inflater, R.layout.clients_retail_client_item, root, attachToRoot, component);
  }

  @NonNull
  public static ClientsRetailClientItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClientsRetailClientItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached row with no parent.
    return ViewDataBinding.<ClientsRetailClientItemBinding>inflateInternal(inflater, R.layout.clients_retail_client_item, null, false, component);
  }

  public static ClientsRetailClientItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ClientsRetailClientItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from clients_retail_client_item.
    return (ClientsRetailClientItemBinding)bind(component, view, R.layout.clients_retail_client_item);
  }
}
