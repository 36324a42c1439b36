/*
 * Binding for the fragment layout R.layout.clients_representative_create_fragment, holding its
 * toolbar, initials edit field, accept button, list, floating button panel and fab as public final
 * fields. It declares no bindable variable, so callers drive these views directly. The static
 * inflate and bind overloads work as in the contact binding: the short forms pass
 * DataBindingUtil.getDefaultComponent() into forms that take an explicit component and the layout
 * id.
 */
package ru.gardetra.sbis.clients_representative_create.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ru.gardetra.sbis.clients_representative_create.R;
import ru.gardetra.sbis.design.buttons.SbisFloatingButtonPanel;
import ru.gardetra.sbis.design.buttons.SbisRoundButton;
import ru.gardetra.sbis.design.toolbar.Toolbar;

public abstract class ClientsRepresentativeCreateFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText clientsContactEditInputInitials;

  @NonNull
  public final SbisRoundButton contactDataEditAcceptButton;

  /**
   * No adapter is set here, so the list stays empty until a caller attaches one.
   */
  @NonNull
  public final RecyclerView contactDataEditRecyclerView;

  @NonNull
  public final Toolbar contactDataEditToolbar;

  @NonNull
  public final SbisFloatingButtonPanel extraFabContainer;

  @NonNull
  public final SbisRoundButton fab;

  /**
   * Views arrive already resolved by the subclass; _localFieldCount is 0 because no observable
   * field is tracked.
   */
  public ClientsRepresentativeCreateFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatEditText clientsContactEditInputInitials,
      SbisRoundButton contactDataEditAcceptButton, RecyclerView contactDataEditRecyclerView,
      Toolbar contactDataEditToolbar, SbisFloatingButtonPanel extraFabContainer, SbisRoundButton fab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clientsContactEditInputInitials = clientsContactEditInputInitials;
    this.contactDataEditAcceptButton = contactDataEditAcceptButton;
    this.contactDataEditRecyclerView = contactDataEditRecyclerView;
    this.contactDataEditToolbar = contactDataEditToolbar;
    this.extraFabContainer = extraFabContainer;
    this.fab = fab;
  }

  /**
   * Delegates with the default component; root supplies layout params, and attachToRoot decides
   * whether the view is added to it.
   */
  @NonNull
  public static ClientsRepresentativeCreateFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ClientsRepresentativeCreateFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects the root view of this layout, because the cast in the component-taking form depends on
   * it.
   */
  public static ClientsRepresentativeCreateFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ClientsRepresentativeCreateFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Every inflate path ends here or in the two-argument form, always with this layout id.
    return ViewDataBinding.<ClientsRepresentativeCreateFragmentBinding>inflateInternal(inflater, R.layout.clients_representative_create_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ClientsRepresentativeCreateFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root and no attach, the caller must add the returned root view to a parent.
    return ViewDataBinding.<ClientsRepresentativeCreateFragmentBinding>inflateInternal(inflater, R.layout.clients_representative_create_fragment, null, false, component);
  }

  @Deprecated
  public static ClientsRepresentativeCreateFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ClientsRepresentativeCreateFragmentBinding)bind(component, view, R.layout.clients_representative_create_fragment);
  }
}
