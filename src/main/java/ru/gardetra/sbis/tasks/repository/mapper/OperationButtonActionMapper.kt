/*
 * Copies the id and caption of a generated action record into the domain OperationButtonAction
 * used by operation buttons, with no further conversion.
 */
package ru.gardetra.sbis.tasks.repository.mapper

import io.reactivex.functions.Function
import ru.gardetra.sbis.task_common.data.OperationButtonAction
import ru.gardetra.sbis.tasks.generated.Action

/**
 * см. [OperationButtonAction].
 *
 */
class OperationButtonActionMapper : Function<Action, OperationButtonAction> {

    override fun apply(actionRecord: Action): OperationButtonAction = with(actionRecord) {
        return OperationButtonAction(id, caption)
    }

}
