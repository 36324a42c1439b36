/*
 * Base for intents that validate one reward field once focus leaves it. It asks the interactor to
 * validate the whole document in a coroutine, takes the first error of the subclass's type, and
 * passes the resulting status back to the subclass.
 */
package ru.gardetra.sbis.achievements.feature.document.store

import kotlinx.coroutines.launch
import ru.gardetra.sbis.achievements.feature.document.store.intent.BaseIntent
import ru.gardetra.sbis.achievements.feature.document.store.intent.IntentArgs
import ru.gardetra.sbis.design.view.input.base.ValidationStatus
import ru.gardetra.sbis.piv_card.generated.ErrorType

internal sealed class RewardValidateIntent : BaseIntent {

    abstract val hasFocus : Boolean

    override fun handle(args: IntentArgs) {
        // Заполняем ошибку только если вышли за пределы поля, иначе просто игнорируем
        if(this.hasFocus) return

        // No document UUID means there is nothing to validate yet.
        val uuid = args.state.docUUID ?: return

        args.scope.launch {
            val results = args.interactor.validateValues(uuid)
            val error = results.getFirstErrorByType(getErrorType(args))

            // With no matching error, the status becomes Default with empty text, which clears an
            // error shown earlier.
            updateValidationStatus(args, if(error != null) ValidationStatus.Error(error.msg) else ValidationStatus.Default(""))
        }
    }

    abstract fun getErrorType (args: IntentArgs) : ErrorType

    abstract fun updateValidationStatus (args: IntentArgs, newStatus: ValidationStatus)
}
