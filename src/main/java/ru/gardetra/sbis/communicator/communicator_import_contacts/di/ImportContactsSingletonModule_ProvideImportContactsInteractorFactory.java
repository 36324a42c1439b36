/*
 * Builds an ImportContactsInteractor from a context, a contacts controller wrapper and a
 * DependencyProvider for the profile settings controller wrapper. get resolves the three suppliers
 * and passes them, with the stored module, to the static provide method, which delegates to the
 * module and turns a null result into a NullPointerException. No result is kept here; caching
 * comes from the DoubleCheck wrapper the component puts around this factory.
 */
package ru.gardetra.sbis.communicator.communicator_import_contacts.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.communicator.communicator_import_contacts.utils.ImportContactsInteractor;
import ru.gardetra.sbis.communicator.contacts_declaration.controller.ContactsControllerWrapper;
import ru.gardetra.sbis.profile_service.controller.profile_settings.ProfileSettingsControllerWrapper;

@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerApp")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ImportContactsSingletonModule_ProvideImportContactsInteractorFactory implements Factory<ImportContactsInteractor> {
  private final ImportContactsSingletonModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ContactsControllerWrapper> contactsControllerWrapperProvider;

  // Supplies a DependencyProvider rather than the wrapper itself; this factory never unwraps it
  // and passes the DependencyProvider object on as it is.
  private final Provider<DependencyProvider<ProfileSettingsControllerWrapper>> profileSettingsControllerWrapperProvider;

  public ImportContactsSingletonModule_ProvideImportContactsInteractorFactory(
      ImportContactsSingletonModule module, Provider<Context> contextProvider,
      Provider<ContactsControllerWrapper> contactsControllerWrapperProvider,
      Provider<DependencyProvider<ProfileSettingsControllerWrapper>> profileSettingsControllerWrapperProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.contactsControllerWrapperProvider = contactsControllerWrapperProvider;
    this.profileSettingsControllerWrapperProvider = profileSettingsControllerWrapperProvider;
  }

  @Override
  public ImportContactsInteractor get() {
    // Arguments resolve left to right: context first, then the contacts wrapper, then the
    // DependencyProvider; a NullPointerException from an earlier supplier stops the later ones
    // from being called.
    return provideImportContactsInteractor(module, contextProvider.get(), contactsControllerWrapperProvider.get(), profileSettingsControllerWrapperProvider.get());
  }

  public static ImportContactsSingletonModule_ProvideImportContactsInteractorFactory create(
      ImportContactsSingletonModule module, Provider<Context> contextProvider,
      Provider<ContactsControllerWrapper> contactsControllerWrapperProvider,
      Provider<DependencyProvider<ProfileSettingsControllerWrapper>> profileSettingsControllerWrapperProvider) {
    return new ImportContactsSingletonModule_ProvideImportContactsInteractorFactory(module, contextProvider, contactsControllerWrapperProvider, profileSettingsControllerWrapperProvider);
  }

  // Static, so the interactor can be built from values already in hand without Providers around
  // them.
  public static ImportContactsInteractor provideImportContactsInteractor(
      ImportContactsSingletonModule instance, Context context,
      ContactsControllerWrapper contactsControllerWrapper,
      DependencyProvider<ProfileSettingsControllerWrapper> profileSettingsControllerWrapperProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideImportContactsInteractor(context, contactsControllerWrapper, profileSettingsControllerWrapperProvider));
  }
}
