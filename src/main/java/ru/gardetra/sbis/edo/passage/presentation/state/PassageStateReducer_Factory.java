/*
 * Dagger Factory for PassageStateReducer: get resolves an Android Context and a
 * PassageConfigInternal from its providers, in that order, and passes both through newInstance to
 * the reducer's constructor.
 */
package ru.gardetra.sbis.edo.passage.presentation.state;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import android.content.Context;
import ru.gardetra.sbis.edo.passage.presentation.PassageConfigInternal;

/**
 * Builds a new reducer on every get.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PassageStateReducer_Factory implements Factory<PassageStateReducer> {
  // Both providers are resolved on every get, so each new reducer is paired with whatever context
  // and config they return at that moment.
  private final Provider<Context> contextProvider;

  private final Provider<PassageConfigInternal> configProvider;

  public PassageStateReducer_Factory(Provider<Context> contextProvider,
      Provider<PassageConfigInternal> configProvider) {
    this.contextProvider = contextProvider;
    this.configProvider = configProvider;
  }

  @Override
  public PassageStateReducer get() {
    return newInstance(contextProvider.get(), configProvider.get());
  }

  // create only wraps the two providers; nothing is resolved until get.
  public static PassageStateReducer_Factory create(Provider<Context> contextProvider,
      Provider<PassageConfigInternal> configProvider) {
    return new PassageStateReducer_Factory(contextProvider, configProvider);
  }

  // The argument order is context, then config, matching the constructor.
  public static PassageStateReducer newInstance(Context context, PassageConfigInternal config) {
    return new PassageStateReducer(context, config);
  }
}
