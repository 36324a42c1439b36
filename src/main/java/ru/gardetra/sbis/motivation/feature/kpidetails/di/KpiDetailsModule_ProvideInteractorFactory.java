/*
 * Supplies the KPI details list interactor: get() takes a repository from repositoryProvider and
 * passes it to the module's provideInteractor. The static provideInteractor reaches the same
 * module method for callers that already hold a repository. The class keeps no instance of its
 * own, so each get() resolves the repository again and asks the module for a new result; any
 * caching happens outside this class.
 */
package ru.gardetra.sbis.motivation.feature.kpidetails.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.list.base.data.CrudRepository;
import ru.gardetra.sbis.list.base.domain.ListInteractor;
import ru.gardetra.sbis.motivation.feature.common.data.MotivationListResultModel;
import ru.gardetra.sbis.motivation.feature.kpidetails.domain.entity.KpiDetailsEntity;
import ru.gardetra.sbis.motivation.generated.KpiEntryFilter;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.motivation.presentation.ui.host.di.scope.FragmentScope")
public final class KpiDetailsModule_ProvideInteractorFactory implements Factory<ListInteractor<KpiDetailsEntity>> {
  /**
   * Module whose provideInteractor builds the value; it is held for the factory's lifetime and
   * used on every get().
   */
  private final KpiDetailsModule module;

  private final Provider<CrudRepository<MotivationListResultModel, KpiDetailsEntity, KpiEntryFilter>> repositoryProvider;

  public KpiDetailsModule_ProvideInteractorFactory(KpiDetailsModule module,
      Provider<CrudRepository<MotivationListResultModel, KpiDetailsEntity, KpiEntryFilter>> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ListInteractor<KpiDetailsEntity> get() {
    // The repository is fetched before the module is called, so a failure in repositoryProvider
    // means provideInteractor never runs.
    return provideInteractor(module, repositoryProvider.get());
  }

  public static KpiDetailsModule_ProvideInteractorFactory create(KpiDetailsModule module,
      Provider<CrudRepository<MotivationListResultModel, KpiDetailsEntity, KpiEntryFilter>> repositoryProvider) {
    return new KpiDetailsModule_ProvideInteractorFactory(module, repositoryProvider);
  }

  public static ListInteractor<KpiDetailsEntity> provideInteractor(KpiDetailsModule module,
      CrudRepository<MotivationListResultModel, KpiDetailsEntity, KpiEntryFilter> repository) {
    // checkNotNullFromProvides throws a NullPointerException here if the module method returns
    // null, so a null never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(module.provideInteractor(repository));
  }
}
