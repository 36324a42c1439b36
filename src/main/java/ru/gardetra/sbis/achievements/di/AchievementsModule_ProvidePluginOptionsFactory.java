/*
 * Dagger factory that yields AchievementsPlugin.CustomizationOptions by calling
 * AchievementsModule.providePluginOptions, which takes no inputs. Its annotations record
 * AchievementsScope as the scope and declare no qualifier.
 */
package ru.gardetra.sbis.achievements.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.achievements.AchievementsPlugin;

@ScopeMetadata("ru.gardetra.sbis.achievements.di.AchievementsScope")
@QualifierMetadata
@DaggerGenerated
public final class AchievementsModule_ProvidePluginOptionsFactory implements Factory<AchievementsPlugin.CustomizationOptions> {
  private final AchievementsModule module;

  public AchievementsModule_ProvidePluginOptionsFactory(AchievementsModule module) {
    this.module = module;
  }

  @Override
  public AchievementsPlugin.CustomizationOptions get() {
    // Calls the module again on each get. Any caching comes from a wrapper around this factory,
    // such as DoubleCheck.
    return providePluginOptions(module);
  }

  public static AchievementsModule_ProvidePluginOptionsFactory create(AchievementsModule module) {
    return new AchievementsModule_ProvidePluginOptionsFactory(module);
  }

  public static AchievementsPlugin.CustomizationOptions providePluginOptions(
      AchievementsModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so this
    // method never returns null.
    return Preconditions.checkNotNullFromProvides(instance.providePluginOptions());
  }
}
