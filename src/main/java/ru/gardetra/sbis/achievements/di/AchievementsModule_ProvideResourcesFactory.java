/*
 * Dagger factory that yields Resources by passing a Context from the injected provider to
 * AchievementsModule.provideResources. Its annotations record AchievementsScope as the scope and
 * declare no qualifier.
 */
package ru.gardetra.sbis.achievements.di;

import android.content.Context;
import android.content.res.Resources;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("ru.gardetra.sbis.achievements.di.AchievementsScope")
@QualifierMetadata
@DaggerGenerated
public final class AchievementsModule_ProvideResourcesFactory implements Factory<Resources> {
  private final AchievementsModule module;

  private final Provider<Context> contextProvider;

  public AchievementsModule_ProvideResourcesFactory(AchievementsModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Resources get() {
    // Each get fetches a Context and calls the module again; the result is not cached here.
    return provideResources(module, contextProvider.get());
  }

  public static AchievementsModule_ProvideResourcesFactory create(AchievementsModule module,
      Provider<Context> contextProvider) {
    // Only captures its arguments; neither the provider nor the module is touched until get runs.
    return new AchievementsModule_ProvideResourcesFactory(module, contextProvider);
  }

  public static Resources provideResources(AchievementsModule instance, Context context) {
    // A null result from the module becomes a NullPointerException here instead of reaching the
    // code that depends on it.
    return Preconditions.checkNotNullFromProvides(instance.provideResources(context));
  }
}
