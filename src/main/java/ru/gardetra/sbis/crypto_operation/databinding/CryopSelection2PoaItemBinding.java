/*
 * Declares the binding for the Poa item layout. It exposes the three text views and the swipeable
 * container as public final fields, and keeps the bound PoaItemData in a @Bindable field that
 * subclasses set. The static inflate and bind overloads create or attach an instance for
 * R.layout.cryop_selection2_poa_item. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones, which call inflateInternal or the
 * superclass bind.
 */
package ru.gardetra.sbis.crypto_operation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.crypto_operation.R;
import ru.gardetra.sbis.crypto_operation.features.selection2.features.list.poas.ui.item.PoaItemData;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.swipeablelayout.SwipeableLayout;

public abstract class CryopSelection2PoaItemBinding extends ViewDataBinding {
  @NonNull
  public final SbisTextView cryopSelection2PoaItemDescription;

  @NonNull
  public final SbisTextView cryopSelection2PoaItemReason;

  @NonNull
  public final SbisTextView cryopSelection2PoaItemTitle;

  @NonNull
  public final SwipeableLayout cryopSelection2SwipeableLayout;

  @Bindable
  protected PoaItemData mViewModel;

  /**
   * Fields are assigned after the superclass constructor. _localFieldCount is the number of
   * observable fields the subclass tracks, and the implementation passes 0.
   */
  public CryopSelection2PoaItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SbisTextView cryopSelection2PoaItemDescription, SbisTextView cryopSelection2PoaItemReason,
      SbisTextView cryopSelection2PoaItemTitle, SwipeableLayout cryopSelection2SwipeableLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cryopSelection2PoaItemDescription = cryopSelection2PoaItemDescription;
    this.cryopSelection2PoaItemReason = cryopSelection2PoaItemReason;
    this.cryopSelection2PoaItemTitle = cryopSelection2PoaItemTitle;
    this.cryopSelection2SwipeableLayout = cryopSelection2SwipeableLayout;
  }

  /**
   * The implementation stores the value, sets dirty flag 0x1 and requests a rebind, and null is
   * allowed.
   */
  public abstract void setViewModel(@Nullable PoaItemData viewModel);

  @Nullable
  public PoaItemData getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CryopSelection2PoaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CryopSelection2PoaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CryopSelection2PoaItemBinding>inflateInternal(inflater, R.layout.cryop_selection2_poa_item, root, attachToRoot, component);
  }

  @NonNull
  public static CryopSelection2PoaItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CryopSelection2PoaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view gets no parent layout parameters and is not attached.
    return ViewDataBinding.<CryopSelection2PoaItemBinding>inflateInternal(inflater, R.layout.cryop_selection2_poa_item, null, false, component);
  }

  public static CryopSelection2PoaItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CryopSelection2PoaItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass looks up the binding for this layout id, and the result is cast to this type.
    return (CryopSelection2PoaItemBinding)bind(component, view, R.layout.cryop_selection2_poa_item);
  }
}
