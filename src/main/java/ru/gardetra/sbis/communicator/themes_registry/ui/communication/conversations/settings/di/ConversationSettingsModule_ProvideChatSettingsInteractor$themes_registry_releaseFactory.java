/*
 * Assembles a ChatSettingsInteractor from six inputs by forwarding them to
 * ConversationSettingsModule. The constructor stores one Provider for each input without calling
 * any of them. On each get() every provider is called once, in parameter order, and the resolved
 * values go to the static provide method, which calls the module and rejects a null result. Three
 * of the inputs arrive wrapped in DependencyProvider rather than as direct instances. The
 * ChatAdministratorsController and ChatParticipantMapper inputs have the same types as the values
 * made by the matching factories in this package. The binding is marked as belonging to
 * ConversationSettingsScope.
 */
package ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.common.util.uri.UriWrapper;
import ru.gardetra.sbis.communicator.common.util.CommunicatorActivityStatusSubscriptionInitializer;
import ru.gardetra.sbis.communicator.generated.ChatAdministratorsController;
import ru.gardetra.sbis.communicator.generated.ChatController;
import ru.gardetra.sbis.communicator.themes_registry.data.mapper.ChatParticipantMapper;
import ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.chat.ChatSettingsInteractor;
import ru.gardetra.sbis.profile_service.controller.employee_profile.EmployeeProfileControllerWrapper;

@ScopeMetadata("ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.di.ConversationSettingsScope")
@QualifierMetadata
@DaggerGenerated
public final class ConversationSettingsModule_ProvideChatSettingsInteractor$themes_registry_releaseFactory implements Factory<ChatSettingsInteractor> {
  private final ConversationSettingsModule module;

  /**
   * Yields a DependencyProvider of ChatController rather than the controller itself, and that
   * wrapper is what the module method receives.
   */
  private final Provider<DependencyProvider<ChatController>> chatControllerDependencyProvider;

  /**
   * Same value type as the one produced by the ChatAdministratorsController factory in this
   * package.
   */
  private final Provider<DependencyProvider<ChatAdministratorsController>> chatAdministratorsControllerProvider;

  /**
   * Also yields a wrapper, here around EmployeeProfileControllerWrapper.
   */
  private final Provider<DependencyProvider<EmployeeProfileControllerWrapper>> employeeProfileControllerWrapperProvider;

  /**
   * Same value type as the one produced by the ChatParticipantModelMapper factory in this package.
   */
  private final Provider<ChatParticipantMapper> mapperProvider;

  private final Provider<UriWrapper> uriWrapperProvider;

  /**
   * Resolved on every get() along with the other providers, even though nothing here reads it
   * before the module call.
   */
  private final Provider<CommunicatorActivityStatusSubscriptionInitializer> activityStatusSubscriptionsInitializerProvider;

  /**
   * Parameter order here must stay aligned with create and with the module method, because every
   * call site passes arguments by position.
   */
  public ConversationSettingsModule_ProvideChatSettingsInteractor$themes_registry_releaseFactory(
      ConversationSettingsModule module,
      Provider<DependencyProvider<ChatController>> chatControllerDependencyProvider,
      Provider<DependencyProvider<ChatAdministratorsController>> chatAdministratorsControllerProvider,
      Provider<DependencyProvider<EmployeeProfileControllerWrapper>> employeeProfileControllerWrapperProvider,
      Provider<ChatParticipantMapper> mapperProvider, Provider<UriWrapper> uriWrapperProvider,
      Provider<CommunicatorActivityStatusSubscriptionInitializer> activityStatusSubscriptionsInitializerProvider) {
    this.module = module;
    this.chatControllerDependencyProvider = chatControllerDependencyProvider;
    this.chatAdministratorsControllerProvider = chatAdministratorsControllerProvider;
    this.employeeProfileControllerWrapperProvider = employeeProfileControllerWrapperProvider;
    this.mapperProvider = mapperProvider;
    this.uriWrapperProvider = uriWrapperProvider;
    this.activityStatusSubscriptionsInitializerProvider = activityStatusSubscriptionsInitializerProvider;
  }

  @Override
  public ChatSettingsInteractor get() {
    // Every provider is called exactly once per get(), left to right, so six lookups happen for
    // each interactor built. A failure in any lookup stops the call before the module runs.
    return provideChatSettingsInteractor$themes_registry_release(module, chatControllerDependencyProvider.get(), chatAdministratorsControllerProvider.get(), employeeProfileControllerWrapperProvider.get(), mapperProvider.get(), uriWrapperProvider.get(), activityStatusSubscriptionsInitializerProvider.get());
  }

  /**
   * Static entry point that forwards all seven arguments unchanged to the constructor.
   */
  public static ConversationSettingsModule_ProvideChatSettingsInteractor$themes_registry_releaseFactory create(
      ConversationSettingsModule module,
      Provider<DependencyProvider<ChatController>> chatControllerDependencyProvider,
      Provider<DependencyProvider<ChatAdministratorsController>> chatAdministratorsControllerProvider,
      Provider<DependencyProvider<EmployeeProfileControllerWrapper>> employeeProfileControllerWrapperProvider,
      Provider<ChatParticipantMapper> mapperProvider, Provider<UriWrapper> uriWrapperProvider,
      Provider<CommunicatorActivityStatusSubscriptionInitializer> activityStatusSubscriptionsInitializerProvider) {
    return new ConversationSettingsModule_ProvideChatSettingsInteractor$themes_registry_releaseFactory(module, chatControllerDependencyProvider, chatAdministratorsControllerProvider, employeeProfileControllerWrapperProvider, mapperProvider, uriWrapperProvider, activityStatusSubscriptionsInitializerProvider);
  }

  /**
   * Takes values that are already resolved, so it can be called directly without any Provider.
   */
  public static ChatSettingsInteractor provideChatSettingsInteractor$themes_registry_release(
      ConversationSettingsModule instance,
      DependencyProvider<ChatController> chatControllerDependencyProvider,
      DependencyProvider<ChatAdministratorsController> chatAdministratorsControllerProvider,
      DependencyProvider<EmployeeProfileControllerWrapper> employeeProfileControllerWrapperProvider,
      ChatParticipantMapper mapper, UriWrapper uriWrapper,
      CommunicatorActivityStatusSubscriptionInitializer activityStatusSubscriptionsInitializer) {
    // The six arguments are forwarded to the module in the same order they arrive here; a null
    // interactor from the module makes checkNotNullFromProvides throw.
    return Preconditions.checkNotNullFromProvides(instance.provideChatSettingsInteractor$themes_registry_release(chatControllerDependencyProvider, chatAdministratorsControllerProvider, employeeProfileControllerWrapperProvider, mapper, uriWrapper, activityStatusSubscriptionsInitializer));
  }
}
