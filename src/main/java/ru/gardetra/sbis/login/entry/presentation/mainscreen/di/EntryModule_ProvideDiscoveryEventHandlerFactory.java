/*
 * Supplies a DiscoveryDelegate by calling EntryModule.provideDiscoveryEventHandler with six
 * values: an isAfterExit flag, a ResourceProvider, a BaseAuthHostAutomate, an EntryRouter, a
 * ServerHostMapper and an AuthDependency. get resolves the six providers in that order on every
 * call and forwards them to the static method. That method rejects a null result through
 * checkNotNullFromProvides. The module alone decides how the six values are combined; this class
 * only gathers them.
 */
package ru.gardetra.sbis.login.entry.presentation.mainscreen.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.login.common.host.data.mappers.ServerHostMapper;
import ru.gardetra.sbis.login.contract.AuthDependency;
import ru.gardetra.sbis.login.entry.presentation.mainscreen.EntryRouter;
import ru.gardetra.sbis.login.entry.presentation.mainscreen.viewmodel.apihost.BaseAuthHostAutomate;
import ru.gardetra.sbis.login.entry.presentation.mainscreen.viewmodel.apihost.DiscoveryDelegate;

@ScopeMetadata("ru.gardetra.sbis.login.common.utils.FragmentScope")
@QualifierMetadata("ru.gardetra.sbis.login.di.IsAfterExit")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EntryModule_ProvideDiscoveryEventHandlerFactory implements Factory<DiscoveryDelegate> {
  private final EntryModule module;

  // The provider yields a boxed Boolean, but get passes it to a primitive boolean parameter. A
  // null from this provider would therefore throw a NullPointerException during unboxing, before
  // the module is ever called.
  private final Provider<Boolean> isAfterExitProvider;

  private final Provider<ResourceProvider> resourceProvider;

  // Of the type that EntryModule_ProvideAuthHostAutomateFactory supplies.
  private final Provider<BaseAuthHostAutomate> automateProvider;

  // Of the type that EntryRouter_Factory builds.
  private final Provider<EntryRouter> routerProvider;

  private final Provider<ServerHostMapper> serverHostMapperProvider;

  private final Provider<AuthDependency> authDependencyProvider;

  public EntryModule_ProvideDiscoveryEventHandlerFactory(EntryModule module,
      Provider<Boolean> isAfterExitProvider, Provider<ResourceProvider> resourceProvider,
      Provider<BaseAuthHostAutomate> automateProvider, Provider<EntryRouter> routerProvider,
      Provider<ServerHostMapper> serverHostMapperProvider,
      Provider<AuthDependency> authDependencyProvider) {
    this.module = module;
    this.isAfterExitProvider = isAfterExitProvider;
    this.resourceProvider = resourceProvider;
    this.automateProvider = automateProvider;
    this.routerProvider = routerProvider;
    this.serverHostMapperProvider = serverHostMapperProvider;
    this.authDependencyProvider = authDependencyProvider;
  }

  @Override
  public DiscoveryDelegate get() {
    // Every call resolves all six providers again. If any of them throws, the module method is
    // never reached and the remaining providers are not read.
    return provideDiscoveryEventHandler(module, isAfterExitProvider.get(), resourceProvider.get(), automateProvider.get(), routerProvider.get(), serverHostMapperProvider.get(), authDependencyProvider.get());
  }

  public static EntryModule_ProvideDiscoveryEventHandlerFactory create(EntryModule module,
      Provider<Boolean> isAfterExitProvider, Provider<ResourceProvider> resourceProvider,
      Provider<BaseAuthHostAutomate> automateProvider, Provider<EntryRouter> routerProvider,
      Provider<ServerHostMapper> serverHostMapperProvider,
      Provider<AuthDependency> authDependencyProvider) {
    return new EntryModule_ProvideDiscoveryEventHandlerFactory(module, isAfterExitProvider, resourceProvider, automateProvider, routerProvider, serverHostMapperProvider, authDependencyProvider);
  }

  // Callable directly with ready values, bypassing the providers. Here isAfterExit is already a
  // primitive, so no unboxing can fail.
  public static DiscoveryDelegate provideDiscoveryEventHandler(EntryModule instance,
      boolean isAfterExit, ResourceProvider resourceProvider, BaseAuthHostAutomate automate,
      EntryRouter router, ServerHostMapper serverHostMapper, AuthDependency authDependency) {
    // checkNotNullFromProvides throws if the module returns null, so a DiscoveryDelegate is either
    // built or resolution fails at this point.
    return Preconditions.checkNotNullFromProvides(instance.provideDiscoveryEventHandler(isAfterExit, resourceProvider, automate, router, serverHostMapper, authDependency));
  }
}
