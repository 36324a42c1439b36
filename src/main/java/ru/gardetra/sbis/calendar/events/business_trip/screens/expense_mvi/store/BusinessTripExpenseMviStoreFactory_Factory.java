/*
 * Assembles a BusinessTripExpenseMviStoreFactory for the dependency graph from eight providers: a
 * StoreFactory, the expense being edited, two view models, a daily allowance use case and three
 * Boolean flags. The constructor stores the providers. Each get() then pulls a fresh value from
 * every provider and hands them by position to newInstance, which calls the constructor. create is
 * a static equivalent of the constructor. newInstance can also be called directly with ready
 * values, bypassing the providers.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.expense_mvi.store;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.events.business_trip.data.BtExpenseDtoUi;
import ru.gardetra.sbis.calendar.events.business_trip.screens.expense_participants.BusinessTripExpenseParticipantsViewModel;
import ru.gardetra.sbis.calendar.events.business_trip.viewmodel.BusinessTripSharedViewModel;
import ru.gardetra.sbis.calendar.usecase.business_trip.GetDailyAllowanceListUseCase;

/**
 * The Named entry records that at least one input is bound through a javax.inject.Named qualifier
 * rather than by type alone. That matters here because the three Provider<Boolean> fields cannot
 * be told apart by their type.
 */
@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class BusinessTripExpenseMviStoreFactory_Factory implements Factory<BusinessTripExpenseMviStoreFactory> {
  private final Provider<StoreFactory> storeFactoryProvider;

  private final Provider<BtExpenseDtoUi> expenseProvider;

  private final Provider<BusinessTripSharedViewModel> sharedViewModelProvider;

  private final Provider<BusinessTripExpenseParticipantsViewModel> participantsViewModelProvider;

  private final Provider<GetDailyAllowanceListUseCase> getDailyAllowanceListUseCaseProvider;

  /**
   * The three flag providers share one type, so only their position here and in the constructor
   * ties each to its meaning. Each Boolean is unboxed when passed to newInstance, so a provider
   * that returns null ends in a NullPointerException inside get().
   */
  private final Provider<Boolean> isNewProvider;

  private final Provider<Boolean> isEditableProvider;

  private final Provider<Boolean> isForAllProvider;

  public BusinessTripExpenseMviStoreFactory_Factory(
      Provider<StoreFactory> storeFactoryProvider, Provider<BtExpenseDtoUi> expenseProvider,
      Provider<BusinessTripSharedViewModel> sharedViewModelProvider,
      Provider<BusinessTripExpenseParticipantsViewModel> participantsViewModelProvider,
      Provider<GetDailyAllowanceListUseCase> getDailyAllowanceListUseCaseProvider,
      Provider<Boolean> isNewProvider, Provider<Boolean> isEditableProvider,
      Provider<Boolean> isForAllProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.expenseProvider = expenseProvider;
    this.sharedViewModelProvider = sharedViewModelProvider;
    this.participantsViewModelProvider = participantsViewModelProvider;
    this.getDailyAllowanceListUseCaseProvider = getDailyAllowanceListUseCaseProvider;
    this.isNewProvider = isNewProvider;
    this.isEditableProvider = isEditableProvider;
    this.isForAllProvider = isForAllProvider;
  }

  @Override
  public BusinessTripExpenseMviStoreFactory get() {
    // Every call queries all providers in field order and caches nothing here. For example, two
    // get() calls with an unscoped expense provider may yield two store factories built on
    // different expense objects.
    return newInstance(storeFactoryProvider.get(), expenseProvider.get(), sharedViewModelProvider.get(), participantsViewModelProvider.get(), getDailyAllowanceListUseCaseProvider.get(), isNewProvider.get(), isEditableProvider.get(), isForAllProvider.get());
  }

  public static BusinessTripExpenseMviStoreFactory_Factory create(
      Provider<StoreFactory> storeFactoryProvider, Provider<BtExpenseDtoUi> expenseProvider,
      Provider<BusinessTripSharedViewModel> sharedViewModelProvider,
      Provider<BusinessTripExpenseParticipantsViewModel> participantsViewModelProvider,
      Provider<GetDailyAllowanceListUseCase> getDailyAllowanceListUseCaseProvider,
      Provider<Boolean> isNewProvider, Provider<Boolean> isEditableProvider,
      Provider<Boolean> isForAllProvider) {
    return new BusinessTripExpenseMviStoreFactory_Factory(storeFactoryProvider, expenseProvider, sharedViewModelProvider, participantsViewModelProvider, getDailyAllowanceListUseCaseProvider, isNewProvider, isEditableProvider, isForAllProvider);
  }

  public static BusinessTripExpenseMviStoreFactory newInstance(StoreFactory storeFactory,
      BtExpenseDtoUi expense, BusinessTripSharedViewModel sharedViewModel,
      BusinessTripExpenseParticipantsViewModel participantsViewModel,
      GetDailyAllowanceListUseCase getDailyAllowanceListUseCase, boolean isNew, boolean isEditable,
      boolean isForAll) {
    // Arguments reach the constructor strictly by position. isNew, isEditable and isForAll are all
    // boolean, so swapping two of them still compiles but misroutes the flags. For example, with
    // isNew and isEditable exchanged, a call meant as (isNew=true, isEditable=false) would arrive
    // as isNew=false, isEditable=true.
    return new BusinessTripExpenseMviStoreFactory(storeFactory, expense, sharedViewModel, participantsViewModel, getDailyAllowanceListUseCase, isNew, isEditable, isForAll);
  }
}
