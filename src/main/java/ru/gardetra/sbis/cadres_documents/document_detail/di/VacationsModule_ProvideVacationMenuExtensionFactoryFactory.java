/*
 * Supplies VacationMenuExtension.Factory to Dagger by passing a VacationRepository and a
 * VacationActionsHandler, each behind a Lazy, to
 * VacationsModule.provideVacationMenuExtensionFactory. Building the menu extension factory
 * therefore does not force the repository or the actions handler to be created. Their providers
 * run only on the first Lazy.get(). The static proxy accepts existing Lazy values. Both routes
 * fail with a NullPointerException if the module returns null.
 */
package ru.gardetra.sbis.cadres_documents.document_detail.di;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.cadres_documents.document_detail.vacations.VacationActionsHandler;
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.data.VacationRepository;
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.edo_config.extensions.VacationMenuExtension;

@ScopeMetadata("ru.gardetra.sbis.personal_documents_common.di.ScreenScope")
@QualifierMetadata
@DaggerGenerated
public final class VacationsModule_ProvideVacationMenuExtensionFactoryFactory implements Factory<VacationMenuExtension.Factory> {
  private final VacationsModule module;

  private final Provider<VacationRepository> repositoryProvider;

  /**
   * This is the same handler type the edit use case factory in this package receives, and here too
   * it is read only through a Lazy.
   */
  private final Provider<VacationActionsHandler> actionsHandlerProvider;

  public VacationsModule_ProvideVacationMenuExtensionFactoryFactory(VacationsModule module,
      Provider<VacationRepository> repositoryProvider,
      Provider<VacationActionsHandler> actionsHandlerProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.actionsHandlerProvider = actionsHandlerProvider;
  }

  @Override
  public VacationMenuExtension.Factory get() {
    // New DoubleCheck wrappers are made per call. Two get() calls therefore produce two menu
    // extension factories, whose Lazy values are resolved and cached independently.
    return Preconditions.checkNotNullFromProvides(module.provideVacationMenuExtensionFactory(DoubleCheck.lazy(repositoryProvider), DoubleCheck.lazy(actionsHandlerProvider)));
  }

  public static VacationsModule_ProvideVacationMenuExtensionFactoryFactory create(VacationsModule module,
      Provider<VacationRepository> repositoryProvider,
      Provider<VacationActionsHandler> actionsHandlerProvider) {
    return new VacationsModule_ProvideVacationMenuExtensionFactoryFactory(module, repositoryProvider, actionsHandlerProvider);
  }

  /** Proxies {@link VacationsModule#provideVacationMenuExtensionFactory(Lazy, Lazy)}. */
  public static VacationMenuExtension.Factory provideVacationMenuExtensionFactory(
      VacationsModule instance, Lazy<VacationRepository> repository,
      Lazy<VacationActionsHandler> actionsHandler) {
    return Preconditions.checkNotNullFromProvides(instance.provideVacationMenuExtensionFactory(repository, actionsHandler));
  }
}
