/*
 * Builds SupportChannelRouter objects by combining three caller-supplied arguments with a
 * CRMConversationFragmentFactory taken from an injected provider. get reads the provider and
 * defers to newInstance, which is the single place in this file where the router constructor is
 * called.
 */
package ru.gardetra.sbis.communicator_support_channel_list.presentation;

import androidx.fragment.app.FragmentManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.communicator.declaration.crm.providers.CRMConversationFragmentFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SupportChannelRouter_Factory {
  /**
   * The only injected dependency; it is kept as a Provider so it is looked up on each get rather
   * than once at construction.
   */
  private final Provider<CRMConversationFragmentFactory> crmConversationFeatureProvider;

  public SupportChannelRouter_Factory(
      Provider<CRMConversationFragmentFactory> crmConversationFeatureProvider) {
    this.crmConversationFeatureProvider = crmConversationFeatureProvider;
  }

  public SupportChannelRouter get(FragmentManager fragmentManager, int containerId, boolean backStack) {
    // Arguments keep their order: caller values first and the provider's value last, matching the
    // router constructor.
    return newInstance(fragmentManager, containerId, backStack, crmConversationFeatureProvider.get());
  }

  public static SupportChannelRouter_Factory create(
      Provider<CRMConversationFragmentFactory> crmConversationFeatureProvider) {
    return new SupportChannelRouter_Factory(crmConversationFeatureProvider);
  }

  public static SupportChannelRouter newInstance(FragmentManager fragmentManager, int containerId,
      boolean backStack, CRMConversationFragmentFactory crmConversationFeature) {
    return new SupportChannelRouter(fragmentManager, containerId, backStack, crmConversationFeature);
  }
}
