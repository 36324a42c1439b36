/*
 * Reducer steps of the early advance dialog: each message builds a copy of the state with a few
 * fields changed. Intents and the load action dispatch them through the executor, and these reduce
 * methods alone decide the next state.
 */
package ru.gardetra.sbis.motivation_screens.features.early_advance.dialog.store

import ru.gardetra.sbis.motivation_common.mvi.reducer.BaseMessage
import ru.gardetra.sbis.motivation_screens.features.early_advance.dialog.data.EarlyAdvanceModel

/**
 * Набор возможных событий, которые проходят через редьюсер.
 *
 */
sealed interface Message : BaseMessage<EarlyAdvanceStore.State, EarlyAdvanceStore.State> {

    /** Обновить данными */
    class UpdateData(private val data: EarlyAdvanceModel) : Message {
        override fun reduce(arg: EarlyAdvanceStore.State): EarlyAdvanceStore.State {
            // Missing amounts fall back to 0.0 for the bounds, but currentAmount keeps the raw
            // value. With canBeRequested.value null, both limits become 0.0 while currentAmount
            // stays null; with 5000.0, maxAmount and currentAmount both start at 5000.0.
            return arg.copy(
                maxAmount = data.canBeRequested.value ?: 0.0,
                minAmount = data.minValue?.value ?: 0.0,
                cardNumber = data.cardNumber,
                isCard = data.isCard,
                currentAmount = data.canBeRequested.value,
                currencyUnicode = data.canBeRequested.currencyUnicode
            )
        }
    }

    /** Стоит показатель процесса запроса аванса */
    class ChangeRequestProgress(private val inProgress: Boolean) : Message {
        override fun reduce(arg: EarlyAdvanceStore.State): EarlyAdvanceStore.State {
            return arg.copy(isRequestInProgress = inProgress)
        }
    }

    /** Показывать ли инфу, что деньги идут */
    class ChangeMoneyOnWayVisibility(private val isVisible: Boolean) : Message {
        override fun reduce(arg: EarlyAdvanceStore.State): EarlyAdvanceStore.State {
            return arg.copy(isMoneyOnWayVisible = isVisible)
        }
    }

    /** Запомнить желаемую сумму */
    class ChangeAmount(private val value: Double?) : Message {
        override fun reduce(arg: EarlyAdvanceStore.State): EarlyAdvanceStore.State {
            // Any edit of the amount clears the validation error, so an error shown after GetClick
            // disappears as soon as a new value arrives.
            return arg.copy(currentAmount = value, hasValidationError = false)
        }
    }

    /** Стоит флаг ошибки валидации */
    class ChangeValidationError(private val hasError: Boolean) : Message {
        override fun reduce(arg: EarlyAdvanceStore.State): EarlyAdvanceStore.State {
            return arg.copy(hasValidationError = hasError)
        }
    }

}
