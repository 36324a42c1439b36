/*
 * Builds the destination screen's component from a fragment, a view-building function, the
 * destination entity, a period flag, an optional anchor date and the shared view model. initialize
 * turns these inputs and the module bindings into a provider chain. The chain runs through the
 * store factory and the router to a controller factory, which is then wrapped in an Injector that
 * callers reach through injector(). The module's StoreFactory, date picker feature and router are
 * cached once per component, while the destination store factory and controller factory are not
 * cached here.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.destination.di;

import android.view.View;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Date;

import kotlin.jvm.functions.Function1;

import ru.gardetra.sbis.calendar.events.business_trip.data.BtDestinationDtoUi;
import ru.gardetra.sbis.calendar.events.business_trip.screens.destination.BusinessTripDestinationFragment;
import ru.gardetra.sbis.calendar.events.business_trip.screens.destination.store.BusinessTripDestinationStoreFactory;
import ru.gardetra.sbis.calendar.events.business_trip.screens.destination.store.BusinessTripDestinationStoreFactory_Factory;
import ru.gardetra.sbis.calendar.events.business_trip.screens.destination.ui.BusinessTripDestinationController_Factory;
import ru.gardetra.sbis.calendar.events.business_trip.screens.destination.ui.BusinessTripDestinationRouter;
import ru.gardetra.sbis.calendar.events.business_trip.screens.destination.ui.BusinessTripDestinationView;
import ru.gardetra.sbis.calendar.events.business_trip.viewmodel.BusinessTripSharedViewModel;
import ru.gardetra.sbis.design.period_picker.decl.SbisPeriodPickerFeature;

@DaggerGenerated
public final class DaggerBusinessTripDestinationComponent {
  private DaggerBusinessTripDestinationComponent() {
  }

  /**
   * Each call returns a new Factory that holds no state, so components built through different
   * calls share nothing.
   */
  public static BusinessTripDestinationComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements BusinessTripDestinationComponent.Factory {
    @Override
    public BusinessTripDestinationComponent create(BusinessTripDestinationFragment fragment,
        Function1<? super View, ? extends BusinessTripDestinationView> viewFactory,
        BtDestinationDtoUi entity, boolean isSelectedPeriod, Date anchorDate,
        BusinessTripSharedViewModel sharedViewModel) {
      // A null fragment, view factory, entity or view model fails here with a
      // NullPointerException. anchorDate is not checked because it is bound as nullable below.
      Preconditions.checkNotNull(fragment);
      Preconditions.checkNotNull(viewFactory);
      Preconditions.checkNotNull(entity);
      Preconditions.checkNotNull(isSelectedPeriod);
      Preconditions.checkNotNull(sharedViewModel);
      // A fresh module is created for each component, so the bindings cached with DoubleCheck are
      // kept per component and not shared across screens.
      return new BusinessTripDestinationComponentImpl(new BusinessTripDestinationModule(), fragment, viewFactory, entity, isSelectedPeriod, anchorDate, sharedViewModel);
    }
  }

  private static final class BusinessTripDestinationComponentImpl implements BusinessTripDestinationComponent {
    private final BusinessTripDestinationComponentImpl businessTripDestinationComponentImpl = this;

    private Provider<Function1<? super View, ? extends BusinessTripDestinationView>> viewFactoryProvider;

    private Provider<StoreFactory> provideStoreFactoryProvider;

    private Provider<BtDestinationDtoUi> entityProvider;

    private Provider<Boolean> isSelectedPeriodProvider;

    private Provider<Date> anchorDateProvider;

    private Provider<BusinessTripSharedViewModel> sharedViewModelProvider;

    /**
     * This provider is not cached, so each get builds a new BusinessTripDestinationStoreFactory
     * from the current input providers.
     */
    private Provider<BusinessTripDestinationStoreFactory> businessTripDestinationStoreFactoryProvider;

    private Provider<SbisPeriodPickerFeature> provideDatePickerFeatureProvider;

    private Provider<BusinessTripDestinationRouter> provideRouterProvider;

    /**
     * The field holds the concrete factory type instead of a Provider because the injector calls
     * its get(fragment) form, which takes the fragment as an argument.
     */
    private BusinessTripDestinationController_Factory businessTripDestinationControllerProvider;

    private Provider<BusinessTripDestinationComponent.Injector> injectorProvider;

    private BusinessTripDestinationComponentImpl(BusinessTripDestinationModule businessTripDestinationModuleParam,
        BusinessTripDestinationFragment fragment,
        Function1<? super View, ? extends BusinessTripDestinationView> viewFactoryParam,
        BtDestinationDtoUi entityParam, Boolean isSelectedPeriodParam, Date anchorDateParam,
        BusinessTripSharedViewModel sharedViewModelParam) {

      initialize(businessTripDestinationModuleParam, fragment, viewFactoryParam, entityParam, isSelectedPeriodParam, anchorDateParam, sharedViewModelParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final BusinessTripDestinationModule businessTripDestinationModuleParam,
        final BusinessTripDestinationFragment fragment,
        final Function1<? super View, ? extends BusinessTripDestinationView> viewFactoryParam,
        final BtDestinationDtoUi entityParam, final Boolean isSelectedPeriodParam,
        final Date anchorDateParam, final BusinessTripSharedViewModel sharedViewModelParam) {
      // Order matters here. Each create call captures the provider fields as they stand at that
      // moment, so a provider must be assigned before any factory that depends on it. Moving the
      // store factory or controller wiring earlier would capture null fields.
      this.viewFactoryProvider = InstanceFactory.create(viewFactoryParam);
      // DoubleCheck makes the module's StoreFactory a single instance for this component, created
      // lazily on the first get.
      this.provideStoreFactoryProvider = DoubleCheck.provider(BusinessTripDestinationModule_ProvideStoreFactoryFactory.create(businessTripDestinationModuleParam));
      this.entityProvider = InstanceFactory.create(entityParam);
      this.isSelectedPeriodProvider = InstanceFactory.create(isSelectedPeriodParam);
      // createNullable allows anchorDate to be null, and in that case every get on this provider
      // returns null.
      this.anchorDateProvider = InstanceFactory.createNullable(anchorDateParam);
      this.sharedViewModelProvider = InstanceFactory.create(sharedViewModelParam);
      this.businessTripDestinationStoreFactoryProvider = BusinessTripDestinationStoreFactory_Factory.create(provideStoreFactoryProvider, entityProvider, isSelectedPeriodProvider, anchorDateProvider, sharedViewModelProvider);
      this.provideDatePickerFeatureProvider = DoubleCheck.provider(BusinessTripDestinationModule_ProvideDatePickerFeatureFactory.create(businessTripDestinationModuleParam));
      // The router is cached and is built from the cached date picker provider, so the router and
      // the feature are each created at most once per component.
      this.provideRouterProvider = DoubleCheck.provider(BusinessTripDestinationModule_ProvideRouterFactory.create(businessTripDestinationModuleParam, provideDatePickerFeatureProvider));
      this.businessTripDestinationControllerProvider = BusinessTripDestinationController_Factory.create(viewFactoryProvider, businessTripDestinationStoreFactoryProvider, provideRouterProvider);
      // The controller factory is wrapped in a constant provider, so injector() returns the same
      // Injector object on every call.
      this.injectorProvider = BusinessTripDestinationComponent_Injector_Impl.createFactoryProvider(businessTripDestinationControllerProvider);
    }

    @Override
    public void inject(BusinessTripDestinationFragment fragment) {
    }

    @Override
    public BusinessTripDestinationComponent.Injector injector() {
      // Returns the single Injector built in initialize, whose inject(fragment) produces the
      // controller.
      return injectorProvider.get();
    }
  }
}
