/*
 * Supplies EarlyAdvanceController instances from providers of the dialog fragment, its store
 * factory and the view factory. get() resolves all three on each call and builds a new controller
 * through newInstance. The early advance component wraps this factory in DoubleCheck, so within
 * that component the constructor runs once.
 */
package ru.gardetra.sbis.motivation_screens.features.early_advance.dialog.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.motivation_screens.features.early_advance.dialog.presentation.view.EarlyAdvanceView;
import ru.gardetra.sbis.motivation_screens.features.early_advance.dialog.store.EarlyAdvanceStoreFactory;

@ScopeMetadata("ru.gardetra.sbis.motivation_screens.features.early_advance.dialog.di.EarlyAdvanceScope")
@QualifierMetadata
@DaggerGenerated
public final class EarlyAdvanceController_Factory implements Factory<EarlyAdvanceController> {
  /**
   * In the early advance component the fragment and view factory providers are InstanceFactory
   * wrappers, so they return the exact objects given to its create().
   */
  private final Provider<EarlyAdvanceFragment> fragmentProvider;

  private final Provider<EarlyAdvanceStoreFactory> storeFactoryProvider;

  private final Provider<EarlyAdvanceView.Factory> viewFactoryProvider;

  public EarlyAdvanceController_Factory(Provider<EarlyAdvanceFragment> fragmentProvider,
      Provider<EarlyAdvanceStoreFactory> storeFactoryProvider,
      Provider<EarlyAdvanceView.Factory> viewFactoryProvider) {
    this.fragmentProvider = fragmentProvider;
    this.storeFactoryProvider = storeFactoryProvider;
    this.viewFactoryProvider = viewFactoryProvider;
  }

  @Override
  public EarlyAdvanceController get() {
    return newInstance(fragmentProvider.get(), storeFactoryProvider.get(), viewFactoryProvider.get());
  }

  public static EarlyAdvanceController_Factory create(
      Provider<EarlyAdvanceFragment> fragmentProvider,
      Provider<EarlyAdvanceStoreFactory> storeFactoryProvider,
      Provider<EarlyAdvanceView.Factory> viewFactoryProvider) {
    return new EarlyAdvanceController_Factory(fragmentProvider, storeFactoryProvider, viewFactoryProvider);
  }

  /**
   * Argument order mirrors the constructor, so changes there must be repeated here and in get().
   */
  public static EarlyAdvanceController newInstance(EarlyAdvanceFragment fragment,
      EarlyAdvanceStoreFactory storeFactory, EarlyAdvanceView.Factory viewFactory) {
    return new EarlyAdvanceController(fragment, storeFactory, viewFactory);
  }
}
