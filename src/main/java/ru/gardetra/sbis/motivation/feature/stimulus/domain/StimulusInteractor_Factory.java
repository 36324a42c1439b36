/*
 * Dagger factory that builds a StimulusInteractor from three providers it receives at
 * construction. get() resolves only the list interactor. It passes the entity provider and the
 * plain-list view-model provider through unresolved, so StimulusInteractor decides when, and how
 * many times, to obtain those objects. create() is how a component wires the factory, and
 * newInstance() is the plain constructor call that get() delegates to.
 */
package ru.gardetra.sbis.motivation.feature.stimulus.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.list.base.domain.ListInteractor;
import ru.gardetra.sbis.list.base.presentation.PlainListVM;
import ru.gardetra.sbis.motivation.feature.stimulus.domain.entity.StimulusEntity;

/**
 * Фабрика для {@link StimulusInteractor}.
 */
@ScopeMetadata("ru.gardetra.sbis.motivation.presentation.ui.host.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StimulusInteractor_Factory implements Factory<StimulusInteractor> {
  private final Provider<ListInteractor<StimulusEntity>> interactorProvider;

  private final Provider<StimulusEntity> entityProvider;

  private final Provider<PlainListVM<StimulusEntity>> plainListVMProvider;

  public StimulusInteractor_Factory(
      Provider<ListInteractor<StimulusEntity>> interactorProvider,
      Provider<StimulusEntity> entityProvider,
      Provider<PlainListVM<StimulusEntity>> plainListVMProvider) {
    this.interactorProvider = interactorProvider;
    this.entityProvider = entityProvider;
    this.plainListVMProvider = plainListVMProvider;
  }

  @Override
  public StimulusInteractor get() {
    // Each call builds a new StimulusInteractor and calls interactorProvider.get() again. This
    // factory caches nothing, so any reuse has to come from a wrapper around it.
    return newInstance(interactorProvider.get(), entityProvider, plainListVMProvider);
  }

  public static StimulusInteractor_Factory create(
      Provider<ListInteractor<StimulusEntity>> interactorProvider,
      Provider<StimulusEntity> entityProvider,
      Provider<PlainListVM<StimulusEntity>> plainListVMProvider) {
    return new StimulusInteractor_Factory(interactorProvider, entityProvider, plainListVMProvider);
  }

  public static StimulusInteractor newInstance(
      ListInteractor<StimulusEntity> interactor,
      Provider<StimulusEntity> entityProvider,
      Provider<PlainListVM<StimulusEntity>> plainListVMProvider) {
    // The two providers are handed over as they are, so the interactor may ask them for objects
    // later, or more than once.
    return new StimulusInteractor(interactor, entityProvider, plainListVMProvider);
  }
}
