/*
 * Supplies a ClientService by calling provideClientService on the held ContactsModule. Its scope
 * metadata names ContactsScope, which tells the component to keep one instance per scope.
 */
package ru.gardetra.sbis.clients_contact_list.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.crm.generated.ClientService;

@ScopeMetadata("ru.gardetra.sbis.clients_contact_list.di.ContactsScope")
@QualifierMetadata
@DaggerGenerated
public final class ContactsModule_ProvideClientServiceFactory implements Factory<ClientService> {
  private final ContactsModule module;

  public ContactsModule_ProvideClientServiceFactory(ContactsModule module) {
    this.module = module;
  }

  @Override
  public ClientService get() {
    // Calls the module on every get; no caching happens in this class.
    return provideClientService(module);
  }

  public static ContactsModule_ProvideClientServiceFactory create(ContactsModule module) {
    return new ContactsModule_ProvideClientServiceFactory(module);
  }

  public static ClientService provideClientService(ContactsModule instance) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideClientService());
  }
}
