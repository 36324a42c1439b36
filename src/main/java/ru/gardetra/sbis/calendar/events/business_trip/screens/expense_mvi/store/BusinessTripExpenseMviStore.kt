/*
 * Declares the MVI store contract for one business trip expense screen: a parcelable State it
 * keeps, the Intents the view sends in, and the Labels it emits for one-off events. The intents
 * OpenParticipantsScreen and StartAttachmentProcess have Label counterparts with the same names
 * and payloads.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.expense_mvi.store

import android.os.Parcelable
import com.arkivanov.mvikotlin.core.store.Store
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.calendar.events.business_trip.data.BtExpenseDtoUi
import ru.gardetra.sbis.calendar.events.business_trip.data.BtParticipantDtoUi
import ru.gardetra.sbis.wtm_doc.generated.BTDailyAllowanceList
import ru.gardetra.sbis.wtm_doc.generated.BTExpenseGrouped
import ru.gardetra.sbis.wtm_doc.generated.DailyAllowance

internal interface BusinessTripExpenseMviStore :
    Store<BusinessTripExpenseMviStore.Intent, BusinessTripExpenseMviStore.State, BusinessTripExpenseMviStore.Label> {

    /**
     * Первичный входной аргумент для создания стора учтёт: просмотр, или редактирование уже имеющегося расхода ([entity])
     * или создание нового ([isNew]); если же редактируется уже имеющийся - разрешено ли это делать, или только читать
     * ([isEditable]).
     */
    @Parcelize
    data class State(
        val isNew: Boolean,
        val entity: BtExpenseDtoUi,
        val btParticipants: List<BtParticipantDtoUi> = emptyList(),
        val dailyAllowance: DailyAllowance = DailyAllowance(),
        val focusOnEnd: Boolean? = null,
        val sumChanged: Boolean = false,
        val isEditable: Boolean,
        val isForAll: Boolean = false,
    ) : Parcelable

    /**
     * Inputs from the view; ChangeSum and DailyAllowanceChanged carry Double amounts, so sums may
     * have fractions.
     */
    sealed interface Intent {
        /**
         * Carries the allowance list together with its total.
         */
        data class DailyAllowanceChanged(
            val dailyAllowanceList: BTDailyAllowanceList,
            val totalSum: Double,
        ) : Intent

        data class ChangeSum(val sum: Double) : Intent
        data class ChangeComment(val comment: String) : Intent
        /**
         * viewId is the same value the OpenParticipantsScreen label carries.
         */
        data class OpenParticipantsScreen(val viewId: Int) : Intent

        /**
         * Payload-free intents; ClearFocusOnEnd relates to the nullable focusOnEnd flag in State.
         */
        data object ClearFocusOnEnd : Intent
        data object AcceptChanges : Intent
        data object StartAttachmentProcess : Intent
        data object CityButtonClicked : Intent
    }

    /**
     * Labels are one-shot events, not fields of State, so they are not parcelled with it.
     */
    sealed interface Label {
        data object StartAttachmentProcess : Label
        data class OpenParticipantsScreen(val viewId: Int) : Label
        /**
         * Sends the grouped expense with edit and sum-lock flags for the city dialog.
         */
        data class OpenCityDialog(
            val expense: BTExpenseGrouped,
            val isEditable: Boolean,
            val isTotalSumLocked: Boolean,
        ) : Label
    }
}
