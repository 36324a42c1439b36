/*
 * Supplies VacationEditUseCase.Factory to Dagger by calling
 * VacationsModule.provideVacationEditUseCaseFactory with a VacationRepository and a
 * VacationActionsHandler, each behind a Lazy. Neither dependency is resolved when the use case
 * factory is built. Each is resolved only when something first calls get() on its Lazy. The static
 * proxy accepts Lazy values directly. Both paths reject a null result through
 * Preconditions.checkNotNullFromProvides.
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
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.edo_config.VacationEditUseCase;

@ScopeMetadata("ru.gardetra.sbis.personal_documents_common.di.ScreenScope")
@QualifierMetadata
@DaggerGenerated
public final class VacationsModule_ProvideVacationEditUseCaseFactoryFactory implements Factory<VacationEditUseCase.Factory> {
  private final VacationsModule module;

  private final Provider<VacationRepository> repositoryProvider;

  private final Provider<VacationActionsHandler> actionsHandlerProvider;

  public VacationsModule_ProvideVacationEditUseCaseFactoryFactory(VacationsModule module,
      Provider<VacationRepository> repositoryProvider,
      Provider<VacationActionsHandler> actionsHandlerProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.actionsHandlerProvider = actionsHandlerProvider;
  }

  @Override
  public VacationEditUseCase.Factory get() {
    // DoubleCheck.lazy wraps each provider so that its get() runs at most once per wrapper, after
    // which the value is cached under locking. New wrappers are made on every call here, so the
    // cache belongs to each returned use case factory and is not shared across get() calls.
    return Preconditions.checkNotNullFromProvides(module.provideVacationEditUseCaseFactory(DoubleCheck.lazy(repositoryProvider), DoubleCheck.lazy(actionsHandlerProvider)));
  }

  public static VacationsModule_ProvideVacationEditUseCaseFactoryFactory create(VacationsModule module,
      Provider<VacationRepository> repositoryProvider,
      Provider<VacationActionsHandler> actionsHandlerProvider) {
    return new VacationsModule_ProvideVacationEditUseCaseFactoryFactory(module, repositoryProvider, actionsHandlerProvider);
  }

  /** Proxies {@link VacationsModule#provideVacationEditUseCaseFactory(Lazy, Lazy)}. */
  public static VacationEditUseCase.Factory provideVacationEditUseCaseFactory(
      VacationsModule instance, Lazy<VacationRepository> repository,
      Lazy<VacationActionsHandler> actionsHandler) {
    return Preconditions.checkNotNullFromProvides(instance.provideVacationEditUseCaseFactory(repository, actionsHandler));
  }
}
