/*
 * Builds BadgesListInteractor objects from four providers. On each get() call the list interactor
 * and the motivation dependency are resolved to concrete objects. The entity provider and the
 * plain-list view model provider are passed on unresolved, so the interactor decides when to ask
 * them for objects. The static create and newInstance methods let callers build the factory, or
 * the interactor itself, without going through get().
 */
package ru.gardetra.sbis.motivation.badges.badgeslist.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.list.base.domain.ListInteractor;
import ru.gardetra.sbis.list.base.presentation.PlainListVM;
import ru.gardetra.sbis.motivation.badges.badgeslist.domain.entity.BadgesListEntity;
import ru.gardetra.sbis.motivation.contract.MotivationDependency;

/**
 * The scope annotation only records the scope name; get() itself builds a new interactor on every
 * call and keeps no cached instance.
 */
@ScopeMetadata("ru.gardetra.sbis.motivation.presentation.ui.host.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class BadgesListInteractor_Factory implements Factory<BadgesListInteractor> {
  private final Provider<ListInteractor<BadgesListEntity>> interactorProvider;

  private final Provider<BadgesListEntity> entityProvider;

  private final Provider<PlainListVM<BadgesListEntity>> plainListVMProvider;

  private final Provider<MotivationDependency> dependencyProvider;

  public BadgesListInteractor_Factory(
      Provider<ListInteractor<BadgesListEntity>> interactorProvider,
      Provider<BadgesListEntity> entityProvider,
      Provider<PlainListVM<BadgesListEntity>> plainListVMProvider,
      Provider<MotivationDependency> dependencyProvider) {
    this.interactorProvider = interactorProvider;
    this.entityProvider = entityProvider;
    this.plainListVMProvider = plainListVMProvider;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public BadgesListInteractor get() {
    // Argument order must match the BadgesListInteractor constructor: resolved interactor, raw
    // entity provider, raw view model provider, then resolved dependency.
    return newInstance(interactorProvider.get(), entityProvider, plainListVMProvider, dependencyProvider.get());
  }

  public static BadgesListInteractor_Factory create(
      Provider<ListInteractor<BadgesListEntity>> interactorProvider,
      Provider<BadgesListEntity> entityProvider,
      Provider<PlainListVM<BadgesListEntity>> plainListVMProvider,
      Provider<MotivationDependency> dependencyProvider) {
    return new BadgesListInteractor_Factory(interactorProvider, entityProvider, plainListVMProvider, dependencyProvider);
  }

  public static BadgesListInteractor newInstance(ListInteractor<BadgesListEntity> interactor,
      Provider<BadgesListEntity> entityProvider,
      Provider<PlainListVM<BadgesListEntity>> plainListVMProvider,
      MotivationDependency dependency) {
    return new BadgesListInteractor(interactor, entityProvider, plainListVMProvider, dependency);
  }
}
