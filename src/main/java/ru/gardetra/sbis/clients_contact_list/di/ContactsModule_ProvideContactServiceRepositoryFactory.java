/*
 * Supplies a ContactServiceRepository by calling the held ContactsModule. Its scope metadata names
 * ContactsScope, so the component keeps one repository per scope. The reader, editor and
 * permission provider factories all take it from a provider.
 */
package ru.gardetra.sbis.clients_contact_list.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.clients_datasource.domain.ContactServiceRepository;

@ScopeMetadata("ru.gardetra.sbis.clients_contact_list.di.ContactsScope")
@QualifierMetadata
@DaggerGenerated
public final class ContactsModule_ProvideContactServiceRepositoryFactory implements Factory<ContactServiceRepository> {
  private final ContactsModule module;

  public ContactsModule_ProvideContactServiceRepositoryFactory(ContactsModule module) {
    this.module = module;
  }

  @Override
  public ContactServiceRepository get() {
    // Delegates to the static method, so every get calls the module again.
    return provideContactServiceRepository(module);
  }

  public static ContactsModule_ProvideContactServiceRepositoryFactory create(
      ContactsModule module) {
    return new ContactsModule_ProvideContactServiceRepositoryFactory(module);
  }

  public static ContactServiceRepository provideContactServiceRepository(ContactsModule instance) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideContactServiceRepository());
  }
}
