/*
 * Dagger factory for the contact folders interactor. ContactListModule assembles it from four
 * dependencies: a wrapper giving access to the contact folders controller, a folder mapper, a
 * subject carrying initial folder lists, and the contacts registry dependency. get resolves all
 * four providers and passes them, in that order, to the static provide method, which calls the
 * module and rejects a null result. No interactor is stored here, so each get calls the module
 * method again.
 */
package ru.gardetra.sbis.communicator.contacts_registry.di.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.subjects.PublishSubject;

import java.util.List;

import javax.inject.Provider;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.communicator.contacts_registry.contract.ContactsRegistryDependency;
import ru.gardetra.sbis.communicator.contacts_registry.data.mapper.ContactFolderMapper;
import ru.gardetra.sbis.communicator.contacts_registry.ui.folders.ContactListFoldersInteractorImpl;
import ru.gardetra.sbis.communicator.generated.ContactFoldersController;
import ru.gardetra.sbis.design.folders.data.model.Folder;

@ScopeMetadata("ru.gardetra.sbis.communicator.contacts_registry.di.list.ContactListScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ContactListModule_ProvideContactListFoldersInteractorImplFactory implements Factory<ContactListFoldersInteractorImpl> {
  private final ContactListModule module;

  private final Provider<DependencyProvider<ContactFoldersController>> controllerWrapperProvider;

  private final Provider<ContactFolderMapper> mapperProvider;

  // Whether get receives the same subject each time depends on how this provider is bound; the
  // factory itself does not hold on to it.
  private final Provider<PublishSubject<List<Folder>>> initialFoldersListSubjectProvider;

  private final Provider<ContactsRegistryDependency> contactsDependencyProvider;

  public ContactListModule_ProvideContactListFoldersInteractorImplFactory(
      ContactListModule module,
      Provider<DependencyProvider<ContactFoldersController>> controllerWrapperProvider,
      Provider<ContactFolderMapper> mapperProvider,
      Provider<PublishSubject<List<Folder>>> initialFoldersListSubjectProvider,
      Provider<ContactsRegistryDependency> contactsDependencyProvider) {
    this.module = module;
    this.controllerWrapperProvider = controllerWrapperProvider;
    this.mapperProvider = mapperProvider;
    this.initialFoldersListSubjectProvider = initialFoldersListSubjectProvider;
    this.contactsDependencyProvider = contactsDependencyProvider;
  }

  @Override
  public ContactListFoldersInteractorImpl get() {
    // Providers are resolved in argument order, so if one throws, the later ones are never asked.
    return provideContactListFoldersInteractorImpl(module, controllerWrapperProvider.get(), mapperProvider.get(), initialFoldersListSubjectProvider.get(), contactsDependencyProvider.get());
  }

  public static ContactListModule_ProvideContactListFoldersInteractorImplFactory create(
      ContactListModule module,
      Provider<DependencyProvider<ContactFoldersController>> controllerWrapperProvider,
      Provider<ContactFolderMapper> mapperProvider,
      Provider<PublishSubject<List<Folder>>> initialFoldersListSubjectProvider,
      Provider<ContactsRegistryDependency> contactsDependencyProvider) {
    // Only stores the module and providers; nothing is resolved until get runs.
    return new ContactListModule_ProvideContactListFoldersInteractorImplFactory(module, controllerWrapperProvider, mapperProvider, initialFoldersListSubjectProvider, contactsDependencyProvider);
  }

  public static ContactListFoldersInteractorImpl provideContactListFoldersInteractorImpl(
      ContactListModule instance,
      DependencyProvider<ContactFoldersController> controllerWrapper, ContactFolderMapper mapper,
      PublishSubject<List<Folder>> initialFoldersListSubject,
      ContactsRegistryDependency contactsDependency) {
    // A null return from the module method ends in NullPointerException rather than a null
    // interactor reaching callers.
    return Preconditions.checkNotNullFromProvides(instance.provideContactListFoldersInteractorImpl(controllerWrapper, mapper, initialFoldersListSubject, contactsDependency));
  }
}
