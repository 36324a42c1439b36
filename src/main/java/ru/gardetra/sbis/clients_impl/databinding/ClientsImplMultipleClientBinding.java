/*
 * Typed access to the layout for one client row in a multi-selection list: a toggle checkbox and
 * two highlighted text views for the client's name and INN. It holds two bindable variables: a
 * LiveData list of selected ids and the row's MultipleItem.Client. The setters are abstract, and
 * the concrete subclass stores the value and schedules a rebind. The getters just return the
 * fields. The static inflate and bind overloads work as in the other bindings, with
 * R.layout.clients_impl_multiple_client.
 */
package ru.gardetra.sbis.clients_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import java.util.List;

import ru.gardetra.sbis.clients_impl.R;
import ru.gardetra.sbis.clients_impl.presentation.multi_selection.data.MultipleItem;
import ru.gardetra.sbis.common_views.HighlightedTextView;
import ru.gardetra.sbis.design.view_ext.ToggleCheckbox;

public abstract class ClientsImplMultipleClientBinding extends ViewDataBinding {
  @NonNull
  public final ToggleCheckbox clientsImplCheckbox;

  @NonNull
  public final HighlightedTextView clientsImplClientInn;

  @NonNull
  public final HighlightedTextView clientsImplClientName;

  /**
   * If this field is written directly, no dirty bit is set and no rebind is scheduled; use
   * setSelectedIds so the view updates.
   */
  @Bindable
  public LiveData<List<Integer>> mSelectedIds;

  /**
   * The row's item. The subclass reads client data, search ranges, INN visibility and the click
   * action from it.
   */
  @Bindable
  public MultipleItem.Client mViewModel;

  /**
   * Stores the three views as given; _localFieldCount goes to ViewDataBinding.
   */
  public ClientsImplMultipleClientBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ToggleCheckbox clientsImplCheckbox,
      HighlightedTextView clientsImplClientInn, HighlightedTextView clientsImplClientName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clientsImplCheckbox = clientsImplCheckbox;
    this.clientsImplClientInn = clientsImplClientInn;
    this.clientsImplClientName = clientsImplClientName;
  }

  /**
   * Implementations register the LiveData so that later emissions also rebind the checkbox.
   */
  public abstract void setSelectedIds(@Nullable LiveData<List<Integer>> selectedIds);

  @Nullable
  public LiveData<List<Integer>> getSelectedIds() {
    return mSelectedIds;
  }

  public abstract void setViewModel(@Nullable MultipleItem.Client viewModel);

  @Nullable
  public MultipleItem.Client getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ClientsImplMultipleClientBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with the default component, no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ClientsImplMultipleClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ClientsImplMultipleClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates clients_impl_multiple_client; the row is added to root only when attachToRoot is
    // true.
    return ViewDataBinding.<ClientsImplMultipleClientBinding>inflateInternal(inflater, R.layout.clients_impl_multiple_client, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ClientsImplMultipleClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ClientsImplMultipleClientBinding>inflateInternal(inflater, R.layout.clients_impl_multiple_client, null, false, component);
  }

  public static ClientsImplMultipleClientBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ClientsImplMultipleClientBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an already-inflated row view; the result is cast to this type.
    return (ClientsImplMultipleClientBinding)bind(component, view, R.layout.clients_impl_multiple_client);
  }
}
