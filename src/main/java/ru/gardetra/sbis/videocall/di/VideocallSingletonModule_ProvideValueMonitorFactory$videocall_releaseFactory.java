/*
 * Supplies the ValueMonitorFactory by resolving a LoginInterface and a DependencyProvider of
 * VideocallUtilsService. It passes both to VideocallSingletonModule.provideValueMonitorFactory.
 * The second provider can be the VideocallUtilsService factory of the same module, which returns a
 * DependencyProvider. So this factory receives a provider of a provider and unwraps only the outer
 * layer.
 */
package ru.gardetra.sbis.videocall.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.verification_decl.login.LoginInterface;
import ru.gardetra.sbis.videocall.data.monitors.ValueMonitorFactory;
import ru.gardetra.sbis.videocall.generated.VideocallUtilsService;

@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerApp")
@QualifierMetadata
@DaggerGenerated
public final class VideocallSingletonModule_ProvideValueMonitorFactory$videocall_releaseFactory implements Factory<ValueMonitorFactory> {
  private final VideocallSingletonModule module;

  private final Provider<LoginInterface> loginInterfaceProvider;

  /**
   * A Provider whose value is itself a DependencyProvider; get() unwraps one level and passes the
   * DependencyProvider on, leaving the service itself unresolved.
   */
  private final Provider<DependencyProvider<VideocallUtilsService>> providerProvider;

  public VideocallSingletonModule_ProvideValueMonitorFactory$videocall_releaseFactory(
      VideocallSingletonModule module, Provider<LoginInterface> loginInterfaceProvider,
      Provider<DependencyProvider<VideocallUtilsService>> providerProvider) {
    this.module = module;
    this.loginInterfaceProvider = loginInterfaceProvider;
    this.providerProvider = providerProvider;
  }

  @Override
  public ValueMonitorFactory get() {
    // Login interface is resolved first, then the service dependency provider; both are fetched
    // anew on each call.
    return provideValueMonitorFactory$videocall_release(module, loginInterfaceProvider.get(), providerProvider.get());
  }

  public static VideocallSingletonModule_ProvideValueMonitorFactory$videocall_releaseFactory create(
      VideocallSingletonModule module, Provider<LoginInterface> loginInterfaceProvider,
      Provider<DependencyProvider<VideocallUtilsService>> providerProvider) {
    // Only captures the module and providers; no monitor factory is built at this point.
    return new VideocallSingletonModule_ProvideValueMonitorFactory$videocall_releaseFactory(module, loginInterfaceProvider, providerProvider);
  }

  public static ValueMonitorFactory provideValueMonitorFactory$videocall_release(
      VideocallSingletonModule instance, LoginInterface loginInterface,
      DependencyProvider<VideocallUtilsService> provider) {
    // Rejects a null result with NullPointerException, so consumers always get a
    // ValueMonitorFactory instance.
    return Preconditions.checkNotNullFromProvides(instance.provideValueMonitorFactory$videocall_release(loginInterface, provider));
  }
}
