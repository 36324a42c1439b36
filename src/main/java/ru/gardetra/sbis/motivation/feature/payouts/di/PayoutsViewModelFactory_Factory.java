/*
 * Dagger factory that constructs PayoutsViewModelFactory directly through its constructor, with no
 * module method involved. It combines the PayoutsInteractor, the PayoutsEntityFactory, the
 * ViewModelStoreOwner and a Provider of PlainListVM for PayoutEntity. The empty ScopeMetadata
 * marks the type as unscoped, so every get() returns a new PayoutsViewModelFactory.
 */
package ru.gardetra.sbis.motivation.feature.payouts.di;

import androidx.lifecycle.ViewModelStoreOwner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.list.base.presentation.PlainListVM;
import ru.gardetra.sbis.motivation.feature.payouts.domain.PayoutsInteractor;
import ru.gardetra.sbis.motivation.feature.payouts.domain.entity.PayoutEntity;
import ru.gardetra.sbis.motivation.feature.payouts.domain.entity.PayoutsEntityFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PayoutsViewModelFactory_Factory implements Factory<PayoutsViewModelFactory> {
  private final Provider<PayoutsInteractor> interactorProvider;

  private final Provider<PayoutsEntityFactory> entityFactoryProvider;

  /**
   * This provider is passed through unresolved. The PayoutsViewModelFactory can then request
   * PlainListVM instances itself, one or more, instead of receiving a single one at construction.
   */
  private final Provider<PlainListVM<PayoutEntity>> plainListVMProvider;

  private final Provider<ViewModelStoreOwner> storeOwnerProvider;

  public PayoutsViewModelFactory_Factory(Provider<PayoutsInteractor> interactorProvider,
      Provider<PayoutsEntityFactory> entityFactoryProvider,
      Provider<PlainListVM<PayoutEntity>> plainListVMProvider,
      Provider<ViewModelStoreOwner> storeOwnerProvider) {
    this.interactorProvider = interactorProvider;
    this.entityFactoryProvider = entityFactoryProvider;
    this.plainListVMProvider = plainListVMProvider;
    this.storeOwnerProvider = storeOwnerProvider;
  }

  @Override
  public PayoutsViewModelFactory get() {
    // Three dependencies are resolved eagerly, in argument order, but the PlainListVM provider is
    // not. No null check is needed because a constructor never returns null.
    return newInstance(interactorProvider.get(), entityFactoryProvider.get(), plainListVMProvider, storeOwnerProvider.get());
  }

  public static PayoutsViewModelFactory_Factory create(
      Provider<PayoutsInteractor> interactorProvider,
      Provider<PayoutsEntityFactory> entityFactoryProvider,
      Provider<PlainListVM<PayoutEntity>> plainListVMProvider,
      Provider<ViewModelStoreOwner> storeOwnerProvider) {
    return new PayoutsViewModelFactory_Factory(interactorProvider, entityFactoryProvider, plainListVMProvider, storeOwnerProvider);
  }

  public static PayoutsViewModelFactory newInstance(PayoutsInteractor interactor,
      PayoutsEntityFactory entityFactory,
      Provider<PlainListVM<PayoutEntity>> plainListVMProvider, ViewModelStoreOwner storeOwner) {
    return new PayoutsViewModelFactory(interactor, entityFactory, plainListVMProvider, storeOwner);
  }
}
