/*
 * Dagger factory for the report card interactor. get() first resolves the repository, then the
 * mapper, and passes both to ReportCardModule.provideInteractor through the static proxy, which
 * rejects a null result. When the incoming providers are DoubleCheck-wrapped, as in the component,
 * the interactor receives the shared repository and mapper instead of fresh copies. The factory
 * does not cache its own result.
 */
package ru.gardetra.sbis.reporting.di.reportcard;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.reporting.data.interactor.BaseReportingInteractor;
import ru.gardetra.sbis.reporting.data.mapper.ReportCardMapper;
import ru.gardetra.sbis.reporting.data.repository.ReportRepository;
import ru.gardetra.sbis.reporting.data.viewmodel.BaseReportingCardViewModel;

@ScopeMetadata("ru.gardetra.sbis.reporting.di.reportcard.ReportCardScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ReportCardModule_ProvideInteractorFactory implements Factory<BaseReportingInteractor<BaseReportingCardViewModel>> {
  private final ReportCardModule module;

  private final Provider<ReportRepository> repositoryProvider;

  private final Provider<ReportCardMapper> mapperProvider;

  public ReportCardModule_ProvideInteractorFactory(ReportCardModule module,
      Provider<ReportRepository> repositoryProvider, Provider<ReportCardMapper> mapperProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public BaseReportingInteractor<BaseReportingCardViewModel> get() {
    // Java evaluates the arguments left to right, so the repository chain (context, native core,
    // network utilities) is built before the mapper chain. A failure in the repository therefore
    // surfaces before the mapper is ever created.
    return provideInteractor(module, repositoryProvider.get(), mapperProvider.get());
  }

  public static ReportCardModule_ProvideInteractorFactory create(
      ReportCardModule module, Provider<ReportRepository> repositoryProvider,
      Provider<ReportCardMapper> mapperProvider) {
    // Static entry point used by the component. It only stores the providers, and nothing is
    // resolved until get() is called.
    return new ReportCardModule_ProvideInteractorFactory(module, repositoryProvider, mapperProvider);
  }

  /**
   * Proxies {@link ReportCardModule#provideInteractor(ReportRepository,ReportCardMapper)}.
   */
  public static BaseReportingInteractor<BaseReportingCardViewModel> provideInteractor(
      ReportCardModule module, ReportRepository repository, ReportCardMapper mapper) {
    // A null from the module's provideInteractor throws NullPointerException here, so the
    // presenter factory never receives a missing interactor.
    return Preconditions.checkNotNullFromProvides(module.provideInteractor(repository, mapper));
  }
}
