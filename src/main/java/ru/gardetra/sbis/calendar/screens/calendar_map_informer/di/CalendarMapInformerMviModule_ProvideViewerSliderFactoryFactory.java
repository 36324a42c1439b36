/*
 * Supplies the ViewerSliderIntentFactory by taking the CalendarCommonDependency from its provider
 * and passing it to CalendarMapInformerMviModule.provideViewerSliderFactory. In the component,
 * that dependency comes from GetDependencyProvider, which reads it from the
 * CalendarCommonComponent. The result is memoized and serves as the only input to the router
 * binding, so the screen's navigation depends on this chain.
 */
package ru.gardetra.sbis.calendar.screens.calendar_map_informer.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.contract.CalendarCommonDependency;
import ru.gardetra.sbis.viewer.decl.slider.ViewerSliderIntentFactory;

@ScopeMetadata("ru.gardetra.sbis.calendar.screens.calendar_map_informer.di.CalendarMapInformerMviScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CalendarMapInformerMviModule_ProvideViewerSliderFactoryFactory implements Factory<ViewerSliderIntentFactory> {
  private final CalendarMapInformerMviModule module;

  // This provider reads the CalendarCommonComponent on each get(), so the dependency is fetched
  // again whenever this factory's get() runs.
  private final Provider<CalendarCommonDependency> dependencyProvider;

  public CalendarMapInformerMviModule_ProvideViewerSliderFactoryFactory(
      CalendarMapInformerMviModule module,
      Provider<CalendarCommonDependency> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public ViewerSliderIntentFactory get() {
    // Nothing is cached here, and repeated calls produce one intent factory only because the
    // component wraps this factory in DoubleCheck.
    return provideViewerSliderFactory(module, dependencyProvider.get());
  }

  public static CalendarMapInformerMviModule_ProvideViewerSliderFactoryFactory create(
      CalendarMapInformerMviModule module,
      Provider<CalendarCommonDependency> dependencyProvider) {
    return new CalendarMapInformerMviModule_ProvideViewerSliderFactoryFactory(module, dependencyProvider);
  }

  // Static form that accepts an already resolved dependency. A null intent factory from the module
  // is turned into a NullPointerException.
  public static ViewerSliderIntentFactory provideViewerSliderFactory(
      CalendarMapInformerMviModule module, CalendarCommonDependency dependency) {
    return Preconditions.checkNotNullFromProvides(module.provideViewerSliderFactory(dependency));
  }
}
