/*
 * Builds the object graph for the business-trip expense screen and fills the two view-model fields
 * of BusinessTripExpenseFragment. A caller gets a Factory and passes it the parent
 * CalendarEventCardsComponent, the hosting fragment and the shared view model. It gets back a
 * component whose inject walks a chain of private provider methods. The fragment's argument Bundle
 * and the BusinessTripCrud are memoized once per component. Every other object, from the expense
 * and participant DTOs up to both view models, is requested anew on each call.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.expense.di;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.eventcards.di.CalendarEventCardsComponent;
import ru.gardetra.sbis.calendar.events.business_trip.data.BtExpenseDtoUi;
import ru.gardetra.sbis.calendar.events.business_trip.data.BtParticipantDtoUi;
import ru.gardetra.sbis.calendar.events.business_trip.di.BusinessTripModule;
import ru.gardetra.sbis.calendar.events.business_trip.di.BusinessTripModule_ProvideArgumentsFactory;
import ru.gardetra.sbis.calendar.events.business_trip.di.BusinessTripModule_ProvideBusinessTripCrudFactory;
import ru.gardetra.sbis.calendar.events.business_trip.screens.expense.BusinessTripExpenseParticipantsViewModel;
import ru.gardetra.sbis.calendar.events.business_trip.screens.expense.BusinessTripExpenseParticipantsViewModelFactory;
import ru.gardetra.sbis.calendar.events.business_trip.screens.expense.BusinessTripExpenseViewModel;
import ru.gardetra.sbis.calendar.events.business_trip.screens.expense.BusinessTripExpenseViewModelFactory;
import ru.gardetra.sbis.calendar.events.business_trip.screens.expense.ui.BusinessTripExpenseFragment;
import ru.gardetra.sbis.calendar.events.business_trip.screens.expense.ui.BusinessTripExpenseFragment_MembersInjector;
import ru.gardetra.sbis.calendar.events.business_trip.viewmodel.BusinessTripSharedViewModel;
import ru.gardetra.sbis.calendar.usecase.business_trip.GetDailyAllowanceListUseCase;
import ru.gardetra.sbis.crud.business_trip_controller.BusinessTripCrud;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DaggerBusinessTripExpenseComponent {
  private DaggerBusinessTripExpenseComponent() {
  }

  // Returns a new Factory on each call; Factory has no fields, so any instance builds components
  // the same way.
  public static BusinessTripExpenseComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements BusinessTripExpenseComponent.Factory {
    @Override
    public BusinessTripExpenseComponent create(CalendarEventCardsComponent calendarEventCardsComponent,
        Fragment fragment, BusinessTripSharedViewModel sharedViewModel) {
      // All three inputs are required: a null argument throws a NullPointerException here, before
      // any module or provider is created.
      Preconditions.checkNotNull(calendarEventCardsComponent);
      Preconditions.checkNotNull(fragment);
      Preconditions.checkNotNull(sharedViewModel);
      // Each create makes fresh BusinessTripModule and BusinessTripExpenseModule instances, so two
      // components never share module state, a memoized Bundle or a crud.
      return new BusinessTripExpenseComponentImpl(new BusinessTripModule(), new BusinessTripExpenseModule(), calendarEventCardsComponent, fragment, sharedViewModel);
    }

    private Factory() {
    }
  }

  // Keeps the constructor inputs and two memoized providers; it hands view models out only through
  // inject, which writes them into the given fragment.
  public static final class BusinessTripExpenseComponentImpl implements BusinessTripExpenseComponent {
    private final CalendarEventCardsComponent calendarEventCardsComponent;

    private final Fragment fragment;

    private final BusinessTripExpenseComponentImpl businessTripExpenseComponentImpl = this;

    private Provider<Fragment> fragmentProvider;

    private Provider<Bundle> provideArgumentsProvider;

    private Provider<BusinessTripCrud> provideBusinessTripCrudProvider;

    private final BusinessTripSharedViewModel sharedViewModel;

    private final BusinessTripExpenseModule businessTripExpenseModule;

    private BusinessTripExpenseComponentImpl(BusinessTripModule businessTripModuleParam,
        BusinessTripExpenseModule businessTripExpenseModuleParam,
        CalendarEventCardsComponent calendarEventCardsComponentParam,
        Fragment fragmentParam, BusinessTripSharedViewModel sharedViewModelParam) {
      this.businessTripExpenseModule = businessTripExpenseModuleParam;
      this.fragment = fragmentParam;
      this.sharedViewModel = sharedViewModelParam;
      this.calendarEventCardsComponent = calendarEventCardsComponentParam;
      initialize(businessTripModuleParam, businessTripExpenseModuleParam, calendarEventCardsComponentParam, fragmentParam, sharedViewModelParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(BusinessTripModule businessTripModuleParam,
        final BusinessTripExpenseModule businessTripExpenseModuleParam,
        final CalendarEventCardsComponent calendarEventCardsComponentParam,
        final Fragment fragmentParam, final BusinessTripSharedViewModel sharedViewModelParam) {
      // The fragment is wrapped so the arguments factory can read it lazily. DoubleCheck computes
      // the Bundle and the crud on their first get and returns the same objects afterwards. As a
      // result isNewExpense, the participant list and the expense model all read one Bundle.
      this.fragmentProvider = InstanceFactory.create(fragmentParam);
      this.provideArgumentsProvider = DoubleCheck.provider(BusinessTripModule_ProvideArgumentsFactory.create(businessTripModuleParam, fragmentProvider));
      this.provideBusinessTripCrudProvider = DoubleCheck.provider(BusinessTripModule_ProvideBusinessTripCrudFactory.create(businessTripModuleParam));
    }

    @Override
    public void inject(BusinessTripExpenseFragment expenseFragment) {
      injectBusinessTripExpenseFragment(expenseFragment);
    }

    private BusinessTripExpenseFragment injectBusinessTripExpenseFragment(
        BusinessTripExpenseFragment instance) {
      // The expense view model is resolved first, and building its factory already obtains a
      // participants view model. The next line asks the module for a participants view model
      // again, so what the fragment receives depends on how the module resolves it against
      // fragment.
      BusinessTripExpenseFragment_MembersInjector.injectExpenseViewModel(instance, businessTripExpenseViewModel());
      BusinessTripExpenseFragment_MembersInjector.injectExpenseParticipantsViewModel(instance, businessTripExpenseParticipantsViewModel());
      return instance;
    }

    /**
     * Derives the new-versus-existing flag from the memoized argument Bundle on each call; nothing
     * in this class stores the result.
     */
    private boolean isNewExpense() {
      return businessTripExpenseModule.provideIsNewExpense(provideArgumentsProvider.get());
    }

    /**
     * Each call asks the module to read the participant list out of the same memoized Bundle; the
     * list is not kept here.
     */
    private List<BtParticipantDtoUi> listOfBtParticipantDtoUi() {
      return BusinessTripExpenseModule_ProvideBtParticipantsFactory.provideBtParticipants(businessTripExpenseModule, provideArgumentsProvider.get());
    }

    private BtExpenseDtoUi btExpenseDtoUi() {
      return BusinessTripExpenseModule_ProvideExpenseModelFactory.provideExpenseModel(businessTripExpenseModule, provideArgumentsProvider.get());
    }

    private GetDailyAllowanceListUseCase getDailyAllowanceListUseCase() {
      return BusinessTripExpenseModule_ProvideDailyAllowanceUseCaseFactory.provideDailyAllowanceUseCase(businessTripExpenseModule, provideBusinessTripCrudProvider.get());
    }

    /**
     * Creates a new factory on each call from the expense model, the participant list and the
     * parent component's resource provider. If the parent returns a null resource provider,
     * checkNotNullFromComponent throws a NullPointerException.
     */
    private BusinessTripExpenseParticipantsViewModelFactory businessTripExpenseParticipantsViewModelFactory(
        ) {
      return new BusinessTripExpenseParticipantsViewModelFactory(btExpenseDtoUi(), listOfBtParticipantDtoUi(), Preconditions.checkNotNullFromComponent(calendarEventCardsComponent.getResourceProvider()));
    }

    /**
     * The factory is constructed before the module is called, so its DTO reads from the Bundle
     * happen on every call.
     */
    private BusinessTripExpenseParticipantsViewModel businessTripExpenseParticipantsViewModel(
        ) {
      return BusinessTripExpenseModule_ProvideExpenseParticipantsViewModelFactory.provideExpenseParticipantsViewModel(businessTripExpenseModule, fragment, businessTripExpenseParticipantsViewModelFactory());
    }

    /**
     * Combines the expense model, the shared view model, a participants view model, the
     * isNewExpense flag, the daily-allowance use case built on the memoized crud, and the resource
     * provider. Each argument is requested anew, so one call rereads btExpenseDtoUi and rebuilds
     * the whole participants chain.
     */
    private BusinessTripExpenseViewModelFactory businessTripExpenseViewModelFactory() {
      return new BusinessTripExpenseViewModelFactory(btExpenseDtoUi(), sharedViewModel, businessTripExpenseParticipantsViewModel(), isNewExpense(), getDailyAllowanceListUseCase(), Preconditions.checkNotNullFromComponent(calendarEventCardsComponent.getResourceProvider()));
    }

    /**
     * Last link of the chain used by inject: the module resolves the expense view model against
     * the fragment, using a factory built for this call only.
     */
    private BusinessTripExpenseViewModel businessTripExpenseViewModel() {
      return BusinessTripExpenseModule_ProvideExpenseViewModelFactory.provideExpenseViewModel(businessTripExpenseModule, fragment, businessTripExpenseViewModelFactory());
    }
  }
}
