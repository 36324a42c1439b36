/*
 * Produces the CalendarActivityMviRouter by passing a ViewerSliderIntentFactory, pulled from its
 * provider on each get(), to CalendarActivityMviModule.provideRouter. In the component the slider
 * factory provider is itself memoized and this factory is wrapped in DoubleCheck, so the router
 * and the slider intent factory it receives are each created once per component.
 */
package ru.gardetra.sbis.calendar.screens.calendar_activity.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.screens.calendar_activity.ui.CalendarActivityMviRouter;
import ru.gardetra.sbis.viewer.decl.slider.ViewerSliderIntentFactory;

@ScopeMetadata("ru.gardetra.sbis.calendar.screens.calendar_activity.di.CalendarActivityMviScope")
@QualifierMetadata
@DaggerGenerated
public final class CalendarActivityMviModule_ProvideRouterFactory implements Factory<CalendarActivityMviRouter> {
  private final CalendarActivityMviModule module;

  private final Provider<ViewerSliderIntentFactory> sliderIntentFactoryProvider;

  public CalendarActivityMviModule_ProvideRouterFactory(CalendarActivityMviModule module,
      Provider<ViewerSliderIntentFactory> sliderIntentFactoryProvider) {
    this.module = module;
    this.sliderIntentFactoryProvider = sliderIntentFactoryProvider;
  }

  @Override
  public CalendarActivityMviRouter get() {
    return provideRouter(module, sliderIntentFactoryProvider.get());
  }

  public static CalendarActivityMviModule_ProvideRouterFactory create(CalendarActivityMviModule module,
      Provider<ViewerSliderIntentFactory> sliderIntentFactoryProvider) {
    return new CalendarActivityMviModule_ProvideRouterFactory(module, sliderIntentFactoryProvider);
  }

  /**
   * Static form of get() for callers holding the slider factory directly. A null router from the
   * module raises a NullPointerException rather than propagating.
   */
  public static CalendarActivityMviRouter provideRouter(CalendarActivityMviModule module,
      ViewerSliderIntentFactory sliderIntentFactory) {
    return Preconditions.checkNotNullFromProvides(module.provideRouter(sliderIntentFactory));
  }
}
