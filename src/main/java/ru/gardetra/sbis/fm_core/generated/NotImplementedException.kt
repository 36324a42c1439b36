package ru.gardetra.sbis.fm_core.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.CXX.SbisException

/**
 * Исключение, выбрасывается при значении метода, проверяемого через feature toggle поле.
 */
@Keep
open class NotImplementedException(
    /**
     * Код ошибки.
     *
     * Ошибка %zq
     */
    errorCode: Int,
    /**
     * Сообщение об ошибке. Используется разработчиками при отладке.
     *
     * Ошибка FieldManager
     */
    errorMessage: String,
    /**
     * Сообщение об ошибке, адаптированное для отображения в UI.
     *
     * Данная функция недоступна
     */
    errorUserMessage: String,
    /**
     * Информация о путях решения ошибки.
     *
     * ""
     */
    errorUserHint: String
) : SbisException(errorCode, errorMessage, errorUserMessage, errorUserHint)
{

    /**
     * Output is the SbisException text followed by " NotImplementedException{}"; the braces stay
     * empty because this class adds no fields of its own to print.
     */
    override fun toString(): String {
        return super.toString() + " NotImplementedException{" + "}"
    }
}
