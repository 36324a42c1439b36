/*
 * Creates the CrudRepository that links MotivationListResultModel results, BadgesListEntity
 * entities and MotivationAllFilter filters, by passing a BadgesListEntityFactory and a
 * BadgesListWrapper to BadgesListModule.provideRepository. The wrapper has the type that
 * BadgesListWrapper_Factory fills. The repository is consumed by
 * BadgesListModule_ProvideInteractorFactory. The entity factory type is also an input of the
 * screen view model factory, so both places get one shared factory object only if its binding is
 * scoped.
 */
package ru.gardetra.sbis.motivation.badges.badgeslist.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.list.base.data.CrudRepository;
import ru.gardetra.sbis.motivation.badges.badgeslist.data.BadgesListWrapper;
import ru.gardetra.sbis.motivation.badges.badgeslist.domain.entity.BadgesListEntity;
import ru.gardetra.sbis.motivation.badges.badgeslist.domain.entity.BadgesListEntityFactory;
import ru.gardetra.sbis.motivation.feature.common.data.MotivationListResultModel;
import ru.gardetra.sbis.motivation.generated.MotivationAllFilter;

@ScopeMetadata("ru.gardetra.sbis.motivation.presentation.ui.host.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BadgesListModule_ProvideRepositoryFactory implements Factory<CrudRepository<MotivationListResultModel, BadgesListEntity, MotivationAllFilter>> {
  private final BadgesListModule module;

  private final Provider<BadgesListEntityFactory> factoryProvider;

  // The wrapper here and the one in the paging entity come from separate get() calls, so they are
  // the same object only if the wrapper binding caches it.
  private final Provider<BadgesListWrapper> wrapperProvider;

  public BadgesListModule_ProvideRepositoryFactory(BadgesListModule module,
      Provider<BadgesListEntityFactory> factoryProvider,
      Provider<BadgesListWrapper> wrapperProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
    this.wrapperProvider = wrapperProvider;
  }

  @Override
  public CrudRepository<MotivationListResultModel, BadgesListEntity, MotivationAllFilter> get() {
    return provideRepository(module, factoryProvider.get(), wrapperProvider.get());
  }

  public static BadgesListModule_ProvideRepositoryFactory create(BadgesListModule module,
      Provider<BadgesListEntityFactory> factoryProvider,
      Provider<BadgesListWrapper> wrapperProvider) {
    return new BadgesListModule_ProvideRepositoryFactory(module, factoryProvider, wrapperProvider);
  }

  public static CrudRepository<MotivationListResultModel, BadgesListEntity, MotivationAllFilter> provideRepository(
      BadgesListModule instance, BadgesListEntityFactory factory, BadgesListWrapper wrapper) {
    // Rejects a null repository with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideRepository(factory, wrapper));
  }
}
