/*
 * Adapts MotivationPagerModule.provideViewModel to Dagger's Factory interface. It keeps the module
 * instance and five input providers, and each get() resolves all five and calls the module method.
 * The result is checked against null before it is returned. This class keeps no instance. In
 * DaggerMotivationPagerComponent it is wrapped with DoubleCheck, which makes the view model single
 * per component.
 */
package ru.gardetra.sbis.motivation.feature.motivation.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.rx.RxBus;
import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.motivation.feature.motivation.view.vm.MotivationPagerVM;
import ru.gardetra.sbis.person_decl.motivation.ui.MotivationStartTabs;

@ScopeMetadata("ru.gardetra.sbis.motivation.presentation.ui.host.di.scope.FragmentScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MotivationPagerComponent_MotivationPagerModule_ProvideViewModelFactory implements Factory<MotivationPagerVM> {
  private final MotivationPagerComponent.MotivationPagerModule module;

  private final Provider<RxBus> rxBusProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  private final Provider<Boolean> isTabletProvider;

  private final Provider<MotivationStartTabs> startTabProvider;

  // Both isTabletProvider and this provider yield Boolean, so they rely purely on position.
  // Swapping them in create compiles but feeds the tablet flag into the back-arrow parameter.
  private final Provider<Boolean> showTabbarBackArrowProvider;

  public MotivationPagerComponent_MotivationPagerModule_ProvideViewModelFactory(
      MotivationPagerComponent.MotivationPagerModule module, Provider<RxBus> rxBusProvider,
      Provider<NetworkUtils> networkUtilsProvider, Provider<Boolean> isTabletProvider,
      Provider<MotivationStartTabs> startTabProvider,
      Provider<Boolean> showTabbarBackArrowProvider) {
    this.module = module;
    this.rxBusProvider = rxBusProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.isTabletProvider = isTabletProvider;
    this.startTabProvider = startTabProvider;
    this.showTabbarBackArrowProvider = showTabbarBackArrowProvider;
  }

  @Override
  public MotivationPagerVM get() {
    // Each get() resolves every provider again and unboxes the two Boolean values, so a null from
    // either flag provider throws NullPointerException before the module is called.
    return provideViewModel(module, rxBusProvider.get(), networkUtilsProvider.get(), isTabletProvider.get(), startTabProvider.get(), showTabbarBackArrowProvider.get());
  }

  public static MotivationPagerComponent_MotivationPagerModule_ProvideViewModelFactory create(
      MotivationPagerComponent.MotivationPagerModule module, Provider<RxBus> rxBusProvider,
      Provider<NetworkUtils> networkUtilsProvider, Provider<Boolean> isTabletProvider,
      Provider<MotivationStartTabs> startTabProvider,
      Provider<Boolean> showTabbarBackArrowProvider) {
    return new MotivationPagerComponent_MotivationPagerModule_ProvideViewModelFactory(module, rxBusProvider, networkUtilsProvider, isTabletProvider, startTabProvider, showTabbarBackArrowProvider);
  }

  public static MotivationPagerVM provideViewModel(
      MotivationPagerComponent.MotivationPagerModule instance, RxBus rxBus,
      NetworkUtils networkUtils, boolean isTablet, MotivationStartTabs startTab,
      boolean showTabbarBackArrow) {
    // If the module method returns null, checkNotNullFromProvides throws NullPointerException
    // here, so callers never receive a null view model.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(rxBus, networkUtils, isTablet, startTab, showTabbarBackArrow));
  }
}
