/*
 * Declares the typed holder for the client row layout. It holds final references to each view of
 * that layout and the bindable client view model. Static factories either inflate the layout or
 * bind a view that was already inflated from it. Every factory ends in
 * ViewDataBinding.inflateInternal or bind with the clients_directory_client layout id, using the
 * default DataBindingComponent unless a component is passed in. The concrete subclass supplies
 * setViewModel and the logic that copies model values into the views.
 */
package ru.gardetra.sbis.clients_directory.databinding;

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

import ru.gardetra.sbis.clients_directory.R;
import ru.gardetra.sbis.clients_directory.directory.data.ClientsRegistryItem;
import ru.gardetra.sbis.design.checkbox.SbisCheckboxView;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.design.tags.tags_line_view.TagsLineView;

/**
 * The subclass constructor hands in each view, and the view is never reassigned afterwards. The
 * shown subclass sets no values on the two Guideline fields and uses them only as layout anchors.
 */
public abstract class ClientsDirectoryClientBinding extends ViewDataBinding {
  @NonNull
  public final SbisTextView clientsDirectoryAddress;

  @NonNull
  public final SbisCheckboxView clientsDirectoryCheckbox;

  @NonNull
  public final SbisTextView clientsDirectoryClientName;

  @NonNull
  public final SbisTextView clientsDirectoryContact;

  @NonNull
  public final Guideline clientsDirectoryGuideline50;

  @NonNull
  public final SbisTextView clientsDirectoryInn;

  @NonNull
  public final SbisTextView clientsDirectoryInnTitle;

  @NonNull
  public final ConstraintLayout clientsDirectoryItemContainer;

  @NonNull
  public final SbisTextView clientsDirectoryKpp;

  @NonNull
  public final SbisTextView clientsDirectoryKppTitle;

  @NonNull
  public final TagsLineView clientsDirectoryTags;

  @NonNull
  public final Guideline clientsDirectoryTagsGuideline;

  /**
   * Holds the row model, which may be null. Here only getViewModel reads it; subclasses assign it
   * in setViewModel before they schedule a rebind.
   */
  @Bindable
  protected ClientsRegistryItem.Client mViewModel;

  /**
   * _localFieldCount is the number of observable fields the binding watches, and the shown
   * subclass passes 0. The view arguments are stored unchanged, so callers must pass them in
   * exactly this parameter order.
   */
  public ClientsDirectoryClientBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SbisTextView clientsDirectoryAddress, SbisCheckboxView clientsDirectoryCheckbox,
      SbisTextView clientsDirectoryClientName, SbisTextView clientsDirectoryContact,
      Guideline clientsDirectoryGuideline50, SbisTextView clientsDirectoryInn,
      SbisTextView clientsDirectoryInnTitle, ConstraintLayout clientsDirectoryItemContainer,
      SbisTextView clientsDirectoryKpp, SbisTextView clientsDirectoryKppTitle,
      TagsLineView clientsDirectoryTags, Guideline clientsDirectoryTagsGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clientsDirectoryAddress = clientsDirectoryAddress;
    this.clientsDirectoryCheckbox = clientsDirectoryCheckbox;
    this.clientsDirectoryClientName = clientsDirectoryClientName;
    this.clientsDirectoryContact = clientsDirectoryContact;
    this.clientsDirectoryGuideline50 = clientsDirectoryGuideline50;
    this.clientsDirectoryInn = clientsDirectoryInn;
    this.clientsDirectoryInnTitle = clientsDirectoryInnTitle;
    this.clientsDirectoryItemContainer = clientsDirectoryItemContainer;
    this.clientsDirectoryKpp = clientsDirectoryKpp;
    this.clientsDirectoryKppTitle = clientsDirectoryKppTitle;
    this.clientsDirectoryTags = clientsDirectoryTags;
    this.clientsDirectoryTagsGuideline = clientsDirectoryTagsGuideline;
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind. The views change on the
   * next executeBindings call, not during this call.
   */
  public abstract void setViewModel(@Nullable ClientsRegistryItem.Client viewModel);

  @Nullable
  public ClientsRegistryItem.Client getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ClientsDirectoryClientBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, this delegates with the default component and, through the
    // two-argument overload, uses a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ClientsDirectoryClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root. When it is false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClientsDirectoryClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both deprecated overloads resolve the same layout id. The explicit type argument fixes the
    // return type without a runtime check.
    return ViewDataBinding.<ClientsDirectoryClientBinding>inflateInternal(inflater, R.layout.clients_directory_client, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ClientsDirectoryClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ClientsDirectoryClientBinding>inflateInternal(inflater, R.layout.clients_directory_client, null, false, component);
  }

  /**
   * Wraps a view that was already inflated. The cast in the two-argument overload assumes the view
   * came from clients_directory_client.
   */
  public static ClientsDirectoryClientBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ClientsDirectoryClientBinding bind(@NonNull View view, @Nullable Object component) {
    return (ClientsDirectoryClientBinding)bind(component, view, R.layout.clients_directory_client);
  }
}
