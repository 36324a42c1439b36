/*
 * Assembles a DocCreationEventsHandler from a Context, five CRUD objects (BusinessTripCrud,
 * TimeOffCrud, SickLeaveCrud, CalendarEventsCrud, OvertimeCrud) and a DocOpener, by passing them
 * to the module's provide method. get() resolves all seven providers at call time. It then hands
 * their values, together with the module, to the static helper, which calls the module and rejects
 * a null. No handler is stored, so every get() repeats all seven lookups and returns whatever the
 * module builds then.
 */
package ru.gardetra.sbis.calendar.eventcards.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.eventcards.doc_creation_handler.DocCreationEventsHandler;
import ru.gardetra.sbis.crud.business_trip_controller.BusinessTripCrud;
import ru.gardetra.sbis.crud.event_controller.CalendarEventsCrud;
import ru.gardetra.sbis.crud.overtime_controller.OvertimeCrud;
import ru.gardetra.sbis.crud.sick_leave_controller.SickLeaveCrud;
import ru.gardetra.sbis.crud.timeoff_controller.TimeOffCrud;
import ru.gardetra.sbis.edo_decl.doc_opener.DocOpener;

@ScopeMetadata("ru.gardetra.sbis.calendar.eventcards.di.CalendarEventCardsScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CalendarEventCardsModule_ProvideDocCreationEventsHandler$calendar_event_cards_releaseFactory implements Factory<DocCreationEventsHandler> {
  private final CalendarEventCardsModule module;

  // Each of the seven Provider fields is resolved only inside get(); building the factory or
  // calling create touches none of them.
  private final Provider<Context> contextProvider;

  private final Provider<BusinessTripCrud> businessTripCrudProvider;

  private final Provider<TimeOffCrud> timeOffCrudProvider;

  private final Provider<SickLeaveCrud> sickLeaveCrudProvider;

  private final Provider<CalendarEventsCrud> eventsCrudProvider;

  private final Provider<OvertimeCrud> overtimeCrudProvider;

  private final Provider<DocOpener> docOpenerProvider;

  public CalendarEventCardsModule_ProvideDocCreationEventsHandler$calendar_event_cards_releaseFactory(
      CalendarEventCardsModule module, Provider<Context> contextProvider,
      Provider<BusinessTripCrud> businessTripCrudProvider,
      Provider<TimeOffCrud> timeOffCrudProvider, Provider<SickLeaveCrud> sickLeaveCrudProvider,
      Provider<CalendarEventsCrud> eventsCrudProvider,
      Provider<OvertimeCrud> overtimeCrudProvider, Provider<DocOpener> docOpenerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.businessTripCrudProvider = businessTripCrudProvider;
    this.timeOffCrudProvider = timeOffCrudProvider;
    this.sickLeaveCrudProvider = sickLeaveCrudProvider;
    this.eventsCrudProvider = eventsCrudProvider;
    this.overtimeCrudProvider = overtimeCrudProvider;
    this.docOpenerProvider = docOpenerProvider;
  }

  @Override
  public DocCreationEventsHandler get() {
    // Java evaluates arguments left to right, so the providers are asked in field order, Context
    // first and DocOpener last. If one throws, the later ones are not asked and the module is not
    // called.
    return provideDocCreationEventsHandler$calendar_event_cards_release(module, contextProvider.get(), businessTripCrudProvider.get(), timeOffCrudProvider.get(), sickLeaveCrudProvider.get(), eventsCrudProvider.get(), overtimeCrudProvider.get(), docOpenerProvider.get());
  }

  // create only forwards to the constructor, so the two must keep the same parameter list whenever
  // a dependency is added or removed.
  public static CalendarEventCardsModule_ProvideDocCreationEventsHandler$calendar_event_cards_releaseFactory create(
      CalendarEventCardsModule module, Provider<Context> contextProvider,
      Provider<BusinessTripCrud> businessTripCrudProvider,
      Provider<TimeOffCrud> timeOffCrudProvider, Provider<SickLeaveCrud> sickLeaveCrudProvider,
      Provider<CalendarEventsCrud> eventsCrudProvider,
      Provider<OvertimeCrud> overtimeCrudProvider, Provider<DocOpener> docOpenerProvider) {
    return new CalendarEventCardsModule_ProvideDocCreationEventsHandler$calendar_event_cards_releaseFactory(module, contextProvider, businessTripCrudProvider, timeOffCrudProvider, sickLeaveCrudProvider, eventsCrudProvider, overtimeCrudProvider, docOpenerProvider);
  }

  // Because it is static, callers that already hold all seven values can build the handler without
  // a factory instance or any Provider.
  public static DocCreationEventsHandler provideDocCreationEventsHandler$calendar_event_cards_release(
      CalendarEventCardsModule instance, Context context, BusinessTripCrud businessTripCrud,
      TimeOffCrud timeOffCrud, SickLeaveCrud sickLeaveCrud, CalendarEventsCrud eventsCrud,
      OvertimeCrud overtimeCrud, DocOpener docOpener) {
    // The module gets the dependencies in the same order as this helper's parameters.
    // checkNotNullFromProvides turns a null handler into a NullPointerException instead of
    // returning it.
    return Preconditions.checkNotNullFromProvides(instance.provideDocCreationEventsHandler$calendar_event_cards_release(context, businessTripCrud, timeOffCrud, sickLeaveCrud, eventsCrud, overtimeCrud, docOpener));
  }
}
