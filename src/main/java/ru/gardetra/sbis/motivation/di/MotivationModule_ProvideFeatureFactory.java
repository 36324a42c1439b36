/*
 * Supplies the MotivationFeature that the module builds from a Context, and rejects a null result.
 * The component wraps create(...) in DoubleCheck, so in that graph the module runs once per
 * component; this factory keeps no result of its own.
 */
package ru.gardetra.sbis.motivation.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.person_decl.motivation.MotivationFeature;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.motivation.di.MotivationScope")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MotivationModule_ProvideFeatureFactory implements Factory<MotivationFeature> {
  private final MotivationModule module;

  private final Provider<Context> contextProvider;

  public MotivationModule_ProvideFeatureFactory(MotivationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public MotivationFeature get() {
    // The context is fetched only when a feature is actually requested.
    return provideFeature(module, contextProvider.get());
  }

  public static MotivationModule_ProvideFeatureFactory create(MotivationModule module,
      Provider<Context> contextProvider) {
    return new MotivationModule_ProvideFeatureFactory(module, contextProvider);
  }

  public static MotivationFeature provideFeature(MotivationModule instance, Context context) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideFeature(context));
  }
}
