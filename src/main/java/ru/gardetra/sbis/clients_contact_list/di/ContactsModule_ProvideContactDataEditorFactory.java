/*
 * Builds a ContactDataEditor from a ContactsModule and a ContactServiceRepository resolved through
 * its provider. With empty scope metadata, each get calls the module again, so one editor is
 * created per request.
 */
package ru.gardetra.sbis.clients_contact_list.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.clients_datasource.domain.ContactServiceRepository;
import ru.gardetra.sbis.clients_datasource.domain.contacts.ContactDataEditor;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ContactsModule_ProvideContactDataEditorFactory implements Factory<ContactDataEditor> {
  private final ContactsModule module;

  private final Provider<ContactServiceRepository> repositoryProvider;

  public ContactsModule_ProvideContactDataEditorFactory(ContactsModule module,
      Provider<ContactServiceRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ContactDataEditor get() {
    // The repository provider is queried on every call before the module method runs.
    return provideContactDataEditor(module, repositoryProvider.get());
  }

  public static ContactsModule_ProvideContactDataEditorFactory create(ContactsModule module,
      Provider<ContactServiceRepository> repositoryProvider) {
    // Only stores its arguments; nothing is built here.
    return new ContactsModule_ProvideContactDataEditorFactory(module, repositoryProvider);
  }

  public static ContactDataEditor provideContactDataEditor(ContactsModule instance,
      ContactServiceRepository repository) {
    // A null editor from the module method throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideContactDataEditor(repository));
  }
}
