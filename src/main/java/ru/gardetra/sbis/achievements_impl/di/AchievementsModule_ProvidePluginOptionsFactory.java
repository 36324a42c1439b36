/*
 * Supplies the plugin's customization options by calling the module's providePluginOptions with no
 * other inputs. The component wraps this factory in a caching provider, so the module method runs
 * once per component.
 */
package ru.gardetra.sbis.achievements_impl.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.achievements_impl.AchievementsPlugin;

@ScopeMetadata("ru.gardetra.sbis.achievements_impl.di.AchievementsScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AchievementsModule_ProvidePluginOptionsFactory implements Factory<AchievementsPlugin.CustomizationOptions> {
  private final AchievementsModule module;

  public AchievementsModule_ProvidePluginOptionsFactory(AchievementsModule module) {
    this.module = module;
  }

  @Override
  public AchievementsPlugin.CustomizationOptions get() {
    return providePluginOptions(module);
  }

  public static AchievementsModule_ProvidePluginOptionsFactory create(AchievementsModule module) {
    return new AchievementsModule_ProvidePluginOptionsFactory(module);
  }

  public static AchievementsPlugin.CustomizationOptions providePluginOptions(AchievementsModule instance) {
    // A null return from the module fails here with a NullPointerException instead of reaching the
    // consumer of the options.
    return Preconditions.checkNotNullFromProvides(instance.providePluginOptions());
  }
}
