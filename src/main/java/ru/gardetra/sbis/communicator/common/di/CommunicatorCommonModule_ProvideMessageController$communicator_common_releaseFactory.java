/*
 * Hands out the module's DependencyProvider<MessageController>. This binding is the input that the
 * MessagesBackgroundSyncManager factory's messageControllerProviderProvider expects.
 */
package ru.gardetra.sbis.communicator.common.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.communicator.generated.MessageController;

@ScopeMetadata("ru.gardetra.sbis.communicator.common.di.CommunicatorCommonScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommunicatorCommonModule_ProvideMessageController$communicator_common_releaseFactory implements Factory<DependencyProvider<MessageController>> {
  // The only state this factory holds; it is used on each get() and never replaced.
  private final CommunicatorCommonModule module;

  public CommunicatorCommonModule_ProvideMessageController$communicator_common_releaseFactory(
      CommunicatorCommonModule module) {
    this.module = module;
  }

  @Override
  public DependencyProvider<MessageController> get() {
    // This class caches nothing, so repeated calls reach the module each time.
    return provideMessageController$communicator_common_release(module);
  }

  public static CommunicatorCommonModule_ProvideMessageController$communicator_common_releaseFactory create(
      CommunicatorCommonModule module) {
    return new CommunicatorCommonModule_ProvideMessageController$communicator_common_releaseFactory(module);
  }

  public static DependencyProvider<MessageController> provideMessageController$communicator_common_release(
      CommunicatorCommonModule instance) {
    // A null from the module becomes a NullPointerException here, before any dependent binding
    // receives it.
    return Preconditions.checkNotNullFromProvides(instance.provideMessageController$communicator_common_release());
  }
}
