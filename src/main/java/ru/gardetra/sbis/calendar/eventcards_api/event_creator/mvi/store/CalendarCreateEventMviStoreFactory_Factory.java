/*
 * Builds CalendarCreateEventMviStoreFactory objects for a Dagger graph from fourteen injected
 * dependencies: nine use cases, a profile UUID, two boolean flags, an options mapper and an
 * MVIKotlin StoreFactory. The graph calls create once with a Provider for each dependency and
 * keeps the resulting object. It then calls get whenever a store factory is needed, and get pulls
 * one value from every Provider and forwards them through newInstance to the constructor. The only
 * state is the fourteen final Provider references, set once at construction and never changed.
 */
package ru.gardetra.sbis.calendar.eventcards_api.event_creator.mvi.store;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.UUID;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.eventcards_api.event_creator.data.CalendarEventOptionsMapper;
import ru.gardetra.sbis.calendar.eventcards_api.event_creator.usecase.CreateDayOffUseCase;
import ru.gardetra.sbis.calendar.eventcards_api.event_creator.usecase.CreateWorkDayUseCase;
import ru.gardetra.sbis.calendar.eventcards_api.event_creator.usecase.GetCalendarForEventCreationUseCase;
import ru.gardetra.sbis.calendar.eventcards_api.event_creator.usecase.GetEventCreationParamsShortUseCase;
import ru.gardetra.sbis.calendar.eventcards_api.event_creator.usecase.GetEventCreationParamsUseCase;
import ru.gardetra.sbis.calendar.eventcards_api.event_creator.usecase.GetEventStartTimeUseCase;
import ru.gardetra.sbis.calendar.eventcards_api.event_creator.usecase.GetTimeOffInputOptionsUseCase;
import ru.gardetra.sbis.calendar.eventcards_api.event_creator.usecase.GetVacationVariantsUseCase;
import ru.gardetra.sbis.calendar.usecase.profiles.GetCurrentUserUuidUseCase;

/**
 * The qualifier metadata lists javax.inject.Named, so at least one dependency below is bound under
 * a name. The graph must supply a Provider for that exact named binding, not just any binding of
 * the same type.
 */
@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class CalendarCreateEventMviStoreFactory_Factory implements Factory<CalendarCreateEventMviStoreFactory> {
  // Providers are held instead of values so that nothing is resolved until get runs, and all
  // fourteen are resolved again on every get call.
  private final Provider<GetEventCreationParamsUseCase> getEventCreationParamsUseCaseProvider;

  private final Provider<GetTimeOffInputOptionsUseCase> getTimeOffInputOptionsUseCaseProvider;

  private final Provider<GetVacationVariantsUseCase> getVacationVariantsUseCaseProvider;

  private final Provider<GetEventCreationParamsShortUseCase> getEventCreationParamsShortUseCaseProvider;

  private final Provider<GetCalendarForEventCreationUseCase> getCalendarForEventCreationUseCaseProvider;

  private final Provider<GetEventStartTimeUseCase> getEventStartTimeUseCaseProvider;

  private final Provider<CreateDayOffUseCase> createDayOffUseCaseProvider;

  private final Provider<CreateWorkDayUseCase> createWorkDayUseCaseProvider;

  private final Provider<GetCurrentUserUuidUseCase> getCurrentUserUuidUseCaseProvider;

  // The profile UUID is passed straight through to the store factory; this class neither checks
  // nor alters it.
  private final Provider<UUID> profileUUIDProvider;

  // This is a boxed Boolean, but it is unboxed into the primitive boolean parameter of
  // newInstance, so a Provider that returns null makes get throw NullPointerException.
  private final Provider<Boolean> isShortModeProvider;

  // This has the same type as isShortModeProvider, so the compiler cannot catch the two being
  // swapped in any argument list below. Their positions must be kept in step by hand.
  private final Provider<Boolean> includePlanVacationsOnlyProvider;

  private final Provider<CalendarEventOptionsMapper> mapperProvider;

  private final Provider<StoreFactory> storeFactoryProvider;

  // Only stores the providers without calling them, so no dependency is requested until get is
  // called.
  public CalendarCreateEventMviStoreFactory_Factory(
      Provider<GetEventCreationParamsUseCase> getEventCreationParamsUseCaseProvider,
      Provider<GetTimeOffInputOptionsUseCase> getTimeOffInputOptionsUseCaseProvider,
      Provider<GetVacationVariantsUseCase> getVacationVariantsUseCaseProvider,
      Provider<GetEventCreationParamsShortUseCase> getEventCreationParamsShortUseCaseProvider,
      Provider<GetCalendarForEventCreationUseCase> getCalendarForEventCreationUseCaseProvider,
      Provider<GetEventStartTimeUseCase> getEventStartTimeUseCaseProvider,
      Provider<CreateDayOffUseCase> createDayOffUseCaseProvider,
      Provider<CreateWorkDayUseCase> createWorkDayUseCaseProvider,
      Provider<GetCurrentUserUuidUseCase> getCurrentUserUuidUseCaseProvider,
      Provider<UUID> profileUUIDProvider, Provider<Boolean> isShortModeProvider,
      Provider<Boolean> includePlanVacationsOnlyProvider,
      Provider<CalendarEventOptionsMapper> mapperProvider,
      Provider<StoreFactory> storeFactoryProvider) {
    this.getEventCreationParamsUseCaseProvider = getEventCreationParamsUseCaseProvider;
    this.getTimeOffInputOptionsUseCaseProvider = getTimeOffInputOptionsUseCaseProvider;
    this.getVacationVariantsUseCaseProvider = getVacationVariantsUseCaseProvider;
    this.getEventCreationParamsShortUseCaseProvider = getEventCreationParamsShortUseCaseProvider;
    this.getCalendarForEventCreationUseCaseProvider = getCalendarForEventCreationUseCaseProvider;
    this.getEventStartTimeUseCaseProvider = getEventStartTimeUseCaseProvider;
    this.createDayOffUseCaseProvider = createDayOffUseCaseProvider;
    this.createWorkDayUseCaseProvider = createWorkDayUseCaseProvider;
    this.getCurrentUserUuidUseCaseProvider = getCurrentUserUuidUseCaseProvider;
    this.profileUUIDProvider = profileUUIDProvider;
    this.isShortModeProvider = isShortModeProvider;
    this.includePlanVacationsOnlyProvider = includePlanVacationsOnlyProvider;
    this.mapperProvider = mapperProvider;
    this.storeFactoryProvider = storeFactoryProvider;
  }

  // Java evaluates arguments left to right, so the providers are called in parameter order before
  // a new store factory is constructed. If any Provider throws, the later ones are not called and
  // nothing is built. Whether repeated calls share the same use case objects depends on how each
  // Provider is scoped, not on this code.
  @Override
  public CalendarCreateEventMviStoreFactory get() {
    return newInstance(getEventCreationParamsUseCaseProvider.get(), getTimeOffInputOptionsUseCaseProvider.get(), getVacationVariantsUseCaseProvider.get(), getEventCreationParamsShortUseCaseProvider.get(), getCalendarForEventCreationUseCaseProvider.get(), getEventStartTimeUseCaseProvider.get(), createDayOffUseCaseProvider.get(), createWorkDayUseCaseProvider.get(), getCurrentUserUuidUseCaseProvider.get(), profileUUIDProvider.get(), isShortModeProvider.get(), includePlanVacationsOnlyProvider.get(), mapperProvider.get(), storeFactoryProvider.get());
  }

  // This is the static entry point the graph uses instead of the constructor. It only wraps the
  // providers, keeping the same order and adding no validation.
  public static CalendarCreateEventMviStoreFactory_Factory create(
      Provider<GetEventCreationParamsUseCase> getEventCreationParamsUseCaseProvider,
      Provider<GetTimeOffInputOptionsUseCase> getTimeOffInputOptionsUseCaseProvider,
      Provider<GetVacationVariantsUseCase> getVacationVariantsUseCaseProvider,
      Provider<GetEventCreationParamsShortUseCase> getEventCreationParamsShortUseCaseProvider,
      Provider<GetCalendarForEventCreationUseCase> getCalendarForEventCreationUseCaseProvider,
      Provider<GetEventStartTimeUseCase> getEventStartTimeUseCaseProvider,
      Provider<CreateDayOffUseCase> createDayOffUseCaseProvider,
      Provider<CreateWorkDayUseCase> createWorkDayUseCaseProvider,
      Provider<GetCurrentUserUuidUseCase> getCurrentUserUuidUseCaseProvider,
      Provider<UUID> profileUUIDProvider, Provider<Boolean> isShortModeProvider,
      Provider<Boolean> includePlanVacationsOnlyProvider,
      Provider<CalendarEventOptionsMapper> mapperProvider,
      Provider<StoreFactory> storeFactoryProvider) {
    return new CalendarCreateEventMviStoreFactory_Factory(getEventCreationParamsUseCaseProvider, getTimeOffInputOptionsUseCaseProvider, getVacationVariantsUseCaseProvider, getEventCreationParamsShortUseCaseProvider, getCalendarForEventCreationUseCaseProvider, getEventStartTimeUseCaseProvider, createDayOffUseCaseProvider, createWorkDayUseCaseProvider, getCurrentUserUuidUseCaseProvider, profileUUIDProvider, isShortModeProvider, includePlanVacationsOnlyProvider, mapperProvider, storeFactoryProvider);
  }

  // Builds the store factory from values that are already resolved, so it can be used without any
  // Provider. Argument order must match the CalendarCreateEventMviStoreFactory constructor
  // exactly. The two boolean parameters, isShortMode and then includePlanVacationsOnly, share a
  // type, so swapping them would compile and silently put each flag in the other's slot.
  public static CalendarCreateEventMviStoreFactory newInstance(
      GetEventCreationParamsUseCase getEventCreationParamsUseCase,
      GetTimeOffInputOptionsUseCase getTimeOffInputOptionsUseCase,
      GetVacationVariantsUseCase getVacationVariantsUseCase,
      GetEventCreationParamsShortUseCase getEventCreationParamsShortUseCase,
      GetCalendarForEventCreationUseCase getCalendarForEventCreationUseCase,
      GetEventStartTimeUseCase getEventStartTimeUseCase, CreateDayOffUseCase createDayOffUseCase,
      CreateWorkDayUseCase createWorkDayUseCase,
      GetCurrentUserUuidUseCase getCurrentUserUuidUseCase, UUID profileUUID, boolean isShortMode,
      boolean includePlanVacationsOnly, CalendarEventOptionsMapper mapper,
      StoreFactory storeFactory) {
    // A new instance is created on every call, and no caching happens here.
    return new CalendarCreateEventMviStoreFactory(getEventCreationParamsUseCase, getTimeOffInputOptionsUseCase, getVacationVariantsUseCase, getEventCreationParamsShortUseCase, getCalendarForEventCreationUseCase, getEventStartTimeUseCase, createDayOffUseCase, createWorkDayUseCase, getCurrentUserUuidUseCase, profileUUID, isShortMode, includePlanVacationsOnly, mapper, storeFactory);
  }
}
