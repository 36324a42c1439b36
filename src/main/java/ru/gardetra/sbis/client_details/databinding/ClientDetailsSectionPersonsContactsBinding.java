/*
 * Declares the typed view fields and the bindable PersonContacts slot for the persons contacts
 * section layout: an add button, the contact group list, a contact type selector, a title with its
 * container, and two guidelines. Static inflate and bind methods delegate to ViewDataBinding with
 * this layout's id. A subclass implements setViewModel and copies the model into the views.
 */
package ru.gardetra.sbis.client_details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.client_contact_utils.GroupContactsView;
import ru.gardetra.sbis.client_contact_utils.views.ContactTypeSelectorView;
import ru.gardetra.sbis.client_details.R;
import ru.gardetra.sbis.client_details.ui.card.model.v2.PersonContacts;
import ru.gardetra.sbis.design.buttons.SbisRoundButton;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;

public abstract class ClientDetailsSectionPersonsContactsBinding extends ViewDataBinding {
  @NonNull
  public final SbisRoundButton clientDetailsAddContactsButton;

  @NonNull
  public final GroupContactsView clientDetailsClientContacts;

  @NonNull
  public final ContactTypeSelectorView clientDetailsClientContactsSelector;

  @NonNull
  public final SbisTextView clientDetailsClientContactsTitle;

  @NonNull
  public final LinearLayout clientDetailsClientContactsTitleContainer;

  @NonNull
  public final Guideline clientDetailsGuidelineEndWithOffset;

  @NonNull
  public final Guideline clientDetailsGuidelineStartWithOffset;

  /**
   * Holds the last PersonContacts passed to setViewModel, read when bindings run; it is null until
   * one is set, and getViewModel returns it as is.
   */
  @Bindable
  protected PersonContacts mViewModel;

  /**
   * All seven views must be resolved from the inflated layout before this runs; the fields are
   * final and have no later setter.
   */
  public ClientDetailsSectionPersonsContactsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SbisRoundButton clientDetailsAddContactsButton,
      GroupContactsView clientDetailsClientContacts,
      ContactTypeSelectorView clientDetailsClientContactsSelector,
      SbisTextView clientDetailsClientContactsTitle,
      LinearLayout clientDetailsClientContactsTitleContainer,
      Guideline clientDetailsGuidelineEndWithOffset,
      Guideline clientDetailsGuidelineStartWithOffset) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clientDetailsAddContactsButton = clientDetailsAddContactsButton;
    this.clientDetailsClientContacts = clientDetailsClientContacts;
    this.clientDetailsClientContactsSelector = clientDetailsClientContactsSelector;
    this.clientDetailsClientContactsTitle = clientDetailsClientContactsTitle;
    this.clientDetailsClientContactsTitleContainer = clientDetailsClientContactsTitleContainer;
    this.clientDetailsGuidelineEndWithOffset = clientDetailsGuidelineEndWithOffset;
    this.clientDetailsGuidelineStartWithOffset = clientDetailsGuidelineStartWithOffset;
  }

  public abstract void setViewModel(@Nullable PersonContacts viewModel);

  @Nullable
  public PersonContacts getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ClientDetailsSectionPersonsContactsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // These two overloads fill in DataBindingUtil.getDefaultComponent(), so they behave like the
    // deprecated component-taking versions with the app default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ClientDetailsSectionPersonsContactsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ClientDetailsSectionPersonsContactsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the section layout and returns its binding, using root and
    // attachToRoot as LayoutInflater does.
    return ViewDataBinding.<ClientDetailsSectionPersonsContactsBinding>inflateInternal(inflater, R.layout.client_details_section_persons_contacts, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ClientDetailsSectionPersonsContactsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so layout attributes that need a parent container are not applied
    // to the returned root.
    return ViewDataBinding.<ClientDetailsSectionPersonsContactsBinding>inflateInternal(inflater, R.layout.client_details_section_persons_contacts, null, false, component);
  }

  public static ClientDetailsSectionPersonsContactsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ClientDetailsSectionPersonsContactsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind looks up or creates the binding for the given view and this layout id, and the
    // cast narrows it to this type.
    return (ClientDetailsSectionPersonsContactsBinding)bind(component, view, R.layout.client_details_section_persons_contacts);
  }
}
