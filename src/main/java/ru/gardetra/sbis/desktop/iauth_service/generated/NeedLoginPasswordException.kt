package ru.gardetra.sbis.desktop.iauth_service.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.CXX.SbisException

/**
 * Ошибка, при которой требуется повторный ввод пароля при неверно введеной текущей.
 *
 * @param sid Текущий sid пользователя
 * @param skip Признак, что экран авторизации можно пропустить
 * @param passwordComplexity Сложность пароля
 * @param passwordMinLength Минимальная длина пароля
 * @param aboutTwoAuth Текст с информацией о двухфакторной авторизации
 * @param rawData Данные пришедшие от сервиса
 */
@Keep
public open class NeedLoginPasswordException(
    errorCode: Int,
    errorMessage: String,
    errorUserMessage: String,
    errorUserHint: String,
    val sid: String,
    val skip: Boolean,
    val passwordComplexity: PasswordComplexity,
    val passwordMinLength: Int,
    val aboutTwoAuth: String,
    val rawData: RawExceptionData
) : SbisException(errorCode, errorMessage, errorUserMessage, errorUserHint) {
    override fun toString(): String {
        var str = super.toString()
        str += " NeedLoginPasswordException{sid=$sid, skip=$skip, passwordComplexity=$passwordComplexity, passwordMinLength=$passwordMinLength, aboutTwoAuth=$aboutTwoAuth, rawData=$rawData}"
        return str
    }
}
