/*
 * Builds CalendarVacationDictController objects for a given Fragment. The fragment is supplied at
 * call time and combined with eight values drawn from providers that are fixed when this factory
 * is created. Because the fragment is unknown when the graph is built, this class implements no
 * provider interface, and holders call get(Fragment) themselves. In the vacation dictionary
 * component, the person UUID, person id and year come from instance providers, so every controller
 * built by one component sees the same person and year.
 */
package ru.gardetra.sbis.calendar.vacation.dict.ui;

import android.view.View;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.UUID;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

import org.joda.time.LocalDate;

import ru.gardetra.sbis.calendar.data.mapper.MapperInterface;
import ru.gardetra.sbis.calendar.vacation.dict.store.CalendarVacationDictStore;
import ru.gardetra.sbis.calendar.vacation.dict.store.CalendarVacationDictStoreFactory;
import ru.gardetra.sbis.common.util.NetworkUtils;

@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata
public final class CalendarVacationDictController_Factory {
  /**
   * Each provider field is read on every get(Fragment) and never cached here; any reuse of values
   * comes from the providers themselves.
   */
  private final Provider<Function1<? super View, ? extends CalendarVacationDictView>> viewFactoryProvider;

  private final Provider<CalendarVacationDictStoreFactory> storeFactoryProvider;

  private final Provider<CalendarVacationDictRouter> routerProvider;

  private final Provider<MapperInterface<CalendarVacationDictView.Event, CalendarVacationDictStore.Intent>> mapperEventMapperProvider;

  private final Provider<NetworkUtils> netWorkUtilsProvider;

  private final Provider<UUID> personUuidProvider;

  private final Provider<Long> personIdProvider;

  private final Provider<LocalDate> dateYearProvider;

  public CalendarVacationDictController_Factory(
      Provider<Function1<? super View, ? extends CalendarVacationDictView>> viewFactoryProvider,
      Provider<CalendarVacationDictStoreFactory> storeFactoryProvider,
      Provider<CalendarVacationDictRouter> routerProvider,
      Provider<MapperInterface<CalendarVacationDictView.Event, CalendarVacationDictStore.Intent>> mapperEventMapperProvider,
      Provider<NetworkUtils> netWorkUtilsProvider, Provider<UUID> personUuidProvider,
      Provider<Long> personIdProvider, Provider<LocalDate> dateYearProvider) {
    this.viewFactoryProvider = viewFactoryProvider;
    this.storeFactoryProvider = storeFactoryProvider;
    this.routerProvider = routerProvider;
    this.mapperEventMapperProvider = mapperEventMapperProvider;
    this.netWorkUtilsProvider = netWorkUtilsProvider;
    this.personUuidProvider = personUuidProvider;
    this.personIdProvider = personIdProvider;
    this.dateYearProvider = dateYearProvider;
  }

  /**
   * The fragment is passed straight through, and a new controller is built on every call.
   * personIdProvider yields a Long that is unboxed into newInstance's long parameter, so a null
   * from that provider would throw NullPointerException; the component's provider rejects null
   * when it is created. For example, a component created with personId 42 gives 42 to every
   * controller, whatever the fragment.
   */
  public CalendarVacationDictController get(Fragment fragment) {
    return newInstance(fragment, viewFactoryProvider.get(), storeFactoryProvider.get(), routerProvider.get(), mapperEventMapperProvider.get(), netWorkUtilsProvider.get(), personUuidProvider.get(), personIdProvider.get(), dateYearProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get(Fragment) is called.
   */
  public static CalendarVacationDictController_Factory create(
      Provider<Function1<? super View, ? extends CalendarVacationDictView>> viewFactoryProvider,
      Provider<CalendarVacationDictStoreFactory> storeFactoryProvider,
      Provider<CalendarVacationDictRouter> routerProvider,
      Provider<MapperInterface<CalendarVacationDictView.Event, CalendarVacationDictStore.Intent>> mapperEventMapperProvider,
      Provider<NetworkUtils> netWorkUtilsProvider, Provider<UUID> personUuidProvider,
      Provider<Long> personIdProvider, Provider<LocalDate> dateYearProvider) {
    return new CalendarVacationDictController_Factory(viewFactoryProvider, storeFactoryProvider, routerProvider, mapperEventMapperProvider, netWorkUtilsProvider, personUuidProvider, personIdProvider, dateYearProvider);
  }

  /**
   * Constructs the controller directly without providers. dateYear may be null, matching the
   * nullable provider the component supplies, while personId, as a primitive, cannot be null.
   */
  public static CalendarVacationDictController newInstance(Fragment fragment,
      Function1<? super View, ? extends CalendarVacationDictView> viewFactory,
      CalendarVacationDictStoreFactory storeFactory, CalendarVacationDictRouter router,
      MapperInterface<CalendarVacationDictView.Event, CalendarVacationDictStore.Intent> mapperEventMapper,
      NetworkUtils netWorkUtils, UUID personUuid, long personId, LocalDate dateYear) {
    return new CalendarVacationDictController(fragment, viewFactory, storeFactory, router, mapperEventMapper, netWorkUtils, personUuid, personId, dateYear);
  }
}
