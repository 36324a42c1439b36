/*
 * Supplies a SubscribeAddActivityCallbackUseCase built by CalendarMapMarkersDomainModule from a
 * CalendarMapCrud of ActivityOnMap. get() resolves the crud from its provider on every call and
 * passes it, with the held module, to the static provider method. That method can also be called
 * directly when the crud is already at hand.
 */
package ru.gardetra.sbis.calendar.screens.calendar_map.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.activity_map_common.data.location.ActivityOnMap;
import ru.gardetra.sbis.calendar.screens.calendar_map.store.domain.SubscribeAddActivityCallbackUseCase;
import ru.gardetra.sbis.crud.map_controller.CalendarMapCrud;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.calendar.screens.calendar_map.di.CalendarMapMviScope")
public final class CalendarMapMarkersDomainModule_ProvideSubscribeAddActivityUseCaseFactory implements Factory<SubscribeAddActivityCallbackUseCase> {
  private final CalendarMapMarkersDomainModule module;

  private final Provider<CalendarMapCrud<ActivityOnMap>> crudProvider;

  public CalendarMapMarkersDomainModule_ProvideSubscribeAddActivityUseCaseFactory(
      CalendarMapMarkersDomainModule module,
      Provider<CalendarMapCrud<ActivityOnMap>> crudProvider) {
    this.module = module;
    this.crudProvider = crudProvider;
  }

  @Override
  public SubscribeAddActivityCallbackUseCase get() {
    // Nothing is cached here, so each call asks crudProvider again and yields whatever the module
    // returns for that crud.
    return provideSubscribeAddActivityUseCase(module, crudProvider.get());
  }

  public static CalendarMapMarkersDomainModule_ProvideSubscribeAddActivityUseCaseFactory create(
      CalendarMapMarkersDomainModule module,
      Provider<CalendarMapCrud<ActivityOnMap>> crudProvider) {
    return new CalendarMapMarkersDomainModule_ProvideSubscribeAddActivityUseCaseFactory(module, crudProvider);
  }

  public static SubscribeAddActivityCallbackUseCase provideSubscribeAddActivityUseCase(
      CalendarMapMarkersDomainModule instance, CalendarMapCrud<ActivityOnMap> crud) {
    // Rejects a null result from the module with a NullPointerException, so consumers never
    // receive a null use case.
    return Preconditions.checkNotNullFromProvides(instance.provideSubscribeAddActivityUseCase(crud));
  }
}
