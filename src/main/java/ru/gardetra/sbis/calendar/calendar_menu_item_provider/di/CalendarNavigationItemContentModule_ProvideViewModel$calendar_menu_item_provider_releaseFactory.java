/*
 * Supplies a CalendarItemContentViewModel to Dagger by taking an interactor, a current location
 * and an activity availability use case from their providers and passing them to the module's
 * provideViewModel method. The factory caches nothing, so each get() builds a new view model
 * unless the caller wraps the factory. The component does wrap it in DoubleCheck. The static
 * provide method refuses a null result from the module.
 */
package ru.gardetra.sbis.calendar.calendar_menu_item_provider.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.activity_map_common.util.CurrentLocation;
import ru.gardetra.sbis.calendar.calendar_menu_item_provider.contract.internal.CalendarItemContentInteractor;
import ru.gardetra.sbis.calendar.calendar_menu_item_provider.presentation.viewmodel.CalendarItemContentViewModel;
import ru.gardetra.sbis.calendar.usecase.activity_availability.LoadActivityAvailabilityUseCase;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.calendar.calendar_menu_item_provider.di.CalendarNavigationItemContentScope")
public final class CalendarNavigationItemContentModule_ProvideViewModel$calendar_menu_item_provider_releaseFactory implements Factory<CalendarItemContentViewModel> {
  /**
   * Module whose provide method actually builds the view model; the same instance is used for
   * every get() call.
   */
  private final CalendarNavigationItemContentModule module;

  private final Provider<CalendarItemContentInteractor> interactorProvider;

  private final Provider<CurrentLocation> locationProvider;

  private final Provider<LoadActivityAvailabilityUseCase> loadActivityAvailabilityUseCaseProvider;

  public CalendarNavigationItemContentModule_ProvideViewModel$calendar_menu_item_provider_releaseFactory(
      CalendarNavigationItemContentModule module,
      Provider<CalendarItemContentInteractor> interactorProvider,
      Provider<CurrentLocation> locationProvider,
      Provider<LoadActivityAvailabilityUseCase> loadActivityAvailabilityUseCaseProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
    this.locationProvider = locationProvider;
    this.loadActivityAvailabilityUseCaseProvider = loadActivityAvailabilityUseCaseProvider;
  }

  /**
   * Asks all three providers afresh on each call and passes the results in a fixed order:
   * interactor, location, then use case.
   */
  @Override
  public CalendarItemContentViewModel get() {
    return provideViewModel$calendar_menu_item_provider_release(module, interactorProvider.get(), locationProvider.get(), loadActivityAvailabilityUseCaseProvider.get());
  }

  /**
   * Static entry point the component calls. It is equivalent to the constructor and adds no checks
   * of its own.
   */
  public static CalendarNavigationItemContentModule_ProvideViewModel$calendar_menu_item_provider_releaseFactory create(
      CalendarNavigationItemContentModule module,
      Provider<CalendarItemContentInteractor> interactorProvider,
      Provider<CurrentLocation> locationProvider,
      Provider<LoadActivityAvailabilityUseCase> loadActivityAvailabilityUseCaseProvider) {
    return new CalendarNavigationItemContentModule_ProvideViewModel$calendar_menu_item_provider_releaseFactory(module, interactorProvider, locationProvider, loadActivityAvailabilityUseCaseProvider);
  }

  /**
   * Kept separate from get() so code that already holds concrete values can build the view model
   * without going through providers.
   */
  public static CalendarItemContentViewModel provideViewModel$calendar_menu_item_provider_release(
      CalendarNavigationItemContentModule instance, CalendarItemContentInteractor interactor,
      CurrentLocation location, LoadActivityAvailabilityUseCase loadActivityAvailabilityUseCase) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null view model never reaches a consumer.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel$calendar_menu_item_provider_release(interactor, location, loadActivityAvailabilityUseCase));
  }
}
