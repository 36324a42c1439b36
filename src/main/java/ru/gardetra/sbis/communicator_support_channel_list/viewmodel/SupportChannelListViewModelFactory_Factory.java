/*
 * Pairs per-screen values with a dependency from the graph. get takes the config, tablet flag and
 * the two ids from the caller, then fetches a SupportChannelListHostVtiewModelFactory from the
 * provider. It hands all five to newInstance, which calls the SupportChannelListViewModelFactory
 * constructor in that argument order. Because the provider is read inside get and not in the
 * constructor, the assisted factory is resolved at call time.
 */
package ru.gardetra.sbis.communicator_support_channel_list.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.UUID;

import javax.inject.Provider;

import ru.gardetra.sbis.communicator_support_channel_list.feature.SupportComponentConfig;

/**
 * Builds a view model factory for runtime values chosen by the caller, together with the host view
 * model's assisted factory.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SupportChannelListViewModelFactory_Factory<VIEW_MODEL extends ViewModel> {
  private final Provider<SupportChannelListHostVtiewModelFactory> supportViewModelFactoryProvider;

  public SupportChannelListViewModelFactory_Factory(
      Provider<SupportChannelListHostVtiewModelFactory> supportViewModelFactoryProvider) {
    this.supportViewModelFactoryProvider = supportViewModelFactoryProvider;
  }

  public SupportChannelListViewModelFactory<VIEW_MODEL> get(SupportComponentConfig config,
      boolean isTablet, UUID sourceId, UUID conversationId) {
    // The provider is asked on each get, so whether two calls share one assisted factory depends
    // on how that provider was bound.
    return newInstance(config, isTablet, sourceId, conversationId, supportViewModelFactoryProvider.get());
  }

  public static <VIEW_MODEL extends ViewModel> SupportChannelListViewModelFactory_Factory<VIEW_MODEL> create(
      Provider<SupportChannelListHostVtiewModelFactory> supportViewModelFactoryProvider) {
    return new SupportChannelListViewModelFactory_Factory<VIEW_MODEL>(supportViewModelFactoryProvider);
  }

  public static <VIEW_MODEL extends ViewModel> SupportChannelListViewModelFactory<VIEW_MODEL> newInstance(
      SupportComponentConfig config, boolean isTablet, UUID sourceId, UUID conversationId,
      SupportChannelListHostVtiewModelFactory supportViewModelFactory) {
    // newInstance is static, so code that already holds the assisted factory can build the view
    // model factory without any provider.
    return new SupportChannelListViewModelFactory<VIEW_MODEL>(config, isTablet, sourceId, conversationId, supportViewModelFactory);
  }
}
