/*
 * Translates the controller's action execution result into the domain result action, pairing each
 * constant with the domain constant of the same name.
 */
package ru.gardetra.sbis.tasks.repository.mapper

import io.reactivex.functions.Function
import ru.gardetra.sbis.task_common.data.OperationButtonResultAction
import ru.gardetra.sbis.tasks.generated.ActionExecuteResult

/**
 * см. [OperationButtonResultAction].
 *
 */
@Deprecated("Переезд на новый CRUD фасад")
class OperationButtonResultActionMapper : Function<ActionExecuteResult, OperationButtonResultAction> {

    override fun apply(actionExecuteResult: ActionExecuteResult): OperationButtonResultAction {
        // A result without its own branch falls back to NONE, so callers never receive an unmapped
        // value and treat it the same as an explicit NONE.
        return when (actionExecuteResult) {
            ActionExecuteResult.NONE -> OperationButtonResultAction.NONE
            ActionExecuteResult.CLOSE -> OperationButtonResultAction.CLOSE
            ActionExecuteResult.UPDATE -> OperationButtonResultAction.UPDATE
            ActionExecuteResult.SIGN_APPROVED -> OperationButtonResultAction.SIGN_APPROVED
            ActionExecuteResult.SIGN_DECLINED -> OperationButtonResultAction.SIGN_DECLINED
            else -> OperationButtonResultAction.NONE
        }
    }

}
