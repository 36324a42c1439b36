/*
 * Builds the compensation dialog's object graph from a fragment, a view factory and five values
 * passed at creation. factory() returns a Factory whose create checks the two required arguments
 * and constructs a CompensationComponentImpl with a new CompensationModule. That constructor calls
 * initialize once to wire the providers, so the StoreFactory, repository and router are each made
 * at most once per component. injector() then hands out a CompensationComponent.Injector that
 * turns a CompensationFragment into a CompensationController.
 */
package ru.gardetra.sbis.calendar.events.vacation.view.compensation_dialog.di;

import android.view.View;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.List;
import java.util.UUID;

import kotlin.jvm.functions.Function1;

import org.joda.time.LocalDate;

import ru.gardetra.sbis.calendar.events.vacation.view.compensation_dialog.CompensationFragment;
import ru.gardetra.sbis.calendar.events.vacation.view.compensation_dialog.domain.CompensationRepository;
import ru.gardetra.sbis.calendar.events.vacation.view.compensation_dialog.store.CompensationStoreFactory;
import ru.gardetra.sbis.calendar.events.vacation.view.compensation_dialog.store.CompensationStoreFactory_Factory;
import ru.gardetra.sbis.calendar.events.vacation.view.compensation_dialog.ui.CompensationController_Factory;
import ru.gardetra.sbis.calendar.events.vacation.view.compensation_dialog.ui.CompensationRouter;
import ru.gardetra.sbis.calendar.events.vacation.view.compensation_dialog.ui.CompensationView;
import ru.gardetra.sbis.wtm_doc.generated.ExtDaysNodeDto;

import unnamed.AccessMarker;

@DaggerGenerated
public final class DaggerCompensationComponent {
  private DaggerCompensationComponent() {
  }

  /**
   * Each call returns a new Factory. The null argument selects the public constructor, which only
   * delegates to the private no-argument one.
   */
  public static CompensationComponent.Factory factory() {
    return new Factory(null);
  }

  public static final class Factory implements CompensationComponent.Factory {
    public Factory(AccessMarker marker) {
      this();
    }

    /**
     * Only fragment and viewFactory are required; personUUID, chainId, vacTypes, extDays and date
     * may be null and reach their providers as null. Each call builds an independent component
     * with its own CompensationModule, so scoped objects are never shared between two components.
     */
    @Override
    public CompensationComponent create(CompensationFragment fragment,
        Function1<? super View, ? extends CompensationView> viewFactory, UUID personUUID,
        Long chainId, List<Long> vacTypes, List<ExtDaysNodeDto> extDays, LocalDate date) {
      // A null fragment or viewFactory throws NullPointerException here, before any wiring is
      // done.
      Preconditions.checkNotNull(fragment);
      Preconditions.checkNotNull(viewFactory);
      return new CompensationComponentImpl(new CompensationModule(), fragment, viewFactory, personUUID, chainId, vacTypes, extDays, date, null);
    }

    private Factory() {
    }
  }

  public static final class CompensationComponentImpl implements CompensationComponent {
    private final CompensationComponentImpl compensationComponentImpl = this;

    private Provider<Function1<? super View, ? extends CompensationView>> viewFactoryProvider;

    private Provider<StoreFactory> provideStoreFactoryProvider;

    private Provider<UUID> personUUIDProvider;

    private Provider<Long> chainIdProvider;

    private Provider<List<Long>> vacTypesProvider;

    private Provider<List<ExtDaysNodeDto>> extDaysProvider;

    private Provider<LocalDate> dateProvider;

    private Provider<CompensationRepository> provideRepositoryProvider;

    private Provider<CompensationStoreFactory> compensationStoreFactoryProvider;

    private Provider<CompensationRouter> provideRouterProvider;

    private CompensationController_Factory compensationControllerProvider;

    private Provider<Injector> injectorProvider;

    public CompensationComponentImpl(CompensationModule compensationModuleParam,
        CompensationFragment fragmentParam,
        Function1<? super View, ? extends CompensationView> viewFactoryParam, UUID personUUIDParam,
        Long chainIdParam, List<Long> vacTypesParam, List<ExtDaysNodeDto> extDaysParam,
        LocalDate dateParam, AccessMarker marker) {
      this(compensationModuleParam, fragmentParam, viewFactoryParam, personUUIDParam, chainIdParam, vacTypesParam, extDaysParam, dateParam);
    }

    private CompensationComponentImpl(CompensationModule compensationModuleParam,
        CompensationFragment fragmentParam,
        Function1<? super View, ? extends CompensationView> viewFactoryParam, UUID personUUIDParam,
        Long chainIdParam, List<Long> vacTypesParam, List<ExtDaysNodeDto> extDaysParam,
        LocalDate dateParam) {

      initialize(compensationModuleParam, fragmentParam, viewFactoryParam, personUUIDParam, chainIdParam, vacTypesParam, extDaysParam, dateParam);
    }

    /**
     * Order matters. Each provider field is read as an argument when a later create call runs, so
     * a field used before it is assigned would be passed as null. For example,
     * compensationStoreFactoryProvider needs the store factory, value and repository providers set
     * first, and compensationControllerProvider needs compensationStoreFactoryProvider in turn.
     */
    private void initialize(final CompensationModule compensationModuleParam,
        final CompensationFragment fragmentParam,
        final Function1<? super View, ? extends CompensationView> viewFactoryParam,
        final UUID personUUIDParam, final Long chainIdParam, final List<Long> vacTypesParam,
        final List<ExtDaysNodeDto> extDaysParam, final LocalDate dateParam) {
      this.viewFactoryProvider = InstanceFactory.create(viewFactoryParam);
      // DoubleCheck caches the first result, so CompensationModule.provideStoreFactory runs at
      // most once per component, however many store factories are requested.
      this.provideStoreFactoryProvider = DoubleCheck.provider(CompensationModule_ProvideStoreFactoryFactory.create(compensationModuleParam));
      // createNullable wraps each optional value exactly as given, so a null passed to create is
      // later returned as null rather than rejected.
      this.personUUIDProvider = InstanceFactory.createNullable(personUUIDParam);
      this.chainIdProvider = InstanceFactory.createNullable(chainIdParam);
      this.vacTypesProvider = InstanceFactory.createNullable(vacTypesParam);
      this.extDaysProvider = InstanceFactory.createNullable(extDaysParam);
      this.dateProvider = InstanceFactory.createNullable(dateParam);
      // Cached by DoubleCheck like the store factory, so every consumer in this component sees the
      // same repository.
      this.provideRepositoryProvider = DoubleCheck.provider(CompensationModule_ProvideRepositoryFactory.create(compensationModuleParam));
      // This provider is not wrapped in DoubleCheck, so no caching is added here; every store
      // factory it builds draws on the same scoped and value providers above.
      this.compensationStoreFactoryProvider = CompensationStoreFactory_Factory.create(provideStoreFactoryProvider, personUUIDProvider, chainIdProvider, vacTypesProvider, extDaysProvider, dateProvider, provideRepositoryProvider);
      this.provideRouterProvider = DoubleCheck.provider(CompensationModule_ProvideRouterFactory.create(compensationModuleParam));
      // Kept as the concrete controller factory rather than a provider, because building a
      // controller needs a fragment on each call, which the injector supplies later.
      this.compensationControllerProvider = CompensationController_Factory.create(viewFactoryProvider, compensationStoreFactoryProvider, provideRouterProvider);
      // Wraps a single injector instance, so injector() returns the same object every time.
      this.injectorProvider = CompensationComponent_Injector_Impl.createFactoryProvider(compensationControllerProvider);
    }

    @Override
    public void inject(CompensationFragment fragment) {
    }

    /**
     * Returns the single injector built in initialize. Each inject call on it creates a new
     * controller for the given fragment.
     */
    @Override
    public Injector injector() {
      return injectorProvider.get();
    }
  }
}
