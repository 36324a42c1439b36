/*
 * Builds MotivationFeatureImpl from an Android Context for dependency injection. create() wraps a
 * Context provider, and get() pulls a Context from it on every call and hands it to newInstance,
 * which constructs a fresh object. No scope is recorded, and the factory keeps no instance between
 * calls.
 */
package ru.gardetra.sbis.motivation.contract;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MotivationFeatureImpl_Factory implements Factory<MotivationFeatureImpl> {
  private final Provider<Context> contextProvider;

  public MotivationFeatureImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MotivationFeatureImpl get() {
    return newInstance(contextProvider.get());
  }

  public static MotivationFeatureImpl_Factory create(Provider<Context> contextProvider) {
    return new MotivationFeatureImpl_Factory(contextProvider);
  }

  public static MotivationFeatureImpl newInstance(Context context) {
    return new MotivationFeatureImpl(context);
  }
}
