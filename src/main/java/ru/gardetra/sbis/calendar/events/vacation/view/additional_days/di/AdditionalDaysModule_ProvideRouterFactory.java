/*
 * Supplies AdditionalDaysRouter by calling provideRouter on the held module. get gives no caching
 * by itself; the component adds DoubleCheck so one router serves the component.
 */
package ru.gardetra.sbis.calendar.events.vacation.view.additional_days.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.calendar.events.vacation.view.additional_days.ui.AdditionalDaysRouter;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.calendar.events.vacation.view.additional_days.di.AdditionalDaysScope")
public final class AdditionalDaysModule_ProvideRouterFactory implements Factory<AdditionalDaysRouter> {
  private final AdditionalDaysModule module;

  public AdditionalDaysModule_ProvideRouterFactory(AdditionalDaysModule module) {
    this.module = module;
  }

  @Override
  public AdditionalDaysRouter get() {
    return provideRouter(module);
  }

  public static AdditionalDaysModule_ProvideRouterFactory create(AdditionalDaysModule module) {
    return new AdditionalDaysModule_ProvideRouterFactory(module);
  }

  public static AdditionalDaysRouter provideRouter(AdditionalDaysModule instance) {
    // A null from the module method throws here, so a missing router fails at provision instead of
    // inside the controller.
    return Preconditions.checkNotNullFromProvides(instance.provideRouter());
  }
}
