/*
 * Builds ScheduleVacationSingleController instances. Each one needs a Fragment given at call time
 * plus ten other dependencies taken from injected javax.inject Providers. The static create method
 * only wraps the constructor, which stores each provider in a final field. Each get(fragment) call
 * asks every provider for a value and hands them, with the fragment, to newInstance, which calls
 * the controller constructor in the same parameter order. The providers are the only state, and
 * nothing is cached between calls.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.ui;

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
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.store.ScheduleVacationSingleStore;
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.store.ScheduleVacationSingleStoreFactory;
import ru.gardetra.sbis.common.util.NetworkUtils;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ScheduleVacationSingleController_Factory {
  // Supplies a function that turns a View into a ScheduleVacationSingleView; the factory passes
  // the function itself on to the controller and never calls it.
  private final Provider<Function1<? super View, ? extends ScheduleVacationSingleView>> viewFactoryProvider;

  private final Provider<ScheduleVacationSingleStoreFactory> scheduleVacationSingleStoreFactoryProvider;

  private final Provider<ScheduleVacationSingleRouter> routerProvider;

  private final Provider<MapperInterface<ScheduleVacationSingleView.Event, ScheduleVacationSingleStore.Intent>> mapperEventMapperProvider;

  private final Provider<NetworkUtils> netWorkUtilsProvider;

  // docUuidProvider and personUuidProvider share the type Provider<UUID>, so only their position
  // in the constructor, create and newInstance parameter lists keeps them apart; passing them in
  // swapped order still compiles.
  private final Provider<UUID> docUuidProvider;

  private final Provider<UUID> personUuidProvider;

  // Holds a boxed Long while newInstance takes a primitive long, so get unboxes the value; a null
  // from this provider throws NullPointerException inside get before any controller is built.
  private final Provider<Long> personIdProvider;

  private final Provider<String> docTypeProvider;

  private final Provider<LocalDate> dateYearProvider;

  // Stores the providers without null checks and without calling them, so a null provider only
  // fails later, with NullPointerException, when get runs.
  public ScheduleVacationSingleController_Factory(
      Provider<Function1<? super View, ? extends ScheduleVacationSingleView>> viewFactoryProvider,
      Provider<ScheduleVacationSingleStoreFactory> scheduleVacationSingleStoreFactoryProvider,
      Provider<ScheduleVacationSingleRouter> routerProvider,
      Provider<MapperInterface<ScheduleVacationSingleView.Event, ScheduleVacationSingleStore.Intent>> mapperEventMapperProvider,
      Provider<NetworkUtils> netWorkUtilsProvider, Provider<UUID> docUuidProvider,
      Provider<UUID> personUuidProvider, Provider<Long> personIdProvider,
      Provider<String> docTypeProvider, Provider<LocalDate> dateYearProvider) {
    this.viewFactoryProvider = viewFactoryProvider;
    this.scheduleVacationSingleStoreFactoryProvider = scheduleVacationSingleStoreFactoryProvider;
    this.routerProvider = routerProvider;
    this.mapperEventMapperProvider = mapperEventMapperProvider;
    this.netWorkUtilsProvider = netWorkUtilsProvider;
    this.docUuidProvider = docUuidProvider;
    this.personUuidProvider = personUuidProvider;
    this.personIdProvider = personIdProvider;
    this.docTypeProvider = docTypeProvider;
    this.dateYearProvider = dateYearProvider;
  }

  public static ScheduleVacationSingleController_Factory create(
      Provider<Function1<? super View, ? extends ScheduleVacationSingleView>> viewFactoryProvider,
      Provider<ScheduleVacationSingleStoreFactory> scheduleVacationSingleStoreFactoryProvider,
      Provider<ScheduleVacationSingleRouter> routerProvider,
      Provider<MapperInterface<ScheduleVacationSingleView.Event, ScheduleVacationSingleStore.Intent>> mapperEventMapperProvider,
      Provider<NetworkUtils> netWorkUtilsProvider, Provider<UUID> docUuidProvider,
      Provider<UUID> personUuidProvider, Provider<Long> personIdProvider,
      Provider<String> docTypeProvider, Provider<LocalDate> dateYearProvider) {
    return new ScheduleVacationSingleController_Factory(viewFactoryProvider, scheduleVacationSingleStoreFactoryProvider, routerProvider, mapperEventMapperProvider, netWorkUtilsProvider, docUuidProvider, personUuidProvider, personIdProvider, docTypeProvider, dateYearProvider);
  }

  // Takes plain values instead of providers, so a caller that already holds them can build a
  // controller directly; every argument is forwarded unchanged in the controller constructor's
  // order.
  public static ScheduleVacationSingleController newInstance(Fragment fragment,
      Function1<? super View, ? extends ScheduleVacationSingleView> viewFactory,
      ScheduleVacationSingleStoreFactory scheduleVacationSingleStoreFactory,
      ScheduleVacationSingleRouter router,
      MapperInterface<ScheduleVacationSingleView.Event, ScheduleVacationSingleStore.Intent> mapper,
      NetworkUtils netWorkUtils, UUID docUuid, UUID personUuid, long personId, String docType,
      LocalDate dateYear) {
    return new ScheduleVacationSingleController(fragment, viewFactory, scheduleVacationSingleStoreFactory, router, mapper, netWorkUtils, docUuid, personUuid, personId, docType, dateYear);
  }

  // Calls each provider's get exactly once per invocation, so whether two controllers receive the
  // same router, store factory or mapper depends only on how those providers are scoped; the
  // fragment is passed straight through.
  public ScheduleVacationSingleController get(Fragment fragment) {
    return newInstance(fragment, viewFactoryProvider.get(), scheduleVacationSingleStoreFactoryProvider.get(), routerProvider.get(), mapperEventMapperProvider.get(), netWorkUtilsProvider.get(), docUuidProvider.get(), personUuidProvider.get(), personIdProvider.get(), docTypeProvider.get(), dateYearProvider.get());
  }
}
