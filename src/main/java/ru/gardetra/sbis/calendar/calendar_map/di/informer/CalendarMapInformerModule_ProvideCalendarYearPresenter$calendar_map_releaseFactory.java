/*
 * Builds the calendar map informer presenter from six collaborators: the host and map view models,
 * the day interactor, the activity list filter, the common calendar dependency and the item list
 * mapper. The constructor stores one provider per collaborator, plus the module. get() resolves
 * every provider and passes the values to the static method, which calls the module's provider
 * method and rejects a null presenter. No collaborator is resolved before get() is called, and
 * none is kept between calls.
 */
package ru.gardetra.sbis.calendar.calendar_map.di.informer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.activity_day.contract.internal.CalendarActivityDayInteractor;
import ru.gardetra.sbis.calendar.activity_day.data.mapper.ActivityItemsListMapper;
import ru.gardetra.sbis.calendar.calendar_map.contract.internal.CalendarMapInformerContract;
import ru.gardetra.sbis.calendar.calendar_map.presentation.viewmodel.CalendarMapViewModel;
import ru.gardetra.sbis.calendar.contract.CalendarCommonDependency;
import ru.gardetra.sbis.calendar.host_view_model.CalendarHostViewModel;
import ru.gardetra.sbis.crud.activity_controller.CalendarActivityListFilter;

@ScopeMetadata("ru.gardetra.sbis.calendar.calendar_map.di.informer.CalendarMapInformerScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CalendarMapInformerModule_ProvideCalendarYearPresenter$calendar_map_releaseFactory implements Factory<CalendarMapInformerContract.Presenter> {
  // Module instance whose provider method actually constructs the presenter. The factory adds only
  // argument resolution and the null check.
  private final CalendarMapInformerModule module;

  private final Provider<CalendarHostViewModel> viewModelProvider;

  private final Provider<CalendarMapViewModel> mapViewModelProvider;

  private final Provider<CalendarActivityDayInteractor> interactorProvider;

  private final Provider<CalendarActivityListFilter> filterProvider;

  private final Provider<CalendarCommonDependency> calendarCommonDependencyProvider;

  private final Provider<ActivityItemsListMapper> activityItemsListMapperProvider;

  // Arguments are matched by position here, in create() and in the static method. Because each
  // provider has a distinct type, a reordering that is not applied everywhere fails to compile
  // rather than silently swapping values.
  public CalendarMapInformerModule_ProvideCalendarYearPresenter$calendar_map_releaseFactory(
      CalendarMapInformerModule module, Provider<CalendarHostViewModel> viewModelProvider,
      Provider<CalendarMapViewModel> mapViewModelProvider,
      Provider<CalendarActivityDayInteractor> interactorProvider,
      Provider<CalendarActivityListFilter> filterProvider,
      Provider<CalendarCommonDependency> calendarCommonDependencyProvider,
      Provider<ActivityItemsListMapper> activityItemsListMapperProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
    this.mapViewModelProvider = mapViewModelProvider;
    this.interactorProvider = interactorProvider;
    this.filterProvider = filterProvider;
    this.calendarCommonDependencyProvider = calendarCommonDependencyProvider;
    this.activityItemsListMapperProvider = activityItemsListMapperProvider;
  }

  @Override
  public CalendarMapInformerContract.Presenter get() {
    // Java evaluates arguments left to right, so the providers are resolved in the order
    // viewModel, mapViewModel, interactor, filter, calendarCommonDependency,
    // activityItemsListMapper. If, for example, the interactor provider throws, the filter,
    // dependency and mapper providers are never called and no presenter is built.
    return provideCalendarYearPresenter$calendar_map_release(module, viewModelProvider.get(),
        mapViewModelProvider.get(), interactorProvider.get(), filterProvider.get(), calendarCommonDependencyProvider.get(), activityItemsListMapperProvider.get());
  }

  public static CalendarMapInformerModule_ProvideCalendarYearPresenter$calendar_map_releaseFactory create(
      CalendarMapInformerModule module, Provider<CalendarHostViewModel> viewModelProvider,
      Provider<CalendarMapViewModel> mapViewModelProvider,
      Provider<CalendarActivityDayInteractor> interactorProvider,
      Provider<CalendarActivityListFilter> filterProvider,
      Provider<CalendarCommonDependency> calendarCommonDependencyProvider,
      Provider<ActivityItemsListMapper> activityItemsListMapperProvider) {
    // Takes the same arguments as the constructor, so callers can obtain the factory through a
    // static method without naming the constructor.
    return new CalendarMapInformerModule_ProvideCalendarYearPresenter$calendar_map_releaseFactory(module, viewModelProvider, mapViewModelProvider, interactorProvider, filterProvider, calendarCommonDependencyProvider, activityItemsListMapperProvider);
  }

  public static CalendarMapInformerContract.Presenter provideCalendarYearPresenter$calendar_map_release(
      CalendarMapInformerModule instance, CalendarHostViewModel viewModel,
      CalendarMapViewModel mapViewModel, CalendarActivityDayInteractor interactor,
      CalendarActivityListFilter filter, CalendarCommonDependency calendarCommonDependency,
      ActivityItemsListMapper activityItemsListMapper) {
    // The module result is returned only if it is non-null; otherwise NullPointerException is
    // thrown, so get() never yields a null presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideCalendarYearPresenter$calendar_map_release(viewModel, mapViewModel, interactor, filter, calendarCommonDependency, activityItemsListMapper));
  }
}
