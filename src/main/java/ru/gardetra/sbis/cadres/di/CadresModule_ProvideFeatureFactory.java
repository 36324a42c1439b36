/*
 * Hands Dagger a CadresFeature by pulling a Context from its provider and passing it to
 * CadresModule.provideFeature. The static provideFeature lets a caller that already holds a
 * Context skip the Provider wrapper.
 */
package ru.gardetra.sbis.cadres.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.person_decl.motivation.cadres.CadresFeature;

@ScopeMetadata("ru.gardetra.sbis.cadres.di.CadresScope")
@QualifierMetadata
@DaggerGenerated
public final class CadresModule_ProvideFeatureFactory implements Factory<CadresFeature> {
  private final CadresModule module;

  private final Provider<Context> contextProvider;

  public CadresModule_ProvideFeatureFactory(CadresModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public CadresFeature get() {
    // Nothing is cached here: each call asks contextProvider again and calls the module anew, so
    // any single-instance behaviour comes from whatever wraps this factory.
    return provideFeature(module, contextProvider.get());
  }

  public static CadresModule_ProvideFeatureFactory create(CadresModule module,
      Provider<Context> contextProvider) {
    return new CadresModule_ProvideFeatureFactory(module, contextProvider);
  }

  public static CadresFeature provideFeature(CadresModule instance, Context context) {
    // A null from the module method becomes a NullPointerException here, so consumers never
    // receive a null feature.
    return Preconditions.checkNotNullFromProvides(instance.provideFeature(context));
  }
}
