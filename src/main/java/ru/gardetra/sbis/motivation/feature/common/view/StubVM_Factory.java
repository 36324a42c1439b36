/*
 * Creates StubVM objects for Dagger from a StubInteractor and a StubEntity, each obtained from its
 * own provider at the moment get runs. No instance is kept here, so repeated get calls yield
 * distinct view models.
 */
package ru.gardetra.sbis.motivation.feature.common.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.motivation.feature.common.domain.entity.StubEntity;
import ru.gardetra.sbis.motivation.feature.common.domain.interactor.StubInteractor;

@ScopeMetadata("ru.gardetra.sbis.motivation.presentation.ui.host.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class StubVM_Factory implements Factory<StubVM> {
  private final Provider<StubInteractor> stubInteractorProvider;

  private final Provider<StubEntity> entityProvider;

  public StubVM_Factory(Provider<StubInteractor> stubInteractorProvider,
      Provider<StubEntity> entityProvider) {
    this.stubInteractorProvider = stubInteractorProvider;
    this.entityProvider = entityProvider;
  }

  @Override
  public StubVM get() {
    // The argument order matches the StubVM constructor: the interactor first, then the entity.
    return newInstance(stubInteractorProvider.get(), entityProvider.get());
  }

  public static StubVM_Factory create(Provider<StubInteractor> stubInteractorProvider,
      Provider<StubEntity> entityProvider) {
    return new StubVM_Factory(stubInteractorProvider, entityProvider);
  }

  /**
   * This static path is for callers that already hold both dependencies, and get also routes
   * through it, so construction happens in one place.
   */
  public static StubVM newInstance(StubInteractor stubInteractor, StubEntity entity) {
    return new StubVM(stubInteractor, entity);
  }
}
