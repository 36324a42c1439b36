/*
 * Sets the three injectable fields of SupportChannelListDetailFragment from providers handed in at
 * construction. injectMembers asks each provider for a value and passes it to the matching static
 * inject method, which writes the fragment field directly. The static methods also work on their
 * own, so a caller can set just one field without holding any providers.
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
public final class SupportChannelListDetailFragment_MembersInjector implements MembersInjector<SupportChannelListDetailFragment> {
  /**
   * Providers are stored rather than their values, so each injectMembers call fetches again;
   * whether that yields a shared or a new object depends on how each provider was bound.
   */
  private final Provider<SupportChannelRouterFactory> supportChannelRouterFactoryProvider;

  private final Provider<ScrollHelper> scrollHelperProvider;

  private final Provider<SupportChannelListViewModelFactoryFactory> supportChatListViewModelFactoryFactoryProvider;

  public SupportChannelListDetailFragment_MembersInjector(
      Provider<SupportChannelRouterFactory> supportChannelRouterFactoryProvider,
      Provider<ScrollHelper> scrollHelperProvider,
      Provider<SupportChannelListViewModelFactoryFactory> supportChatListViewModelFactoryFactoryProvider) {
    this.supportChannelRouterFactoryProvider = supportChannelRouterFactoryProvider;
    this.scrollHelperProvider = scrollHelperProvider;
    this.supportChatListViewModelFactoryFactoryProvider = supportChatListViewModelFactoryFactoryProvider;
  }

  /**
   * Static counterpart of the constructor, taking the providers in the same order.
   */
  public static MembersInjector<SupportChannelListDetailFragment> create(
      Provider<SupportChannelRouterFactory> supportChannelRouterFactoryProvider,
      Provider<ScrollHelper> scrollHelperProvider,
      Provider<SupportChannelListViewModelFactoryFactory> supportChatListViewModelFactoryFactoryProvider) {
    return new SupportChannelListDetailFragment_MembersInjector(supportChannelRouterFactoryProvider, scrollHelperProvider, supportChatListViewModelFactoryFactoryProvider);
  }

  /**
   * The annotation records which fragment field this method writes; the assignment below needs
   * that field to be visible from this package.
   */
  @InjectedFieldSignature("ru.gardetra.sbis.communicator_support_channel_list.presentation.SupportChannelListDetailFragment.scrollHelper")
  public static void injectScrollHelper(SupportChannelListDetailFragment instance,
      ScrollHelper scrollHelper) {
    instance.scrollHelper = scrollHelper;
  }

  @InjectedFieldSignature("ru.gardetra.sbis.communicator_support_channel_list.presentation.SupportChannelListDetailFragment.supportChannelRouterFactory")
  public static void injectSupportChannelRouterFactory(SupportChannelListDetailFragment instance,
      SupportChannelRouterFactory supportChannelRouterFactory) {
    instance.supportChannelRouterFactory = supportChannelRouterFactory;
  }

  @InjectedFieldSignature("ru.gardetra.sbis.communicator_support_channel_list.presentation.SupportChannelListDetailFragment.supportChatListViewModelFactoryFactory")
  public static void injectSupportChatListViewModelFactoryFactory(
      SupportChannelListDetailFragment instance,
      SupportChannelListViewModelFactoryFactory supportChatListViewModelFactoryFactory) {
    instance.supportChatListViewModelFactoryFactory = supportChatListViewModelFactoryFactory;
  }

  /**
   * Fields are filled in the order router factory, scroll helper, view model factory factory;
   * calling it again on the same fragment overwrites all three with freshly fetched values.
   */
  @Override
  public void injectMembers(SupportChannelListDetailFragment instance) {
    // If a provider throws, the fields after it keep their previous values because the remaining
    // lines never run.
    injectSupportChannelRouterFactory(instance, supportChannelRouterFactoryProvider.get());
    injectScrollHelper(instance, scrollHelperProvider.get());
    injectSupportChatListViewModelFactoryFactory(instance, supportChatListViewModelFactoryFactoryProvider.get());
  }
}
