/*
 * Builds a MessagesViewPool by asking its two injected providers for a themed context and a
 * message resources holder, then passing both to the module's provides method. The factory caches
 * nothing. Each get() call resolves both providers and calls the module again. The single instance
 * implied by the PerApp scope metadata therefore depends on the caller wrapping this factory, as
 * the component does with DoubleCheck.
 */
package ru.gardetra.sbis.communicator.crm.conversation.di.singleton;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.design.cloud_view.content.utils.MessageResourcesHolder;
import ru.gardetra.sbis.design.cloud_view.content.utils.MessagesViewPool;
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext;

@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerApp")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CRMConversationSingletonModule_ProvideMessagesViewPool$communicator_crm_conversation_releaseFactory implements Factory<MessagesViewPool> {
  private final CRMConversationSingletonModule module;

  private final Provider<SbisThemedContext> contextProvider;

  private final Provider<MessageResourcesHolder> messageResourcesHolderProvider;

  public CRMConversationSingletonModule_ProvideMessagesViewPool$communicator_crm_conversation_releaseFactory(
      CRMConversationSingletonModule module, Provider<SbisThemedContext> contextProvider,
      Provider<MessageResourcesHolder> messageResourcesHolderProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.messageResourcesHolderProvider = messageResourcesHolderProvider;
  }

  @Override
  public MessagesViewPool get() {
    // Both dependencies are resolved again on every call, context first and then the resources
    // holder, before the module method runs.
    return provideMessagesViewPool$communicator_crm_conversation_release(module, contextProvider.get(), messageResourcesHolderProvider.get());
  }

  public static CRMConversationSingletonModule_ProvideMessagesViewPool$communicator_crm_conversation_releaseFactory create(
      CRMConversationSingletonModule module, Provider<SbisThemedContext> contextProvider,
      Provider<MessageResourcesHolder> messageResourcesHolderProvider) {
    return new CRMConversationSingletonModule_ProvideMessagesViewPool$communicator_crm_conversation_releaseFactory(module, contextProvider, messageResourcesHolderProvider);
  }

  // This static path lets a caller that already holds the module, context and holder build a pool
  // without going through any providers.
  public static MessagesViewPool provideMessagesViewPool$communicator_crm_conversation_release(
      CRMConversationSingletonModule instance, SbisThemedContext context,
      MessageResourcesHolder messageResourcesHolder) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null pool never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideMessagesViewPool$communicator_crm_conversation_release(context, messageResourcesHolder));
  }
}
