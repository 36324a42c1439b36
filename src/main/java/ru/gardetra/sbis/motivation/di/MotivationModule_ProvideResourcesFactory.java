/*
 * Supplies Resources that the module derives from a Context, and rejects null. The binding is
 * unscoped, and the component calls provideResources directly with its context on each resource()
 * call.
 */
package ru.gardetra.sbis.motivation.di;

import android.content.Context;
import android.content.res.Resources;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MotivationModule_ProvideResourcesFactory implements Factory<Resources> {
  private final MotivationModule module;

  private final Provider<Context> contextProvider;

  public MotivationModule_ProvideResourcesFactory(MotivationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Resources get() {
    // Reads the context again on every get, so each call resolves Resources from the current
    // context.
    return provideResources(module, contextProvider.get());
  }

  public static MotivationModule_ProvideResourcesFactory create(MotivationModule module,
      Provider<Context> contextProvider) {
    return new MotivationModule_ProvideResourcesFactory(module, contextProvider);
  }

  public static Resources provideResources(MotivationModule instance, Context context) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideResources(context));
  }
}
