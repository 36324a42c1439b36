/*
 * Supplies a LoadMarkersUseCase by delegating to
 * CalendarMapMarkersDomainModule.provideLoadMarkersUseCase. Each get() call first pulls a
 * CalendarMapCrud of ActivityOnMap, then pulls a mapper from a ListResult of MapActivityItemDto to
 * a PagedListResult of ActivityOnMap, and hands both to the module. The static methods let callers
 * build the use case through a factory instance or directly from values they have already
 * resolved.
 */
package ru.gardetra.sbis.calendar.screens.calendar_map.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.functions.Function;

import java.util.HashMap;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.activity_map_common.data.location.ActivityOnMap;
import ru.gardetra.sbis.calendar.generated.MapActivityItemDto;
import ru.gardetra.sbis.calendar.screens.calendar_map.store.domain.LoadMarkersUseCase;
import ru.gardetra.sbis.crud.map_controller.CalendarMapCrud;
import ru.gardetra.sbis.mvp.data.model.PagedListResult;
import ru.gardetra.sbis.service.generated.ListResult;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.calendar.screens.calendar_map.di.CalendarMapMviScope")
public final class CalendarMapMarkersDomainModule_ProvideLoadMarkersUseCaseFactory implements Factory<LoadMarkersUseCase> {
  private final CalendarMapMarkersDomainModule module;

  private final Provider<CalendarMapCrud<ActivityOnMap>> crudProvider;

  /**
   * Converts a ListResult of MapActivityItemDto, whose second type argument is a HashMap of
   * strings, into a PagedListResult of ActivityOnMap.
   */
  private final Provider<Function<ListResult<MapActivityItemDto, HashMap<String, String>>, PagedListResult<ActivityOnMap>>> mapperProvider;

  public CalendarMapMarkersDomainModule_ProvideLoadMarkersUseCaseFactory(
      CalendarMapMarkersDomainModule module,
      Provider<CalendarMapCrud<ActivityOnMap>> crudProvider,
      Provider<Function<ListResult<MapActivityItemDto, HashMap<String, String>>, PagedListResult<ActivityOnMap>>> mapperProvider) {
    this.module = module;
    this.crudProvider = crudProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public LoadMarkersUseCase get() {
    // Java evaluates arguments left to right, so the crud provider is asked before the mapper
    // provider. No result is kept, so every call goes back to the module.
    return provideLoadMarkersUseCase(module, crudProvider.get(), mapperProvider.get());
  }

  public static CalendarMapMarkersDomainModule_ProvideLoadMarkersUseCaseFactory create(
      CalendarMapMarkersDomainModule module, Provider<CalendarMapCrud<ActivityOnMap>> crudProvider,
      Provider<Function<ListResult<MapActivityItemDto, HashMap<String, String>>, PagedListResult<ActivityOnMap>>> mapperProvider) {
    return new CalendarMapMarkersDomainModule_ProvideLoadMarkersUseCaseFactory(module, crudProvider, mapperProvider);
  }

  public static LoadMarkersUseCase provideLoadMarkersUseCase(
      CalendarMapMarkersDomainModule instance, CalendarMapCrud<ActivityOnMap> crud,
      Function<ListResult<MapActivityItemDto, HashMap<String, String>>, PagedListResult<ActivityOnMap>> mapper) {
    // A null from the module method fails here with a NullPointerException instead of reaching the
    // use case's consumers.
    return Preconditions.checkNotNullFromProvides(instance.provideLoadMarkersUseCase(crud, mapper));
  }
}
