/*
 * Sets the three injectable fields of SupportChannelListHostFragment from providers passed in at
 * construction, covering the same fields as the detail fragment's injector. injectMembers fetches
 * one value from each provider and hands it to the matching static inject method, which assigns
 * the fragment field directly; those static methods can also be called alone to set a single
 * field.
 */
package ru.gardetra.sbis.communicator_support_channel_list.presentation;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.util.scroll.ScrollHelper;
import ru.gardetra.sbis.communicator_support_channel_list.viewmodel.SupportChannelListViewModelFactoryFactory;

@DaggerGenerated
@QualifierMetadata
public final class SupportChannelListHostFragment_MembersInjector implements MembersInjector<SupportChannelListHostFragment> {
  /**
   * Providers are kept rather than values, so every injectMembers call asks each one anew.
   */
  private final Provider<SupportChannelListViewModelFactoryFactory> supportChatListViewModelFactoryFactoryProvider;

  private final Provider<SupportChannelRouterFactory> supportChannelRouterFactoryProvider;

  private final Provider<ScrollHelper> scrollHelperProvider;

  public SupportChannelListHostFragment_MembersInjector(
      Provider<SupportChannelListViewModelFactoryFactory> supportChatListViewModelFactoryFactoryProvider,
      Provider<SupportChannelRouterFactory> supportChannelRouterFactoryProvider,
      Provider<ScrollHelper> scrollHelperProvider) {
    this.supportChatListViewModelFactoryFactoryProvider = supportChatListViewModelFactoryFactoryProvider;
    this.supportChannelRouterFactoryProvider = supportChannelRouterFactoryProvider;
    this.scrollHelperProvider = scrollHelperProvider;
  }

  /**
   * Takes the providers in the same order as the constructor and simply forwards them.
   */
  public static MembersInjector<SupportChannelListHostFragment> create(
      Provider<SupportChannelListViewModelFactoryFactory> supportChatListViewModelFactoryFactoryProvider,
      Provider<SupportChannelRouterFactory> supportChannelRouterFactoryProvider,
      Provider<ScrollHelper> scrollHelperProvider) {
    return new SupportChannelListHostFragment_MembersInjector(supportChatListViewModelFactoryFactoryProvider, supportChannelRouterFactoryProvider, scrollHelperProvider);
  }

  /**
   * The annotation names the fragment field this method writes, and that field must be reachable
   * from this package for the assignment to compile.
   */
  @InjectedFieldSignature("ru.gardetra.sbis.communicator_support_channel_list.presentation.SupportChannelListHostFragment.scrollHelper")
  public static void injectScrollHelper(SupportChannelListHostFragment instance,
      ScrollHelper scrollHelper) {
    instance.scrollHelper = scrollHelper;
  }

  @InjectedFieldSignature("ru.gardetra.sbis.communicator_support_channel_list.presentation.SupportChannelListHostFragment.supportChannelRouterFactory")
  public static void injectSupportChannelRouterFactory(SupportChannelListHostFragment instance,
      SupportChannelRouterFactory supportChannelRouterFactory) {
    instance.supportChannelRouterFactory = supportChannelRouterFactory;
  }

  @InjectedFieldSignature("ru.gardetra.sbis.communicator_support_channel_list.presentation.SupportChannelListHostFragment.supportChatListViewModelFactoryFactory")
  public static void injectSupportChatListViewModelFactoryFactory(
      SupportChannelListHostFragment instance,
      SupportChannelListViewModelFactoryFactory supportChatListViewModelFactoryFactory) {
    instance.supportChatListViewModelFactoryFactory = supportChatListViewModelFactoryFactory;
  }

  /**
   * Order here is view model factory factory, then router factory, then scroll helper, following
   * the constructor's parameter order; the detail fragment's injector uses a different order,
   * which only matters if a provider's get has side effects.
   */
  @Override
  public void injectMembers(SupportChannelListHostFragment instance) {
    // If a provider throws, fields after it keep their previous values because the remaining lines
    // never run.
    injectSupportChatListViewModelFactoryFactory(instance, supportChatListViewModelFactoryFactoryProvider.get());
    injectSupportChannelRouterFactory(instance, supportChannelRouterFactoryProvider.get());
    injectScrollHelper(instance, scrollHelperProvider.get());
  }
}
