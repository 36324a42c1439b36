/*
 * Converts the result of an execute action between the generated enum and the domain enum, each
 * constant to its namesake. The results include closing the task card and approving or declining a
 * signature or a decryption.
 */
package ru.gardetra.sbis.tasks.repository.impl.mapper

import ru.gardetra.sbis.document.decl.data.ExecuteActionResultType
import ru.gardetra.sbis.document.repository.impl.mapper.BaseMapper
import ru.gardetra.sbis.tasks.generated.ResultOfExecuteActionType

/**
 * Доменный маппер результата действия при выполнении
 */
class ExecuteActionResultTypeMapper : BaseMapper<ResultOfExecuteActionType, ExecuteActionResultType>() {

    /**
     * Used by ExecuteButtonActionInfoMapper.ToController for each entry of an action's list. The
     * when is exhaustive with no else, so a new domain constant must be added here.
     */
    class ToController : BaseMapper<ExecuteActionResultType, ResultOfExecuteActionType>() {
        override fun map(from: ExecuteActionResultType): ResultOfExecuteActionType {
            return when (from) {
                ExecuteActionResultType.CLOSE_TASK_CARD -> ResultOfExecuteActionType.CLOSE_TASK_CARD
                ExecuteActionResultType.SIGN_APPROVED -> ResultOfExecuteActionType.SIGN_APPROVED
                ExecuteActionResultType.SIGN_DECLINED -> ResultOfExecuteActionType.SIGN_DECLINED
                ExecuteActionResultType.DECRYPT_APPROVED -> ResultOfExecuteActionType.DECRYPT_APPROVED
                ExecuteActionResultType.DECRYPT_DECLINED -> ResultOfExecuteActionType.DECRYPT_DECLINED
            }
        }
    }

    /**
     * Reverse direction, used by ExecuteButtonActionInfoMapper; all five generated constants map
     * one to one.
     */
    override fun map(from: ResultOfExecuteActionType): ExecuteActionResultType {
        return when (from) {
            ResultOfExecuteActionType.CLOSE_TASK_CARD -> ExecuteActionResultType.CLOSE_TASK_CARD
            ResultOfExecuteActionType.SIGN_APPROVED -> ExecuteActionResultType.SIGN_APPROVED
            ResultOfExecuteActionType.SIGN_DECLINED -> ExecuteActionResultType.SIGN_DECLINED
            ResultOfExecuteActionType.DECRYPT_APPROVED -> ExecuteActionResultType.DECRYPT_APPROVED
            ResultOfExecuteActionType.DECRYPT_DECLINED -> ExecuteActionResultType.DECRYPT_DECLINED
        }
    }
}
