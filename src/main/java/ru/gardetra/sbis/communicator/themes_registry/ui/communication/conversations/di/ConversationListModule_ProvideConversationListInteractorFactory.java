/*
 * Assembles the ConversationListInteractor from ten collaborators: five controller
 * DependencyProviders for dialogs, mail folders, messages, chats and themes, a contacts controller
 * wrapper, an employee profile controller wrapper behind a DependencyProvider, a conversation
 * mapper, a communicator counter provider and an activity status subscription initializer. The
 * constructor only stores the eleven references, and nothing is resolved until get. get queries
 * every Provider once and forwards the values in a fixed order to the module. The static
 * provideConversationListInteractor takes the same argument list and rejects a null result, so
 * both paths share one construction route.
 */
package ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.communicator.common.data.theme.ConversationMapper;
import ru.gardetra.sbis.communicator.common.util.CommunicatorActivityStatusSubscriptionInitializer;
import ru.gardetra.sbis.communicator.contacts_declaration.controller.ContactsControllerWrapper;
import ru.gardetra.sbis.communicator.declaration.counter.CommunicatorCounterModel;
import ru.gardetra.sbis.communicator.generated.ChatController;
import ru.gardetra.sbis.communicator.generated.DialogController;
import ru.gardetra.sbis.communicator.generated.MailFolderController;
import ru.gardetra.sbis.communicator.generated.MessageController;
import ru.gardetra.sbis.communicator.generated.ThemeController;
import ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.ConversationListInteractor;
import ru.gardetra.sbis.profile_service.controller.employee_profile.EmployeeProfileControllerWrapper;
import ru.gardetra.sbis.toolbox_decl.counters.CounterProvider;

/**
 * The PerActivity scope appears only as metadata here. This class holds no built interactor, so
 * every get call makes a new one.
 */
@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerActivity")
@QualifierMetadata
@DaggerGenerated
public final class ConversationListModule_ProvideConversationListInteractorFactory implements Factory<ConversationListInteractor> {
  private final ConversationListModule module;

  /**
   * This Provider yields a DependencyProvider wrapper, not the controller itself. The factory
   * passes that wrapper on unchanged.
   */
  private final Provider<DependencyProvider<DialogController>> dialogControllerProvider;

  private final Provider<DependencyProvider<MailFolderController>> mailFolderControllerProvider;

  private final Provider<DependencyProvider<MessageController>> messageControllerProvider;

  private final Provider<DependencyProvider<ChatController>> chatControllerProvider;

  private final Provider<DependencyProvider<ThemeController>> themeControllerProvider;

  /**
   * Unlike the controllers around it, the contacts wrapper arrives directly, with no
   * DependencyProvider layer.
   */
  private final Provider<ContactsControllerWrapper> contactsControllerWrapperProvider;

  private final Provider<DependencyProvider<EmployeeProfileControllerWrapper>> employeeProfileControllerWrapperProvider;

  private final Provider<ConversationMapper> conversationMapperProvider;

  /**
   * Counter provider typed to CommunicatorCounterModel; it is handed to the module under the
   * parameter name provider.
   */
  private final Provider<CounterProvider<CommunicatorCounterModel>> counterProvider;

  /**
   * The list command factory requests this same initializer type, so both consumers receive
   * whatever binding the graph holds for it.
   */
  private final Provider<CommunicatorActivityStatusSubscriptionInitializer> activityStatusSubscriptionsInitializerProvider;

  /**
   * Stores the providers without calling them, so creating the factory cannot fail on a missing
   * dependency value.
   */
  public ConversationListModule_ProvideConversationListInteractorFactory(
      ConversationListModule module,
      Provider<DependencyProvider<DialogController>> dialogControllerProvider,
      Provider<DependencyProvider<MailFolderController>> mailFolderControllerProvider,
      Provider<DependencyProvider<MessageController>> messageControllerProvider,
      Provider<DependencyProvider<ChatController>> chatControllerProvider,
      Provider<DependencyProvider<ThemeController>> themeControllerProvider,
      Provider<ContactsControllerWrapper> contactsControllerWrapperProvider,
      Provider<DependencyProvider<EmployeeProfileControllerWrapper>> employeeProfileControllerWrapperProvider,
      Provider<ConversationMapper> conversationMapperProvider,
      Provider<CounterProvider<CommunicatorCounterModel>> counterProvider,
      Provider<CommunicatorActivityStatusSubscriptionInitializer> activityStatusSubscriptionsInitializerProvider) {
    this.module = module;
    this.dialogControllerProvider = dialogControllerProvider;
    this.mailFolderControllerProvider = mailFolderControllerProvider;
    this.messageControllerProvider = messageControllerProvider;
    this.chatControllerProvider = chatControllerProvider;
    this.themeControllerProvider = themeControllerProvider;
    this.contactsControllerWrapperProvider = contactsControllerWrapperProvider;
    this.employeeProfileControllerWrapperProvider = employeeProfileControllerWrapperProvider;
    this.conversationMapperProvider = conversationMapperProvider;
    this.counterProvider = counterProvider;
    this.activityStatusSubscriptionsInitializerProvider = activityStatusSubscriptionsInitializerProvider;
  }

  @Override
  public ConversationListInteractor get() {
    // All ten dependencies are fetched on every call, left to right in parameter order. If, say,
    // the theme controller Provider throws, the contacts wrapper and the later ones are never
    // requested and no interactor is built.
    return provideConversationListInteractor(module, dialogControllerProvider.get(), mailFolderControllerProvider.get(), messageControllerProvider.get(), chatControllerProvider.get(), themeControllerProvider.get(), contactsControllerWrapperProvider.get(), employeeProfileControllerWrapperProvider.get(), conversationMapperProvider.get(), counterProvider.get(), activityStatusSubscriptionsInitializerProvider.get());
  }

  /**
   * Equivalent to the constructor; wiring code can build the factory through this static entry
   * point with the same argument order.
   */
  public static ConversationListModule_ProvideConversationListInteractorFactory create(
      ConversationListModule module,
      Provider<DependencyProvider<DialogController>> dialogControllerProvider,
      Provider<DependencyProvider<MailFolderController>> mailFolderControllerProvider,
      Provider<DependencyProvider<MessageController>> messageControllerProvider,
      Provider<DependencyProvider<ChatController>> chatControllerProvider,
      Provider<DependencyProvider<ThemeController>> themeControllerProvider,
      Provider<ContactsControllerWrapper> contactsControllerWrapperProvider,
      Provider<DependencyProvider<EmployeeProfileControllerWrapper>> employeeProfileControllerWrapperProvider,
      Provider<ConversationMapper> conversationMapperProvider,
      Provider<CounterProvider<CommunicatorCounterModel>> counterProvider,
      Provider<CommunicatorActivityStatusSubscriptionInitializer> activityStatusSubscriptionsInitializerProvider) {
    return new ConversationListModule_ProvideConversationListInteractorFactory(module, dialogControllerProvider, mailFolderControllerProvider, messageControllerProvider, chatControllerProvider, themeControllerProvider, contactsControllerWrapperProvider, employeeProfileControllerWrapperProvider, conversationMapperProvider, counterProvider, activityStatusSubscriptionsInitializerProvider);
  }

  /**
   * Direct construction path when the values are already resolved. The argument order is fixed and
   * maps one-to-one onto the module method.
   */
  public static ConversationListInteractor provideConversationListInteractor(
      ConversationListModule module, DependencyProvider<DialogController> dialogController,
      DependencyProvider<MailFolderController> mailFolderController,
      DependencyProvider<MessageController> messageController,
      DependencyProvider<ChatController> chatController,
      DependencyProvider<ThemeController> themeController,
      ContactsControllerWrapper contactsControllerWrapper,
      DependencyProvider<EmployeeProfileControllerWrapper> employeeProfileControllerWrapper,
      ConversationMapper conversationMapper, CounterProvider<CommunicatorCounterModel> provider,
      CommunicatorActivityStatusSubscriptionInitializer activityStatusSubscriptionsInitializer) {
    // A null from the module becomes a NullPointerException here instead of passing into the
    // graph.
    return Preconditions.checkNotNullFromProvides(module.provideConversationListInteractor(dialogController, mailFolderController, messageController, chatController, themeController, contactsControllerWrapper, employeeProfileControllerWrapper, conversationMapper, provider, activityStatusSubscriptionsInitializer));
  }
}
