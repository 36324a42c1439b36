/*
 * Adapts the widget-factory factory to the MainScreenWidgetFactoryInjector interface. A caller
 * supplies the seven values known only at runtime: the combined views, bottom bar provider,
 * fragment, coroutine scope, screen configurator, navigation mode and permission launcher. The
 * factory fills in its own injected ScrollHelper provider. The component creates one such injector
 * and reuses it for every request.
 */
package ru.gardetra.sbis.base.app.ui.main.main.fragment.di;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import ru.gardetra.sbis.base.app.ui.main.contract.MainScreenConfigurator;
import ru.gardetra.sbis.base.app.ui.main.contract.NavigationConfigurableMode;
import ru.gardetra.sbis.base.app.ui.main.main.fragment.util.CombinedMainViews;
import ru.gardetra.sbis.base.app.ui.main.main.fragment.util.MainScreenWidgetFactory;
import ru.gardetra.sbis.base.app.ui.main.main.fragment.util.MainScreenWidgetFactory_Factory;
import ru.gardetra.sbis.main_screen.widget.permission.SerialStartupPermissionLauncher;
import ru.gardetra.sbis.main_screen_decl.env.BottomBarProviderExt;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized",
    "nullness:argument",
    "nullness:return"
})
public final class MainFragmentComponent_MainScreenWidgetFactoryInjector_Impl implements MainFragmentComponent.MainScreenWidgetFactoryInjector {
  // Holds the factory built by the component, and that one factory serves every inject call.
  private final MainScreenWidgetFactory_Factory delegateFactory;

  public MainFragmentComponent_MainScreenWidgetFactoryInjector_Impl(
      MainScreenWidgetFactory_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public MainScreenWidgetFactory inject(CombinedMainViews combinedMainViews,
      BottomBarProviderExt bottomBarProvider, Fragment fragment, CoroutineScope coroutineScope,
      MainScreenConfigurator mainScreenConfigurator,
      NavigationConfigurableMode navigationConfigurableMode,
      SerialStartupPermissionLauncher serialStartupPermissionLauncher) {
    // Arguments are forwarded by position in declaration order, so any change to the parameter
    // list of either side must be mirrored here to keep each value in its slot.
    return delegateFactory.get(combinedMainViews, bottomBarProvider, fragment, coroutineScope, mainScreenConfigurator, navigationConfigurableMode, serialStartupPermissionLauncher);
  }

  // Wraps one injector instance, so every get() on the returned provider yields that same object.
  public static Provider<MainFragmentComponent.MainScreenWidgetFactoryInjector> create(
      MainScreenWidgetFactory_Factory delegateFactory) {
    return InstanceFactory.create(new MainFragmentComponent_MainScreenWidgetFactoryInjector_Impl(delegateFactory));
  }

  // Matches create() except for the Provider type returned, and this is the variant the component
  // calls.
  public static dagger.internal.Provider<MainFragmentComponent.MainScreenWidgetFactoryInjector> createFactoryProvider(
      MainScreenWidgetFactory_Factory delegateFactory) {
    return InstanceFactory.create(new MainFragmentComponent_MainScreenWidgetFactoryInjector_Impl(delegateFactory));
  }
}
