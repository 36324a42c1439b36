/*
 * Builds a PeriodPickerController for a given fragment. It does not implement Factory, because the
 * fragment is a per-call argument while the store factory, router and view factory come from
 * providers. PeriodPickerComponent_Injector_Impl delegates its inject calls here.
 */
package ru.gardetra.sbis.design.period_picker.view.period_picker.big.ui;

import androidx.fragment.app.Fragment;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import ru.gardetra.sbis.design.period_picker.view.period_picker.big.store.PeriodPickerStoreFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PeriodPickerController_Factory {
  // The three providers are read on every get call, not cached.
  private final Provider<PeriodPickerStoreFactory> storeFactoryProvider;

  private final Provider<PeriodPickerRouter> routerProvider;

  private final Provider<PeriodPickerView.Factory> viewFactoryProvider;

  public PeriodPickerController_Factory(Provider<PeriodPickerStoreFactory> storeFactoryProvider, Provider<PeriodPickerRouter> routerProvider, Provider<PeriodPickerView.Factory> viewFactoryProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.routerProvider = routerProvider;
    this.viewFactoryProvider = viewFactoryProvider;
  }

  // Each call constructs a new controller. The arguments follow the constructor order: fragment,
  // store factory, router, view factory.
  public PeriodPickerController get(Fragment fragment) {
    return newInstance(fragment, storeFactoryProvider.get(), routerProvider.get(), viewFactoryProvider.get());
  }

  public static PeriodPickerController_Factory create(Provider<PeriodPickerStoreFactory> storeFactoryProvider, Provider<PeriodPickerRouter> routerProvider, Provider<PeriodPickerView.Factory> viewFactoryProvider) {
    return new PeriodPickerController_Factory(storeFactoryProvider, routerProvider, viewFactoryProvider);
  }

  // Constructs the controller directly from ready values, with no provider lookups.
  public static PeriodPickerController newInstance(Fragment fragment, PeriodPickerStoreFactory storeFactory, PeriodPickerRouter router, PeriodPickerView.Factory viewFactory) {
    return new PeriodPickerController(fragment, storeFactory, router, viewFactory);
  }
}
