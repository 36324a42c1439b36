/*
 * Produces the ErrorHandler for the host screen by passing Android Resources and the HostRouter to
 * HostFragmentModule.provideErrorHandler. Each get() resolves both providers anew and rejects a
 * null result from the module.
 */
package ru.gardetra.sbis.login.host.di;

import android.content.res.Resources;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.login.common.utils.ErrorHandler;
import ru.gardetra.sbis.login.host.HostRouter;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HostFragmentModule_ProvideErrorHandlerFactory implements Factory<ErrorHandler> {
  // Captured once at construction and reused for every ErrorHandler this factory builds.
  private final HostFragmentModule module;

  private final Provider<Resources> resourcesProvider;

  // Resolved on every get(), so each ErrorHandler receives whatever HostRouter the component
  // supplies at that moment.
  private final Provider<HostRouter> routerProvider;

  public HostFragmentModule_ProvideErrorHandlerFactory(HostFragmentModule module,
      Provider<Resources> resourcesProvider, Provider<HostRouter> routerProvider) {
    this.module = module;
    this.resourcesProvider = resourcesProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public ErrorHandler get() {
    return provideErrorHandler(module, resourcesProvider.get(), routerProvider.get());
  }

  public static HostFragmentModule_ProvideErrorHandlerFactory create(HostFragmentModule module,
      Provider<Resources> resourcesProvider, Provider<HostRouter> routerProvider) {
    return new HostFragmentModule_ProvideErrorHandlerFactory(module, resourcesProvider, routerProvider);
  }

  public static ErrorHandler provideErrorHandler(HostFragmentModule instance, Resources resources,
      HostRouter router) {
    // A null ErrorHandler from the module raises a NullPointerException here rather than reaching
    // an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideErrorHandler(resources, router));
  }
}
