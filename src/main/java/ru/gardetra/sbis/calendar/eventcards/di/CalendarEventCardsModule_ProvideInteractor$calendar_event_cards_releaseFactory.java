/*
 * Assembles an EventCardInteractor from fourteen dependencies: event, doc-info, calendar,
 * settings, vacation, time-off, sick-leave and beauty-salon CRUDs, a person controller source, an
 * activity notifier, common calendar dependencies, a days-list filter, an error-message source and
 * an Android Context. The constructor and create only store the providers. Only get resolves them,
 * all at once, and passes the values to the static helper. The helper forwards them in the same
 * order to the module and rejects a null result.
 */
package ru.gardetra.sbis.calendar.eventcards.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.contract.CalendarCommonDependency;
import ru.gardetra.sbis.calendar.eventcards.interactor.EventCardInteractor;
import ru.gardetra.sbis.calendar.generated.CalendarDto;
import ru.gardetra.sbis.calendar.util.ErrorMessageProvider;
import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.crud.beauty_salon_order_controller.BeautySalonOrderCrud;
import ru.gardetra.sbis.crud.calendar_controller.CalendarCrud;
import ru.gardetra.sbis.crud.days_controller.CalendarDaysListFilter;
import ru.gardetra.sbis.crud.docinfo_controller.CalendarDocInfoCrud;
import ru.gardetra.sbis.crud.event_controller.CalendarEventsCrud;
import ru.gardetra.sbis.crud.settings_controller.CalendarSettingsCrud;
import ru.gardetra.sbis.crud.sick_leave_controller.SickLeaveCrud;
import ru.gardetra.sbis.crud.timeoff_controller.TimeOffCrud;
import ru.gardetra.sbis.crud.vacation_controller.VacationCrud;
import ru.gardetra.sbis.person_decl.profile.PersonActivityStatusNotifier;
import ru.gardetra.sbis.profile_service.controller.person.PersonControllerWrapper;

@ScopeMetadata("ru.gardetra.sbis.calendar.eventcards.di.CalendarEventCardsScope")
@QualifierMetadata
@DaggerGenerated
public final class CalendarEventCardsModule_ProvideInteractor$calendar_event_cards_releaseFactory implements Factory<EventCardInteractor> {
  /**
   * The module whose provideInteractor$calendar_event_cards_release method does the actual
   * construction; get passes it unchanged on every call.
   */
  private final CalendarEventCardsModule module;

  private final Provider<CalendarEventsCrud> calendarEventsCrudProvider;

  private final Provider<CalendarDocInfoCrud> calendarDocInfoCrudProvider;

  /**
   * Typed to CalendarDto, so only a calendar CRUD bound for that DTO type satisfies this slot.
   */
  private final Provider<CalendarCrud<CalendarDto>> calendarCrudProvider;

  private final Provider<CalendarSettingsCrud> settingsCrudProvider;

  private final Provider<VacationCrud> vacationCrudProvider;

  private final Provider<TimeOffCrud> timeOffCrudProvider;

  private final Provider<SickLeaveCrud> sickLeaveCrudProvider;

  private final Provider<BeautySalonOrderCrud> beautySalonOrderCrudProvider;

  /**
   * A provider of a DependencyProvider: get resolves only the outer layer and hands the
   * DependencyProvider itself to the module, not a PersonControllerWrapper.
   */
  private final Provider<DependencyProvider<PersonControllerWrapper>> personControllerWrapperProvider;

  private final Provider<PersonActivityStatusNotifier> personActivityStatusNotifierProvider;

  private final Provider<CalendarCommonDependency> calendarCommonDependencyProvider;

  private final Provider<CalendarDaysListFilter> calendarDaysListFilterProvider;

  /**
   * Despite the name, this is a Provider of an ErrorMessageProvider; get passes the resolved
   * ErrorMessageProvider.
   */
  private final Provider<ErrorMessageProvider> messageProvider;

  /**
   * The Android Context handed to the module; which Context instance arrives is decided by whoever
   * binds this provider.
   */
  private final Provider<Context> contextProvider;

  /**
   * Every parameter has a distinct type, so a mistake in ordering between this list, create and
   * the static helper fails to compile instead of silently swapping two dependencies.
   */
  public CalendarEventCardsModule_ProvideInteractor$calendar_event_cards_releaseFactory(
      CalendarEventCardsModule module, Provider<CalendarEventsCrud> calendarEventsCrudProvider,
      Provider<CalendarDocInfoCrud> calendarDocInfoCrudProvider,
      Provider<CalendarCrud<CalendarDto>> calendarCrudProvider,
      Provider<CalendarSettingsCrud> settingsCrudProvider,
      Provider<VacationCrud> vacationCrudProvider, Provider<TimeOffCrud> timeOffCrudProvider,
      Provider<SickLeaveCrud> sickLeaveCrudProvider,
      Provider<BeautySalonOrderCrud> beautySalonOrderCrudProvider,
      Provider<DependencyProvider<PersonControllerWrapper>> personControllerWrapperProvider,
      Provider<PersonActivityStatusNotifier> personActivityStatusNotifierProvider,
      Provider<CalendarCommonDependency> calendarCommonDependencyProvider,
      Provider<CalendarDaysListFilter> calendarDaysListFilterProvider,
      Provider<ErrorMessageProvider> messageProvider, Provider<Context> contextProvider) {
    // No null checks are made on the providers; a null one only surfaces as a NullPointerException
    // when get dereferences it.
    this.module = module;
    this.calendarEventsCrudProvider = calendarEventsCrudProvider;
    this.calendarDocInfoCrudProvider = calendarDocInfoCrudProvider;
    this.calendarCrudProvider = calendarCrudProvider;
    this.settingsCrudProvider = settingsCrudProvider;
    this.vacationCrudProvider = vacationCrudProvider;
    this.timeOffCrudProvider = timeOffCrudProvider;
    this.sickLeaveCrudProvider = sickLeaveCrudProvider;
    this.beautySalonOrderCrudProvider = beautySalonOrderCrudProvider;
    this.personControllerWrapperProvider = personControllerWrapperProvider;
    this.personActivityStatusNotifierProvider = personActivityStatusNotifierProvider;
    this.calendarCommonDependencyProvider = calendarCommonDependencyProvider;
    this.calendarDaysListFilterProvider = calendarDaysListFilterProvider;
    this.messageProvider = messageProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Java evaluates the fourteen provider calls left to right before the module method runs, so if,
   * say, the sickLeaveCrudProvider throws, the seven providers before it have already been
   * resolved and the module is never reached. Every call repeats all fourteen resolutions, and
   * nothing is cached here.
   */
  @Override
  public EventCardInteractor get() {
    return provideInteractor$calendar_event_cards_release(module, calendarEventsCrudProvider.get(), calendarDocInfoCrudProvider.get(), calendarCrudProvider.get(), settingsCrudProvider.get(), vacationCrudProvider.get(), timeOffCrudProvider.get(), sickLeaveCrudProvider.get(), beautySalonOrderCrudProvider.get(), personControllerWrapperProvider.get(), personActivityStatusNotifierProvider.get(), calendarCommonDependencyProvider.get(), calendarDaysListFilterProvider.get(), messageProvider.get(), contextProvider.get());
  }

  /**
   * Equivalent to the constructor; it exists so wiring code can build the factory through a static
   * call.
   */
  public static CalendarEventCardsModule_ProvideInteractor$calendar_event_cards_releaseFactory create(
      CalendarEventCardsModule module, Provider<CalendarEventsCrud> calendarEventsCrudProvider,
      Provider<CalendarDocInfoCrud> calendarDocInfoCrudProvider,
      Provider<CalendarCrud<CalendarDto>> calendarCrudProvider,
      Provider<CalendarSettingsCrud> settingsCrudProvider,
      Provider<VacationCrud> vacationCrudProvider, Provider<TimeOffCrud> timeOffCrudProvider,
      Provider<SickLeaveCrud> sickLeaveCrudProvider,
      Provider<BeautySalonOrderCrud> beautySalonOrderCrudProvider,
      Provider<DependencyProvider<PersonControllerWrapper>> personControllerWrapperProvider,
      Provider<PersonActivityStatusNotifier> personActivityStatusNotifierProvider,
      Provider<CalendarCommonDependency> calendarCommonDependencyProvider,
      Provider<CalendarDaysListFilter> calendarDaysListFilterProvider,
      Provider<ErrorMessageProvider> messageProvider, Provider<Context> contextProvider) {
    return new CalendarEventCardsModule_ProvideInteractor$calendar_event_cards_releaseFactory(module, calendarEventsCrudProvider, calendarDocInfoCrudProvider, calendarCrudProvider, settingsCrudProvider, vacationCrudProvider, timeOffCrudProvider, sickLeaveCrudProvider, beautySalonOrderCrudProvider, personControllerWrapperProvider, personActivityStatusNotifierProvider, calendarCommonDependencyProvider, calendarDaysListFilterProvider, messageProvider, contextProvider);
  }

  /**
   * The personControllerWrapperProvider parameter here holds a resolved DependencyProvider value,
   * not a javax.inject.Provider; the module receives exactly these arguments in this order.
   */
  public static EventCardInteractor provideInteractor$calendar_event_cards_release(
      CalendarEventCardsModule instance, CalendarEventsCrud calendarEventsCrud,
      CalendarDocInfoCrud calendarDocInfoCrud, CalendarCrud<CalendarDto> calendarCrud,
      CalendarSettingsCrud settingsCrud, VacationCrud vacationCrud, TimeOffCrud timeOffCrud,
      SickLeaveCrud sickLeaveCrud, BeautySalonOrderCrud beautySalonOrderCrud,
      DependencyProvider<PersonControllerWrapper> personControllerWrapperProvider,
      PersonActivityStatusNotifier personActivityStatusNotifier,
      CalendarCommonDependency calendarCommonDependency,
      CalendarDaysListFilter calendarDaysListFilter, ErrorMessageProvider messageProvider,
      Context context) {
    // checkNotNullFromProvides returns the interactor unchanged when it is non-null and throws
    // NullPointerException when the module returns null, so callers of get never see a null
    // interactor.
    return Preconditions.checkNotNullFromProvides(instance.provideInteractor$calendar_event_cards_release(calendarEventsCrud, calendarDocInfoCrud, calendarCrud, settingsCrud, vacationCrud, timeOffCrud, sickLeaveCrud, beautySalonOrderCrud, personControllerWrapperProvider, personActivityStatusNotifier, calendarCommonDependency, calendarDaysListFilter, messageProvider, context));
  }
}
