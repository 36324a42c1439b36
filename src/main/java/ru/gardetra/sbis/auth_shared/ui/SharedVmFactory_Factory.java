/*
 * Assembles a SharedVmFactory from seven dependencies: a SharedUserMapper, the AuthSharedFeature,
 * FeatureProvider wrappers for ResourceProvider and NetworkUtils, a SharedRouter, a
 * DispatcherProvider and the SharedLoginFragment itself. create records one provider per
 * dependency. get resolves all seven in constructor order and forwards them to newInstance, which
 * calls the SharedVmFactory constructor. Nothing is cached, so each get yields a new
 * SharedVmFactory, and the fragment provider is asked for the fragment at the moment get runs.
 */
package ru.gardetra.sbis.auth_shared.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.auth_shared.ui.data.SharedUserMapper;
import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.login.common.utils.coroutines.DispatcherProvider;
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider;
import ru.gardetra.sbis.verification_decl.auth.auth_shared.AuthSharedFeature;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SharedVmFactory_Factory implements Factory<SharedVmFactory> {
  private final Provider<SharedUserMapper> sharedUserMapperProvider;

  private final Provider<AuthSharedFeature> sharedFeatureProvider;

  // Provides a FeatureProvider wrapper rather than a ResourceProvider itself; the wrapper is
  // passed on untouched.
  private final Provider<FeatureProvider<ResourceProvider>> resourceProvider;

  private final Provider<FeatureProvider<NetworkUtils>> networkUtilsProvider;

  private final Provider<SharedRouter> routerProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  // Supplies the fragment that the new SharedVmFactory receives as its last constructor argument.
  private final Provider<SharedLoginFragment> fragmentProvider;

  public SharedVmFactory_Factory(Provider<SharedUserMapper> sharedUserMapperProvider,
      Provider<AuthSharedFeature> sharedFeatureProvider,
      Provider<FeatureProvider<ResourceProvider>> resourceProvider,
      Provider<FeatureProvider<NetworkUtils>> networkUtilsProvider,
      Provider<SharedRouter> routerProvider, Provider<DispatcherProvider> dispatcherProvider,
      Provider<SharedLoginFragment> fragmentProvider) {
    this.sharedUserMapperProvider = sharedUserMapperProvider;
    this.sharedFeatureProvider = sharedFeatureProvider;
    this.resourceProvider = resourceProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.routerProvider = routerProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public SharedVmFactory get() {
    // Providers are called left to right in parameter order; if any of them throws, no
    // SharedVmFactory is built and the exception reaches the caller.
    return newInstance(sharedUserMapperProvider.get(), sharedFeatureProvider.get(), resourceProvider.get(), networkUtilsProvider.get(), routerProvider.get(), dispatcherProvider.get(), fragmentProvider.get());
  }

  public static SharedVmFactory_Factory create(
      Provider<SharedUserMapper> sharedUserMapperProvider,
      Provider<AuthSharedFeature> sharedFeatureProvider,
      Provider<FeatureProvider<ResourceProvider>> resourceProvider,
      Provider<FeatureProvider<NetworkUtils>> networkUtilsProvider,
      Provider<SharedRouter> routerProvider, Provider<DispatcherProvider> dispatcherProvider,
      Provider<SharedLoginFragment> fragmentProvider) {
    return new SharedVmFactory_Factory(sharedUserMapperProvider, sharedFeatureProvider, resourceProvider, networkUtilsProvider, routerProvider, dispatcherProvider, fragmentProvider);
  }

  public static SharedVmFactory newInstance(SharedUserMapper sharedUserMapper,
      AuthSharedFeature sharedFeature, FeatureProvider<ResourceProvider> resourceProvider,
      FeatureProvider<NetworkUtils> networkUtilsProvider, SharedRouter router,
      DispatcherProvider dispatcherProvider, SharedLoginFragment fragment) {
    return new SharedVmFactory(sharedUserMapper, sharedFeature, resourceProvider, networkUtilsProvider, router, dispatcherProvider, fragment);
  }
}
