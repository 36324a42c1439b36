/*
 * Produces the StubUpdateHandler for the salary calendar screen from the SalaryCalendarViewModel.
 * get() first resolves the view model through its provider, then passes that instance to
 * SalaryCalendarModule.provideStubUpdateHandlerProvider. The result goes through a non-null check.
 */
package ru.gardetra.sbis.motivation.feature.salarycalendar.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.motivation.feature.common.handlers.StubUpdateHandler;
import ru.gardetra.sbis.motivation.feature.salarycalendar.presentation.ui.salary_calendar_host.content.SalaryCalendarViewModel;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.motivation.presentation.ui.host.di.scope.FragmentScope")
public final class SalaryCalendarModule_ProvideStubUpdateHandlerProviderFactory implements Factory<StubUpdateHandler> {
  private final SalaryCalendarModule module;

  /**
   * Resolved on every get() call, so each handler is built with whatever view model this provider
   * returns at that moment.
   */
  private final Provider<SalaryCalendarViewModel> modelProvider;

  public SalaryCalendarModule_ProvideStubUpdateHandlerProviderFactory(SalaryCalendarModule module,
      Provider<SalaryCalendarViewModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public StubUpdateHandler get() {
    // The view model is fetched before the module runs. A failure to build it therefore stops
    // here, before any handler is made.
    return provideStubUpdateHandlerProvider(module, modelProvider.get());
  }

  public static SalaryCalendarModule_ProvideStubUpdateHandlerProviderFactory create(
      SalaryCalendarModule module, Provider<SalaryCalendarViewModel> modelProvider) {
    return new SalaryCalendarModule_ProvideStubUpdateHandlerProviderFactory(module, modelProvider);
  }

  public static StubUpdateHandler provideStubUpdateHandlerProvider(SalaryCalendarModule instance,
      SalaryCalendarViewModel model) {
    // Returning null from the module causes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideStubUpdateHandlerProvider(model));
  }
}
