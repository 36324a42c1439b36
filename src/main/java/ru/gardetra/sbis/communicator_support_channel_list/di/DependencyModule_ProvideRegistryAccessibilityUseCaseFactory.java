/*
 * Produces a RegistryAccessibilityServiceFactory for Dagger from three inputs: FeatureProvider
 * wrappers for ManageFeaturesFeature and LoginInterface, and a SupportChatsServiceFactory. get()
 * resolves all three Providers, and the static provideRegistryAccessibilityUseCase then hands them
 * to DependencyModule and null-checks the result. create() and the constructor only store
 * references, so no dependency is resolved until get().
 */
package ru.gardetra.sbis.communicator_support_channel_list.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.communicator_support_channel_list.interactor.SupportChatsServiceFactory;
import ru.gardetra.sbis.communicator_support_channel_list.viewmodel.accessibility.RegistryAccessibilityServiceFactory;
import ru.gardetra.sbis.manage_features.domain.ManageFeaturesFeature;
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider;
import ru.gardetra.sbis.verification_decl.login.LoginInterface;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DependencyModule_ProvideRegistryAccessibilityUseCaseFactory implements Factory<RegistryAccessibilityServiceFactory> {
  // This module instance's provideRegistryAccessibilityUseCase does the actual construction, and
  // the same module is reused for every get().
  private final DependencyModule module;

  private final Provider<FeatureProvider<ManageFeaturesFeature>> manageFeaturesFeatureProvider;

  private final Provider<FeatureProvider<LoginInterface>> loginInterfaceProvider;

  private final Provider<SupportChatsServiceFactory> supportChatsServiceFactoryProvider;

  public DependencyModule_ProvideRegistryAccessibilityUseCaseFactory(DependencyModule module,
      Provider<FeatureProvider<ManageFeaturesFeature>> manageFeaturesFeatureProvider,
      Provider<FeatureProvider<LoginInterface>> loginInterfaceProvider,
      Provider<SupportChatsServiceFactory> supportChatsServiceFactoryProvider) {
    this.module = module;
    this.manageFeaturesFeatureProvider = manageFeaturesFeatureProvider;
    this.loginInterfaceProvider = loginInterfaceProvider;
    this.supportChatsServiceFactoryProvider = supportChatsServiceFactoryProvider;
  }

  @Override
  public RegistryAccessibilityServiceFactory get() {
    // The three Providers are called left to right, once each per call, so whether the instances
    // repeat between calls depends on how those Providers are bound.
    return provideRegistryAccessibilityUseCase(module, manageFeaturesFeatureProvider.get(), loginInterfaceProvider.get(), supportChatsServiceFactoryProvider.get());
  }

  public static DependencyModule_ProvideRegistryAccessibilityUseCaseFactory create(
      DependencyModule module,
      Provider<FeatureProvider<ManageFeaturesFeature>> manageFeaturesFeatureProvider,
      Provider<FeatureProvider<LoginInterface>> loginInterfaceProvider,
      Provider<SupportChatsServiceFactory> supportChatsServiceFactoryProvider) {
    return new DependencyModule_ProvideRegistryAccessibilityUseCaseFactory(module, manageFeaturesFeatureProvider, loginInterfaceProvider, supportChatsServiceFactoryProvider);
  }

  // Because this method is static, it can be called with already-resolved arguments and no factory
  // instance.
  public static RegistryAccessibilityServiceFactory provideRegistryAccessibilityUseCase(
      DependencyModule instance, FeatureProvider<ManageFeaturesFeature> manageFeaturesFeature,
      FeatureProvider<LoginInterface> loginInterface,
      SupportChatsServiceFactory supportChatsServiceFactory) {
    // Throws a NullPointerException if the module returns null, instead of passing the null on.
    return Preconditions.checkNotNullFromProvides(instance.provideRegistryAccessibilityUseCase(manageFeaturesFeature, loginInterface, supportChatsServiceFactory));
  }
}
