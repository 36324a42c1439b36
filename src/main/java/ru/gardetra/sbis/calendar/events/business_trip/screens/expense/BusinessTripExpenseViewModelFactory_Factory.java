/*
 * Dagger Factory that builds BusinessTripExpenseViewModelFactory from six providers: the expense
 * DTO, the shared trip view model, the participants view model, the is-new flag, the daily
 * allowance use case and a ResourceProvider. On every call, get resolves all six providers and
 * hands the values to newInstance, which calls the constructor, so each call yields a fresh
 * factory. The expense DTO, flag, use case and participants view model have the same types that
 * the BusinessTripExpenseModule factories in this document supply.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.expense;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.events.business_trip.data.BtExpenseDtoUi;
import ru.gardetra.sbis.calendar.events.business_trip.viewmodel.BusinessTripSharedViewModel;
import ru.gardetra.sbis.calendar.usecase.business_trip.GetDailyAllowanceListUseCase;
import ru.gardetra.sbis.common.util.ResourceProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BusinessTripExpenseViewModelFactory_Factory implements Factory<BusinessTripExpenseViewModelFactory> {
  private final Provider<BtExpenseDtoUi> entityProvider;

  private final Provider<BusinessTripSharedViewModel> sharedViewModelProvider;

  private final Provider<BusinessTripExpenseParticipantsViewModel> expenseParticipantsViewModelProvider;

  /**
   * Boxed Boolean because Provider needs an object type; get unboxes it before calling
   * newInstance.
   */
  private final Provider<Boolean> isNewProvider;

  private final Provider<GetDailyAllowanceListUseCase> getDailyAllowanceListUseCaseProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public BusinessTripExpenseViewModelFactory_Factory(Provider<BtExpenseDtoUi> entityProvider,
      Provider<BusinessTripSharedViewModel> sharedViewModelProvider,
      Provider<BusinessTripExpenseParticipantsViewModel> expenseParticipantsViewModelProvider,
      Provider<Boolean> isNewProvider,
      Provider<GetDailyAllowanceListUseCase> getDailyAllowanceListUseCaseProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.entityProvider = entityProvider;
    this.sharedViewModelProvider = sharedViewModelProvider;
    this.expenseParticipantsViewModelProvider = expenseParticipantsViewModelProvider;
    this.isNewProvider = isNewProvider;
    this.getDailyAllowanceListUseCaseProvider = getDailyAllowanceListUseCaseProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public BusinessTripExpenseViewModelFactory get() {
    // isNewProvider.get() is unboxed to a primitive boolean here, so a null from that provider
    // throws NullPointerException before the constructor runs. The providers are resolved left to
    // right, in the order the constructor declares its parameters.
    return newInstance(entityProvider.get(), sharedViewModelProvider.get(), expenseParticipantsViewModelProvider.get(), isNewProvider.get(), getDailyAllowanceListUseCaseProvider.get(), resourceProvider.get());
  }

  /**
   * Only stores the providers; none of them is called until get.
   */
  public static BusinessTripExpenseViewModelFactory_Factory create(
      Provider<BtExpenseDtoUi> entityProvider,
      Provider<BusinessTripSharedViewModel> sharedViewModelProvider,
      Provider<BusinessTripExpenseParticipantsViewModel> expenseParticipantsViewModelProvider,
      Provider<Boolean> isNewProvider,
      Provider<GetDailyAllowanceListUseCase> getDailyAllowanceListUseCaseProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new BusinessTripExpenseViewModelFactory_Factory(entityProvider, sharedViewModelProvider, expenseParticipantsViewModelProvider, isNewProvider, getDailyAllowanceListUseCaseProvider, resourceProvider);
  }

  /**
   * Takes isNew as a primitive, so a caller that passes the values directly cannot pass null for
   * it.
   */
  public static BusinessTripExpenseViewModelFactory newInstance(BtExpenseDtoUi entity,
      BusinessTripSharedViewModel sharedViewModel,
      BusinessTripExpenseParticipantsViewModel expenseParticipantsViewModel, boolean isNew,
      GetDailyAllowanceListUseCase getDailyAllowanceListUseCase,
      ResourceProvider resourceProvider) {
    return new BusinessTripExpenseViewModelFactory(entity, sharedViewModel, expenseParticipantsViewModel, isNew, getDailyAllowanceListUseCase, resourceProvider);
  }
}
