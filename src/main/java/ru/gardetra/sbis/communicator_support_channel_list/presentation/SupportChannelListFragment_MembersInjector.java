/*
 * Fills the injectable fields of a SupportChannelListFragment from four providers handed over at
 * construction. injectMembers resolves three of them with get() at the moment of injection and
 * stores the results. It stores the mapper-factory Provider as is, so the fragment obtains
 * SupportChannelsMapperFactory instances only when it asks. Each field is written by its own
 * public static method, which injectMembers calls in turn and which can also be called directly to
 * set a single field. No argument is checked for null, and the injector holds no state besides the
 * four providers, so one injector can serve any number of fragments.
 */
package ru.gardetra.sbis.communicator_support_channel_list.presentation;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.communicator_support_channel_list.data.ChannelCollectionCrud3ServiceWrapperImplFactory;
import ru.gardetra.sbis.communicator_support_channel_list.mapper.SupportChannelsMapperFactory;
import ru.gardetra.sbis.communicator_support_channel_list.viewmodel.SupportChannelListViewModelFactoryFactory;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SupportChannelListFragment_MembersInjector implements MembersInjector<SupportChannelListFragment> {
  // The fragment field this feeds receives the ChannelCollectionCrud3ServiceWrapperImplFactory
  // resolved from this provider, not the provider, whatever the field's name suggests.
  private final Provider<ChannelCollectionCrud3ServiceWrapperImplFactory> supportChannelsCollectionProvider;

  private final Provider<SupportChannelsMapperFactory> supportChatsMapperFactoryProvider;

  private final Provider<SupportChannelListViewModelFactoryFactory> supportChatListViewModelFactoryFactoryProvider;

  private final Provider<SupportChannelListComponentFactory> supportChannelListComponentFactoryProvider;

  public SupportChannelListFragment_MembersInjector(
      Provider<ChannelCollectionCrud3ServiceWrapperImplFactory> supportChannelsCollectionProvider,
      Provider<SupportChannelsMapperFactory> supportChatsMapperFactoryProvider,
      Provider<SupportChannelListViewModelFactoryFactory> supportChatListViewModelFactoryFactoryProvider,
      Provider<SupportChannelListComponentFactory> supportChannelListComponentFactoryProvider) {
    this.supportChannelsCollectionProvider = supportChannelsCollectionProvider;
    this.supportChatsMapperFactoryProvider = supportChatsMapperFactoryProvider;
    this.supportChatListViewModelFactoryFactoryProvider = supportChatListViewModelFactoryFactoryProvider;
    this.supportChannelListComponentFactoryProvider = supportChannelListComponentFactoryProvider;
  }

  public static MembersInjector<SupportChannelListFragment> create(
      Provider<ChannelCollectionCrud3ServiceWrapperImplFactory> supportChannelsCollectionProvider,
      Provider<SupportChannelsMapperFactory> supportChatsMapperFactoryProvider,
      Provider<SupportChannelListViewModelFactoryFactory> supportChatListViewModelFactoryFactoryProvider,
      Provider<SupportChannelListComponentFactory> supportChannelListComponentFactoryProvider) {
    return new SupportChannelListFragment_MembersInjector(supportChannelsCollectionProvider, supportChatsMapperFactoryProvider, supportChatListViewModelFactoryFactoryProvider, supportChannelListComponentFactoryProvider);
  }

  // Fields are written in this order. Each get() runs again on every injection, so whether two
  // fragments share a resolved object depends on the bindings behind the providers, not on this
  // class.
  @Override
  public void injectMembers(SupportChannelListFragment instance) {
    injectSupportChannelsCollectionProvider(instance, supportChannelsCollectionProvider.get());
    // This is the only provider passed without get(). The field holds the Provider, and resolution
    // is deferred to the fragment's own calls.
    injectSupportChatsMapperFactory(instance, supportChatsMapperFactoryProvider);
    injectSupportChatListViewModelFactoryFactory(instance, supportChatListViewModelFactoryFactoryProvider.get());
    injectSupportChannelListComponentFactory(instance, supportChannelListComponentFactoryProvider.get());
  }

  // The annotation records the fully qualified target field. The plain field assignment below
  // needs that field to be visible from this package, so making it private would stop this method
  // from compiling.
  @InjectedFieldSignature("ru.gardetra.sbis.communicator_support_channel_list.presentation.SupportChannelListFragment.supportChannelsCollectionProvider")
  public static void injectSupportChannelsCollectionProvider(
      SupportChannelListFragment instance,
      ChannelCollectionCrud3ServiceWrapperImplFactory supportChannelsCollectionProvider) {
    instance.supportChannelsCollectionProvider = supportChannelsCollectionProvider;
  }

  @InjectedFieldSignature("ru.gardetra.sbis.communicator_support_channel_list.presentation.SupportChannelListFragment.supportChatsMapperFactory")
  public static void injectSupportChatsMapperFactory(
      SupportChannelListFragment instance,
      Provider<SupportChannelsMapperFactory> supportChatsMapperFactory) {
    instance.supportChatsMapperFactory = supportChatsMapperFactory;
  }

  @InjectedFieldSignature("ru.gardetra.sbis.communicator_support_channel_list.presentation.SupportChannelListFragment.supportChatListViewModelFactoryFactory")
  public static void injectSupportChatListViewModelFactoryFactory(
      SupportChannelListFragment instance,
      SupportChannelListViewModelFactoryFactory supportChatListViewModelFactoryFactory) {
    instance.supportChatListViewModelFactoryFactory = supportChatListViewModelFactoryFactory;
  }

  // It overwrites whatever the field already holds, so calling it after injectMembers replaces the
  // injected factory.
  @InjectedFieldSignature("ru.gardetra.sbis.communicator_support_channel_list.presentation.SupportChannelListFragment.supportChannelListComponentFactory")
  public static void injectSupportChannelListComponentFactory(
      SupportChannelListFragment instance,
      SupportChannelListComponentFactory supportChannelListComponentFactory) {
    instance.supportChannelListComponentFactory = supportChannelListComponentFactory;
  }
}
