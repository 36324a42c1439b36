/*
 * Declares the typed view holder for the client_detail_contact_item layout: its checkbox, name and
 * position text views and divider space, plus three bindable variables (selection type, LiveData
 * of selected ids, and the ContactItem shown). The setters are abstract, so a subclass decides how
 * a new value schedules a rebind, while the getters just return the stored fields. Every static
 * inflate and bind overload routes through ViewDataBinding with this layout id, using the default
 * binding component unless one is passed.
 */
package ru.gardetra.sbis.clients_contact_list.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import java.util.Set;
import java.util.UUID;

import ru.gardetra.sbis.clients_contact_list.R;
import ru.gardetra.sbis.clients_contact_list.feature.SelectionType;
import ru.gardetra.sbis.clients_contact_list_feature.data.ContactItem;
import ru.gardetra.sbis.design.view_ext.ToggleCheckbox;

public abstract class ClientDetailContactItemBinding extends ViewDataBinding {
  @NonNull
  public final ToggleCheckbox checkbox;

  @NonNull
  public final TextView clientDetailContactName;

  @NonNull
  public final TextView clientDetailContactPosition;

  @NonNull
  public final Space clientsContactListDivider;

  /**
   * The subclass reads this to decide checkbox visibility, and only MULTI_SELECTION shows the
   * checkbox.
   */
  @Bindable
  public SelectionType mSelectionType;

  /**
   * This is LiveData rather than a plain set, so the row can observe selection changes and update
   * its checkbox without a new item being bound.
   */
  @Bindable
  public LiveData<Set<UUID>> mSelectedIds;

  /**
   * The item's id is looked up in the selected set, and its representative and contacts fill the
   * text views and the contact group.
   */
  @Bindable
  public ContactItem mViewModel;

  /**
   * The view arguments come from the layout's mapped views; _localFieldCount is how many
   * observable fields the binding tracks, and the subclass passes 1 for the selected-id LiveData.
   */
  public ClientDetailContactItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToggleCheckbox checkbox, TextView clientDetailContactName, TextView clientDetailContactPosition,
      Space clientsContactListDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.clientDetailContactName = clientDetailContactName;
    this.clientDetailContactPosition = clientDetailContactPosition;
    this.clientsContactListDivider = clientsContactListDivider;
  }

  public abstract void setSelectionType(@Nullable SelectionType selectionType);

  @Nullable
  public SelectionType getSelectionType() {
    return mSelectionType;
  }

  public abstract void setSelectedIds(@Nullable LiveData<Set<UUID>> selectedIds);

  @Nullable
  public LiveData<Set<UUID>> getSelectedIds() {
    return mSelectedIds;
  }

  public abstract void setViewModel(@Nullable ContactItem viewModel);

  @Nullable
  public ContactItem getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ClientDetailContactItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout params and the row is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ClientDetailContactItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ClientDetailContactItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root view gets no container layout params until it is added
    // somewhere.
    return ViewDataBinding.<ClientDetailContactItemBinding>inflateInternal(inflater, R.layout.client_detail_contact_item, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ClientDetailContactItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ClientDetailContactItemBinding>inflateInternal(inflater, R.layout.client_detail_contact_item, root, attachToRoot, component);
  }

  public static ClientDetailContactItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ClientDetailContactItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is looked up by this layout id, so view should be the root of that layout for
    // the cast to hold.
    return (ClientDetailContactItemBinding)bind(component, view, R.layout.client_detail_contact_item);
  }
}
