/*
 * Supplies a DependencyProvider of ChatAdministratorsController by forwarding to
 * ConversationSettingsModule. get() calls the static provide method, which calls the module's
 * method and passes its result through Preconditions.checkNotNullFromProvides. A null from the
 * module therefore fails at this point instead of reaching the code that asked for it. The scope
 * metadata names ConversationSettingsScope as the scope this binding belongs to.
 */
package ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.communicator.generated.ChatAdministratorsController;

@ScopeMetadata("ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.di.ConversationSettingsScope")
@QualifierMetadata
@DaggerGenerated
public final class ConversationSettingsModule_ProvideChatAdministratorsController$themes_registry_releaseFactory implements Factory<DependencyProvider<ChatAdministratorsController>> {
  /**
   * The module holds the creation logic; this class keeps no state other than this reference.
   */
  private final ConversationSettingsModule module;

  public ConversationSettingsModule_ProvideChatAdministratorsController$themes_registry_releaseFactory(
      ConversationSettingsModule module) {
    this.module = module;
  }

  @Override
  public DependencyProvider<ChatAdministratorsController> get() {
    return provideChatAdministratorsController$themes_registry_release(module);
  }

  public static ConversationSettingsModule_ProvideChatAdministratorsController$themes_registry_releaseFactory create(
      ConversationSettingsModule module) {
    return new ConversationSettingsModule_ProvideChatAdministratorsController$themes_registry_releaseFactory(module);
  }

  public static DependencyProvider<ChatAdministratorsController> provideChatAdministratorsController$themes_registry_release(
      ConversationSettingsModule instance) {
    // checkNotNullFromProvides returns the value unchanged when it is non-null and throws
    // NullPointerException when it is null.
    return Preconditions.checkNotNullFromProvides(instance.provideChatAdministratorsController$themes_registry_release());
  }
}
