/*
 * Provides a DependencyProvider of ChatController by calling a CommunicatorCommonModule method. It
 * has no dependencies besides the module, and a null result is rejected.
 */
package ru.gardetra.sbis.communicator.common.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.communicator.generated.ChatController;

@ScopeMetadata("ru.gardetra.sbis.communicator.common.di.CommunicatorCommonScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommunicatorCommonModule_ProvideChatController$communicator_common_releaseFactory implements Factory<DependencyProvider<ChatController>> {
  // The only state; set at construction and used by every get().
  private final CommunicatorCommonModule module;

  public CommunicatorCommonModule_ProvideChatController$communicator_common_releaseFactory(
      CommunicatorCommonModule module) {
    this.module = module;
  }

  @Override
  public DependencyProvider<ChatController> get() {
    // The module method runs again on each call, since this class stores no result.
    return provideChatController$communicator_common_release(module);
  }

  public static CommunicatorCommonModule_ProvideChatController$communicator_common_releaseFactory create(
      CommunicatorCommonModule module) {
    // Same as calling the constructor; a null module is not caught until get().
    return new CommunicatorCommonModule_ProvideChatController$communicator_common_releaseFactory(module);
  }

  public static DependencyProvider<ChatController> provideChatController$communicator_common_release(
      CommunicatorCommonModule instance) {
    // checkNotNullFromProvides passes a non-null value through and throws NullPointerException on
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideChatController$communicator_common_release());
  }
}
