/*
 * Builds the object graph for the vacation dictionary screen. A factory checks the caller's
 * arguments, then a component implementation wires providers that combine those arguments, a fresh
 * module and a shared common component into a controller factory. Module-made objects are wrapped
 * in DoubleCheck, so each is created once per component and reused. Values taken from the common
 * component are fetched again on every request. The store factory provider is not memoized, so
 * each request builds a new store factory over the same memoized StoreFactory and repository, and
 * callers reach the result only through injector().
 */
package ru.gardetra.sbis.calendar.vacation.dict.di;

import android.view.View;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.savedstate.SavedStateRegistryOwner;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.UUID;

import kotlin.jvm.functions.Function1;

import org.joda.time.LocalDate;

import ru.gardetra.sbis.calendar.contract.CalendarCommonDependency;
import ru.gardetra.sbis.calendar.data.mapper.MapperInterface;
import ru.gardetra.sbis.calendar.di.CalendarCommonComponent;
import ru.gardetra.sbis.calendar.vacation.dict.data.repository.CalendarVacationDictRepository;
import ru.gardetra.sbis.calendar.vacation.dict.store.CalendarVacationDictStore;
import ru.gardetra.sbis.calendar.vacation.dict.store.CalendarVacationDictStoreFactory;
import ru.gardetra.sbis.calendar.vacation.dict.store.CalendarVacationDictStoreFactory_Factory;
import ru.gardetra.sbis.calendar.vacation.dict.ui.CalendarVacationDictController_Factory;
import ru.gardetra.sbis.calendar.vacation.dict.ui.CalendarVacationDictRouter;
import ru.gardetra.sbis.calendar.vacation.dict.ui.CalendarVacationDictView;
import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.crud.vacation_controller.VacationCrud;
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext;
import ru.gardetra.sbis.verification_decl.login.LoginInterface;
import ru.gardetra.sbis.wtm_doc.generated.PositionByYearController;
import ru.gardetra.sbis.wtm_doc.generated.VacationByYearController;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerCalendarVacationDictComponent {
  private DaggerCalendarVacationDictComponent() {
  }

  // Each call returns a new stateless Factory, and every component it creates has a graph of its
  // own.
  public static CalendarVacationDictComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements CalendarVacationDictComponent.Factory {
    private Factory() {
    }

    /**
     * Every argument except dateYear is checked for null before anything is built, so a missing
     * value fails here with a NullPointerException rather than later inside a provider. A new
     * module is made per component, so memoized objects are never shared between two components
     * created by this factory.
     */
    @Override
    public CalendarVacationDictComponent create(UUID personUuid, long personId, LocalDate dateYear,
        Function1<? super View, ? extends CalendarVacationDictView> viewFactory,
        SbisThemedContext themedContext, CalendarCommonComponent dependency,
        ViewModelStoreOwner mvikotlinViewModelStoreOwner,
        SavedStateRegistryOwner mvikotlinSavedStateRegistryOwner) {
      Preconditions.checkNotNull(personUuid);
      // personId is a primitive long boxed for this call, so this check cannot fail.
      Preconditions.checkNotNull(personId);
      Preconditions.checkNotNull(viewFactory);
      Preconditions.checkNotNull(themedContext);
      Preconditions.checkNotNull(dependency);
      Preconditions.checkNotNull(mvikotlinViewModelStoreOwner);
      Preconditions.checkNotNull(mvikotlinSavedStateRegistryOwner);
      return new CalendarVacationDictComponentImpl(new CalendarVacationDictModule(), dependency, personUuid, personId, dateYear, viewFactory, themedContext, mvikotlinViewModelStoreOwner, mvikotlinSavedStateRegistryOwner);
    }
  }

  // All provider fields are assigned once in initialize during construction and only read
  // afterwards.
  public static final class CalendarVacationDictComponentImpl implements CalendarVacationDictComponent {
    private final CalendarVacationDictComponentImpl calendarVacationDictComponentImpl = this;

    private Provider<Function1<? super View, ? extends CalendarVacationDictView>> viewFactoryProvider;

    private Provider<StoreFactory> provideStoreFactoryProvider;

    private Provider<CalendarCommonDependency> getDependencyProvider;

    private Provider<LoginInterface> provideLoginProvider;

    private Provider<VacationCrud> provideDependencyProviderVacationControllerProvider;

    private Provider<DependencyProvider<PositionByYearController>> provideDependencyProviderPositionByYearControllerProvider;

    private Provider<DependencyProvider<VacationByYearController>> provideDependencyProviderVacationByYearControllerProvider;

    private Provider<CalendarVacationDictRepository> provideScheduleVacationSingleRepositoryProvider;

    private Provider<CalendarVacationDictStoreFactory> calendarVacationDictStoreFactoryProvider;

    private Provider<CalendarVacationDictRouter> provideRouterProvider;

    private Provider<MapperInterface<CalendarVacationDictView.Event, CalendarVacationDictStore.Intent>> provideMapperProvider;

    private Provider<NetworkUtils> getNetworkUtilsProvider;

    /**
     * Held as the concrete factory type rather than a Provider because its get takes a Fragment
     * that the caller supplies later.
     */
    private CalendarVacationDictController_Factory calendarVacationDictControllerProvider;

    private Provider<CalendarVacationDictComponent.Injector> injectorProvider;

    private Provider<UUID> personUuidProvider;

    private Provider<Long> personIdProvider;

    private Provider<LocalDate> dateYearProvider;

    /**
     * personIdParam arrives as a Long boxed from the factory's long argument, so it is never null
     * here.
     */
    private CalendarVacationDictComponentImpl(CalendarVacationDictModule calendarVacationDictModuleParam, CalendarCommonComponent calendarCommonComponentParam, UUID personUuidParam, Long personIdParam, LocalDate dateYearParam, Function1<? super View, ? extends CalendarVacationDictView> viewFactoryParam, SbisThemedContext themedContextParam, ViewModelStoreOwner mvikotlinViewModelStoreOwnerParam, SavedStateRegistryOwner mvikotlinSavedStateRegistryOwnerParam) {
      initialize(calendarVacationDictModuleParam, calendarCommonComponentParam, personUuidParam, personIdParam, dateYearParam, viewFactoryParam, themedContextParam, mvikotlinViewModelStoreOwnerParam, mvikotlinSavedStateRegistryOwnerParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final CalendarVacationDictModule calendarVacationDictModuleParam,
        final CalendarCommonComponent calendarCommonComponentParam, final UUID personUuidParam,
        final Long personIdParam, final LocalDate dateYearParam,
        final Function1<? super View, ? extends CalendarVacationDictView> viewFactoryParam,
        final SbisThemedContext themedContextParam,
        final ViewModelStoreOwner mvikotlinViewModelStoreOwnerParam,
        final SavedStateRegistryOwner mvikotlinSavedStateRegistryOwnerParam) {
      // Providers are created in dependency order because each factory captures the provider
      // fields it needs at creation time. Assigning a field after a factory that reads it would
      // hand that factory a null provider. For example, the repository provider needs the login
      // provider, which in turn needs getDependencyProvider.
      this.viewFactoryProvider = InstanceFactory.create(viewFactoryParam);
      // DoubleCheck memoizes: the first get() calls the module method, and later calls return that
      // same instance, with locking so concurrent first calls still create only one.
      this.provideStoreFactoryProvider = DoubleCheck.provider(CalendarVacationDictModule_ProvideStoreFactoryFactory.create(calendarVacationDictModuleParam));
      // Not memoized, so each get() asks the common component again.
      this.getDependencyProvider = new GetDependencyProvider(calendarCommonComponentParam);
      this.provideLoginProvider = DoubleCheck.provider(CalendarVacationDictModule_ProvideLoginFactory.create(calendarVacationDictModuleParam, getDependencyProvider));
      this.provideDependencyProviderVacationControllerProvider = DoubleCheck.provider(CalendarVacationDictModule_ProvideDependencyProviderVacationControllerFactory.create(calendarVacationDictModuleParam));
      this.provideDependencyProviderPositionByYearControllerProvider = DoubleCheck.provider(CalendarVacationDictModule_ProvideDependencyProviderPositionByYearControllerFactory.create(calendarVacationDictModuleParam));
      this.provideDependencyProviderVacationByYearControllerProvider = DoubleCheck.provider(CalendarVacationDictModule_ProvideDependencyProviderVacationByYearControllerFactory.create(calendarVacationDictModuleParam));
      this.provideScheduleVacationSingleRepositoryProvider = DoubleCheck.provider(CalendarVacationDictModule_ProvideScheduleVacationSingleRepositoryFactory.create(calendarVacationDictModuleParam, provideLoginProvider, provideDependencyProviderVacationControllerProvider, provideDependencyProviderPositionByYearControllerProvider, provideDependencyProviderVacationByYearControllerProvider));
      // Left unwrapped, so every get() constructs a new store factory, while its two inputs are
      // memoized and therefore shared.
      this.calendarVacationDictStoreFactoryProvider = CalendarVacationDictStoreFactory_Factory.create(provideStoreFactoryProvider, provideScheduleVacationSingleRepositoryProvider);
      // The router is built from the common dependency and then cached for the life of this
      // component.
      this.provideRouterProvider = DoubleCheck.provider(CalendarVacationDictModule_ProvideRouterFactory.create(calendarVacationDictModuleParam, getDependencyProvider));
      this.provideMapperProvider = DoubleCheck.provider(CalendarVacationDictModule_ProvideMapperFactory.create(calendarVacationDictModuleParam));
      this.getNetworkUtilsProvider = new GetNetworkUtilsProvider(calendarCommonComponentParam);
      this.personUuidProvider = InstanceFactory.create(personUuidParam);
      this.personIdProvider = InstanceFactory.create(personIdParam);
      // dateYear is the only argument allowed to be null, hence createNullable instead of create,
      // which rejects null.
      this.dateYearProvider = InstanceFactory.createNullable(dateYearParam);
      // The controller factory reads all eight providers each time a controller is requested for a
      // fragment.
      this.calendarVacationDictControllerProvider = CalendarVacationDictController_Factory.create(viewFactoryProvider, calendarVacationDictStoreFactoryProvider, provideRouterProvider, provideMapperProvider, getNetworkUtilsProvider, personUuidProvider, personIdProvider, dateYearProvider);
      // The injector provider is built over the controller factory, so injected controllers come
      // from the wiring above.
      this.injectorProvider = CalendarVacationDictComponent_Injector_Impl.createFactoryProvider(calendarVacationDictControllerProvider);
    }

    @Override
    public CalendarVacationDictComponent.Injector injector() {
      // Delegates to the injector provider on each call.
      return injectorProvider.get();
    }

    /**
     * Adapts the common component's getDependency accessor into a provider without caching, so
     * each get() makes a fresh call.
     */
    public static final class GetDependencyProvider implements Provider<CalendarCommonDependency> {
      private final CalendarCommonComponent calendarCommonComponent;

      public GetDependencyProvider(CalendarCommonComponent calendarCommonComponent) {
        this.calendarCommonComponent = calendarCommonComponent;
      }

      @Override
      public CalendarCommonDependency get() {
        // Throws NullPointerException if the common component returns null, since the graph treats
        // this dependency as non-null.
        return Preconditions.checkNotNullFromComponent(calendarCommonComponent.getDependency());
      }
    }

    /**
     * Same pattern as GetDependencyProvider, but for the common component's NetworkUtils, which is
     * likewise fetched anew on every get().
     */
    public static final class GetNetworkUtilsProvider implements Provider<NetworkUtils> {
      private final CalendarCommonComponent calendarCommonComponent;

      public GetNetworkUtilsProvider(CalendarCommonComponent calendarCommonComponent) {
        this.calendarCommonComponent = calendarCommonComponent;
      }

      @Override
      public NetworkUtils get() {
        return Preconditions.checkNotNullFromComponent(calendarCommonComponent.getNetworkUtils());
      }
    }
  }
}
