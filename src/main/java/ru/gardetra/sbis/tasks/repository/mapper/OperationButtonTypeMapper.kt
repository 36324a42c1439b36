/*
 * Converts button types in both directions between the controller enum and the domain enum. apply
 * reads controller values and toController writes them back. The two tables are exact inverses, so
 * a round trip returns the starting constant.
 */
package ru.gardetra.sbis.tasks.repository.mapper

import io.reactivex.functions.Function
import ru.gardetra.sbis.task_common.data.OperationButtonType
import ru.gardetra.sbis.tasks.generated.ExecuteButtonType

/**
 * см. [ExecuteButtonType].
 *
 */
@Deprecated("Переезд на новый CRUD фасад")
class OperationButtonTypeMapper : Function<ExecuteButtonType, OperationButtonType> {

    /**
     * Мапим из общей модели домена в "непотребство" из контроллера.
     *
     */
    fun toController(operationButtonType: OperationButtonType): ExecuteButtonType = when (operationButtonType) {
        // Both when expressions have no else branch. Adding a constant to either enum therefore
        // fails compilation until both mappings here cover it.
        OperationButtonType.RESTORE -> ExecuteButtonType.DOCUMENT_RESTORE
        OperationButtonType.SIGN_APPROVAL -> ExecuteButtonType.SIGN_APPROVAL
        OperationButtonType.DOCUMENT_DECRYPT -> ExecuteButtonType.DOCUMENT_DECRYPT
    }

    override fun apply(executeButtonType: ExecuteButtonType): OperationButtonType {
        return when (executeButtonType) {
            ExecuteButtonType.DOCUMENT_RESTORE -> OperationButtonType.RESTORE
            ExecuteButtonType.SIGN_APPROVAL -> OperationButtonType.SIGN_APPROVAL
            ExecuteButtonType.DOCUMENT_DECRYPT -> OperationButtonType.DOCUMENT_DECRYPT
        }
    }

}
