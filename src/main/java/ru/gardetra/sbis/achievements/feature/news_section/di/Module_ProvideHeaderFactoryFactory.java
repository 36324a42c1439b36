/*
 * Supplies a HeaderFactory from Module.provideHeaderFactory, with no other inputs. The component
 * calls create once with its Module instance. After that, get() delegates to the static method,
 * which repeats the module call on every request because this class stores nothing but the module.
 */
package ru.gardetra.sbis.achievements.feature.news_section.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.achievements.feature.document.ui.factories.HeaderFactory;

@ScopeMetadata("ru.gardetra.sbis.achievements.feature.news_section.di.AchievementSectionScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes",
  "KotlinInternal",
  "KotlinInternalInJava"
})
public final class Module_ProvideHeaderFactoryFactory implements Factory<HeaderFactory> {
  private final Module module;

  public Module_ProvideHeaderFactoryFactory(Module module) {
    this.module = module;
  }

  @Override
  public HeaderFactory get() {
    return provideHeaderFactory(module);
  }

  public static Module_ProvideHeaderFactoryFactory create(Module module) {
    return new Module_ProvideHeaderFactoryFactory(module);
  }

  public static HeaderFactory provideHeaderFactory(Module instance) {
    // Rejects a null result with NullPointerException, so code injected with HeaderFactory can
    // rely on a non-null value.
    return Preconditions.checkNotNullFromProvides(instance.provideHeaderFactory());
  }
}
