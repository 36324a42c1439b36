/*
 * Provides the DependencyProvider wrapper for MailFolderController straight from the module, with
 * no inputs besides the module itself.
 */
package ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.communicator.generated.MailFolderController;

/**
 * Scope is recorded as metadata only. This class does not keep the wrapper, so each get asks the
 * module again.
 */
@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerActivity")
@QualifierMetadata
@DaggerGenerated
public final class ConversationListModule_ProvideMailFolderControllerFactory implements Factory<DependencyProvider<MailFolderController>> {
  private final ConversationListModule module;

  public ConversationListModule_ProvideMailFolderControllerFactory(ConversationListModule module) {
    this.module = module;
  }

  @Override
  public DependencyProvider<MailFolderController> get() {
    // No Provider fields exist, so get cannot fail on a missing dependency; it fails only if the
    // module returns null.
    return provideMailFolderController(module);
  }

  public static ConversationListModule_ProvideMailFolderControllerFactory create(
      ConversationListModule module) {
    return new ConversationListModule_ProvideMailFolderControllerFactory(module);
  }

  /**
   * Also callable without a factory instance.
   */
  public static DependencyProvider<MailFolderController> provideMailFolderController(
      ConversationListModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideMailFolderController());
  }
}
