/*
 * Supplies the ConversationPinnedMessagesFilter binding, which the module derives from a
 * ConversationSpecialMessagesScenario. get fetches the scenario from its provider and passes it to
 * provideConversationSpecialMessagesFilter. The filter is therefore built from whichever scenario
 * the provider yields at that moment.
 */
package ru.gardetra.sbis.communicator.sbis_conversation.ui.special.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.communicator.sbis_conversation.ui.special.data.ConversationSpecialMessagesScenario;
import ru.gardetra.sbis.communicator.sbis_conversation.ui.special.pinned.data.ConversationPinnedMessagesFilter;

@ScopeMetadata("ru.gardetra.sbis.communicator.sbis_conversation.ui.special.di.ConversationSpecialMessagesScope")
@QualifierMetadata
@DaggerGenerated
public final class ConversationSpecialMessagesModule_ProvideConversationSpecialMessagesFilterFactory implements Factory<ConversationPinnedMessagesFilter> {
  private final ConversationSpecialMessagesModule module;

  /**
   * Kept as a provider rather than a value, so constructing this factory does not need the
   * scenario to exist yet.
   */
  private final Provider<ConversationSpecialMessagesScenario> scenarioProvider;

  public ConversationSpecialMessagesModule_ProvideConversationSpecialMessagesFilterFactory(
      ConversationSpecialMessagesModule module,
      Provider<ConversationSpecialMessagesScenario> scenarioProvider) {
    this.module = module;
    this.scenarioProvider = scenarioProvider;
  }

  /**
   * The scenario is resolved and the module is called on every call. Two gets can produce two
   * filters unless the scenario provider and module return shared objects.
   */
  @Override
  public ConversationPinnedMessagesFilter get() {
    return provideConversationSpecialMessagesFilter(module, scenarioProvider.get());
  }

  public static ConversationSpecialMessagesModule_ProvideConversationSpecialMessagesFilterFactory create(
      ConversationSpecialMessagesModule module,
      Provider<ConversationSpecialMessagesScenario> scenarioProvider) {
    return new ConversationSpecialMessagesModule_ProvideConversationSpecialMessagesFilterFactory(module, scenarioProvider);
  }

  /**
   * Turns a null filter from the module into a NullPointerException before it can be injected
   * anywhere.
   */
  public static ConversationPinnedMessagesFilter provideConversationSpecialMessagesFilter(
      ConversationSpecialMessagesModule instance, ConversationSpecialMessagesScenario scenario) {
    return Preconditions.checkNotNullFromProvides(instance.provideConversationSpecialMessagesFilter(scenario));
  }
}
