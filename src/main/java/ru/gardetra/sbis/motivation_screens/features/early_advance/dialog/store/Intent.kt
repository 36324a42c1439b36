/*
 * Turns view events of the early advance dialog into store messages and labels, using the
 * executor, state and repository bundled in IntentArgs. GetClick runs asynchronously in the
 * executor's coroutine scope and brackets its work with the progress flag, while CloseDialog and
 * ChangeSum act at once.
 */
package ru.gardetra.sbis.motivation_screens.features.early_advance.dialog.store

import kotlinx.coroutines.launch

import ru.gardetra.sbis.motivation_common.mvi.executor.BaseIntent

/**
 * Набор возможных событий, которые посылает Вью в стор.
 *
 */
sealed interface Intent: BaseIntent<IntentArgs> {

    /** Запросить аванс */
    object GetClick : Intent {
        override fun handle(arg: IntentArgs) {
            val state = arg.state
            val executor = arg.executor
            executor.provideCoroutineScope().launch {
                executor.dispatchMessage(Message.ChangeRequestProgress(true))
                // Checked against the state passed in arg when the intent was handled; an invalid
                // amount only raises the error flag and sends no request.
                if (state.isValidAmount()) {
                    executor.publishLabel(Label.HideKeyboard)
                    arg.repository.requestAdvance(requireNotNull(state.currentAmount))
                    executor.dispatchMessage(Message.ChangeMoneyOnWayVisibility(true))
                } else {
                    executor.dispatchMessage(Message.ChangeValidationError(true))
                }
                // Runs after either branch and clears the progress flag that was set at the start.
                executor.dispatchMessage(Message.ChangeRequestProgress(false))
            }
        }
    }

    /** Закрыть диалог */
    object CloseDialog : Intent {
        override fun handle(arg: IntentArgs) {
            val executor = arg.executor
            executor.publishLabel(Label.CloseDialog)
        }
    }

    /** Изменилась желаемая сумма */
    class ChangeSum(private val value: Double?) : Intent {
        override fun handle(arg: IntentArgs) {
            arg.executor.dispatchMessage(
                Message.ChangeAmount(value)
            )
        }
    }
}
