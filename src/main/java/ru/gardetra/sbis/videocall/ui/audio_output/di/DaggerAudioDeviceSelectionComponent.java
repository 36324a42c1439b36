/*
 * Builds a small dependency graph for audio device selection that hands out one presenter.
 * factory() returns a Factory whose create checks the parent component and builds the
 * implementation with a fresh module. initialize then wraps the module's presenter provider in
 * DoubleCheck, so getPresenter returns one shared instance per component.
 */
package ru.gardetra.sbis.videocall.ui.audio_output.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.videocall.di.VideocallSingletonComponent;
import ru.gardetra.sbis.videocall.ui.audio_output.AudioDeviceSelectionContract;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerAudioDeviceSelectionComponent {
  // No instances are made; callers start from factory().
  private DaggerAudioDeviceSelectionComponent() {
  }

  public static AudioDeviceSelectionComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements AudioDeviceSelectionComponent.Factory {
    private Factory() {
    }

    @Override
    public AudioDeviceSelectionComponent create(VideocallSingletonComponent videocallComponent) {
      // Throws NullPointerException on a null parent, so the failure shows up at creation time.
      Preconditions.checkNotNull(videocallComponent);
      return new AudioDeviceSelectionComponentImpl(new AudioDeviceSelectionModule(), videocallComponent);
    }
  }

  public static final class AudioDeviceSelectionComponentImpl implements AudioDeviceSelectionComponent {
    private final AudioDeviceSelectionComponentImpl audioDeviceSelectionComponentImpl = this;

    private Provider<AudioDeviceSelectionContract.Presenter> providePresenterProvider;

    private AudioDeviceSelectionComponentImpl(AudioDeviceSelectionModule audioDeviceSelectionModuleParam,
        VideocallSingletonComponent videocallComponentParam) {

      initialize(audioDeviceSelectionModuleParam, videocallComponentParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final AudioDeviceSelectionModule audioDeviceSelectionModuleParam,
        final VideocallSingletonComponent videocallComponentParam) {
      // DoubleCheck calls the module factory on the first get() under a lock and caches the result
      // for all later calls.
      this.providePresenterProvider = DoubleCheck.provider(AudioDeviceSelectionModule_ProvidePresenterFactory.create(audioDeviceSelectionModuleParam));
    }

    @Override
    public AudioDeviceSelectionContract.Presenter getPresenter() {
      // Repeated calls on one component return the same presenter, while a new component yields a
      // new one.
      return providePresenterProvider.get();
    }
  }
}
