/*
 * Supplies a ListInteractor over PivFundsEntity items by taking a CrudRepository from its provider
 * and handing it to PivAndFundsCommonModule.provideInteractor. Callers can hold an instance as a
 * Provider, where each get() builds a new interactor. They can also call the static
 * provideInteractor directly with a repository they already have.
 */
package ru.gardetra.sbis.achievements_impl.feature.selector_fragment.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.achievements_impl.feature.selector_fragment.data.ListResultModel;
import ru.gardetra.sbis.achievements_impl.feature.selector_fragment.domain.PivFundsEntity;
import ru.gardetra.sbis.achievements_impl.feature.selector_fragment.domain.filter.ControllerFilters;
import ru.gardetra.sbis.list.base.data.CrudRepository;
import ru.gardetra.sbis.list.base.domain.ListInteractor;

@ScopeMetadata("ru.gardetra.sbis.achievements_impl.feature.detail_fragment.di.AchievementsFragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PivAndFundsCommonModule_ProvideInteractorFactory implements Factory<ListInteractor<PivFundsEntity>> {
  // Module instance that does the real construction through provideInteractor; the same instance
  // is reused for every get() call.
  private final PivAndFundsCommonModule module;

  private final Provider<CrudRepository<ListResultModel, PivFundsEntity, ControllerFilters>> repositoryProvider;

  public PivAndFundsCommonModule_ProvideInteractorFactory(PivAndFundsCommonModule module,
      Provider<CrudRepository<ListResultModel, PivFundsEntity, ControllerFilters>> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ListInteractor<PivFundsEntity> get() {
    // Nothing is cached here. Every call asks repositoryProvider for a repository and calls the
    // module again, so reusing one interactor across calls depends on how this factory is held,
    // not on this class.
    return provideInteractor(module, repositoryProvider.get());
  }

  public static PivAndFundsCommonModule_ProvideInteractorFactory create(PivAndFundsCommonModule module,
      Provider<CrudRepository<ListResultModel, PivFundsEntity, ControllerFilters>> repositoryProvider) {
    return new PivAndFundsCommonModule_ProvideInteractorFactory(module, repositoryProvider);
  }

  public static ListInteractor<PivFundsEntity> provideInteractor(PivAndFundsCommonModule module,
      CrudRepository<ListResultModel, PivFundsEntity, ControllerFilters> repository) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException,
    // so the caller never receives null.
    return Preconditions.checkNotNullFromProvides(module.provideInteractor(repository));
  }
}
