/*
 * Builds KpiDetailsViewModelFactory objects from six dependencies: an interactor, an entity
 * factory, a toolbar delegate, a header item, a store owner and a provider of PlainListVM. get()
 * resolves five of them at call time but forwards the PlainListVM provider untouched, so the built
 * factory decides when and how often list view models are created. newInstance calls the
 * constructor directly and does no null check.
 */
package ru.gardetra.sbis.motivation.feature.kpidetails.di;

import androidx.lifecycle.ViewModelStoreOwner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.list.base.presentation.PlainListVM;
import ru.gardetra.sbis.motivation.feature.kpidetails.domain.KpiDetailsInteractor;
import ru.gardetra.sbis.motivation.feature.kpidetails.domain.entity.KpiDetailsEntity;
import ru.gardetra.sbis.motivation.feature.kpidetails.domain.entity.KpiDetailsEntityFactory;
import ru.gardetra.sbis.motivation.feature.kpidetails.presentation.ui.cells.KpiIndicatorHeaderItemVM;
import ru.gardetra.sbis.motivation.presentation.ui.global.toolbar.ToolbarDelegate;

/**
 * Unlike the module bindings, ScopeMetadata names no scope here, so every get() constructs a new
 * KpiDetailsViewModelFactory.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class KpiDetailsViewModelFactory_Factory implements Factory<KpiDetailsViewModelFactory> {
  private final Provider<KpiDetailsInteractor> interactorProvider;

  private final Provider<KpiDetailsEntityFactory> entityFactoryProvider;

  private final Provider<ToolbarDelegate> toolbarDelegateProvider;

  private final Provider<KpiIndicatorHeaderItemVM> headerProvider;

  // This provider is kept as a provider throughout and is never resolved in this class.
  private final Provider<PlainListVM<KpiDetailsEntity>> plainListVMProvider;

  // Resolved on each get(), so the new factory captures whichever store owner the provider returns
  // at that moment.
  private final Provider<ViewModelStoreOwner> storeOwnerProvider;

  public KpiDetailsViewModelFactory_Factory(Provider<KpiDetailsInteractor> interactorProvider,
      Provider<KpiDetailsEntityFactory> entityFactoryProvider,
      Provider<ToolbarDelegate> toolbarDelegateProvider,
      Provider<KpiIndicatorHeaderItemVM> headerProvider,
      Provider<PlainListVM<KpiDetailsEntity>> plainListVMProvider,
      Provider<ViewModelStoreOwner> storeOwnerProvider) {
    this.interactorProvider = interactorProvider;
    this.entityFactoryProvider = entityFactoryProvider;
    this.toolbarDelegateProvider = toolbarDelegateProvider;
    this.headerProvider = headerProvider;
    this.plainListVMProvider = plainListVMProvider;
    this.storeOwnerProvider = storeOwnerProvider;
  }

  @Override
  public KpiDetailsViewModelFactory get() {
    // Resolution happens per call, so two get() calls may receive different interactor, header or
    // toolbar instances when those providers hand out new objects.
    return newInstance(interactorProvider.get(), entityFactoryProvider.get(), toolbarDelegateProvider.get(), headerProvider.get(), plainListVMProvider, storeOwnerProvider.get());
  }

  public static KpiDetailsViewModelFactory_Factory create(
      Provider<KpiDetailsInteractor> interactorProvider,
      Provider<KpiDetailsEntityFactory> entityFactoryProvider,
      Provider<ToolbarDelegate> toolbarDelegateProvider,
      Provider<KpiIndicatorHeaderItemVM> headerProvider,
      Provider<PlainListVM<KpiDetailsEntity>> plainListVMProvider,
      Provider<ViewModelStoreOwner> storeOwnerProvider) {
    return new KpiDetailsViewModelFactory_Factory(interactorProvider, entityFactoryProvider, toolbarDelegateProvider, headerProvider, plainListVMProvider, storeOwnerProvider);
  }

  public static KpiDetailsViewModelFactory newInstance(KpiDetailsInteractor interactor,
      KpiDetailsEntityFactory entityFactory, ToolbarDelegate toolbarDelegate,
      KpiIndicatorHeaderItemVM header,
      Provider<PlainListVM<KpiDetailsEntity>> plainListVMProvider,
      ViewModelStoreOwner storeOwner) {
    // The arguments go to the constructor in the same order as the parameters, and no value is
    // checked for null.
    return new KpiDetailsViewModelFactory(interactor, entityFactory, toolbarDelegate, header, plainListVMProvider, storeOwner);
  }
}
