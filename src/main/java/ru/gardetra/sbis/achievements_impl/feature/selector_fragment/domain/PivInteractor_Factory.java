/*
 * Wraps a ListInteractor of PivFundsEntity in a PivInteractor, resolving the list interactor on
 * each get() and passing it to the constructor. No state is kept here beyond the provider.
 */
package ru.gardetra.sbis.achievements_impl.feature.selector_fragment.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.list.base.domain.ListInteractor;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.achievements_impl.feature.detail_fragment.di.AchievementsFragmentScope")
public final class PivInteractor_Factory implements Factory<PivInteractor> {
  private final Provider<ListInteractor<PivFundsEntity>> interactorProvider;

  public PivInteractor_Factory(Provider<ListInteractor<PivFundsEntity>> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public PivInteractor get() {
    return newInstance(interactorProvider.get());
  }

  public static PivInteractor_Factory create(
      Provider<ListInteractor<PivFundsEntity>> interactorProvider) {
    return new PivInteractor_Factory(interactorProvider);
  }

  public static PivInteractor newInstance(ListInteractor<PivFundsEntity> interactor) {
    // The ListInteractor is already built when this runs, so any failure in obtaining it happens
    // in get() before the PivInteractor constructor is reached.
    return new PivInteractor(interactor);
  }
}
