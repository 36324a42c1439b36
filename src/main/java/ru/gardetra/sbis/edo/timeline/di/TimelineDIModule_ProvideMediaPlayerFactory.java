/*
 * Supplies a MediaPlayer to Dagger by taking a MediaPlayerFeature from its provider and passing it
 * to TimelineDIModule.provideMediaPlayer. get() resolves the feature and forwards it to the static
 * provideMediaPlayer, which other code can also call directly with a module and a feature.
 * create() only constructs the factory. The result is not null-checked, so a null player from the
 * module reaches the consumer unchanged.
 */
package ru.gardetra.sbis.edo.timeline.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.jetbrains.annotations.Nullable;

import ru.gardetra.sbis.communication_decl.communicator.media.MediaPlayer;
import ru.gardetra.sbis.communication_decl.communicator.media.MediaPlayerFeature;

@ScopeMetadata("ru.gardetra.sbis.edo.timeline.di.TimelineDIScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class TimelineDIModule_ProvideMediaPlayerFactory implements Factory<MediaPlayer> {
  private final TimelineDIModule module;

  private final Provider<MediaPlayerFeature> mediaPlayerFeatureProvider;

  public TimelineDIModule_ProvideMediaPlayerFactory(TimelineDIModule module,
      Provider<MediaPlayerFeature> mediaPlayerFeatureProvider) {
    this.module = module;
    this.mediaPlayerFeatureProvider = mediaPlayerFeatureProvider;
  }

  // This class caches nothing, so each call resolves the feature again and reaches the module
  // method again.
  @Override
  @Nullable
  public MediaPlayer get() {
    return provideMediaPlayer(module, mediaPlayerFeatureProvider.get());
  }

  public static TimelineDIModule_ProvideMediaPlayerFactory create(TimelineDIModule module,
      Provider<MediaPlayerFeature> mediaPlayerFeatureProvider) {
    return new TimelineDIModule_ProvideMediaPlayerFactory(module, mediaPlayerFeatureProvider);
  }

  // This method is nullable to match the module method. It has no Preconditions check, so callers
  // must handle a null player.
  @Nullable
  public static MediaPlayer provideMediaPlayer(TimelineDIModule instance,
      MediaPlayerFeature mediaPlayerFeature) {
    return instance.provideMediaPlayer(mediaPlayerFeature);
  }
}
