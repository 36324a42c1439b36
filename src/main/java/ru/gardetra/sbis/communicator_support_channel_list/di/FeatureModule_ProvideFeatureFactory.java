/*
 * Builds a SupportChannelListFragmentFactory by gathering dependencies from injected providers and
 * passing them to FeatureModule.provideFeature. Callers build an instance with create or the
 * constructor and then call get, which resolves seven of the eight providers and delegates to the
 * static provideFeature. That static method can also be called directly with values that are
 * already resolved. Nothing is cached here, so each get call resolves the providers again and asks
 * the module for a fresh result.
 */
package ru.gardetra.sbis.communicator_support_channel_list.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.android_ext_decl.MainActivityProvider;
import ru.gardetra.sbis.communicator.declaration.communicator_support_channel_list.SupportChannelListFragmentFactory;
import ru.gardetra.sbis.communicator.declaration.crm.providers.CRMConversationProvider;
import ru.gardetra.sbis.communicator_support_channel_list.data.SupportUnreadCounterProvider;
import ru.gardetra.sbis.communicator_support_channel_list.interactor.SupportRegistryModePreloader;
import ru.gardetra.sbis.communicator_support_channel_list.pushes.SupportPushHandler;
import ru.gardetra.sbis.communicator_support_channel_list.viewmodel.accessibility.RegistryAccessibilityServiceFactory;
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider;
import ru.gardetra.sbis.toolbox_decl.linkopener.builder.LinkOpenHandlerCreator;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FeatureModule_ProvideFeatureFactory implements Factory<SupportChannelListFragmentFactory> {
  // Module whose provideFeature method builds the result; this class only collects its arguments.
  private final FeatureModule module;

  private final Provider<SupportUnreadCounterProvider> supportUnreadCounterProvider;

  private final Provider<RegistryAccessibilityServiceFactory> registryAccessibilityUseCaseProvider;

  // Calling get on this provider yields a FeatureProvider wrapper, not the feature itself; the
  // wrapper is handed to the module as is.
  private final Provider<FeatureProvider<MainActivityProvider>> mainActivityProvider;

  private final Provider<FeatureProvider<CRMConversationProvider>> crmConversationProvider;

  private final Provider<FeatureProvider<LinkOpenHandlerCreator.Provider>> linkOpenHandlerCreatorProvider;

  private final Provider<SupportPushHandler> supportPushHandlerProvider;

  // Unlike the other dependencies, this Provider is forwarded without ever calling get on it, so
  // when a preloader is obtained, if at all, is up to the module.
  private final Provider<SupportRegistryModePreloader> registryModePreloaderProvider;

  // Only stores the providers; none of them is called until get runs.
  public FeatureModule_ProvideFeatureFactory(FeatureModule module,
      Provider<SupportUnreadCounterProvider> supportUnreadCounterProvider,
      Provider<RegistryAccessibilityServiceFactory> registryAccessibilityUseCaseProvider,
      Provider<FeatureProvider<MainActivityProvider>> mainActivityProvider,
      Provider<FeatureProvider<CRMConversationProvider>> crmConversationProvider,
      Provider<FeatureProvider<LinkOpenHandlerCreator.Provider>> linkOpenHandlerCreatorProvider,
      Provider<SupportPushHandler> supportPushHandlerProvider,
      Provider<SupportRegistryModePreloader> registryModePreloaderProvider) {
    this.module = module;
    this.supportUnreadCounterProvider = supportUnreadCounterProvider;
    this.registryAccessibilityUseCaseProvider = registryAccessibilityUseCaseProvider;
    this.mainActivityProvider = mainActivityProvider;
    this.crmConversationProvider = crmConversationProvider;
    this.linkOpenHandlerCreatorProvider = linkOpenHandlerCreatorProvider;
    this.supportPushHandlerProvider = supportPushHandlerProvider;
    this.registryModePreloaderProvider = registryModePreloaderProvider;
  }

  @Override
  public SupportChannelListFragmentFactory get() {
    // Arguments are evaluated left to right, one get per provider, so a provider that throws stops
    // the call before the module is reached; the preloader provider is passed through unresolved.
    return provideFeature(module, supportUnreadCounterProvider.get(), registryAccessibilityUseCaseProvider.get(), mainActivityProvider.get(), crmConversationProvider.get(), linkOpenHandlerCreatorProvider.get(), supportPushHandlerProvider.get(), registryModePreloaderProvider);
  }

  // Static equivalent of the constructor, taking the same eight arguments in the same order.
  public static FeatureModule_ProvideFeatureFactory create(FeatureModule module,
      Provider<SupportUnreadCounterProvider> supportUnreadCounterProvider,
      Provider<RegistryAccessibilityServiceFactory> registryAccessibilityUseCaseProvider,
      Provider<FeatureProvider<MainActivityProvider>> mainActivityProvider,
      Provider<FeatureProvider<CRMConversationProvider>> crmConversationProvider,
      Provider<FeatureProvider<LinkOpenHandlerCreator.Provider>> linkOpenHandlerCreatorProvider,
      Provider<SupportPushHandler> supportPushHandlerProvider,
      Provider<SupportRegistryModePreloader> registryModePreloaderProvider) {
    return new FeatureModule_ProvideFeatureFactory(module, supportUnreadCounterProvider, registryAccessibilityUseCaseProvider, mainActivityProvider, crmConversationProvider, linkOpenHandlerCreatorProvider, supportPushHandlerProvider, registryModePreloaderProvider);
  }

  // Lets callers that already hold resolved dependencies skip the provider lookups; only the
  // preloader is still taken as a Provider.
  public static SupportChannelListFragmentFactory provideFeature(FeatureModule instance,
      SupportUnreadCounterProvider supportUnreadCounterProvider,
      RegistryAccessibilityServiceFactory registryAccessibilityUseCase,
      FeatureProvider<MainActivityProvider> mainActivityProvider,
      FeatureProvider<CRMConversationProvider> crmConversationProvider,
      FeatureProvider<LinkOpenHandlerCreator.Provider> linkOpenHandlerCreatorProvider,
      SupportPushHandler supportPushHandler,
      Provider<SupportRegistryModePreloader> registryModePreloader) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // neither this method nor get ever returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideFeature(supportUnreadCounterProvider, registryAccessibilityUseCase, mainActivityProvider, crmConversationProvider, linkOpenHandlerCreatorProvider, supportPushHandler, registryModePreloader));
  }
}
