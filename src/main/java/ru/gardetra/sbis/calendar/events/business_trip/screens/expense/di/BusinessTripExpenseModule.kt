/*
 * Provides the expense screen's view models, its daily allowance use case and the screen arguments
 * read from a Bundle. The Bundle, the Fragment and the view model factories are taken from the
 * component graph. Each provider is cached once per component by its scope, so every injection
 * within one component shares the same instance.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.expense.di

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import dagger.Module
import dagger.Provides

import ru.gardetra.sbis.calendar.events.business_trip.data.BtExpenseDtoUi
import ru.gardetra.sbis.calendar.events.business_trip.data.BtParticipantDtoUi
import ru.gardetra.sbis.calendar.events.business_trip.screens.expense.BusinessTripExpenseParticipantsViewModel
import ru.gardetra.sbis.calendar.events.business_trip.screens.expense.BusinessTripExpenseParticipantsViewModelFactory
import ru.gardetra.sbis.calendar.events.business_trip.screens.expense.BusinessTripExpenseViewModel
import ru.gardetra.sbis.calendar.events.business_trip.screens.expense.BusinessTripExpenseViewModelFactory
import ru.gardetra.sbis.calendar.usecase.business_trip.GetDailyAllowanceListUseCase
import ru.gardetra.sbis.calendar.usecase.business_trip.GetDailyAllowanceListUseCaseImpl
import ru.gardetra.sbis.crud.business_trip_controller.BusinessTripCrud

/**
 * Модуль для внедрения зависимостей в фичу
 *
 * @see BusinessTripModule
 */
@Module
internal class BusinessTripExpenseModule {

    @Provides
    @BusinessTripExpenseScope
    fun provideExpenseViewModel(
        fragment: Fragment,
        factory: BusinessTripExpenseViewModelFactory
    ): BusinessTripExpenseViewModel {
        // ViewModelProvider returns the instance already held in the fragment's ViewModelStore if
        // there is one. The factory therefore only runs on first creation, and the view model
        // outlives a configuration change.
        return ViewModelProvider(fragment, factory).get(BusinessTripExpenseViewModel::class.java)
    }

    @Provides
    @BusinessTripExpenseScope
    fun provideExpenseParticipantsViewModel(
        fragment: Fragment,
        factory: BusinessTripExpenseParticipantsViewModelFactory,
    ): BusinessTripExpenseParticipantsViewModel {
        return ViewModelProvider(fragment, factory)
            .get(BusinessTripExpenseParticipantsViewModel::class.java)
    }

    @Provides
    @BusinessTripExpenseScope
    fun provideDailyAllowanceUseCase(crud: BusinessTripCrud): GetDailyAllowanceListUseCase {
        return GetDailyAllowanceListUseCaseImpl(crud.commandWrapper)
    }

    @Provides
    @BusinessTripExpenseScope
    fun provideIsNewExpense(bundle: Bundle): Boolean {
        // getBoolean yields false when the key is missing, so an absent flag reads as an expense
        // that is not new.
        return bundle.getBoolean("is_new_key")
    }

    @Provides
    @BusinessTripExpenseScope
    fun provideExpenseModel(bundle: Bundle): BtExpenseDtoUi {
        // The key is required: if it is missing, getParcelable returns null and the cast to a
        // non-null type throws.
        return bundle.getParcelable<BtExpenseDtoUi>("entity_key") as BtExpenseDtoUi
    }

    @Provides
    @BusinessTripExpenseScope
    fun provideBtParticipants(bundle: Bundle): List<BtParticipantDtoUi> {
        // The participant list is also required, since !! throws when it is absent; toList copies
        // it into a read-only list.
        return bundle.getParcelableArrayList<BtParticipantDtoUi>(
            "participants_key"
        )!!.toList()
    }
}
