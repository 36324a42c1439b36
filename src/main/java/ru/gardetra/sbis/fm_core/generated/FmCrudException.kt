package ru.gardetra.sbis.fm_core.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.service.generated.CrudException

/**
 * Исключение, выбрасывается при возможной неблокирующей ошибке при взаимодействии с сервисом Field@Manager.
 */
@Keep
open class FmCrudException(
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
     * Произошла ошибка.
     */
    errorUserMessage: String,
    /**
     * Информация о путях решения ошибки.
     *
     * ""
     */
    errorUserHint: String
) : CrudException(errorCode, errorMessage, errorUserMessage, errorUserHint)
{

    /**
     * Output is the CrudException text followed by " FmCrudException{}"; the braces stay empty
     * because this class adds no fields of its own to print.
     */
    override fun toString(): String {
        return super.toString() + " FmCrudException{" + "}"
    }
}
