/*
 * Wires the business-trip purpose screen's object graph from four caller-supplied inputs: the
 * fragment, the view factory, the shared view model and the event-cards component. factory()
 * returns a builder that null-checks these inputs and makes fresh module instances. It then builds
 * the component, which links every provider once in initialize. Fragment-derived values, the
 * StoreFactory and the router are cached per component. The store factory chain feeds the
 * controller factory, and injector() hands out the Injector built on top of it.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.purpose.di;

import android.view.View;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.HashMap;

import kotlin.jvm.functions.Function1;

import ru.gardetra.sbis.calendar.eventcards.di.CalendarEventCardsComponent;
import ru.gardetra.sbis.calendar.events.business_trip.data.BtParticipantDtoUi;
import ru.gardetra.sbis.calendar.events.business_trip.screens.position.BusinessTripPositionModule;
import ru.gardetra.sbis.calendar.events.business_trip.screens.position.BusinessTripPositionModule_ProvideLoadEmployeePositionsUseCaseFactory;
import ru.gardetra.sbis.calendar.events.business_trip.screens.position.LoadEmployeePositionsUseCase;
import ru.gardetra.sbis.calendar.events.business_trip.screens.purpose.BusinessTripPurposeFragment;
import ru.gardetra.sbis.calendar.events.business_trip.screens.purpose.store.BusinessTripPurposeStoreFactory;
import ru.gardetra.sbis.calendar.events.business_trip.screens.purpose.store.BusinessTripPurposeStoreFactory_Factory;
import ru.gardetra.sbis.calendar.events.business_trip.screens.purpose.ui.BusinessTripPurposeController_Factory;
import ru.gardetra.sbis.calendar.events.business_trip.screens.purpose.ui.BusinessTripPurposeRouter;
import ru.gardetra.sbis.calendar.events.business_trip.screens.purpose.ui.BusinessTripPurposeView;
import ru.gardetra.sbis.calendar.events.business_trip.viewmodel.BusinessTripSharedViewModel;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerBusinessTripPurposeComponent {
  private DaggerBusinessTripPurposeComponent() {
  }

  // Each call returns a new stateless builder, and every create call on it yields an independent
  // component with its own caches.
  public static BusinessTripPurposeComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements BusinessTripPurposeComponent.Factory {
    @Override
    public BusinessTripPurposeComponent create(BusinessTripPurposeFragment fragment,
        Function1<? super View, ? extends BusinessTripPurposeView> viewFactory,
        BusinessTripSharedViewModel sharedViewModel, CalendarEventCardsComponent component) {
      // A null argument throws here, before any module or provider exists, so a component is never
      // left half built.
      Preconditions.checkNotNull(fragment);
      Preconditions.checkNotNull(viewFactory);
      Preconditions.checkNotNull(sharedViewModel);
      Preconditions.checkNotNull(component);
      // Both modules are made with no-arg constructors at this point, so callers cannot substitute
      // their own. The component argument is passed on but is not used by initialize.
      return new BusinessTripPurposeComponentImpl(new BusinessTripPurposeModule(), new BusinessTripPositionModule(), component, fragment, viewFactory, sharedViewModel);
    }
  }

  private static final class BusinessTripPurposeComponentImpl implements BusinessTripPurposeComponent {
    private final BusinessTripPurposeComponentImpl businessTripPurposeComponentImpl = this;

    /**
     * These provider fields are written only once, in initialize, from the constructor, and are
     * not reassigned afterwards.
     */
    private Provider<LoadEmployeePositionsUseCase> provideLoadEmployeePositionsUseCaseProvider;

    private Provider<BusinessTripPurposeFragment> fragmentProvider;

    private Provider<Boolean> provideHasPredefinedPurposeProvider;

    private Provider<BtParticipantDtoUi> provideParticipantDtoProvider;

    private Provider<HashMap<Long, String>> providePurposeListProvider;

    private Provider<String> provideInitialPurposeProvider;

    private Provider<Long> provideInitialPredefinedPurposeIdProvider;

    private Provider<StoreFactory> provideStoreFactoryProvider;

    private Provider<BusinessTripPurposeStoreFactory> businessTripPurposeStoreFactoryProvider;

    private Provider<Function1<? super View, ? extends BusinessTripPurposeView>> viewFactoryProvider;

    private Provider<BusinessTripSharedViewModel> sharedViewModelProvider;

    private Provider<BusinessTripPurposeRouter> provideRouterProvider;

    private BusinessTripPurposeController_Factory businessTripPurposeControllerProvider;

    private Provider<Injector> injectorProvider;

    private BusinessTripPurposeComponentImpl(BusinessTripPurposeModule businessTripPurposeModuleParam,
        BusinessTripPositionModule businessTripPositionModuleParam,
        CalendarEventCardsComponent componentParam,
        BusinessTripPurposeFragment fragmentParam,
        Function1<? super View, ? extends BusinessTripPurposeView> viewFactorySpParam,
        BusinessTripSharedViewModel sharedViewModelSpParam) {
      initialize(businessTripPurposeModuleParam, businessTripPositionModuleParam, componentParam, fragmentParam, viewFactorySpParam, sharedViewModelSpParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final BusinessTripPurposeModule businessTripPurposeModuleParam,
        final BusinessTripPositionModule businessTripPositionModuleParam,
        final CalendarEventCardsComponent componentParam,
        final BusinessTripPurposeFragment fragmentParam,
        final Function1<? super View, ? extends BusinessTripPurposeView> viewFactorySpParam,
        final BusinessTripSharedViewModel sharedViewModelSpParam) {
      // The order matters because each create call captures the current field values. For example,
      // fragmentProvider must be set before the five fragment-based factories take it, or they
      // would hold null. No DoubleCheck wraps this use-case provider, so each store factory gets a
      // fresh use case.
      this.provideLoadEmployeePositionsUseCaseProvider = BusinessTripPositionModule_ProvideLoadEmployeePositionsUseCaseFactory.create(businessTripPositionModuleParam);
      this.fragmentProvider = InstanceFactory.create(fragmentParam);
      // DoubleCheck makes each fragment-derived value, such as the purpose list or the initial
      // purpose, get computed at most once per component, even when several stores are built.
      this.provideHasPredefinedPurposeProvider = DoubleCheck.provider(BusinessTripPurposeModule_ProvideHasPredefinedPurposeFactory.create(businessTripPurposeModuleParam, fragmentProvider));
      this.provideParticipantDtoProvider = DoubleCheck.provider(BusinessTripPurposeModule_ProvideParticipantDtoFactory.create(businessTripPurposeModuleParam, fragmentProvider));
      this.providePurposeListProvider = DoubleCheck.provider(BusinessTripPurposeModule_ProvidePurposeListFactory.create(businessTripPurposeModuleParam, fragmentProvider));
      this.provideInitialPurposeProvider = DoubleCheck.provider(BusinessTripPurposeModule_ProvideInitialPurposeFactory.create(businessTripPurposeModuleParam, fragmentProvider));
      this.provideInitialPredefinedPurposeIdProvider = DoubleCheck.provider(BusinessTripPurposeModule_ProvideInitialPredefinedPurposeIdFactory.create(businessTripPurposeModuleParam, fragmentProvider));
      this.provideStoreFactoryProvider = DoubleCheck.provider(BusinessTripPurposeModule_ProvideStoreFactoryFactory.create(businessTripPurposeModuleParam));
      // This provider is not cached, so each controller request builds a new store factory from
      // the seven providers. Some of those providers, but not all, return cached values.
      this.businessTripPurposeStoreFactoryProvider = BusinessTripPurposeStoreFactory_Factory.create(provideHasPredefinedPurposeProvider, provideParticipantDtoProvider, providePurposeListProvider, provideInitialPurposeProvider, provideInitialPredefinedPurposeIdProvider, provideStoreFactoryProvider, provideLoadEmployeePositionsUseCaseProvider);
      this.viewFactoryProvider = InstanceFactory.create(viewFactorySpParam);
      this.sharedViewModelProvider = InstanceFactory.create(sharedViewModelSpParam);
      this.provideRouterProvider = DoubleCheck.provider(BusinessTripPurposeModule_ProvideRouterFactory.create(businessTripPurposeModuleParam));
      // This is kept as the concrete controller factory type because createFactoryProvider takes
      // it directly. It must be created after the store, view-model and router providers it closes
      // over.
      this.businessTripPurposeControllerProvider = BusinessTripPurposeController_Factory.create(viewFactoryProvider, businessTripPurposeStoreFactoryProvider, sharedViewModelProvider, provideRouterProvider);
      this.injectorProvider = BusinessTripPurposeComponent_Injector_Impl.createFactoryProvider(businessTripPurposeControllerProvider);
    }

    @Override
    public Injector injector() {
      // This delegates to injectorProvider on every call; the component itself does not cache the
      // result.
      return injectorProvider.get();
    }
  }
}
