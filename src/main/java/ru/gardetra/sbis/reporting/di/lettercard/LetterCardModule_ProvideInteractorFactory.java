/*
 * Builds the card's interactor by handing the module a repository and a mapper, each taken from
 * its provider when get runs. The component passes in the cached repository and mapper providers.
 * Repeated calls therefore get the same two collaborators even when this factory itself runs more
 * than once.
 */
package ru.gardetra.sbis.reporting.di.lettercard;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.reporting.data.interactor.BaseReportingInteractor;
import ru.gardetra.sbis.reporting.data.mapper.LetterCardMapper;
import ru.gardetra.sbis.reporting.data.repository.BaseReportingRepository;
import ru.gardetra.sbis.reporting.data.viewmodel.BaseReportingCardViewModel;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.reporting.di.lettercard.LetterCardScope")
public final class LetterCardModule_ProvideInteractorFactory implements Factory<BaseReportingInteractor<BaseReportingCardViewModel>> {
  private final LetterCardModule module;

  private final Provider<BaseReportingRepository> repositoryProvider;

  private final Provider<LetterCardMapper> mapperProvider;

  public LetterCardModule_ProvideInteractorFactory(LetterCardModule module,
      Provider<BaseReportingRepository> repositoryProvider, Provider<LetterCardMapper> mapperProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public BaseReportingInteractor<BaseReportingCardViewModel> get() {
    // Java evaluates arguments left to right, so the repository is resolved before the mapper. On
    // the first call that means context, native core and network utilities are fetched before the
    // mapper asks for context again.
    return provideInteractor(module, repositoryProvider.get(), mapperProvider.get());
  }

  /**
   * Static creation path used by the component; it holds the providers without calling them.
   */
  public static LetterCardModule_ProvideInteractorFactory create(LetterCardModule module,
      Provider<BaseReportingRepository> repositoryProvider, Provider<LetterCardMapper> mapperProvider) {
    return new LetterCardModule_ProvideInteractorFactory(module, repositoryProvider, mapperProvider);
  }

  public static BaseReportingInteractor<BaseReportingCardViewModel> provideInteractor(LetterCardModule instance,
      BaseReportingRepository repository, LetterCardMapper mapper) {
    // A null interactor from the module throws here, so the presenter factory can rely on a
    // non-null value.
    return Preconditions.checkNotNullFromProvides(instance.provideInteractor(repository, mapper));
  }
}
