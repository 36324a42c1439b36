/*
 * Adapts the module's confirmation fragment factory method to the Provider interface, taking a
 * ResourceProvider supplier. get resolves the ResourceProvider and passes it, with the stored
 * module, to the static provide method, which calls the module and rejects a null result.
 */
package ru.gardetra.sbis.communicator.communicator_import_contacts.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.communicator.communicator_import_contacts.importcontactsconfirmation.ImportContactsConfirmationFragmentFactory;

@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerApp")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ImportContactsSingletonModule_ProvideImportContactsConfirmationFactoryFactory implements Factory<ImportContactsConfirmationFragmentFactory> {
  private final ImportContactsSingletonModule module;

  private final Provider<ResourceProvider> resourceProvider;

  public ImportContactsSingletonModule_ProvideImportContactsConfirmationFactoryFactory(
      ImportContactsSingletonModule module, Provider<ResourceProvider> resourceProvider) {
    this.module = module;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public ImportContactsConfirmationFragmentFactory get() {
    // Makes a new object on every call; in the component this factory is wrapped in DoubleCheck,
    // so it runs only once there.
    return provideImportContactsConfirmationFactory(module, resourceProvider.get());
  }

  public static ImportContactsSingletonModule_ProvideImportContactsConfirmationFactoryFactory create(
      ImportContactsSingletonModule module, Provider<ResourceProvider> resourceProvider) {
    return new ImportContactsSingletonModule_ProvideImportContactsConfirmationFactoryFactory(module, resourceProvider);
  }

  // Static, so the module method can be reached with an already resolved ResourceProvider and no
  // Provider around it.
  public static ImportContactsConfirmationFragmentFactory provideImportContactsConfirmationFactory(
      ImportContactsSingletonModule instance, ResourceProvider resourceProvider) {
    // A null returned by the module method becomes a NullPointerException here, so callers never
    // receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideImportContactsConfirmationFactory(resourceProvider));
  }
}
