/*
 * Produces the CalendarMapInformerMviRouter by passing a ViewerSliderIntentFactory to
 * CalendarMapInformerMviModule.provideRouter. In the component, the intent factory comes from the
 * memoized viewer-slider binding, which is built from CalendarCommonDependency. The router this
 * factory returns is memoized and then handed to the controller factory together with the view
 * factory and the store factory.
 */
package ru.gardetra.sbis.calendar.screens.calendar_map_informer.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.screens.calendar_map_informer.ui.CalendarMapInformerMviRouter;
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
public final class CalendarMapInformerMviModule_ProvideRouterFactory implements Factory<CalendarMapInformerMviRouter> {
  private final CalendarMapInformerMviModule module;

  private final Provider<ViewerSliderIntentFactory> factoryProvider;

  public CalendarMapInformerMviModule_ProvideRouterFactory(CalendarMapInformerMviModule module,
      Provider<ViewerSliderIntentFactory> factoryProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public CalendarMapInformerMviRouter get() {
    // Resolves the intent factory on every call, so caching of the router depends entirely on the
    // DoubleCheck wrapper applied by the component.
    return provideRouter(module, factoryProvider.get());
  }

  public static CalendarMapInformerMviModule_ProvideRouterFactory create(
      CalendarMapInformerMviModule module,
      Provider<ViewerSliderIntentFactory> factoryProvider) {
    return new CalendarMapInformerMviModule_ProvideRouterFactory(module, factoryProvider);
  }

  // Static variant for a caller that already holds the intent factory. checkNotNullFromProvides
  // turns a null router from the module into a NullPointerException.
  public static CalendarMapInformerMviRouter provideRouter(CalendarMapInformerMviModule module,
      ViewerSliderIntentFactory factory) {
    return Preconditions.checkNotNullFromProvides(module.provideRouter(factory));
  }
}
