/*
 * Declares the binding type for the client info card item. It holds a barrier, two text views for
 * the name and comment, a person view, and the bindable ClientInfoOfCardModel. A subclass
 * implements setViewModel. The static factories inflate the client_details_info_item layout or
 * bind an existing view. The short overloads supply the default DataBindingComponent to the
 * deprecated overloads, which pass the layout id to the framework.
 */
package ru.gardetra.sbis.client_details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.client_details.R;
import ru.gardetra.sbis.client_details.ui.card.model.ClientInfoOfCardModel;
import ru.gardetra.sbis.design.profile.person.PersonView;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;

public abstract class ClientDetailsInfoItemBinding extends ViewDataBinding {
  @NonNull
  public final Barrier clientDetailsBarrier;

  @NonNull
  public final SbisTextView clientDetailsCommentField;

  @NonNull
  public final SbisTextView clientDetailsName;

  @NonNull
  public final PersonView clientDetailsPersonView;

  @Bindable
  protected ClientInfoOfCardModel mViewModel;

  public ClientDetailsInfoItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier clientDetailsBarrier, SbisTextView clientDetailsCommentField,
      SbisTextView clientDetailsName, PersonView clientDetailsPersonView) {
    // The views arrive already located and cast by the subclass and are stored as public fields
    // for direct access.
    super(_bindingComponent, _root, _localFieldCount);
    this.clientDetailsBarrier = clientDetailsBarrier;
    this.clientDetailsCommentField = clientDetailsCommentField;
    this.clientDetailsName = clientDetailsName;
    this.clientDetailsPersonView = clientDetailsPersonView;
  }

  public abstract void setViewModel(@Nullable ClientInfoOfCardModel viewModel);

  @Nullable
  public ClientInfoOfCardModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ClientDetailsInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; attachToRoot decides whether the inflated view is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ClientDetailsInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ClientDetailsInfoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClientDetailsInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates client_details_info_item and returns its binding instance.
    return ViewDataBinding.<ClientDetailsInfoItemBinding>inflateInternal(inflater, R.layout.client_details_info_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ClientDetailsInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ClientDetailsInfoItemBinding>inflateInternal(inflater, R.layout.client_details_info_item, null, false, component);
  }

  @Deprecated
  public static ClientDetailsInfoItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The framework's bind returns a general ViewDataBinding for this layout id, which is cast to
    // the item's type.
    return (ClientDetailsInfoItemBinding)bind(component, view, R.layout.client_details_info_item);
  }
}
