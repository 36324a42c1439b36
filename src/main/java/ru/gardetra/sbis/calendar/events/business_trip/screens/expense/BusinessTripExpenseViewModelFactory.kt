/*
 * Builds a BusinessTripExpenseViewModel from the six dependencies injected into the factory. Every
 * instance it creates shares the same entity, shared view model and participants view model.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.expense

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import ru.gardetra.sbis.calendar.events.business_trip.data.BtExpenseDtoUi
import ru.gardetra.sbis.calendar.events.business_trip.viewmodel.BusinessTripSharedViewModel
import ru.gardetra.sbis.calendar.usecase.business_trip.GetDailyAllowanceListUseCase
import ru.gardetra.sbis.common.util.ResourceProvider

/**
 * Factory for [BusinessTripExpenseViewModel] instances.
 */
class BusinessTripExpenseViewModelFactory @Inject constructor(
    private val entity: BtExpenseDtoUi,
    private val sharedViewModel: BusinessTripSharedViewModel,
    private val expenseParticipantsViewModel: BusinessTripExpenseParticipantsViewModel,
    private val isNew: Boolean,
    private val getDailyAllowanceListUseCase: GetDailyAllowanceListUseCase,
    private val resourceProvider: ResourceProvider
) : ViewModelProvider.Factory {

    /**
     * The requested class is ignored, and the cast is unchecked, so requesting any other type
     * fails only where the caller uses the result.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return BusinessTripExpenseViewModel(
            entity = entity,
            sharedViewModel = sharedViewModel,
            expenseParticipantsViewModel = expenseParticipantsViewModel,
            isNew = isNew,
            getDailyAllowanceListUseCase = getDailyAllowanceListUseCase,
            resourceProvider = resourceProvider
        ) as T
    }
}
