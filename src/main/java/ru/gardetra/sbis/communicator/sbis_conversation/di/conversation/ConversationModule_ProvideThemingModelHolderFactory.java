/*
 * Creates ThemingModelHolder objects from a ConversationViewModel and the CoreConversationInfo
 * through ConversationModule.provideThemingModelHolder. The constructor or create keeps the module
 * and the two providers. get() reads the view model provider first, then the conversation info
 * provider, and passes both to the static method that calls the module and rejects null. The
 * holder type it yields is an input to the message mapper, theme delegate and toolbar presenter
 * factories in this package.
 */
package ru.gardetra.sbis.communicator.sbis_conversation.di.conversation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.communicator.sbis_conversation.data.CoreConversationInfo;
import ru.gardetra.sbis.communicator.sbis_conversation.theming.ThemingModelHolder;
import ru.gardetra.sbis.communicator.sbis_conversation.ui.viewmodel.ConversationViewModel;

@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata("ru.gardetra.sbis.communicator.sbis_conversation.di.conversation.ConversationScope")
public final class ConversationModule_ProvideThemingModelHolderFactory implements Factory<ThemingModelHolder> {
  private final ConversationModule module;

  private final Provider<ConversationViewModel> conversationViewModelProvider;

  private final Provider<CoreConversationInfo> coreConversationInfoProvider;

  public ConversationModule_ProvideThemingModelHolderFactory(ConversationModule module,
      Provider<ConversationViewModel> conversationViewModelProvider,
      Provider<CoreConversationInfo> coreConversationInfoProvider) {
    this.module = module;
    this.conversationViewModelProvider = conversationViewModelProvider;
    this.coreConversationInfoProvider = coreConversationInfoProvider;
  }

  @Override
  public ThemingModelHolder get() {
    // Providers are queried on every call, because this factory stores no holder of its own.
    return provideThemingModelHolder(module, conversationViewModelProvider.get(), coreConversationInfoProvider.get());
  }

  public static ConversationModule_ProvideThemingModelHolderFactory create(
      ConversationModule module, Provider<ConversationViewModel> conversationViewModelProvider,
      Provider<CoreConversationInfo> coreConversationInfoProvider) {
    return new ConversationModule_ProvideThemingModelHolderFactory(module, conversationViewModelProvider, coreConversationInfoProvider);
  }

  public static ThemingModelHolder provideThemingModelHolder(ConversationModule instance,
      ConversationViewModel conversationViewModel, CoreConversationInfo coreConversationInfo) {
    // A null holder from the module triggers NullPointerException rather than being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideThemingModelHolder(conversationViewModel, coreConversationInfo));
  }
}
