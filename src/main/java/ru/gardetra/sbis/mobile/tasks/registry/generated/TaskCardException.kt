package ru.gardetra.sbis.mobile.tasks.registry.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.mobile.utils.common.generated.StubModel

/**
 * C++ ошибка при работе с карточкой задачи
 */
@Keep
open class TaskCardException(
    errorCode: Int, errorMessage: String, errorUserMessage: String, errorUserHint: String,
    /**
     * Заглушка с дополнительной информацией об ошибке
     */
    val stub: StubModel<TaskCardStubType>,

    /**
     * Дополнительный тип ошибки для обработки исключения
     */
    val trouble: TaskCardTroubleType
) : SbisException(errorCode, errorMessage, errorUserMessage, errorUserHint) {
    /**
     * Appends this class's fields after the base text, giving "<base text>
     * TaskCardException{stub=..., trouble=...}", so the base error code and messages stay in the
     * output.
     */
    override fun toString(): String {
        val sb = StringBuilder()
        sb.append(super.toString())
        sb.append(" TaskCardException{")
        sb.append("stub=")
        sb.append(stub)
        sb.append(", trouble=")
        sb.append(trouble)
        sb.append("}")
        return sb.toString()
    }
}
