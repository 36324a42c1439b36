/*
 * Builds a ListErrorHandler for the salary calendar list under FragmentScope by passing the
 * SalaryCalendarViewModel to SalaryCalendarModule.provideListErrorHandlerProvider. The handler
 * therefore depends on the view model, so the view model binding must be resolvable before any
 * handler can be created.
 */
package ru.gardetra.sbis.motivation.feature.salarycalendar.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.motivation.feature.common.handlers.ListErrorHandler;
import ru.gardetra.sbis.motivation.feature.salarycalendar.presentation.ui.salary_calendar_host.content.SalaryCalendarViewModel;

@ScopeMetadata("ru.gardetra.sbis.motivation.presentation.ui.host.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SalaryCalendarModule_ProvideListErrorHandlerProviderFactory implements Factory<ListErrorHandler> {
  private final SalaryCalendarModule module;

  private final Provider<SalaryCalendarViewModel> modelProvider;

  public SalaryCalendarModule_ProvideListErrorHandlerProviderFactory(SalaryCalendarModule module,
      Provider<SalaryCalendarViewModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ListErrorHandler get() {
    // Resolves the view model on each get. Whether that is the same instance every time depends on
    // how the view model binding is scoped.
    return provideListErrorHandlerProvider(module, modelProvider.get());
  }

  public static SalaryCalendarModule_ProvideListErrorHandlerProviderFactory create(
      SalaryCalendarModule module, Provider<SalaryCalendarViewModel> modelProvider) {
    return new SalaryCalendarModule_ProvideListErrorHandlerProviderFactory(module, modelProvider);
  }

  public static ListErrorHandler provideListErrorHandlerProvider(SalaryCalendarModule instance,
      SalaryCalendarViewModel model) {
    // Fails with a NullPointerException if the module returns null, so callers can use the handler
    // without a null check.
    return Preconditions.checkNotNullFromProvides(instance.provideListErrorHandlerProvider(model));
  }
}
