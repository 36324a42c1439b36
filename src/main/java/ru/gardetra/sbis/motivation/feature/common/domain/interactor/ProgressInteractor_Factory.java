/*
 * Builds ProgressInteractor objects for Dagger from a list of Observables that emit
 * BaseEntity.ListDataState values. get asks the provider for the list once per call and passes it
 * whole to the interactor constructor, so what the interactor observes depends entirely on what
 * the provider assembles.
 */
package ru.gardetra.sbis.motivation.feature.common.domain.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Provider;

import ru.gardetra.sbis.motivation.feature.common.domain.entity.BaseEntity;

@ScopeMetadata("ru.gardetra.sbis.motivation.presentation.ui.host.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class ProgressInteractor_Factory implements Factory<ProgressInteractor> {
  private final Provider<List<Observable<BaseEntity.ListDataState>>> dependencyProvider;

  public ProgressInteractor_Factory(
      Provider<List<Observable<BaseEntity.ListDataState>>> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public ProgressInteractor get() {
    // Each call makes a new interactor, and a list returned empty by the provider is passed on
    // unchanged.
    return newInstance(dependencyProvider.get());
  }

  public static ProgressInteractor_Factory create(
      Provider<List<Observable<BaseEntity.ListDataState>>> dependencyProvider) {
    return new ProgressInteractor_Factory(dependencyProvider);
  }

  public static ProgressInteractor newInstance(
      List<Observable<BaseEntity.ListDataState>> dependency) {
    return new ProgressInteractor(dependency);
  }
}
