/*
 * Supplies a ViewerSliderIntentFactory for Dagger by calling
 * TimelineDIModule.viewerSliderIntentFactory. That module method takes no arguments, so the module
 * is the only thing this factory holds. get() delegates to the static viewerSliderIntentFactory,
 * and create() wraps the module in a new factory.
 */
package ru.gardetra.sbis.edo.timeline.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.viewer.decl.slider.ViewerSliderIntentFactory;

@ScopeMetadata("ru.gardetra.sbis.edo.timeline.di.TimelineDIScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class TimelineDIModule_ViewerSliderIntentFactoryFactory implements Factory<ViewerSliderIntentFactory> {
  private final TimelineDIModule module;

  public TimelineDIModule_ViewerSliderIntentFactoryFactory(TimelineDIModule module) {
    this.module = module;
  }

  // No value is stored, so each call runs the module method again. If that method returns null,
  // checkNotNullFromProvides throws a NullPointerException.
  @Override
  public ViewerSliderIntentFactory get() {
    return viewerSliderIntentFactory(module);
  }

  public static TimelineDIModule_ViewerSliderIntentFactoryFactory create(TimelineDIModule module) {
    return new TimelineDIModule_ViewerSliderIntentFactoryFactory(module);
  }

  public static ViewerSliderIntentFactory viewerSliderIntentFactory(TimelineDIModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.viewerSliderIntentFactory());
  }
}
