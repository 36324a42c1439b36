/*
 * Builds the year-picker's object graph from the screen's runtime arguments and a shared
 * CalendarCommonComponent. factory() returns a Factory whose create checks the required arguments
 * and constructs CalendarYearPickerComponentImpl, which wires every provider once in initialize. A
 * Context taken from the common component feeds the memoized device, mapper, CRUD dependency, CRUD
 * and days-loading use case. Those, together with the plain argument values, feed the store
 * factory, then the controller factory, which callers reach through injector().
 */
package ru.gardetra.sbis.calendar.yearpicker.di;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.ViewModelStoreOwner;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.UUID;

import kotlin.jvm.functions.Function1;

import org.joda.time.LocalDate;

import ru.gardetra.sbis.calendar.di.CalendarCommonComponent;
import ru.gardetra.sbis.calendar.generated.Device;
import ru.gardetra.sbis.calendar.generated.GroupOfDays;
import ru.gardetra.sbis.calendar.yearpicker.CalendarYearPickerFragment;
import ru.gardetra.sbis.calendar.yearpicker.LoadDaysDataUsecase;
import ru.gardetra.sbis.calendar.yearpicker.store.CalendarYearPickerStoreFactory;
import ru.gardetra.sbis.calendar.yearpicker.store.CalendarYearPickerStoreFactory_Factory;
import ru.gardetra.sbis.calendar.yearpicker.ui.CalendarYearPickerController_Factory;
import ru.gardetra.sbis.calendar.yearpicker.ui.CalendarYearPickerView;
import ru.gardetra.sbis.crud.days_controller.CalendarDaysCrud;
import ru.gardetra.sbis.crud.days_controller.GroupOfDaysMapper;
import ru.gardetra.sbis.crud.days_controller.contract.CalendarDaysCrudDependency;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerCalendarYearPickerComponent {
  private DaggerCalendarYearPickerComponent() {
  }

  // Each call returns a new Factory that holds no state, so all per-screen state lives in the
  // component it creates.
  public static CalendarYearPickerComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements CalendarYearPickerComponent.Factory {
    private Factory() {
    }

    @Override
    public CalendarYearPickerComponent create(CalendarYearPickerFragment fragment,
        Function1<? super View, ? extends CalendarYearPickerView> viewFactory,
        CalendarCommonComponent calendarCommonComponent, ViewModelStoreOwner ownerViewModel,
        LocalDate positionDate, UUID personUUID, LocalDate startDate, LocalDate endDate,
        boolean useHolidayVacation, boolean isAddUnwanted) {
      // Required arguments are rejected with a NullPointerException up front. startDate and
      // endDate are not checked, because they enter the graph through nullable instance providers.
      Preconditions.checkNotNull(fragment);
      Preconditions.checkNotNull(viewFactory);
      Preconditions.checkNotNull(calendarCommonComponent);
      Preconditions.checkNotNull(ownerViewModel);
      Preconditions.checkNotNull(positionDate);
      Preconditions.checkNotNull(personUUID);
      Preconditions.checkNotNull(useHolidayVacation);
      Preconditions.checkNotNull(isAddUnwanted);
      // A new module and a new component are built on every call, so memoized bindings such as the
      // StoreFactory and the CRUD are shared within one component only, not across screens.
      return new CalendarYearPickerComponentImpl(new CalendarYearPickerModule(), calendarCommonComponent, fragment, viewFactory, ownerViewModel, positionDate, personUUID, startDate, endDate, useHolidayVacation, isAddUnwanted);
    }
  }

  // Holds the providers for one screen's graph; initialize assigns them all once during
  // construction, and afterwards they are only read.
  public static final class CalendarYearPickerComponentImpl implements CalendarYearPickerComponent {
    private final CalendarYearPickerComponentImpl calendarYearPickerComponentImpl = this;

    private Provider<UUID> personUUIDProvider;

    private Provider<LocalDate> positionDateProvider;

    private Provider<LocalDate> startDateProvider;

    private Provider<LocalDate> endDateProvider;

    private Provider<Boolean> isUseHolidayVacationProvider;

    private Provider<Boolean> isAddUnwantedProvider;

    private Provider<Function1<? super View, ? extends CalendarYearPickerView>> viewFactoryProvider;

    private Provider<StoreFactory> provideStoreFactoryProvider;

    private Provider<Context> getContextProvider;

    private Provider<Device> provideDeviceProvider;

    private Provider<GroupOfDaysMapper> provideGroupOfDaysMapperProvider;

    private Provider<CalendarDaysCrudDependency<GroupOfDays>> provideCalendarDaysCrudDependencyProvider;

    private Provider<CalendarDaysCrud<GroupOfDays>> provideCalendarDaysCrudProvider;

    private Provider<LoadDaysDataUsecase> provideLoadLegendDataUseCaseProvider;

    private Provider<CalendarYearPickerStoreFactory> calendarYearPickerStoreFactoryProvider;

    /**
     * Kept as the concrete factory rather than a Provider, because a controller needs the fragment
     * at call time and this factory offers get(fragment) instead of get().
     */
    private CalendarYearPickerController_Factory calendarYearPickerControllerProvider;

    private Provider<CalendarYearPickerComponent.Injector> injectorProvider;

    private CalendarYearPickerComponentImpl(CalendarYearPickerModule calendarYearPickerModule,
        CalendarCommonComponent calendarCommonComponent, CalendarYearPickerFragment fragment,
        Function1<? super View, ? extends CalendarYearPickerView> viewFactory,
        ViewModelStoreOwner ownerViewModel, LocalDate positionDate, UUID personUUID,
        LocalDate startDate, LocalDate endDate, Boolean useHolidayVacation, Boolean isAddUnwanted) {

      initialize(calendarYearPickerModule, calendarCommonComponent, fragment, viewFactory, ownerViewModel, positionDate, personUUID, startDate, endDate, useHolidayVacation, isAddUnwanted);
    }

    /**
     * Order matters here: each create call captures the provider fields passed to it by value. A
     * provider must therefore be assigned before any provider that depends on it, or the dependent
     * would hold null and fail on its first get. DoubleCheck makes module bindings lazy singletons
     * for this component; for example, the device is built on the first request for the load use
     * case and reused afterwards.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final CalendarYearPickerModule calendarYearPickerModule,
        final CalendarCommonComponent calendarCommonComponent,
        final CalendarYearPickerFragment fragment,
        final Function1<? super View, ? extends CalendarYearPickerView> viewFactory,
        final ViewModelStoreOwner ownerViewModel, final LocalDate positionDate, final UUID personUUID, final LocalDate startDate,
        final LocalDate endDate, final Boolean useHolidayVacation, final Boolean isAddUnwanted) {
      this.viewFactoryProvider = InstanceFactory.create(viewFactory);
      this.provideStoreFactoryProvider = DoubleCheck.provider(CalendarYearPickerModule_ProvideStoreFactoryFactory.create(calendarYearPickerModule));
      // Reads the context from the common component on every get. Since the device provider below
      // is memoized, the context is requested at most once for the device.
      this.getContextProvider = new GetContextProvider(calendarCommonComponent);
      this.provideDeviceProvider = DoubleCheck.provider(CalendarYearPickerModule_ProvideDeviceFactory.create(calendarYearPickerModule, getContextProvider));
      this.provideGroupOfDaysMapperProvider = DoubleCheck.provider(CalendarYearPickerModule_ProvideGroupOfDaysMapperFactory.create(calendarYearPickerModule));
      this.provideCalendarDaysCrudDependencyProvider = DoubleCheck.provider(CalendarYearPickerModule_ProvideCalendarDaysCrudDependencyFactory.create(calendarYearPickerModule, provideGroupOfDaysMapperProvider));
      this.provideCalendarDaysCrudProvider = DoubleCheck.provider(CalendarYearPickerModule_ProvideCalendarDaysCrudFactory.create(calendarYearPickerModule, provideCalendarDaysCrudDependencyProvider));
      this.provideLoadLegendDataUseCaseProvider = DoubleCheck.provider(CalendarYearPickerModule_ProvideLoadLegendDataUseCaseFactory.create(calendarYearPickerModule, provideDeviceProvider, provideCalendarDaysCrudProvider));
      this.personUUIDProvider = InstanceFactory.create(personUUID);
      this.positionDateProvider = InstanceFactory.create(positionDate);
      // Nullable instance providers let an absent start or end date reach the store factory as
      // null. InstanceFactory.create, used for the other values, rejects null.
      this.startDateProvider = InstanceFactory.createNullable(startDate);
      this.endDateProvider = InstanceFactory.createNullable(endDate);
      this.isUseHolidayVacationProvider = InstanceFactory.create(useHolidayVacation);
      this.isAddUnwantedProvider = InstanceFactory.create(isAddUnwanted);
      // Not memoized: each get builds a new CalendarYearPickerStoreFactory, though the
      // StoreFactory and use case it receives are the shared memoized ones.
      this.calendarYearPickerStoreFactoryProvider = CalendarYearPickerStoreFactory_Factory.create(provideStoreFactoryProvider, provideLoadLegendDataUseCaseProvider, personUUIDProvider, positionDateProvider, startDateProvider, endDateProvider, isUseHolidayVacationProvider, isAddUnwantedProvider);
      this.calendarYearPickerControllerProvider = CalendarYearPickerController_Factory.create(viewFactoryProvider, calendarYearPickerStoreFactoryProvider);
      // The injector handed out by injector() is built around the controller factory, which is how
      // callers obtain a controller bound to their fragment.
      this.injectorProvider = CalendarYearPickerComponent_Injector_Impl.createFactoryProvider(calendarYearPickerControllerProvider);
    }

    @Override
    public void inject(CalendarYearPickerFragment fragment) {
    }

    @Override
    public CalendarYearPickerComponent.Injector injector() {
      return injectorProvider.get();
    }

    /**
     * Adapts the parent component's getContext() into a Provider, so that module bindings can
     * depend on Context.
     */
    public static final class GetContextProvider implements Provider<Context> {
      private final CalendarCommonComponent calendarCommonComponent;

      public GetContextProvider(CalendarCommonComponent calendarCommonComponent) {
        this.calendarCommonComponent = calendarCommonComponent;
      }

      @Override
      public Context get() {
        // Throws with a component-specific message if the common component returns a null context,
        // instead of passing null into the device binding.
        return Preconditions.checkNotNullFromComponent(calendarCommonComponent.getContext());
      }
    }
  }
}
