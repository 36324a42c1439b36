/*
 * Supplies a MessagePanelDefaultAttachmentsManagerFactory for Dagger by delegating to a method on
 * a MessagePanelAttachmentsManagerModule instance. The module and two providers, one for the
 * attachments component factory and one for the message panel dependency, are fixed at
 * construction. On each call, get resolves both providers and passes the module and the resolved
 * values to the static provide method. That method invokes the module's own provide method and
 * null-checks its result.
 */
package ru.gardetra.sbis.message_panel.attachments.manager.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.message_panel.attachments.manager.api.MessagePanelDefaultAttachmentsManagerFactory;
import ru.gardetra.sbis.message_panel.contract.MessagePanelDependency;
import ru.gardetra.sbis.message_panel.di.attachmnets.MessagePanelAttachmentsComponent;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MessagePanelAttachmentsManagerModule_ProvideMessagePanelDefaultAttachmentsManagerFactoryFactory implements Factory<MessagePanelDefaultAttachmentsManagerFactory> {
  /**
   * The module's provide method decides which object is returned; keeping it here routes every get
   * call through this same module instance.
   */
  private final MessagePanelAttachmentsManagerModule module;

  private final Provider<MessagePanelAttachmentsComponent.Factory> attachmentsComponentFactoryProvider;

  private final Provider<MessagePanelDependency> messagePanelDependencyProvider;

  public MessagePanelAttachmentsManagerModule_ProvideMessagePanelDefaultAttachmentsManagerFactoryFactory(
      MessagePanelAttachmentsManagerModule module,
      Provider<MessagePanelAttachmentsComponent.Factory> attachmentsComponentFactoryProvider,
      Provider<MessagePanelDependency> messagePanelDependencyProvider) {
    this.module = module;
    this.attachmentsComponentFactoryProvider = attachmentsComponentFactoryProvider;
    this.messagePanelDependencyProvider = messagePanelDependencyProvider;
  }

  @Override
  public MessagePanelDefaultAttachmentsManagerFactory get() {
    // Both providers are read before the module method runs: the component factory first, then the
    // dependency.
    return provideMessagePanelDefaultAttachmentsManagerFactory(module, attachmentsComponentFactoryProvider.get(), messagePanelDependencyProvider.get());
  }

  public static MessagePanelAttachmentsManagerModule_ProvideMessagePanelDefaultAttachmentsManagerFactoryFactory create(
      MessagePanelAttachmentsManagerModule module,
      Provider<MessagePanelAttachmentsComponent.Factory> attachmentsComponentFactoryProvider,
      Provider<MessagePanelDependency> messagePanelDependencyProvider) {
    return new MessagePanelAttachmentsManagerModule_ProvideMessagePanelDefaultAttachmentsManagerFactoryFactory(module, attachmentsComponentFactoryProvider, messagePanelDependencyProvider);
  }

  public static MessagePanelDefaultAttachmentsManagerFactory provideMessagePanelDefaultAttachmentsManagerFactory(
      MessagePanelAttachmentsManagerModule instance,
      MessagePanelAttachmentsComponent.Factory attachmentsComponentFactory,
      MessagePanelDependency messagePanelDependency) {
    // checkNotNullFromProvides throws a NullPointerException if the module's method returns null,
    // so get never hands a null result to dependents.
    return Preconditions.checkNotNullFromProvides(instance.provideMessagePanelDefaultAttachmentsManagerFactory(attachmentsComponentFactory, messagePanelDependency));
  }
}
