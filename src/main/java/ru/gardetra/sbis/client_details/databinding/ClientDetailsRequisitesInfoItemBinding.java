/*
 * Declares the typed view fields and the bindable view model slot for the requisites info item
 * layout: an address multiline input plus the inn and kpp text inputs. The static inflate and bind
 * methods delegate to ViewDataBinding with this layout's id. A subclass implements setViewModel
 * and pushes the model into the views.
 */
package ru.gardetra.sbis.client_details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.client_details.R;
import ru.gardetra.sbis.client_details.ui.requisites.data.RequisitesInfoVM;
import ru.gardetra.sbis.design.view.input.text.MultilineInputView;
import ru.gardetra.sbis.design.view.input.text.TextInputView;

public abstract class ClientDetailsRequisitesInfoItemBinding extends ViewDataBinding {
  @NonNull
  public final MultilineInputView clientDetailsRequisitesAddress;

  @NonNull
  public final TextInputView clientDetailsRequisitesInn;

  @NonNull
  public final TextInputView clientDetailsRequisitesKpp;

  /**
   * Holds the last model given to setViewModel, which the subclass reads when bindings run; it is
   * null until a model is set.
   */
  @Bindable
  protected RequisitesInfoVM mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the binding tracks; the three
   * views must already be resolved from the inflated layout.
   */
  public ClientDetailsRequisitesInfoItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MultilineInputView clientDetailsRequisitesAddress,
      TextInputView clientDetailsRequisitesInn, TextInputView clientDetailsRequisitesKpp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clientDetailsRequisitesAddress = clientDetailsRequisitesAddress;
    this.clientDetailsRequisitesInn = clientDetailsRequisitesInn;
    this.clientDetailsRequisitesKpp = clientDetailsRequisitesKpp;
  }

  public abstract void setViewModel(@Nullable RequisitesInfoVM viewModel);

  @Nullable
  public RequisitesInfoVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ClientDetailsRequisitesInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component pass DataBindingUtil.getDefaultComponent(), so any app-wide
    // binding component applies to this layout too.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ClientDetailsRequisitesInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ClientDetailsRequisitesInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this item's layout and wraps it in its binding, using root and
    // attachToRoot as LayoutInflater does.
    return ViewDataBinding.<ClientDetailsRequisitesInfoItemBinding>inflateInternal(inflater, R.layout.client_details_requisites_info_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ClientDetailsRequisitesInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ClientDetailsRequisitesInfoItemBinding>inflateInternal(inflater, R.layout.client_details_requisites_info_item, null, false, component);
  }

  public static ClientDetailsRequisitesInfoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ClientDetailsRequisitesInfoItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for an already inflated view of this layout; the result of
    // the base bind is cast to this type.
    return (ClientDetailsRequisitesInfoItemBinding)bind(component, view, R.layout.client_details_requisites_info_item);
  }
}
