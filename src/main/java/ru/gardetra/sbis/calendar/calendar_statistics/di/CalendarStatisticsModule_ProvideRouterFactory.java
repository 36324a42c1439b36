/*
 * Builds CalendarStatisticsRouter from CalendarStatisticsModule using three collaborators: the
 * period picker feature, the violation activity provider and an OpenLinkController. get resolves
 * them in that order, since Java evaluates arguments left to right. It then passes them through
 * the static provideRouter, which turns a null router into a NullPointerException. Nothing is
 * stored between calls, so every get repeats the three lookups and the module call.
 */
package ru.gardetra.sbis.calendar.calendar_statistics.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.calendar_statistics.ui.CalendarStatisticsRouter;
import ru.gardetra.sbis.calendar_decl.schedule.ViolationActivityProvider;
import ru.gardetra.sbis.design.period_picker.decl.SbisPeriodPickerFeature;
import ru.gardetra.sbis.toolbox_decl.linkopener.OpenLinkController;

@ScopeMetadata(
    "ru.gardetra.sbis.calendar.calendar_statistics.di.CalendarStatisticsScope"
)
@QualifierMetadata
@DaggerGenerated
public final class CalendarStatisticsModule_ProvideRouterFactory implements Factory<CalendarStatisticsRouter> {
  private final CalendarStatisticsModule module;

  private final Provider<SbisPeriodPickerFeature> periodPickerFeatureProvider;

  private final Provider<ViolationActivityProvider> violationActivityProvider;

  private final Provider<OpenLinkController> openLinkControllerProvider;

  public CalendarStatisticsModule_ProvideRouterFactory(CalendarStatisticsModule module,
      Provider<SbisPeriodPickerFeature> periodPickerFeatureProvider,
      Provider<ViolationActivityProvider> violationActivityProvider,
      Provider<OpenLinkController> openLinkControllerProvider) {
    this.module = module;
    this.periodPickerFeatureProvider = periodPickerFeatureProvider;
    this.violationActivityProvider = violationActivityProvider;
    this.openLinkControllerProvider = openLinkControllerProvider;
  }

  @Override
  public CalendarStatisticsRouter get() {
    // If one provider throws, the module is not called and any providers to its right are not
    // asked.
    return provideRouter(module, periodPickerFeatureProvider.get(), violationActivityProvider.get(), openLinkControllerProvider.get());
  }

  public static CalendarStatisticsModule_ProvideRouterFactory create(
      CalendarStatisticsModule module,
      Provider<SbisPeriodPickerFeature> periodPickerFeatureProvider,
      Provider<ViolationActivityProvider> violationActivityProvider,
      Provider<OpenLinkController> openLinkControllerProvider) {
    return new CalendarStatisticsModule_ProvideRouterFactory(module, periodPickerFeatureProvider, violationActivityProvider, openLinkControllerProvider);
  }

  /**
   * Usable directly with three already-resolved collaborators, skipping the providers. The
   * module's result must be non-null, or checkNotNullFromProvides throws a NullPointerException.
   */
  public static CalendarStatisticsRouter provideRouter(CalendarStatisticsModule instance,
      SbisPeriodPickerFeature periodPickerFeature,
      ViolationActivityProvider violationActivityProvider,
      OpenLinkController openLinkController) {
    return Preconditions.checkNotNullFromProvides(instance.provideRouter(periodPickerFeature, violationActivityProvider, openLinkController));
  }
}
