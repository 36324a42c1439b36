/*
 * Supplies a CalendarCrudDependency of CalendarDto by passing a RawMapper of CalendarDto and a
 * CalendarListMapper to CalendarMainModule. Unlike the activity factories in this document, it
 * takes two inputs, each from its own provider. The class holds only the module and the two
 * providers; each get() resolves both and calls the module again, keeping no result.
 */
package ru.gardetra.sbis.calendar.ui.calendar.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.data.mapper.RawMapper;
import ru.gardetra.sbis.calendar.generated.CalendarDto;
import ru.gardetra.sbis.crud.calendar_controller.CalendarListMapper;
import ru.gardetra.sbis.crud.calendar_controller.contract.CalendarCrudDependency;

@ScopeMetadata("ru.gardetra.sbis.calendar.ui.calendar.di.CalendarMainScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CalendarMainModule_ProvideCalendarCrudDependency$calendar_releaseFactory implements Factory<CalendarCrudDependency<CalendarDto>> {
  private final CalendarMainModule module;

  private final Provider<RawMapper<CalendarDto>> rawMapperProvider;

  // Read after rawMapperProvider within get(), since Java evaluates method arguments left to
  // right.
  private final Provider<CalendarListMapper> listMapperProvider;

  public CalendarMainModule_ProvideCalendarCrudDependency$calendar_releaseFactory(
      CalendarMainModule module, Provider<RawMapper<CalendarDto>> rawMapperProvider,
      Provider<CalendarListMapper> listMapperProvider) {
    this.module = module;
    this.rawMapperProvider = rawMapperProvider;
    this.listMapperProvider = listMapperProvider;
  }

  @Override
  public CalendarCrudDependency<CalendarDto> get() {
    // Both providers are queried on every call; whether the mappers are shared depends on those
    // providers, not on this class.
    return provideCalendarCrudDependency$calendar_release(module, rawMapperProvider.get(), listMapperProvider.get());
  }

  public static CalendarMainModule_ProvideCalendarCrudDependency$calendar_releaseFactory create(
      CalendarMainModule module, Provider<RawMapper<CalendarDto>> rawMapperProvider,
      Provider<CalendarListMapper> listMapperProvider) {
    return new CalendarMainModule_ProvideCalendarCrudDependency$calendar_releaseFactory(module, rawMapperProvider, listMapperProvider);
  }

  public static CalendarCrudDependency<CalendarDto> provideCalendarCrudDependency$calendar_release(
      CalendarMainModule instance, RawMapper<CalendarDto> rawMapper, CalendarListMapper listMapper) {
    // A null from the module method is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideCalendarCrudDependency$calendar_release(rawMapper, listMapper));
  }
}
