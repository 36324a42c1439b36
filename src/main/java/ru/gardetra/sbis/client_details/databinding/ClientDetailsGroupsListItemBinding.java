/*
 * Declares the binding type for the groups list item layout. It holds the one TagsLineView and the
 * bindable GroupListModel, and leaves setViewModel to a subclass. Its static factories inflate the
 * layout or bind an existing view. The overloads without a component pass the default
 * DataBindingComponent to the deprecated overloads, which call the framework with the layout id.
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
import ru.gardetra.sbis.client_details.ui.card.model.GroupListModel;
import ru.gardetra.sbis.design.tags.tags_line_view.TagsLineView;

public abstract class ClientDetailsGroupsListItemBinding extends ViewDataBinding {
  @NonNull
  public final TagsLineView clientDetailsGroups;

  @Bindable
  protected GroupListModel mViewModel;

  public ClientDetailsGroupsListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TagsLineView clientDetailsGroups) {
    // _localFieldCount is the number of observable fields the subclass will track; the
    // implementation passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.clientDetailsGroups = clientDetailsGroups;
  }

  public abstract void setViewModel(@Nullable GroupListModel viewModel);

  @Nullable
  public GroupListModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ClientDetailsGroupsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ClientDetailsGroupsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ClientDetailsGroupsListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClientDetailsGroupsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through the binding component and returns the matching
    // binding instance, attached to root only when attachToRoot is true.
    return ViewDataBinding.<ClientDetailsGroupsListItemBinding>inflateInternal(inflater, R.layout.client_details_groups_list_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ClientDetailsGroupsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ClientDetailsGroupsListItemBinding>inflateInternal(inflater, R.layout.client_details_groups_list_item, null, false, component);
  }

  @Deprecated
  public static ClientDetailsGroupsListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The framework's bind returns a general ViewDataBinding for the given layout id, which is
    // cast back to this item's type.
    return (ClientDetailsGroupsListItemBinding)bind(component, view, R.layout.client_details_groups_list_item);
  }
}
