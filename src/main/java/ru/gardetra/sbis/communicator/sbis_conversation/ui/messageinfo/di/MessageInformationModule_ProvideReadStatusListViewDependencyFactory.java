/*
 * Bridges the module's read status list dependency method to Dagger's Factory interface, drawing
 * the fragment, the message model and the conversation router from providers. The scope metadata
 * names MessageInformationScope, yet this class keeps no instance itself; the component wraps it
 * in DoubleCheck to hold one per component. The static method serves callers that already hold the
 * three arguments, and get() resolves the providers before delegating to it.
 */
package ru.gardetra.sbis.communicator.sbis_conversation.ui.messageinfo.di;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.communicator.common.navigation.contract.CommunicatorConversationRouter;
import ru.gardetra.sbis.communicator.sbis_conversation.ui.messageinfo.data.MessageInformationModel;
import ru.gardetra.sbis.communicator.sbis_conversation.ui.messageinfo.read_status_list.contract.ReadStatusListViewDependency;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.communicator.sbis_conversation.ui.messageinfo.di.MessageInformationScope")
public final class MessageInformationModule_ProvideReadStatusListViewDependencyFactory implements Factory<ReadStatusListViewDependency> {
  private final MessageInformationModule module;

  private final Provider<Fragment> fragmentProvider;

  private final Provider<MessageInformationModel> messageInfoProvider;

  private final Provider<CommunicatorConversationRouter> communicatorConversationRouterProvider;

  public MessageInformationModule_ProvideReadStatusListViewDependencyFactory(
      MessageInformationModule module, Provider<Fragment> fragmentProvider,
      Provider<MessageInformationModel> messageInfoProvider,
      Provider<CommunicatorConversationRouter> communicatorConversationRouterProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.messageInfoProvider = messageInfoProvider;
    this.communicatorConversationRouterProvider = communicatorConversationRouterProvider;
  }

  public static MessageInformationModule_ProvideReadStatusListViewDependencyFactory create(
      MessageInformationModule module, Provider<Fragment> fragmentProvider,
      Provider<MessageInformationModel> messageInfoProvider,
      Provider<CommunicatorConversationRouter> communicatorConversationRouterProvider) {
    return new MessageInformationModule_ProvideReadStatusListViewDependencyFactory(module, fragmentProvider, messageInfoProvider, communicatorConversationRouterProvider);
  }

  public static ReadStatusListViewDependency provideReadStatusListViewDependency(
      MessageInformationModule instance, Fragment fragment, MessageInformationModel messageInfo,
      CommunicatorConversationRouter communicatorConversationRouter) {
    // Throws if the module returns null, so this binding never hands out a null dependency.
    return Preconditions.checkNotNullFromProvides(instance.provideReadStatusListViewDependency(fragment, messageInfo, communicatorConversationRouter));
  }

  @Override
  public ReadStatusListViewDependency get() {
    // Providers are resolved left to right on every call: fragment, then model, then router. When
    // the router provider is wrapped in DoubleCheck, as the component does, resolving it may build
    // and cache the router at this point.
    return provideReadStatusListViewDependency(module, fragmentProvider.get(), messageInfoProvider.get(), communicatorConversationRouterProvider.get());
  }
}
