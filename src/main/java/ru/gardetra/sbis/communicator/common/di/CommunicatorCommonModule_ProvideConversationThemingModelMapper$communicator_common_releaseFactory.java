/*
 * Yields a ConversationThemingModelMapper from the module's parameterless provide method. This is
 * the type the ConversationMapper factory takes as its third provider. create() and the
 * constructor only keep the module, and the mapper is built when get() runs.
 */
package ru.gardetra.sbis.communicator.common.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.communicator.common.data.theme.ConversationThemingModelMapper;

@ScopeMetadata("ru.gardetra.sbis.communicator.common.di.CommunicatorCommonScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommunicatorCommonModule_ProvideConversationThemingModelMapper$communicator_common_releaseFactory implements Factory<ConversationThemingModelMapper> {
  private final CommunicatorCommonModule module;

  public CommunicatorCommonModule_ProvideConversationThemingModelMapper$communicator_common_releaseFactory(
      CommunicatorCommonModule module) {
    this.module = module;
  }

  @Override
  public ConversationThemingModelMapper get() {
    // Forwards straight to the static method and reads no state other than the module, so repeated
    // calls each produce a new module call.
    return provideConversationThemingModelMapper$communicator_common_release(module);
  }

  public static CommunicatorCommonModule_ProvideConversationThemingModelMapper$communicator_common_releaseFactory create(
      CommunicatorCommonModule module) {
    return new CommunicatorCommonModule_ProvideConversationThemingModelMapper$communicator_common_releaseFactory(module);
  }

  public static ConversationThemingModelMapper provideConversationThemingModelMapper$communicator_common_release(
      CommunicatorCommonModule instance) {
    // Rejects a null result with NullPointerException, so get() never returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideConversationThemingModelMapper$communicator_common_release());
  }
}
