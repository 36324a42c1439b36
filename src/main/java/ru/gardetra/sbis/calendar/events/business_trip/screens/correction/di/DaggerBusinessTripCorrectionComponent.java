/*
 * Assembles the object graph for the business trip correction screen and injects its view model
 * into the fragment. Callers take the Factory from factory(), call create with the fragment and a
 * CalendarEventCardsComponent, then call inject on the returned component. The arguments bundle,
 * screen mode, days-off use case, shared view model and view model are each memoized with
 * DoubleCheck, so each is built at most once per component, on first demand. The view model
 * factory binding is the one provider left unmemoized.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.correction.di;

import android.os.Bundle;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.gardetra.sbis.calendar.eventcards.di.CalendarEventCardsComponent;
import ru.gardetra.sbis.calendar.events.business_trip.screens.correction.BusinessTripCorrectionPeriodFragment;
import ru.gardetra.sbis.calendar.events.business_trip.screens.correction.BusinessTripCorrectionPeriodFragment_MembersInjector;
import ru.gardetra.sbis.calendar.events.business_trip.screens.correction.BusinessTripCorrectionPeriodViewModel;
import ru.gardetra.sbis.calendar.events.business_trip.screens.correction.BusinessTripCorrectionPeriodViewModelFactory;
import ru.gardetra.sbis.calendar.events.business_trip.screens.correction.BusinessTripCorrectionPeriodViewModelFactory_Factory;
import ru.gardetra.sbis.calendar.events.business_trip.screens.correction.CorrectionScreenMode;
import ru.gardetra.sbis.calendar.events.business_trip.viewmodel.BusinessTripSharedViewModel;
import ru.gardetra.sbis.calendar.usecase.days_data_loading.DaysOffUseCase;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerBusinessTripCorrectionComponent {
  private DaggerBusinessTripCorrectionComponent() {
  }

  public static BusinessTripCorrectionComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements BusinessTripCorrectionComponent.Factory {
    private Factory() {
    }

    /**
     * A null for either argument throws a NullPointerException; each call makes a new
     * BusinessTripCorrectionModule and a new component, so separate components never share
     * memoized objects.
     */
    @Override
    public BusinessTripCorrectionComponent create(BusinessTripCorrectionPeriodFragment fragment,
        CalendarEventCardsComponent dependencies) {
      Preconditions.checkNotNull(fragment);
      Preconditions.checkNotNull(dependencies);
      return new BusinessTripCorrectionComponentImpl(new BusinessTripCorrectionModule(), dependencies, fragment);
    }
  }

  public static final class BusinessTripCorrectionComponentImpl implements BusinessTripCorrectionComponent {
    private final BusinessTripCorrectionComponentImpl businessTripCorrectionComponentImpl = this;

    private Provider<Bundle> provideArgumentsProvider;

    private Provider<BusinessTripCorrectionPeriodFragment> fragmentProvider;

    private Provider<CorrectionScreenMode> provideScreenModeProvider;

    private Provider<DaysOffUseCase> provideDaysOffUseCaseProvider;

    private Provider<BusinessTripSharedViewModel> provideSharedViewModelProvider;

    private Provider<BusinessTripCorrectionPeriodViewModelFactory> businessTripCorrectionPeriodViewModelFactoryProvider;

    private Provider<BusinessTripCorrectionPeriodViewModel> provideViewModelProvider;

    private BusinessTripCorrectionComponentImpl(BusinessTripCorrectionModule businessTripCorrectionModuleParam,
        CalendarEventCardsComponent calendarEventCardsComponentParam,
        BusinessTripCorrectionPeriodFragment fragment) {

      initialize(businessTripCorrectionModuleParam, calendarEventCardsComponentParam, fragment);

    }

    /**
     * Order matters because each provider is built from the ones assigned before it:
     * fragmentProvider comes first, the arguments binding precedes the screen mode, and the view
     * model factory exists before the view model provider. Only provider objects are created here;
     * no module method runs until inject triggers a get.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final BusinessTripCorrectionModule businessTripCorrectionModuleParam,
        final CalendarEventCardsComponent calendarEventCardsComponentParam,
        final BusinessTripCorrectionPeriodFragment fragment) {
      this.fragmentProvider = InstanceFactory.create(fragment);
      this.provideArgumentsProvider = DoubleCheck.provider(BusinessTripCorrectionModule_ProvideArgumentsFactory.create(businessTripCorrectionModuleParam, fragmentProvider));
      this.provideScreenModeProvider = DoubleCheck.provider(BusinessTripCorrectionModule_ProvideScreenModeFactory.create(businessTripCorrectionModuleParam, provideArgumentsProvider));
      this.provideDaysOffUseCaseProvider = DoubleCheck.provider(BusinessTripCorrectionModule_ProvideDaysOffUseCaseFactory.create(businessTripCorrectionModuleParam));
      this.provideSharedViewModelProvider = DoubleCheck.provider(BusinessTripCorrectionModule_ProvideSharedViewModelFactory.create(businessTripCorrectionModuleParam, fragmentProvider));
      // Has no DoubleCheck, so each get makes a new view model factory; here it is read only
      // through provideViewModelProvider, whose memoization means it is requested at most once.
      this.businessTripCorrectionPeriodViewModelFactoryProvider = BusinessTripCorrectionPeriodViewModelFactory_Factory.create(provideScreenModeProvider, provideDaysOffUseCaseProvider, provideSharedViewModelProvider);
      this.provideViewModelProvider = DoubleCheck.provider(BusinessTripCorrectionModule_ProvideViewModelFactory.create(businessTripCorrectionModuleParam, fragmentProvider, businessTripCorrectionPeriodViewModelFactoryProvider));
    }

    @Override
    public void inject(BusinessTripCorrectionPeriodFragment target) {
      injectBusinessTripCorrectionPeriodFragment(target);
    }

    /**
     * On the first call, provideViewModelProvider.get runs the module's provideViewModel with the
     * fragment and a new view model factory. That factory has pulled the screen mode, which comes
     * from the bundle taken from the fragment, and the shared view model. The result is cached and
     * written into the field, so a second inject, even on another fragment, receives the same view
     * model.
     */
    private BusinessTripCorrectionPeriodFragment injectBusinessTripCorrectionPeriodFragment(
        BusinessTripCorrectionPeriodFragment instance) {
      BusinessTripCorrectionPeriodFragment_MembersInjector.injectCorrectionPeriodViewModel(instance, provideViewModelProvider.get());
      return instance;
    }
  }
}
