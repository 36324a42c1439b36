/*
 * Builds the MainScreenController from ten inputs: host, menu builder, initial menu items
 * collector, view factory, store factory, SavedStateHandle, state restoration checker, intent
 * resolver, navigation debug and addons runtime. The host, the collector and the intent resolver
 * have the same types that the other module factories beside this one produce. get() resolves
 * every provider in parameter order and hands the values to the static
 * provideMainScreenController, which calls the module and rejects null.
 */
package ru.gardetra.sbis.main_screen.widget.di;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.main_screen.widget.data.contract.StateRestorationChecker;
import ru.gardetra.sbis.main_screen.widget.data.menu.InitialMenuItemsCollector;
import ru.gardetra.sbis.main_screen.widget.domain.contract.MenuBuilder;
import ru.gardetra.sbis.main_screen.widget.presentation.contract.AddonsRuntime;
import ru.gardetra.sbis.main_screen.widget.presentation.contract.IntentResolver;
import ru.gardetra.sbis.main_screen.widget.presentation.store.MainScreenStoreFactory;
import ru.gardetra.sbis.main_screen.widget.ui.contract.MainScreenController;
import ru.gardetra.sbis.main_screen.widget.ui.view.MainScreenViewFactory;
import ru.gardetra.sbis.main_screen.widget.util.debug.NavigationDebug;
import ru.gardetra.sbis.main_screen_decl.env.MainScreenHost;

@ScopeMetadata("ru.gardetra.sbis.main_screen.widget.di.MainScreenScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class MainScreenModule_ProvideMainScreenControllerFactory implements Factory<MainScreenController> {
  // The module's provideMainScreenController does the construction; this class supplies the
  // arguments and the null check.
  private final MainScreenModule module;

  private final Provider<MainScreenHost> hostProvider;

  private final Provider<MenuBuilder> menuBuilderProvider;

  private final Provider<InitialMenuItemsCollector> initialMenuItemsCollectorProvider;

  private final Provider<MainScreenViewFactory> viewFactoryProvider;

  private final Provider<MainScreenStoreFactory> storeFactoryProvider;

  // SavedStateHandle is the AndroidX lifecycle store of saved key-value state; like the other
  // inputs it is resolved on each get() call, so the controller receives whatever handle the
  // provider returns at that moment.
  private final Provider<SavedStateHandle> stateHandleProvider;

  private final Provider<StateRestorationChecker> stateRestorationCheckerProvider;

  private final Provider<IntentResolver> intentResolverProvider;

  // NavigationDebug is also the input of the initial menu items collector factory; here it is
  // passed straight to the controller as well.
  private final Provider<NavigationDebug> navigationDebugProvider;

  private final Provider<AddonsRuntime> addonsRuntimeProvider;

  // Stores the module and ten providers and calls none of them, so creating the factory does no
  // work on the graph.
  public MainScreenModule_ProvideMainScreenControllerFactory(MainScreenModule module,
      Provider<MainScreenHost> hostProvider, Provider<MenuBuilder> menuBuilderProvider,
      Provider<InitialMenuItemsCollector> initialMenuItemsCollectorProvider,
      Provider<MainScreenViewFactory> viewFactoryProvider,
      Provider<MainScreenStoreFactory> storeFactoryProvider,
      Provider<SavedStateHandle> stateHandleProvider,
      Provider<StateRestorationChecker> stateRestorationCheckerProvider,
      Provider<IntentResolver> intentResolverProvider,
      Provider<NavigationDebug> navigationDebugProvider,
      Provider<AddonsRuntime> addonsRuntimeProvider) {
    this.module = module;
    this.hostProvider = hostProvider;
    this.menuBuilderProvider = menuBuilderProvider;
    this.initialMenuItemsCollectorProvider = initialMenuItemsCollectorProvider;
    this.viewFactoryProvider = viewFactoryProvider;
    this.storeFactoryProvider = storeFactoryProvider;
    this.stateHandleProvider = stateHandleProvider;
    this.stateRestorationCheckerProvider = stateRestorationCheckerProvider;
    this.intentResolverProvider = intentResolverProvider;
    this.navigationDebugProvider = navigationDebugProvider;
    this.addonsRuntimeProvider = addonsRuntimeProvider;
  }

  @Override
  public MainScreenController get() {
    // Resolution order runs from the host first to the addons runtime last; if the seventh
    // provider (the state restoration checker) throws, the remaining three are never called and no
    // controller is made.
    return provideMainScreenController(module, hostProvider.get(), menuBuilderProvider.get(), initialMenuItemsCollectorProvider.get(), viewFactoryProvider.get(), storeFactoryProvider.get(), stateHandleProvider.get(), stateRestorationCheckerProvider.get(), intentResolverProvider.get(), navigationDebugProvider.get(), addonsRuntimeProvider.get());
  }

  public static MainScreenModule_ProvideMainScreenControllerFactory create(MainScreenModule module,
      Provider<MainScreenHost> hostProvider, Provider<MenuBuilder> menuBuilderProvider,
      Provider<InitialMenuItemsCollector> initialMenuItemsCollectorProvider,
      Provider<MainScreenViewFactory> viewFactoryProvider,
      Provider<MainScreenStoreFactory> storeFactoryProvider,
      Provider<SavedStateHandle> stateHandleProvider,
      Provider<StateRestorationChecker> stateRestorationCheckerProvider,
      Provider<IntentResolver> intentResolverProvider,
      Provider<NavigationDebug> navigationDebugProvider,
      Provider<AddonsRuntime> addonsRuntimeProvider) {
    // Static entry equivalent to the constructor, taking the same eleven arguments in the same
    // order.
    return new MainScreenModule_ProvideMainScreenControllerFactory(module, hostProvider, menuBuilderProvider, initialMenuItemsCollectorProvider, viewFactoryProvider, storeFactoryProvider, stateHandleProvider, stateRestorationCheckerProvider, intentResolverProvider, navigationDebugProvider, addonsRuntimeProvider);
  }

  // Lets a caller that already holds all ten values build a controller without providers, still
  // going through the null check.
  public static MainScreenController provideMainScreenController(MainScreenModule instance,
      MainScreenHost host, MenuBuilder menuBuilder,
      InitialMenuItemsCollector initialMenuItemsCollector, MainScreenViewFactory viewFactory,
      MainScreenStoreFactory storeFactory, SavedStateHandle stateHandle,
      StateRestorationChecker stateRestorationChecker, IntentResolver intentResolver,
      NavigationDebug navigationDebug, AddonsRuntime addonsRuntime) {
    // A null from the module method makes checkNotNullFromProvides throw a NullPointerException,
    // so a MainScreenController returned here is never null.
    return Preconditions.checkNotNullFromProvides(instance.provideMainScreenController(host, menuBuilder, initialMenuItemsCollector, viewFactory, storeFactory, stateHandle, stateRestorationChecker, intentResolver, navigationDebug, addonsRuntime));
  }
}
