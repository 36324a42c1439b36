/*
 * Builds a MainScreenWidgetFactory from seven values the caller passes to get() plus one
 * ScrollHelper taken from a Provider. Since get() needs those runtime arguments, the class doesn't
 * implement Factory. The caller holds an instance made by create and calls get with the views,
 * bottom bar provider, host Fragment, coroutine scope, configurator, navigation mode and
 * permission launcher.
 */
package ru.gardetra.sbis.base.app.ui.main.main.fragment.util;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import ru.gardetra.sbis.base.app.ui.main.contract.MainScreenConfigurator;
import ru.gardetra.sbis.base.app.ui.main.contract.NavigationConfigurableMode;
import ru.gardetra.sbis.common.util.scroll.ScrollHelper;
import ru.gardetra.sbis.main_screen.widget.permission.SerialStartupPermissionLauncher;
import ru.gardetra.sbis.main_screen_decl.env.BottomBarProviderExt;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MainScreenWidgetFactory_Factory {
  private final Provider<ScrollHelper> scrollHelperProvider;

  public MainScreenWidgetFactory_Factory(Provider<ScrollHelper> scrollHelperProvider) {
    this.scrollHelperProvider = scrollHelperProvider;
  }

  public MainScreenWidgetFactory get(CombinedMainViews combinedMainViews,
      BottomBarProviderExt bottomBarProvider, Fragment hostFragment, CoroutineScope scope,
      MainScreenConfigurator mainScreenConfigurator,
      NavigationConfigurableMode mainScreenConfigurableMode,
      SerialStartupPermissionLauncher serialPermissionLauncher) {
    // The ScrollHelper is read from the provider on each call and appended as the last argument,
    // after the seven caller values in the order they were received.
    return newInstance(combinedMainViews, bottomBarProvider, hostFragment, scope, mainScreenConfigurator, mainScreenConfigurableMode, serialPermissionLauncher, scrollHelperProvider.get());
  }

  public static MainScreenWidgetFactory_Factory create(
      Provider<ScrollHelper> scrollHelperProvider) {
    return new MainScreenWidgetFactory_Factory(scrollHelperProvider);
  }

  /**
   * Takes all eight values directly, ScrollHelper last, and calls the constructor with them in the
   * same order.
   */
  public static MainScreenWidgetFactory newInstance(CombinedMainViews combinedMainViews,
      BottomBarProviderExt bottomBarProvider, Fragment hostFragment, CoroutineScope scope,
      MainScreenConfigurator mainScreenConfigurator,
      NavigationConfigurableMode mainScreenConfigurableMode,
      SerialStartupPermissionLauncher serialPermissionLauncher, ScrollHelper scrollHelper) {
    return new MainScreenWidgetFactory(combinedMainViews, bottomBarProvider, hostFragment, scope, mainScreenConfigurator, mainScreenConfigurableMode, serialPermissionLauncher, scrollHelper);
  }
}
