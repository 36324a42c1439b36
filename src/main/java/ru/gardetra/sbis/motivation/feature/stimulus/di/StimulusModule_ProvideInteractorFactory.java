/*
 * Adapts StimulusModule.provideInteractor to the Provider interface for a list interactor over
 * StimulusEntity. get resolves the repository from its provider, then calls the static
 * provideInteractor, which invokes the module method and rejects a null result with
 * NullPointerException. The factory keeps no instance; the FragmentScope recorded in the
 * annotation is applied by the component, which wraps this factory in DoubleCheck.
 */
package ru.gardetra.sbis.motivation.feature.stimulus.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.list.base.data.CrudRepository;
import ru.gardetra.sbis.list.base.domain.ListInteractor;
import ru.gardetra.sbis.motivation.feature.common.data.MotivationListResultModel;
import ru.gardetra.sbis.motivation.feature.stimulus.domain.entity.StimulusEntity;
import ru.gardetra.sbis.motivation.generated.MotivationFilter;

@ScopeMetadata("ru.gardetra.sbis.motivation.presentation.ui.host.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class StimulusModule_ProvideInteractorFactory implements Factory<ListInteractor<StimulusEntity>> {
  private final StimulusModule module;

  private final Provider<CrudRepository<MotivationListResultModel, StimulusEntity, MotivationFilter>> repositoryProvider;

  public StimulusModule_ProvideInteractorFactory(StimulusModule module,
      Provider<CrudRepository<MotivationListResultModel, StimulusEntity, MotivationFilter>> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ListInteractor<StimulusEntity> get() {
    // A repository is requested on every call; whether it is shared depends on how the repository
    // provider is scoped.
    return provideInteractor(module, repositoryProvider.get());
  }

  public static StimulusModule_ProvideInteractorFactory create(StimulusModule module,
      Provider<CrudRepository<MotivationListResultModel, StimulusEntity, MotivationFilter>> repositoryProvider) {
    return new StimulusModule_ProvideInteractorFactory(module, repositoryProvider);
  }

  /**
   * Static form for callers that already hold a repository; it skips the provider lookup but keeps
   * the null check.
   */
  public static ListInteractor<StimulusEntity> provideInteractor(StimulusModule instance,
      CrudRepository<MotivationListResultModel, StimulusEntity, MotivationFilter> repository) {
    return Preconditions.checkNotNullFromProvides(instance.provideInteractor(repository));
  }
}
