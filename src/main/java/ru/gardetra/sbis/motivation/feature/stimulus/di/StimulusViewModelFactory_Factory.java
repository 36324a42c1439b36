/*
 * Constructs StimulusViewModelFactory instances, supplying an interactor, an entity factory, a
 * PlainListVM provider and a ViewModelStoreOwner. Three of these dependencies are resolved on
 * every get call. The PlainListVM<StimulusEntity> provider is handed over as is, so
 * StimulusViewModelFactory can obtain list view models itself, later and as often as it calls it.
 * The empty ScopeMetadata marks the binding as unscoped, and get builds a new factory each time.
 */
package ru.gardetra.sbis.motivation.feature.stimulus.di;

import androidx.lifecycle.ViewModelStoreOwner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.list.base.presentation.PlainListVM;
import ru.gardetra.sbis.motivation.feature.stimulus.domain.StimulusInteractor;
import ru.gardetra.sbis.motivation.feature.stimulus.domain.entity.StimulusEntity;
import ru.gardetra.sbis.motivation.feature.stimulus.domain.entity.StimulusEntityFactory;

/**
 * Фабрика {@link StimulusViewModelFactory}
 */
@SuppressWarnings("all")
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StimulusViewModelFactory_Factory implements Factory<StimulusViewModelFactory> {
  private final Provider<StimulusInteractor> interactorProvider;

  private final Provider<StimulusEntityFactory> entityFactoryProvider;

  /**
   * Kept as a Provider and passed through unresolved, unlike the other three fields.
   */
  private final Provider<PlainListVM<StimulusEntity>> plainListVMProvider;

  private final Provider<ViewModelStoreOwner> storeOwnerProvider;

  public StimulusViewModelFactory_Factory(Provider<StimulusInteractor> interactorProvider,
      Provider<StimulusEntityFactory> entityFactoryProvider,
      Provider<PlainListVM<StimulusEntity>> plainListVMProvider,
      Provider<ViewModelStoreOwner> storeOwnerProvider) {
    this.interactorProvider = interactorProvider;
    this.entityFactoryProvider = entityFactoryProvider;
    this.plainListVMProvider = plainListVMProvider;
    this.storeOwnerProvider = storeOwnerProvider;
  }

  /**
   * Resolves the interactor, the entity factory and the store owner in that order; any exception
   * from those providers aborts before construction.
   */
  @Override
  public StimulusViewModelFactory get() {
    return newInstance(interactorProvider.get(), entityFactoryProvider.get(), plainListVMProvider, storeOwnerProvider.get());
  }

  public static StimulusViewModelFactory_Factory create(
      Provider<StimulusInteractor> interactorProvider,
      Provider<StimulusEntityFactory> entityFactoryProvider,
      Provider<PlainListVM<StimulusEntity>> plainListVMProvider,
      Provider<ViewModelStoreOwner> storeOwnerProvider) {
    return new StimulusViewModelFactory_Factory(interactorProvider, entityFactoryProvider, plainListVMProvider, storeOwnerProvider);
  }

  /**
   * Calls the constructor directly with no null check, unlike the module-backed factories in this
   * package, which use checkNotNullFromProvides.
   */
  public static StimulusViewModelFactory newInstance(StimulusInteractor interactor,
      StimulusEntityFactory entityFactory,
      Provider<PlainListVM<StimulusEntity>> plainListVMProvider, ViewModelStoreOwner storeOwner) {
    return new StimulusViewModelFactory(interactor, entityFactory, plainListVMProvider, storeOwner);
  }
}
