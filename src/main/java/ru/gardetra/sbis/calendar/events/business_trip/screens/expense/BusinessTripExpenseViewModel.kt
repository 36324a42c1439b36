/*
 * Keeps the editable sum and comment of one business trip expense, and for daily-allowance
 * expenses loads the per-city allowance breakdown when created. The init coroutine posts formatted
 * city rows to dailyAllowanceList and pushes the computed total into _amountFlow, which amountFlow
 * exposes and onAcceptButtonClick reads. On accept, the edited values and selected participants go
 * into a copy of the entity, which is emitted to the shared view model together with the
 * previously stored persons.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.expense

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.takeWhile
import kotlinx.coroutines.launch
import ru.gardetra.sbis.calendar.events.business_trip.data.BtExpenseDailyItem
import ru.gardetra.sbis.calendar.events.business_trip.data.BtExpenseDtoUi
import ru.gardetra.sbis.calendar.events.business_trip.viewmodel.BusinessTripSharedViewModel
import ru.gardetra.sbis.calendar.usecase.business_trip.GetDailyAllowanceListUseCase
import ru.gardetra.sbis.calendar.util.MoneyFormatter
import ru.gardetra.sbis.common.util.asArrayList
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.design.R

/** View model of the business trip expense screen. */
class BusinessTripExpenseViewModel(
    private val entity: BtExpenseDtoUi,
    private val sharedViewModel: BusinessTripSharedViewModel,
    private val expenseParticipantsViewModel: BusinessTripExpenseParticipantsViewModel,
    private val isNew: Boolean,
    private val getDailyAllowanceListUseCase: GetDailyAllowanceListUseCase,
    private val resourceProvider: ResourceProvider
) : ViewModel() {

    /**
     * Filled only by the init coroutine; it gets an empty list when the expense is not a daily
     * allowance or has no cities.
     */
    private val _dailyAllowanceList: MutableLiveData<List<BtExpenseDailyItem>> = MutableLiveData()
    val dailyAllowanceList: LiveData<List<BtExpenseDailyItem>>
        get() = _dailyAllowanceList

    /** Title of expense. */
    val title = MutableLiveData(entity.title)

    /** Sum of expense. */
    val sum = MutableLiveData(entity.sum)

    /** Comment to expense. */
    val comment = MutableLiveData(entity.comment)

    /** Форматирование денежных сумм. */
    private val unitFormatter = MoneyFormatter()

    /** Сумма суточных. */
    private val _amountFlow = MutableStateFlow<Double?>(null)
    /**
     * Emits the computed total only while the expense is new and the sum is still exactly 0.0; the
     * first value arriving after the user types a non-zero sum ends the flow, and for an existing
     * expense it ends without emitting.
     */
    val amountFlow = _amountFlow.takeWhile { isNew && sum.value == 0.0 }

    init {
        viewModelScope.launch {
            // Each emission pairs the display rows with the total; the non-allowance branch emits
            // once with an empty list and a null total.
            val flow: Flow<Pair<List<BtExpenseDailyItem>, Double?>> = if (entity.dailyAllowance) {
                getDailyAllowanceListUseCase()
                    .map { allowance ->
                        val cities = allowance.cities
                        // An empty city list still carries the allowance total through to
                        // _amountFlow.
                        val dailyItems = if (cities.isNotEmpty()) {
                            cities.map { city ->
                                val amount = unitFormatter.formatMoneyWithColors(
                                    city.amount,
                                    resourceProvider.getColor(R.color.text_color_black_1),
                                    resourceProvider.getDimensionPixelSize(R.dimen.size_body1_scaleOff),
                                    resourceProvider.getColor(R.color.palette_color_white4),
                                    resourceProvider.getDimensionPixelSize(R.dimen.size_body2_scaleOff)
                                )
                                // The daily rate is formatted without colours or sizes and placed
                                // in the subtitle, e.g. "3 days x " followed by the formatted
                                // rate.
                                val dailyAmount = unitFormatter.formatMoneyWithColors(city.dailyAmount, null, null, null, null)
                                BtExpenseDailyItem(
                                    city.city,
                                    city.days.toString() + " " + resourceProvider.getString(ru.gardetra.sbis.calendar.design.R.string.calendar_design_business_trip_days_screen_days) + " x " +
                                            dailyAmount,
                                    amount,
                                    0,
                                    0
                                )
                            }
                        } else {
                            emptyList()
                        }
                        dailyItems to allowance.amount
                    }
            } else {
                flowOf(emptyList<BtExpenseDailyItem>() to null)
            }
            flow.collect { (items, btAmount) ->
                _dailyAllowanceList.postValue(items)
                // The StateFlow stays null until this first emission, so isSumEdited compares
                // against null before the allowance loads.
                _amountFlow.emit(btAmount)
            }
        }
    }

    /** Handler for "Accept" button click. */
    fun onAcceptButtonClick() {
        // A new expense has no previously saved persons, so an empty list is sent alongside the
        // copy.
        val oldPersons = if (isNew) {
            arrayListOf<Long>()
        } else {
            entity.persons
        }

        viewModelScope.launch {
            // isSumEdited is true only for daily-allowance expenses whose sum differs from the
            // last computed total: amount 3000.0 with sum 3500.0 gives true, and a sum of 0.0 with
            // no total loaded also gives true.
            val expense = entity.copy(
                comment = comment.value,
                participants = expenseParticipantsViewModel.getFullNamesForSave(),
                persons = expenseParticipantsViewModel.getSelectedParticipantsForSave().asArrayList(),
                sum = sum.value,
                isSumEdited = entity.dailyAllowance && sum.value != _amountFlow.value
            )

            sharedViewModel.acceptExpense.emit(Pair(expense, oldPersons))
        }
    }

    /** Handler for comment editing. */
    fun onCommentChanged(text: String) {
        comment.value = text
    }

    /** Handler for sum editing. */
    fun onSumChanged(text: String) {
        var parsedValue: Double = 0.0
        try {
            // Whitespace is removed before parsing, so "1 500.5" becomes 1500.5, while "abc" or an
            // empty string throws and leaves 0.0.
            val textWithoutSpaces = text.filterNot { it.isWhitespace() }
            parsedValue = textWithoutSpaces.toDouble()
        } catch (e: Exception) {
            // Unparsable input leaves the sum at zero.
        }
        // Runs on every edit, and a non-zero value ends amountFlow at its next emission.
        sum.value = parsedValue
    }
}
