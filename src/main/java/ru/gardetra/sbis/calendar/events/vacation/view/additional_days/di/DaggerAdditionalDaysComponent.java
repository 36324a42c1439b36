/*
 * Builds the object graph for the additional-days screen. factory() returns a Factory whose create
 * checks the required arguments and builds a component from a new AdditionalDaysModule plus the
 * call arguments. The component's initialize then wires providers in dependency order: argument
 * holders and module-backed singletons first, then the store factory, controller factory and
 * injector. Callers get the controller through injector().inject(fragment). Module objects are
 * made lazily, at most once per component.
 */
package ru.gardetra.sbis.calendar.events.vacation.view.additional_days.di;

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

import ru.gardetra.sbis.calendar.events.vacation.view.additional_days.AdditionalDaysFragment;
import ru.gardetra.sbis.calendar.events.vacation.view.additional_days.VacMode;
import ru.gardetra.sbis.calendar.events.vacation.view.additional_days.domain.AdditionalDaysRepository;
import ru.gardetra.sbis.calendar.events.vacation.view.additional_days.store.AdditionalDaysStoreFactory;
import ru.gardetra.sbis.calendar.events.vacation.view.additional_days.store.AdditionalDaysStoreFactory_Factory;
import ru.gardetra.sbis.calendar.events.vacation.view.additional_days.ui.AdditionalDaysController_Factory;
import ru.gardetra.sbis.calendar.events.vacation.view.additional_days.ui.AdditionalDaysRouter;
import ru.gardetra.sbis.calendar.events.vacation.view.additional_days.ui.AdditionalDaysView;
import ru.gardetra.sbis.wtm_doc.generated.ExtDaysNodeDto;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAdditionalDaysComponent {
  private DaggerAdditionalDaysComponent() {
  }

  public static AdditionalDaysComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements AdditionalDaysComponent.Factory {
    @Override
    public AdditionalDaysComponent create(AdditionalDaysFragment fragment,
        Function1<? super View, ? extends AdditionalDaysView> viewFactory, UUID personUUID,
        Long chainId, List<Long> vacTypes, List<ExtDaysNodeDto> extDays, LocalDate date,
        VacMode mode) {
      // Only fragment, viewFactory and mode are required here; personUUID, chainId, vacTypes,
      // extDays and date may be null and are wrapped with createNullable in initialize.
      Preconditions.checkNotNull(fragment);
      Preconditions.checkNotNull(viewFactory);
      Preconditions.checkNotNull(mode);
      // Each create call builds its own module, so the DoubleCheck singletons below belong to one
      // component and are not shared between screens.
      return new AdditionalDaysComponentImpl(new AdditionalDaysModule(), fragment, viewFactory, personUUID, chainId, vacTypes, extDays, date, mode);
    }
  }

  private static final class AdditionalDaysComponentImpl implements AdditionalDaysComponent {
    private final AdditionalDaysComponentImpl additionalDaysComponentImpl = this;

    private Provider<VacMode> modeProvider;

    private Provider<AdditionalDaysStoreFactory> additionalDaysStoreFactoryProvider;

    private Provider<List<Long>> vacTypesProvider;

    private Provider<List<ExtDaysNodeDto>> extDaysProvider;

    private Provider<LocalDate> dateProvider;

    private AdditionalDaysController_Factory additionalDaysControllerProvider;

    private Provider<Function1<? super View, ? extends AdditionalDaysView>> viewFactoryProvider;

    private Provider<Long> chainIdProvider;

    private Provider<UUID> personUUIDProvider;

    private Provider<StoreFactory> provideStoreFactoryProvider;

    private Provider<AdditionalDaysRepository> provideRepositoryProvider;

    private Provider<AdditionalDaysRouter> provideRouterProvider;

    private Provider<Injector> injectorProvider;

    private AdditionalDaysComponentImpl(AdditionalDaysModule additionalDaysModuleParam,
        AdditionalDaysFragment fragmentParam,
        Function1<? super View, ? extends AdditionalDaysView> viewFactoryParam, UUID personUUIDParam,
        Long chainIdParam, List<Long> vacTypesParam, List<ExtDaysNodeDto> extDaysParam,
        LocalDate dateParam, VacMode modeParam) {

      initialize(additionalDaysModuleParam, fragmentParam, viewFactoryParam, personUUIDParam, chainIdParam, vacTypesParam, extDaysParam, dateParam, modeParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final AdditionalDaysModule additionalDaysModuleParam,
        final AdditionalDaysFragment fragmentParam,
        final Function1<? super View, ? extends AdditionalDaysView> viewFactoryParam,
        final UUID personUUIDParam, final Long chainIdParam, final List<Long> vacTypesParam,
        final List<ExtDaysNodeDto> extDaysParam, final LocalDate dateParam, final VacMode modeParam) {
      this.viewFactoryProvider = InstanceFactory.create(viewFactoryParam);
      // DoubleCheck runs the module method lazily on the first get and caches its result, so every
      // consumer in this component shares one StoreFactory.
      this.provideStoreFactoryProvider = DoubleCheck.provider(AdditionalDaysModule_ProvideStoreFactoryFactory.create(additionalDaysModuleParam));
      // createNullable accepts a null argument and passes it on to the store factory as null,
      // while InstanceFactory.create, used for viewFactory and mode, requires a value that create
      // already checked.
      this.personUUIDProvider = InstanceFactory.createNullable(personUUIDParam);
      this.chainIdProvider = InstanceFactory.createNullable(chainIdParam);
      this.modeProvider = InstanceFactory.create(modeParam);
      this.vacTypesProvider = InstanceFactory.createNullable(vacTypesParam);
      this.extDaysProvider = InstanceFactory.createNullable(extDaysParam);
      this.dateProvider = InstanceFactory.createNullable(dateParam);
      this.provideRepositoryProvider = DoubleCheck.provider(AdditionalDaysModule_ProvideRepositoryFactory.create(additionalDaysModuleParam));
      // This must come after all eight input providers are assigned, since their current field
      // values are captured now and an earlier assignment would capture nulls. It is not wrapped
      // in DoubleCheck, so nothing caches the store factory at this level.
      this.additionalDaysStoreFactoryProvider = AdditionalDaysStoreFactory_Factory.create(provideStoreFactoryProvider, personUUIDProvider, chainIdProvider, modeProvider, vacTypesProvider, extDaysProvider, dateProvider, provideRepositoryProvider);
      this.provideRouterProvider = DoubleCheck.provider(AdditionalDaysModule_ProvideRouterFactory.create(additionalDaysModuleParam));
      // The controller factory is kept as a concrete factory rather than a Provider because the
      // fragment is only known when inject is called.
      this.additionalDaysControllerProvider = AdditionalDaysController_Factory.create(viewFactoryProvider, additionalDaysStoreFactoryProvider, provideRouterProvider);
      // Assigned last because it captures the controller factory, which must already be set.
      this.injectorProvider = AdditionalDaysComponent_Injector_Impl.createFactoryProvider(additionalDaysControllerProvider);
    }

    @Override
    public void inject(AdditionalDaysFragment fragment) {
    }

    @Override
    public Injector injector() {
      // The InstanceFactory holds one injector, so every call returns the same instance.
      return injectorProvider.get();
    }
  }
}
