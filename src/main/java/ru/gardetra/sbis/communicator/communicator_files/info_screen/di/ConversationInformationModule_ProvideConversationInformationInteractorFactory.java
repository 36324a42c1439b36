/*
 * Supplies ConversationInformationInteractor by calling the module's provide method with the
 * conversation data and the activity status subscription initializer taken from two providers.
 * create builds the factory from the module and providers, get resolves both providers and calls
 * the static method, and that method calls into the module and rejects a null result. The scope
 * annotation ties the binding to ConversationInformationScope, yet this class keeps no instance
 * itself, so every get call reaches the module again.
 */
package ru.gardetra.sbis.communicator.communicator_files.info_screen.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.communicator.common.util.CommunicatorActivityStatusSubscriptionInitializer;
import ru.gardetra.sbis.communicator.communicator_files.info_screen.data.ConversationInformationData;
import ru.gardetra.sbis.communicator.communicator_files.info_screen.store.ConversationInformationInteractor;

@ScopeMetadata("ru.gardetra.sbis.communicator.communicator_files.info_screen.di.ConversationInformationScope")
@QualifierMetadata
@DaggerGenerated
public final class ConversationInformationModule_ProvideConversationInformationInteractorFactory implements Factory<ConversationInformationInteractor> {
  private final ConversationInformationModule module;

  private final Provider<ConversationInformationData> conversationInformationDataProvider;

  private final Provider<CommunicatorActivityStatusSubscriptionInitializer> activityStatusSubscriptionProvider;

  public ConversationInformationModule_ProvideConversationInformationInteractorFactory(
      ConversationInformationModule module,
      Provider<ConversationInformationData> conversationInformationDataProvider,
      Provider<CommunicatorActivityStatusSubscriptionInitializer> activityStatusSubscriptionProvider) {
    this.module = module;
    this.conversationInformationDataProvider = conversationInformationDataProvider;
    this.activityStatusSubscriptionProvider = activityStatusSubscriptionProvider;
  }

  /**
   * Conversation data is resolved before the activity status subscription, and both are resolved
   * again on each call.
   */
  @Override
  public ConversationInformationInteractor get() {
    return provideConversationInformationInteractor(module, conversationInformationDataProvider.get(), activityStatusSubscriptionProvider.get());
  }

  public static ConversationInformationModule_ProvideConversationInformationInteractorFactory create(
      ConversationInformationModule module,
      Provider<ConversationInformationData> conversationInformationDataProvider,
      Provider<CommunicatorActivityStatusSubscriptionInitializer> activityStatusSubscriptionProvider) {
    return new ConversationInformationModule_ProvideConversationInformationInteractorFactory(module, conversationInformationDataProvider, activityStatusSubscriptionProvider);
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException if the module method returns null, so a
   * null interactor never reaches callers. It can also be called directly with values already in
   * hand.
   */
  public static ConversationInformationInteractor provideConversationInformationInteractor(
      ConversationInformationModule instance, ConversationInformationData conversationInformationData,
      CommunicatorActivityStatusSubscriptionInitializer activityStatusSubscription) {
    return Preconditions.checkNotNullFromProvides(instance.provideConversationInformationInteractor(conversationInformationData, activityStatusSubscription));
  }
}
