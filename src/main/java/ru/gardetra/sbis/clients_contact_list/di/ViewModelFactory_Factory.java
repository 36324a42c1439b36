/*
 * Dagger factory that builds a ViewModelFactory around a provider of ContactsViewModel. get
 * creates a new ViewModelFactory on every call through newInstance. It passes the provider itself
 * rather than a view model, so no view model is created here.
 */
package ru.gardetra.sbis.clients_contact_list.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.clients_contact_list.viewmodel.ContactsViewModel;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ViewModelFactory_Factory implements Factory<ViewModelFactory> {
  private final Provider<ContactsViewModel> viewModelProvider;

  public ViewModelFactory_Factory(Provider<ContactsViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public ViewModelFactory get() {
    return newInstance(viewModelProvider);
  }

  public static ViewModelFactory_Factory create(Provider<ContactsViewModel> viewModelProvider) {
    return new ViewModelFactory_Factory(viewModelProvider);
  }

  public static ViewModelFactory newInstance(Provider<ContactsViewModel> viewModelProvider) {
    return new ViewModelFactory(viewModelProvider);
  }
}
