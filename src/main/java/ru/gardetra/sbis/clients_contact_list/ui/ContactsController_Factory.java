/*
 * Builds ContactsController instances by combining four values supplied on each call (fragment,
 * selection mode, filter config, access mode) with three dependencies taken from Dagger providers.
 * get reads every provider at call time and passes everything to newInstance, which is the single
 * place that calls the controller constructor.
 */
package ru.gardetra.sbis.clients_contact_list.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.jvm.functions.Function0;

import ru.gardetra.sbis.ClientsAccessMode;
import ru.gardetra.sbis.clients_contact_list.ClientsContactListFragment;
import ru.gardetra.sbis.clients_contact_list.store.ContactsStoreFactory;
import ru.gardetra.sbis.clients_contact_list_feature.data.ContactFilterConfig;
import ru.gardetra.sbis.clients_contact_list_feature.feature.ContactSelectionMode;

@ScopeMetadata
@QualifierMetadata("ru.gardetra.sbis.clients_contact_list.di.IsAvailableRepresentativeCard")
@DaggerGenerated
public final class ContactsController_Factory {
  private final Provider<ContactsStoreFactory> storeFactoryProvider;

  private final Provider<Function0<? extends ContactsView>> viewFactoryProvider;

  /**
   * Bound under the IsAvailableRepresentativeCard qualifier named in the class metadata. It must
   * not yield null, because get unboxes it to the primitive boolean parameter and a null would
   * throw NullPointerException there.
   */
  private final Provider<Boolean> isAvailableRepresentativeCardProvider;

  public ContactsController_Factory(Provider<ContactsStoreFactory> storeFactoryProvider,
      Provider<Function0<? extends ContactsView>> viewFactoryProvider,
      Provider<Boolean> isAvailableRepresentativeCardProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.viewFactoryProvider = viewFactoryProvider;
    this.isAvailableRepresentativeCardProvider = isAvailableRepresentativeCardProvider;
  }

  public static ContactsController_Factory create(Provider<ContactsStoreFactory> storeFactoryProvider,
      Provider<Function0<? extends ContactsView>> viewFactoryProvider,
      Provider<Boolean> isAvailableRepresentativeCardProvider) {
    return new ContactsController_Factory(storeFactoryProvider, viewFactoryProvider, isAvailableRepresentativeCardProvider);
  }

  /**
   * Argument order here must match the ContactsController constructor exactly, since get goes
   * through this method rather than calling the constructor itself.
   */
  public static ContactsController newInstance(ClientsContactListFragment fragment,
      ContactSelectionMode mode, ContactFilterConfig config, ClientsAccessMode accessMode,
      ContactsStoreFactory storeFactory, Function0<? extends ContactsView> viewFactory,
      boolean isAvailableRepresentativeCard) {
    return new ContactsController(fragment, mode, config, accessMode, storeFactory, viewFactory, isAvailableRepresentativeCard);
  }

  /**
   * Providers are queried on every call, not when the factory is built, so whether two controllers
   * share a store factory or view factory depends on how those bindings are scoped.
   */
  public ContactsController get(ClientsContactListFragment fragment, ContactSelectionMode mode,
      ContactFilterConfig config, ClientsAccessMode accessMode) {
    return newInstance(fragment, mode, config, accessMode, storeFactoryProvider.get(), viewFactoryProvider.get(), isAvailableRepresentativeCardProvider.get());
  }
}
