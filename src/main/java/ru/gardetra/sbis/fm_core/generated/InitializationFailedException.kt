package ru.gardetra.sbis.fm_core.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.CXX.SbisException

/**
 * исключение, выбрасывается в случае не успешной инициализации модуля FMCore
 */
@Keep
open class InitializationFailedException(
    /**
     * код ошибки.
     */
    errorCode: Int,
    /**
     * сообщение об ошибке. Используется разработчиками при отладке.
     */
    errorMessage: String,
    /**
     * сообщение об ошибке, адаптированное для отображения в UI.
     */
    errorUserMessage: String,
    /**
     * информация о путях решения ошибки.
     */
    errorUserHint: String
) : SbisException(errorCode, errorMessage, errorUserMessage, errorUserHint)
{

    /**
     * Output is the SbisException text plus " InitializationFailedException{}"; braces stay empty
     * because this class adds no fields.
     */
    override fun toString(): String {
        return super.toString() + " InitializationFailedException{" + "}"
    }
}
