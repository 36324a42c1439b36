/*
 * Builds CallSoundAdapter objects from two dependencies, a Context and an IncomingRingtoneUpdater.
 * get() asks both providers for values and passes them to newInstance, which calls the
 * constructor.
 */
package ru.gardetra.sbis.videocall.v2.data.sound;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.videocall.v2.data.sound.ringtone.IncomingRingtoneUpdater;

/**
 * Records the PerApp scope name, but get() itself keeps no instance, so every call on this factory
 * builds a new adapter.
 */
@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerApp")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CallSoundAdapter_Factory implements Factory<CallSoundAdapter> {
  private final Provider<Context> contextProvider;

  private final Provider<IncomingRingtoneUpdater> ringtoneUpdaterProvider;

  public CallSoundAdapter_Factory(Provider<Context> contextProvider,
      Provider<IncomingRingtoneUpdater> ringtoneUpdaterProvider) {
    this.contextProvider = contextProvider;
    this.ringtoneUpdaterProvider = ringtoneUpdaterProvider;
  }

  @Override
  public CallSoundAdapter get() {
    // Java evaluates arguments left to right, so the Context provider runs before the ringtone
    // updater provider; if the first throws, the second is never called.
    return newInstance(contextProvider.get(), ringtoneUpdaterProvider.get());
  }

  public static CallSoundAdapter_Factory create(Provider<Context> contextProvider,
      Provider<IncomingRingtoneUpdater> ringtoneUpdaterProvider) {
    return new CallSoundAdapter_Factory(contextProvider, ringtoneUpdaterProvider);
  }

  public static CallSoundAdapter newInstance(Context context,
      IncomingRingtoneUpdater ringtoneUpdater) {
    return new CallSoundAdapter(context, ringtoneUpdater);
  }
}
