/*
 * Produces a SupportChannelListViewModelFactory for the host view model from the same four runtime
 * values by forwarding them to SupportChannelListViewModelFactory_Factory. That factory's get also
 * pulls the host view model's assisted factory from its provider. Each create call builds a new
 * view model factory, while the static create wraps this single implementation in a Provider.
 */
package ru.gardetra.sbis.communicator_support_channel_list.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import java.util.UUID;

import javax.inject.Provider;

import ru.gardetra.sbis.communicator_support_channel_list.feature.SupportComponentConfig;

/**
 * Implements the assisted factory by handing the runtime values, in order, to the delegate.
 */
@DaggerGenerated
public final class SupportChannelListViewModelFactoryFactory_Impl implements SupportChannelListViewModelFactoryFactory {
  /**
   * The type argument is fixed to SupportChannelListHostViewModel, so the returned factory's
   * VIEW_MODEL is always the host view model type.
   */
  private final SupportChannelListViewModelFactory_Factory<SupportChannelListHostViewModel> delegateFactory;

  SupportChannelListViewModelFactoryFactory_Impl(
      SupportChannelListViewModelFactory_Factory<SupportChannelListHostViewModel> delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SupportChannelListViewModelFactory<SupportChannelListHostViewModel> create(
      SupportComponentConfig config, boolean isTablet, UUID sourceId, UUID conversationId) {
    return delegateFactory.get(config, isTablet, sourceId, conversationId);
  }

  public static Provider<SupportChannelListViewModelFactoryFactory> create(
      SupportChannelListViewModelFactory_Factory<SupportChannelListHostViewModel> delegateFactory) {
    return InstanceFactory.create(new SupportChannelListViewModelFactoryFactory_Impl(delegateFactory));
  }
}
