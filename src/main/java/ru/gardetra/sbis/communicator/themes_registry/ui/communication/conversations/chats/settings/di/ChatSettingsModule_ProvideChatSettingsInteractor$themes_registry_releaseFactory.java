/*
 * Builds a ChatSettingsInteractor by taking seven dependencies from their providers and passing
 * them, with the ChatSettingsModule instance, to the module's own provide method. The constructor
 * or the static create method only stores the module and the providers. Nothing is resolved until
 * get() is called. At that point each provider is asked for its value in parameter order, and the
 * static provide method delegates to the module. The result then goes through a null check, so a
 * module method that returns null fails at lookup time rather than later, inside the interactor's
 * users.
 */
package ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.chats.settings.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.communicator.common.crud.ThemeRepository;
import ru.gardetra.sbis.communicator.common.util.CommunicatorActivityStatusSubscriptionInitializer;
import ru.gardetra.sbis.communicator.generated.ChatController;
import ru.gardetra.sbis.communicator.themes_registry.data.mapper.ChatParticipantMapper;
import ru.gardetra.sbis.communicator.themes_registry.ui.chatrecipientselection.chatAdministrators.ChatAdministratorsSettingsCommandWrapper;
import ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.chats.settings.ChatSettingsCommandWrapper;
import ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.chats.settings.ChatSettingsInteractor;
import ru.gardetra.sbis.profile_service.controller.employee_profile.EmployeeProfileControllerWrapper;

/**
 * The scope annotation only records ChatSettingsScope as metadata. This class keeps no cached
 * instance, so every get() call returns whatever the module method produces for that call.
 */
@ScopeMetadata("ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.chats.settings.di.ChatSettingsScope")
@QualifierMetadata
@DaggerGenerated
public final class ChatSettingsModule_ProvideChatSettingsInteractor$themes_registry_releaseFactory implements Factory<ChatSettingsInteractor> {
  private final ChatSettingsModule module;

  /**
   * The chat controller and the employee profile controller wrapper arrive wrapped in
   * DependencyProvider. The module therefore receives the DependencyProvider itself, not a
   * resolved controller.
   */
  private final Provider<DependencyProvider<ChatController>> chatControllerDependencyProvider;

  private final Provider<DependencyProvider<EmployeeProfileControllerWrapper>> employeeProfileControllerWrapperProvider;

  private final Provider<ThemeRepository> themeRepositoryProvider;

  private final Provider<ChatSettingsCommandWrapper> chatSettingsCommandWrapperProvider;

  private final Provider<ChatAdministratorsSettingsCommandWrapper> chatAdministratorsCommandWrapperProvider;

  private final Provider<ChatParticipantMapper> chatParticipantMapperProvider;

  private final Provider<CommunicatorActivityStatusSubscriptionInitializer> activityStatusSubscriptionsInitializerProvider;

  public ChatSettingsModule_ProvideChatSettingsInteractor$themes_registry_releaseFactory(
      ChatSettingsModule module,
      Provider<DependencyProvider<ChatController>> chatControllerDependencyProvider,
      Provider<DependencyProvider<EmployeeProfileControllerWrapper>> employeeProfileControllerWrapperProvider,
      Provider<ThemeRepository> themeRepositoryProvider,
      Provider<ChatSettingsCommandWrapper> chatSettingsCommandWrapperProvider,
      Provider<ChatAdministratorsSettingsCommandWrapper> chatAdministratorsCommandWrapperProvider,
      Provider<ChatParticipantMapper> chatParticipantMapperProvider,
      Provider<CommunicatorActivityStatusSubscriptionInitializer> activityStatusSubscriptionsInitializerProvider) {
    // Stores the providers without calling them, so building the factory never creates any
    // dependency. A null provider is only noticed when get() dereferences it.
    this.module = module;
    this.chatControllerDependencyProvider = chatControllerDependencyProvider;
    this.employeeProfileControllerWrapperProvider = employeeProfileControllerWrapperProvider;
    this.themeRepositoryProvider = themeRepositoryProvider;
    this.chatSettingsCommandWrapperProvider = chatSettingsCommandWrapperProvider;
    this.chatAdministratorsCommandWrapperProvider = chatAdministratorsCommandWrapperProvider;
    this.chatParticipantMapperProvider = chatParticipantMapperProvider;
    this.activityStatusSubscriptionsInitializerProvider = activityStatusSubscriptionsInitializerProvider;
  }

  @Override
  public ChatSettingsInteractor get() {
    // Each get() calls all seven providers again, in parameter order, and hands their values to
    // the static helper. Whether the same instances come back depends on each provider, not on
    // this class.
    return provideChatSettingsInteractor$themes_registry_release(module, chatControllerDependencyProvider.get(), employeeProfileControllerWrapperProvider.get(), themeRepositoryProvider.get(), chatSettingsCommandWrapperProvider.get(), chatAdministratorsCommandWrapperProvider.get(), chatParticipantMapperProvider.get(), activityStatusSubscriptionsInitializerProvider.get());
  }

  /**
   * Equivalent to calling the constructor; it performs no checks and resolves nothing.
   */
  public static ChatSettingsModule_ProvideChatSettingsInteractor$themes_registry_releaseFactory create(
      ChatSettingsModule module,
      Provider<DependencyProvider<ChatController>> chatControllerDependencyProvider,
      Provider<DependencyProvider<EmployeeProfileControllerWrapper>> employeeProfileControllerWrapperProvider,
      Provider<ThemeRepository> themeRepositoryProvider,
      Provider<ChatSettingsCommandWrapper> chatSettingsCommandWrapperProvider,
      Provider<ChatAdministratorsSettingsCommandWrapper> chatAdministratorsCommandWrapperProvider,
      Provider<ChatParticipantMapper> chatParticipantMapperProvider,
      Provider<CommunicatorActivityStatusSubscriptionInitializer> activityStatusSubscriptionsInitializerProvider) {
    return new ChatSettingsModule_ProvideChatSettingsInteractor$themes_registry_releaseFactory(module, chatControllerDependencyProvider, employeeProfileControllerWrapperProvider, themeRepositoryProvider, chatSettingsCommandWrapperProvider, chatAdministratorsCommandWrapperProvider, chatParticipantMapperProvider, activityStatusSubscriptionsInitializerProvider);
  }

  /**
   * Static form of the provision that can be called with already resolved values, bypassing the
   * providers. get() routes through it, so both paths share the same null check.
   */
  public static ChatSettingsInteractor provideChatSettingsInteractor$themes_registry_release(
      ChatSettingsModule instance,
      DependencyProvider<ChatController> chatControllerDependency,
      DependencyProvider<EmployeeProfileControllerWrapper> employeeProfileControllerWrapperDependency,
      ThemeRepository themeRepository, ChatSettingsCommandWrapper chatSettingsCommandWrapper,
      ChatAdministratorsSettingsCommandWrapper chatAdministratorsCommandWrapper,
      ChatParticipantMapper chatParticipantMapper,
      CommunicatorActivityStatusSubscriptionInitializer activityStatusSubscriptionsInitializer) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null;
    // otherwise it returns the interactor unchanged.
    return Preconditions.checkNotNullFromProvides(instance.provideChatSettingsInteractor$themes_registry_release(chatControllerDependency, employeeProfileControllerWrapperDependency, themeRepository, chatSettingsCommandWrapper, chatAdministratorsCommandWrapper, chatParticipantMapper, activityStatusSubscriptionsInitializer));
  }
}
