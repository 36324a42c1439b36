/*
 * Supplies the StubInteractor by taking the list of ListDataState observables and the
 * RefreshStateEntity from two providers. It passes them, with the stored module, to
 * MonthCurrentModule.provideMonthStubInteractor. The list has the same type that
 * MonthCurrentModule_ProvideStubDependenciesFactory returns.
 */
package ru.gardetra.sbis.motivation.feature.month.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Provider;

import ru.gardetra.sbis.motivation.feature.common.domain.entity.BaseEntity;
import ru.gardetra.sbis.motivation.feature.common.domain.entity.RefreshStateEntity;
import ru.gardetra.sbis.motivation.feature.common.domain.interactor.StubInteractor;

@ScopeMetadata("ru.gardetra.sbis.motivation.presentation.ui.host.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class MonthCurrentModule_ProvideMonthStubInteractorFactory implements Factory<StubInteractor> {
  private final MonthCurrentModule module;

  /**
   * A whole list of observables comes from one provider, so the interactor receives every stream
   * in a single argument instead of one parameter per entity.
   */
  private final Provider<List<Observable<BaseEntity.ListDataState>>> dependencyProvider;

  private final Provider<RefreshStateEntity> refreshEntityProvider;

  public MonthCurrentModule_ProvideMonthStubInteractorFactory(MonthCurrentModule module,
      Provider<List<Observable<BaseEntity.ListDataState>>> dependencyProvider,
      Provider<RefreshStateEntity> refreshEntityProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
    this.refreshEntityProvider = refreshEntityProvider;
  }

  @Override
  public StubInteractor get() {
    return provideMonthStubInteractor(module, dependencyProvider.get(), refreshEntityProvider.get());
  }

  public static MonthCurrentModule_ProvideMonthStubInteractorFactory create(
      MonthCurrentModule module,
      Provider<List<Observable<BaseEntity.ListDataState>>> dependencyProvider,
      Provider<RefreshStateEntity> refreshEntityProvider) {
    return new MonthCurrentModule_ProvideMonthStubInteractorFactory(module, dependencyProvider, refreshEntityProvider);
  }

  public static StubInteractor provideMonthStubInteractor(MonthCurrentModule instance,
      List<Observable<BaseEntity.ListDataState>> dependency, RefreshStateEntity refreshEntity) {
    // A null interactor from the module becomes a NullPointerException here rather than reaching
    // callers.
    return Preconditions.checkNotNullFromProvides(instance.provideMonthStubInteractor(dependency, refreshEntity));
  }
}
