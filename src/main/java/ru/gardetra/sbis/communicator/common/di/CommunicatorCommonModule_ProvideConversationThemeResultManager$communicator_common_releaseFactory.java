/*
 * Supplies a ConversationThemeResultManager by calling the module's no-argument provide method.
 * The module is the only state held, so get() and the static method do the same work. The static
 * form lets a caller that already has the module skip creating a factory.
 */
package ru.gardetra.sbis.communicator.common.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.communicator.common.themes_registry.ConversationThemeResultManager;

@ScopeMetadata("ru.gardetra.sbis.communicator.common.di.CommunicatorCommonScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommunicatorCommonModule_ProvideConversationThemeResultManager$communicator_common_releaseFactory implements Factory<ConversationThemeResultManager> {
  private final CommunicatorCommonModule module;

  public CommunicatorCommonModule_ProvideConversationThemeResultManager$communicator_common_releaseFactory(
      CommunicatorCommonModule module) {
    this.module = module;
  }

  @Override
  public ConversationThemeResultManager get() {
    // No instance is kept here, so every call runs the module method again.
    return provideConversationThemeResultManager$communicator_common_release(module);
  }

  public static CommunicatorCommonModule_ProvideConversationThemeResultManager$communicator_common_releaseFactory create(
      CommunicatorCommonModule module) {
    return new CommunicatorCommonModule_ProvideConversationThemeResultManager$communicator_common_releaseFactory(module);
  }

  public static ConversationThemeResultManager provideConversationThemeResultManager$communicator_common_release(
      CommunicatorCommonModule instance) {
    // A null from the module raises NullPointerException here and is never handed on.
    return Preconditions.checkNotNullFromProvides(instance.provideConversationThemeResultManager$communicator_common_release());
  }
}
