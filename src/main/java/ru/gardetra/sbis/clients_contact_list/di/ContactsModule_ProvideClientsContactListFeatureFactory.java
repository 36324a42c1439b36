/*
 * Dagger factory that supplies the clients contact list feature by calling
 * provideClientsContactListFeature on the module it holds. get and the static provide method share
 * one path. A null result from the module makes checkNotNullFromProvides throw instead of
 * returning null.
 */
package ru.gardetra.sbis.clients_contact_list.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.clients_contact_list_feature.feature.ClientsContactListFeature;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ContactsModule_ProvideClientsContactListFeatureFactory implements Factory<ClientsContactListFeature> {
  private final ContactsModule module;

  public ContactsModule_ProvideClientsContactListFeatureFactory(ContactsModule module) {
    this.module = module;
  }

  @Override
  public ClientsContactListFeature get() {
    return provideClientsContactListFeature(module);
  }

  public static ContactsModule_ProvideClientsContactListFeatureFactory create(ContactsModule module) {
    return new ContactsModule_ProvideClientsContactListFeatureFactory(module);
  }

  public static ClientsContactListFeature provideClientsContactListFeature(ContactsModule instance) {
    // Each call asks the module again, since nothing here caches the result.
    return Preconditions.checkNotNullFromProvides(instance.provideClientsContactListFeature());
  }
}
