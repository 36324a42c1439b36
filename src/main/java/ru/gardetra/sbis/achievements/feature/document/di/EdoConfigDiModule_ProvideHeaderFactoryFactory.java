/*
 * Supplies HeaderFactory from EdoConfigDiModule.provideHeaderFactory, which takes no dependencies,
 * so this factory holds only the module instance.
 */
package ru.gardetra.sbis.achievements.feature.document.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.achievements.feature.document.ui.factories.HeaderFactory;

@ScopeMetadata("ru.gardetra.sbis.achievements.feature.document.di.AchievementFragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EdoConfigDiModule_ProvideHeaderFactoryFactory implements Factory<HeaderFactory> {
  private final EdoConfigDiModule module;

  public EdoConfigDiModule_ProvideHeaderFactoryFactory(EdoConfigDiModule module) {
    this.module = module;
  }

  @Override
  public HeaderFactory get() {
    // Nothing is cached here: every get call invokes the module method again.
    return provideHeaderFactory(module);
  }

  public static EdoConfigDiModule_ProvideHeaderFactoryFactory create(EdoConfigDiModule module) {
    return new EdoConfigDiModule_ProvideHeaderFactoryFactory(module);
  }

  public static HeaderFactory provideHeaderFactory(EdoConfigDiModule instance) {
    // A null return from the module becomes a NullPointerException at this point instead of
    // reaching whatever consumes the HeaderFactory.
    return Preconditions.checkNotNullFromProvides(instance.provideHeaderFactory());
  }
}
