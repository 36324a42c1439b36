/*
 * Creates ProgressVM objects for Dagger by drawing a ProgressInteractor and a ProgressEntity from
 * two providers and passing both to the view model constructor. The factory holds only the
 * providers, so each get makes a new view model. Any sharing of the interactor or the entity
 * between view models comes from how those providers are scoped.
 */
package ru.gardetra.sbis.motivation.feature.common.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.motivation.feature.common.domain.entity.ProgressEntity;
import ru.gardetra.sbis.motivation.feature.common.domain.interactor.ProgressInteractor;

@ScopeMetadata("ru.gardetra.sbis.motivation.presentation.ui.host.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class ProgressVM_Factory implements Factory<ProgressVM> {
  private final Provider<ProgressInteractor> progressInteractorProvider;

  private final Provider<ProgressEntity> entityProvider;

  public ProgressVM_Factory(Provider<ProgressInteractor> progressInteractorProvider,
      Provider<ProgressEntity> entityProvider) {
    this.progressInteractorProvider = progressInteractorProvider;
    this.entityProvider = entityProvider;
  }

  @Override
  public ProgressVM get() {
    // The interactor is requested before the entity, and both are resolved again on every call.
    return newInstance(progressInteractorProvider.get(), entityProvider.get());
  }

  public static ProgressVM_Factory create(
      Provider<ProgressInteractor> progressInteractorProvider,
      Provider<ProgressEntity> entityProvider) {
    return new ProgressVM_Factory(progressInteractorProvider, entityProvider);
  }

  public static ProgressVM newInstance(ProgressInteractor progressInteractor,
      ProgressEntity entity) {
    return new ProgressVM(progressInteractor, entity);
  }
}
