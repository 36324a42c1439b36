/*
 * Builds a CRMConversationFragmentFactory for Dagger by resolving a FeatureProvider from its
 * Provider and passing it to DependencyModule.provideCRMConversationFeature. The provider is
 * looked up on each get(), not when this factory is built.
 */
package ru.gardetra.sbis.communicator_support_channel_list.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.communicator.declaration.crm.providers.CRMConversationFragmentFactory;
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider;

/**
 * With an empty ScopeMetadata, the result is not marked for reuse, and each get() calls the module
 * method again.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DependencyModule_ProvideCRMConversationFeatureFactory implements Factory<CRMConversationFragmentFactory> {
  private final DependencyModule module;

  // Wraps the FeatureProvider so that it is fetched only when get() runs; neither create() nor the
  // constructor calls it.
  private final Provider<FeatureProvider<CRMConversationFragmentFactory>> providerProvider;

  public DependencyModule_ProvideCRMConversationFeatureFactory(DependencyModule module,
      Provider<FeatureProvider<CRMConversationFragmentFactory>> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public CRMConversationFragmentFactory get() {
    return provideCRMConversationFeature(module, providerProvider.get());
  }

  public static DependencyModule_ProvideCRMConversationFeatureFactory create(DependencyModule module,
      Provider<FeatureProvider<CRMConversationFragmentFactory>> providerProvider) {
    return new DependencyModule_ProvideCRMConversationFeatureFactory(module, providerProvider);
  }

  public static CRMConversationFragmentFactory provideCRMConversationFeature(DependencyModule instance,
      FeatureProvider<CRMConversationFragmentFactory> provider) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null factory is never handed on.
    return Preconditions.checkNotNullFromProvides(instance.provideCRMConversationFeature(provider));
  }
}
