/*
 * Dagger factory that yields a Boolean by calling AchievementsModule.provideIsTablet with a
 * Context pulled from the injected provider. Its annotations record AchievementsScope as the scope
 * and javax.inject.Named as the qualifier.
 */
package ru.gardetra.sbis.achievements.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("ru.gardetra.sbis.achievements.di.AchievementsScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class AchievementsModule_ProvideIsTabletFactory implements Factory<Boolean> {
  private final AchievementsModule module;

  private final Provider<Context> contextProvider;

  public AchievementsModule_ProvideIsTabletFactory(AchievementsModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Boolean get() {
    // The Context is fetched on every call, and the primitive result is autoboxed, so it is never
    // null.
    return provideIsTablet(module, contextProvider.get());
  }

  public static AchievementsModule_ProvideIsTabletFactory create(AchievementsModule module,
      Provider<Context> contextProvider) {
    // Stores the module and the provider without calling them; nothing is computed until get is
    // called.
    return new AchievementsModule_ProvideIsTabletFactory(module, contextProvider);
  }

  /**
   * The static form lets callers run the module method without building a factory.
   */
  public static boolean provideIsTablet(AchievementsModule instance, Context context) {
    return instance.provideIsTablet(context);
  }
}
