/*
 * Builds MessagePanelAttachmentsManagerFactory objects for Dagger from two providers: one for the
 * attachments component factory and one for the message panel dependency. The providers are stored
 * at construction and read only in get. Each get call asks both providers for their current values
 * and passes them, in that order, to newInstance, which calls the constructor. The static create
 * method wraps the two providers without resolving them.
 */
package ru.gardetra.sbis.message_panel.attachments.manager.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.message_panel.contract.MessagePanelDependency;
import ru.gardetra.sbis.message_panel.di.attachmnets.MessagePanelAttachmentsComponent;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MessagePanelAttachmentsManagerFactory_Factory implements Factory<MessagePanelAttachmentsManagerFactory> {
  private final Provider<MessagePanelAttachmentsComponent.Factory> attachmentsComponentFactoryProvider;

  private final Provider<MessagePanelDependency> messagePanelDependencyProvider;

  public MessagePanelAttachmentsManagerFactory_Factory(
      Provider<MessagePanelAttachmentsComponent.Factory> attachmentsComponentFactoryProvider,
      Provider<MessagePanelDependency> messagePanelDependencyProvider) {
    this.attachmentsComponentFactoryProvider = attachmentsComponentFactoryProvider;
    this.messagePanelDependencyProvider = messagePanelDependencyProvider;
  }

  @Override
  public MessagePanelAttachmentsManagerFactory get() {
    // Both providers are resolved on every call, so whether results share objects across calls
    // depends on how those providers are scoped.
    return newInstance(attachmentsComponentFactoryProvider.get(), messagePanelDependencyProvider.get());
  }

  public static MessagePanelAttachmentsManagerFactory_Factory create(
      Provider<MessagePanelAttachmentsComponent.Factory> attachmentsComponentFactoryProvider,
      Provider<MessagePanelDependency> messagePanelDependencyProvider) {
    return new MessagePanelAttachmentsManagerFactory_Factory(attachmentsComponentFactoryProvider, messagePanelDependencyProvider);
  }

  /**
   * Static, so code that already holds both values can build the object without any providers.
   */
  public static MessagePanelAttachmentsManagerFactory newInstance(
      MessagePanelAttachmentsComponent.Factory attachmentsComponentFactory,
      MessagePanelDependency messagePanelDependency) {
    return new MessagePanelAttachmentsManagerFactory(attachmentsComponentFactory, messagePanelDependency);
  }
}
