/*
 * Creates KpiDetailsInteractor from a ListInteractor over KpiDetailsEntity plus two deferred
 * sources: a provider of KpiDetailsEntity and a provider of PlainListVM. Only the ListInteractor
 * is resolved during get(). The other two are handed over as providers, so the interactor can
 * obtain entities and list view models later, and possibly more than once.
 */
package ru.gardetra.sbis.motivation.feature.kpidetails.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.list.base.domain.ListInteractor;
import ru.gardetra.sbis.list.base.presentation.PlainListVM;
import ru.gardetra.sbis.motivation.feature.kpidetails.domain.entity.KpiDetailsEntity;

@ScopeMetadata("ru.gardetra.sbis.motivation.presentation.ui.host.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class KpiDetailsInteractor_Factory implements Factory<KpiDetailsInteractor> {
  // This is the only provider this class resolves, and its result becomes the interactor's first
  // constructor argument.
  private final Provider<ListInteractor<KpiDetailsEntity>> interactorProvider;

  private final Provider<KpiDetailsEntity> entityProvider;

  private final Provider<PlainListVM<KpiDetailsEntity>> plainListVMProvider;

  public KpiDetailsInteractor_Factory(Provider<ListInteractor<KpiDetailsEntity>> interactorProvider,
      Provider<KpiDetailsEntity> entityProvider,
      Provider<PlainListVM<KpiDetailsEntity>> plainListVMProvider) {
    this.interactorProvider = interactorProvider;
    this.entityProvider = entityProvider;
    this.plainListVMProvider = plainListVMProvider;
  }

  @Override
  public KpiDetailsInteractor get() {
    // Calling entityProvider.get() here would fix one entity per interactor. Passing the provider
    // leaves that choice to KpiDetailsInteractor.
    return newInstance(interactorProvider.get(), entityProvider, plainListVMProvider);
  }

  public static KpiDetailsInteractor_Factory create(
      Provider<ListInteractor<KpiDetailsEntity>> interactorProvider,
      Provider<KpiDetailsEntity> entityProvider,
      Provider<PlainListVM<KpiDetailsEntity>> plainListVMProvider) {
    return new KpiDetailsInteractor_Factory(interactorProvider, entityProvider, plainListVMProvider);
  }

  public static KpiDetailsInteractor newInstance(ListInteractor<KpiDetailsEntity> interactor,
      Provider<KpiDetailsEntity> entity,
      Provider<PlainListVM<KpiDetailsEntity>> plainListVMProvider) {
    // No null check is applied, and the three values go to the constructor in declaration order.
    return new KpiDetailsInteractor(interactor, entity, plainListVMProvider);
  }
}
