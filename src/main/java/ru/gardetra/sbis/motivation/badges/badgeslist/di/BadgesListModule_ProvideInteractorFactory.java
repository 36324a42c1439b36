/*
 * Wraps the badges CrudRepository in a ListInteractor for BadgesListEntity through
 * BadgesListModule.provideInteractor. The repository type matches the output of
 * BadgesListModule_ProvideRepositoryFactory. The interactor it yields is an input of
 * BadgesListModule_ProvideListScreenVMImplFactory, so this binding sits between the data side and
 * the screen view model. Each get() goes back to the repository provider, so which repository
 * object arrives depends on how that provider is scoped.
 */
package ru.gardetra.sbis.motivation.badges.badgeslist.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.list.base.data.CrudRepository;
import ru.gardetra.sbis.list.base.domain.ListInteractor;
import ru.gardetra.sbis.motivation.badges.badgeslist.domain.entity.BadgesListEntity;
import ru.gardetra.sbis.motivation.feature.common.data.MotivationListResultModel;
import ru.gardetra.sbis.motivation.generated.MotivationAllFilter;

@ScopeMetadata("ru.gardetra.sbis.motivation.presentation.ui.host.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BadgesListModule_ProvideInteractorFactory implements Factory<ListInteractor<BadgesListEntity>> {
  private final BadgesListModule module;

  // The three type arguments must match the repository binding exactly, in the order result model,
  // entity, filter; a different order is a different key and will not be found.
  private final Provider<CrudRepository<MotivationListResultModel, BadgesListEntity, MotivationAllFilter>> repositoryProvider;

  public BadgesListModule_ProvideInteractorFactory(BadgesListModule module,
      Provider<CrudRepository<MotivationListResultModel, BadgesListEntity, MotivationAllFilter>> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ListInteractor<BadgesListEntity> get() {
    return provideInteractor(module, repositoryProvider.get());
  }

  public static BadgesListModule_ProvideInteractorFactory create(BadgesListModule module,
      Provider<CrudRepository<MotivationListResultModel, BadgesListEntity, MotivationAllFilter>> repositoryProvider) {
    return new BadgesListModule_ProvideInteractorFactory(module, repositoryProvider);
  }

  public static ListInteractor<BadgesListEntity> provideInteractor(BadgesListModule instance,
      CrudRepository<MotivationListResultModel, BadgesListEntity, MotivationAllFilter> repository) {
    // A null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideInteractor(repository));
  }
}
