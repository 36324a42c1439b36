/*
 * Builds SupportChannelListHostViewModel objects that need both values known only at creation time
 * and injected dependencies. A caller holding this factory passes the config, the search flag and
 * the two initial UUIDs to get(). get() draws the interactor factory, the registry-mode preloader
 * and the consultation-list fragment factory from their providers and forwards all seven values to
 * newInstance. Unlike the other factories it does not implement Factory, whose get() takes no
 * arguments.
 */
package ru.gardetra.sbis.communicator_support_channel_list.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.UUID;

import javax.inject.Provider;

import ru.gardetra.sbis.communicator_support_channel_list.feature.SupportComponentConfig;
import ru.gardetra.sbis.communicator_support_channel_list.interactor.SupportChannelCollectionInteractorFactory;
import ru.gardetra.sbis.communicator_support_channel_list.interactor.SupportRegistryModePreloader;
import ru.gardetra.sbis.communicator_support_consultation_list.feature.SupportConsultationListFragmentFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SupportChannelListHostViewModel_Factory {
  private final Provider<SupportChannelCollectionInteractorFactory> supportChatsCollectionInteractorFactoryProvider;

  private final Provider<SupportRegistryModePreloader> registryModePreloaderProvider;

  private final Provider<SupportConsultationListFragmentFactory> supportRequestsListFeatureProvider;

  public SupportChannelListHostViewModel_Factory(
      Provider<SupportChannelCollectionInteractorFactory> supportChatsCollectionInteractorFactoryProvider,
      Provider<SupportRegistryModePreloader> registryModePreloaderProvider,
      Provider<SupportConsultationListFragmentFactory> supportRequestsListFeatureProvider) {
    this.supportChatsCollectionInteractorFactoryProvider = supportChatsCollectionInteractorFactoryProvider;
    this.registryModePreloaderProvider = registryModePreloaderProvider;
    this.supportRequestsListFeatureProvider = supportRequestsListFeatureProvider;
  }

  // Providers are resolved anew on every call and nothing is kept between calls. No null check is
  // made on any argument here.
  public SupportChannelListHostViewModel get(SupportComponentConfig config, boolean isSearchMode,
      UUID initialChannelId, UUID initialDialogId) {
    return newInstance(config, isSearchMode, initialChannelId, initialDialogId, supportChatsCollectionInteractorFactoryProvider.get(), registryModePreloaderProvider.get(), supportRequestsListFeatureProvider.get());
  }

  public static SupportChannelListHostViewModel_Factory create(
      Provider<SupportChannelCollectionInteractorFactory> supportChatsCollectionInteractorFactoryProvider,
      Provider<SupportRegistryModePreloader> registryModePreloaderProvider,
      Provider<SupportConsultationListFragmentFactory> supportRequestsListFeatureProvider) {
    return new SupportChannelListHostViewModel_Factory(supportChatsCollectionInteractorFactoryProvider, registryModePreloaderProvider, supportRequestsListFeatureProvider);
  }

  public static SupportChannelListHostViewModel newInstance(SupportComponentConfig config,
      boolean isSearchMode, UUID initialChannelId, UUID initialDialogId,
      SupportChannelCollectionInteractorFactory supportChatsCollectionInteractorFactory,
      SupportRegistryModePreloader registryModePreloader,
      SupportConsultationListFragmentFactory supportRequestsListFeature) {
    // Arguments reach the constructor in the same positional order, with the four runtime values
    // first. Since two parameters share the UUID type, swapping initialChannelId and
    // initialDialogId would still compile, so their order must be kept by hand.
    return new SupportChannelListHostViewModel(config, isSearchMode, initialChannelId, initialDialogId, supportChatsCollectionInteractorFactory, registryModePreloader, supportRequestsListFeature);
  }
}
