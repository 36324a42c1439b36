/*
 * Yields the ViewerSliderIntentFactory by taking a CalendarCommonDependency from its provider and
 * passing it to CalendarActivityMviModule.provideViewerSliderFactory. In the component that
 * provider reads CalendarCommonComponent.getDependency() on every call. Because this factory is
 * wrapped in DoubleCheck, the dependency is read only when the slider factory is first built.
 */
package ru.gardetra.sbis.calendar.screens.calendar_activity.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.contract.CalendarCommonDependency;
import ru.gardetra.sbis.viewer.decl.slider.ViewerSliderIntentFactory;

@ScopeMetadata("ru.gardetra.sbis.calendar.screens.calendar_activity.di.CalendarActivityMviScope")
@QualifierMetadata
@DaggerGenerated
public final class CalendarActivityMviModule_ProvideViewerSliderFactoryFactory implements Factory<ViewerSliderIntentFactory> {
  private final CalendarActivityMviModule module;

  private final Provider<CalendarCommonDependency> dependencyProvider;

  public CalendarActivityMviModule_ProvideViewerSliderFactoryFactory(CalendarActivityMviModule module,
      Provider<CalendarCommonDependency> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public ViewerSliderIntentFactory get() {
    return provideViewerSliderFactory(module, dependencyProvider.get());
  }

  public static CalendarActivityMviModule_ProvideViewerSliderFactoryFactory create(
      CalendarActivityMviModule module, Provider<CalendarCommonDependency> dependencyProvider) {
    return new CalendarActivityMviModule_ProvideViewerSliderFactoryFactory(module, dependencyProvider);
  }

  /**
   * Direct entry for callers already holding the dependency. checkNotNullFromProvides throws a
   * NullPointerException if the module returns null, so a null slider factory never reaches the
   * router.
   */
  public static ViewerSliderIntentFactory provideViewerSliderFactory(CalendarActivityMviModule module,
      CalendarCommonDependency dependency) {
    return Preconditions.checkNotNullFromProvides(module.provideViewerSliderFactory(dependency));
  }
}
