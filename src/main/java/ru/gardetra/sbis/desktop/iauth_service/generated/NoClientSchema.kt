package ru.gardetra.sbis.desktop.iauth_service.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.CXX.SbisException

/**
 * Исключение, сигнализирующее об отсутствии обозначенной клиентом схемы.
 *
 * @param rawData Данные пришедшие от сервиса
 */
@Keep
public open class NoClientSchema(
    errorCode: Int,
    errorMessage: String,
    errorUserMessage: String,
    errorUserHint: String,
    val rawData: RawExceptionData
) : SbisException(errorCode, errorMessage, errorUserMessage, errorUserHint) {
    override fun toString(): String {
        var str = super.toString()
        str += " NoClientSchema{rawData=$rawData}"
        return str
    }
}
