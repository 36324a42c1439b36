/*
 * Builds PayoutsInteractor instances. Each get() fetches one ListInteractor right away but passes
 * the PayoutEntity and PlainListVM providers on unresolved, so the interactor decides when and how
 * often to obtain those objects. The static create and newInstance methods let a component wire
 * this factory, or build an interactor without it.
 */
package ru.gardetra.sbis.motivation.feature.payouts.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.list.base.domain.ListInteractor;
import ru.gardetra.sbis.list.base.presentation.PlainListVM;
import ru.gardetra.sbis.motivation.feature.payouts.domain.entity.PayoutEntity;

/**
 * The fragment scope is only recorded here. This class caches nothing, so every get() constructs a
 * new interactor.
 */
@ScopeMetadata("ru.gardetra.sbis.motivation.presentation.ui.host.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PayoutsInteractor_Factory implements Factory<PayoutsInteractor> {
  private final Provider<ListInteractor<PayoutEntity>> interactorProvider;

  private final Provider<PayoutEntity> entityProvider;

  private final Provider<PlainListVM<PayoutEntity>> plainListVMProvider;

  public PayoutsInteractor_Factory(Provider<ListInteractor<PayoutEntity>> interactorProvider,
      Provider<PayoutEntity> entityProvider,
      Provider<PlainListVM<PayoutEntity>> plainListVMProvider) {
    this.interactorProvider = interactorProvider;
    this.entityProvider = entityProvider;
    this.plainListVMProvider = plainListVMProvider;
  }

  @Override
  public PayoutsInteractor get() {
     // Only the list interactor is resolved now, once per call. No PayoutEntity or PlainListVM is
     // created until the interactor calls get() on the providers it receives.
     return newInstance(interactorProvider.get(), entityProvider, plainListVMProvider);
  }

  public static PayoutsInteractor_Factory create(
      Provider<ListInteractor<PayoutEntity>> interactorProvider, 
      Provider<PayoutEntity> entityProvider,
      Provider<PlainListVM<PayoutEntity>> plainListVMProvider) {
    return new PayoutsInteractor_Factory(interactorProvider, entityProvider, plainListVMProvider);
  }

  public static PayoutsInteractor newInstance(ListInteractor<PayoutEntity> interactor,
      Provider<PayoutEntity> entityProvider, Provider<PlainListVM<PayoutEntity>> plainListVMProvider) {
    return new PayoutsInteractor(interactor, entityProvider, plainListVMProvider);
  }
}
