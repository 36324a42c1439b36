/*
 * Assembles a MessagesBackgroundSyncManager from three inputs: a Context, an AppLifecycleTracker
 * and a DependencyProvider<MessageController>. The last of these is the value produced by the
 * MessageController factory in this package. Each input arrives through its own Provider and is
 * resolved only when get() runs, so all three bindings must be resolvable at that moment, not at
 * construction. The static method then calls the module and applies the non-null check.
 */
package ru.gardetra.sbis.communicator.common.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import android.content.Context;
import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.common.lifecycle.AppLifecycleTracker;
import ru.gardetra.sbis.communicator.common.background_sync.MessagesBackgroundSyncManager;
import ru.gardetra.sbis.communicator.generated.MessageController;

@ScopeMetadata("ru.gardetra.sbis.communicator.common.di.CommunicatorCommonScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommunicatorCommonModule_ProvideMessagesBackgroundSyncManager$communicator_common_releaseFactory implements Factory<MessagesBackgroundSyncManager> {
  private final CommunicatorCommonModule module;

  // Context source, resolved first among the three arguments in get().
  private final Provider<Context> contextProvider;

  // Resolved second; a failure here stops the build after the Context has already been obtained.
  private final Provider<AppLifecycleTracker> appLifecycleTrackerProvider;

  // This Provider yields the DependencyProvider<MessageController> itself, not a
  // MessageController. The module therefore receives the wrapper and decides itself when to reach
  // the controller.
  private final Provider<DependencyProvider<MessageController>> messageControllerProviderProvider;

  public CommunicatorCommonModule_ProvideMessagesBackgroundSyncManager$communicator_common_releaseFactory(
      CommunicatorCommonModule module,
      Provider<Context> contextProvider,
      Provider<AppLifecycleTracker> appLifecycleTrackerProvider,
      Provider<DependencyProvider<MessageController>> messageControllerProviderProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.appLifecycleTrackerProvider = appLifecycleTrackerProvider;
    this.messageControllerProviderProvider = messageControllerProviderProvider;
  }

  @Override
  public MessagesBackgroundSyncManager get() {
    // Java evaluates the arguments left to right: the Context, then the tracker, then the
    // controller provider, and only after that the module call. Every call repeats all three
    // lookups, because nothing is cached here.
    return provideMessagesBackgroundSyncManager$communicator_common_release(module, contextProvider.get(), appLifecycleTrackerProvider.get(), messageControllerProviderProvider.get());
  }

  public static CommunicatorCommonModule_ProvideMessagesBackgroundSyncManager$communicator_common_releaseFactory create(
      CommunicatorCommonModule module,
      Provider<Context> contextProvider,
      Provider<AppLifecycleTracker> appLifecycleTrackerProvider,
      Provider<DependencyProvider<MessageController>> messageControllerProviderProvider) {
    return new CommunicatorCommonModule_ProvideMessagesBackgroundSyncManager$communicator_common_releaseFactory(module, contextProvider, appLifecycleTrackerProvider, messageControllerProviderProvider);
  }

  public static MessagesBackgroundSyncManager provideMessagesBackgroundSyncManager$communicator_common_release(
      CommunicatorCommonModule instance,
      Context context,
      AppLifecycleTracker appLifecycleTracker,
      DependencyProvider<MessageController> messageControllerProvider) {
    // When a caller already holds all three values, this method skips the Provider fields. A null
    // manager from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideMessagesBackgroundSyncManager$communicator_common_release(context, appLifecycleTracker, messageControllerProvider));
  }
}
