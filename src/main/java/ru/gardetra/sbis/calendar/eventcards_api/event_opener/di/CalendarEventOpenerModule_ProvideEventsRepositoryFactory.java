/*
 * Builds the CalendarEventsRepository from the module, feeding it the CalendarEventsCrud taken
 * from a provider. In the component, that provider is the memoized crud provider, so each
 * repository built here shares one crud instance per component. The component also memoizes this
 * factory, so its get runs at most once per component.
 */
package ru.gardetra.sbis.calendar.eventcards_api.event_opener.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.crud.event_controller.CalendarEventsCrud;
import ru.gardetra.sbis.crud.event_controller.CalendarEventsRepository;

@ScopeMetadata("ru.gardetra.sbis.calendar.eventcards_api.event_opener.di.CalendarEventOpenerScope")
@QualifierMetadata
@DaggerGenerated
public final class CalendarEventOpenerModule_ProvideEventsRepositoryFactory implements Factory<CalendarEventsRepository> {
  private final CalendarEventOpenerModule module;

  /**
   * Resolved lazily: the crud is fetched only when get is called, not when the factory is built.
   */
  private final Provider<CalendarEventsCrud> crudProvider;

  public CalendarEventOpenerModule_ProvideEventsRepositoryFactory(CalendarEventOpenerModule module,
      Provider<CalendarEventsCrud> crudProvider) {
    this.module = module;
    this.crudProvider = crudProvider;
  }

  @Override
  public CalendarEventsRepository get() {
    return provideEventsRepository(module, crudProvider.get());
  }

  public static CalendarEventOpenerModule_ProvideEventsRepositoryFactory create(
      CalendarEventOpenerModule module, Provider<CalendarEventsCrud> crudProvider) {
    return new CalendarEventOpenerModule_ProvideEventsRepositoryFactory(module, crudProvider);
  }

  /**
   * Null results from the module are rejected with a NullPointerException.
   */
  public static CalendarEventsRepository provideEventsRepository(CalendarEventOpenerModule instance,
      CalendarEventsCrud crud) {
    return Preconditions.checkNotNullFromProvides(instance.provideEventsRepository(crud));
  }
}
