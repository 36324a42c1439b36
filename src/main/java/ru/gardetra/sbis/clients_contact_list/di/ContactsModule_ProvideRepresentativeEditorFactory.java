/*
 * Supplies RepresentativeEditor instances to the contacts component by handing a
 * ContactServiceRepository to ContactsModule.provideRepresentativeEditor. The component builds
 * this factory through create and reads it through get, while the static
 * provideRepresentativeEditor lets callers pass a repository directly.
 */
package ru.gardetra.sbis.clients_contact_list.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.clients_datasource.domain.ContactServiceRepository;
import ru.gardetra.sbis.clients_datasource.domain.contacts.RepresentativeEditor;

/**
 * An empty ScopeMetadata means the binding has no scope, so the component uses this factory
 * without wrapping it in DoubleCheck and the module method runs on every get.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ContactsModule_ProvideRepresentativeEditorFactory implements Factory<RepresentativeEditor> {
  private final ContactsModule module;

  private final Provider<ContactServiceRepository> repositoryProvider;

  public ContactsModule_ProvideRepresentativeEditorFactory(ContactsModule module,
      Provider<ContactServiceRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RepresentativeEditor get() {
    // The repository provider is asked on each call, and DaggerContactsComponent memoizes that
    // provider, so every editor receives the same repository instance.
    return provideRepresentativeEditor(module, repositoryProvider.get());
  }

  public static ContactsModule_ProvideRepresentativeEditorFactory create(ContactsModule module,
      Provider<ContactServiceRepository> repositoryProvider) {
    return new ContactsModule_ProvideRepresentativeEditorFactory(module, repositoryProvider);
  }

  public static RepresentativeEditor provideRepresentativeEditor(ContactsModule module,
      ContactServiceRepository repository) {
    return Preconditions.checkNotNullFromProvides(module.provideRepresentativeEditor(repository));
  }
}
