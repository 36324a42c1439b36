/*
 * Creates an AudioWaveformHelper from a Context and a DependencyProvider of MessageController,
 * both taken from injected Providers, by calling a CommunicatorCommonModule method. Each get()
 * reads both Providers again and calls the module once. The result is checked for null before it
 * is handed back.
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
import ru.gardetra.sbis.communicator.generated.MessageController;
import ru.gardetra.sbis.design.message_panel.decl.record.AudioWaveformHelper;

@ScopeMetadata("ru.gardetra.sbis.communicator.common.di.CommunicatorCommonScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommunicatorCommonModule_ProvideAudioWaveformHelper$communicator_common_releaseFactory implements Factory<AudioWaveformHelper> {
  private final CommunicatorCommonModule module;

  // Read anew on every get(); the Context is not kept.
  private final Provider<Context> contextProvider;

  // Yields a DependencyProvider, which is passed on without being called, so the MessageController
  // itself is not obtained here.
  private final Provider<DependencyProvider<MessageController>> messageControllerProviderProvider;

  public CommunicatorCommonModule_ProvideAudioWaveformHelper$communicator_common_releaseFactory(
      CommunicatorCommonModule module,
      Provider<Context> contextProvider,
      Provider<DependencyProvider<MessageController>> messageControllerProviderProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.messageControllerProviderProvider = messageControllerProviderProvider;
  }

  @Override
  public AudioWaveformHelper get() {
    // Java evaluates arguments left to right, so contextProvider is read before
    // messageControllerProviderProvider. If the first throws, the second is never asked. Nothing
    // is cached between calls.
    return provideAudioWaveformHelper$communicator_common_release(module, contextProvider.get(), messageControllerProviderProvider.get());
  }

  public static CommunicatorCommonModule_ProvideAudioWaveformHelper$communicator_common_releaseFactory create(
      CommunicatorCommonModule module,
      Provider<Context> contextProvider,
      Provider<DependencyProvider<MessageController>> messageControllerProviderProvider) {
    // Same as the constructor; none of the three arguments is checked here, so a null surfaces
    // only in get().
    return new CommunicatorCommonModule_ProvideAudioWaveformHelper$communicator_common_releaseFactory(module, contextProvider, messageControllerProviderProvider);
  }

  public static AudioWaveformHelper provideAudioWaveformHelper$communicator_common_release(
      CommunicatorCommonModule instance,
      Context context,
      DependencyProvider<MessageController> messageControllerProvider) {
    // Static form that takes already resolved values. A null helper from the module leads to
    // NullPointerException via checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.provideAudioWaveformHelper$communicator_common_release(context, messageControllerProvider));
  }
}
