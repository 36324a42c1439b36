package ru.gardetra.sbis.cryptography.generated

import androidx.annotation.Keep

import ru.gardetra.sbis.CXX.SbisException

@Keep
class ActivateCertificateException
/**
 * Конструктор
 *
 * @param errorCode        код ошибки
 * @param errorMessage     сообщение об ошибке
 * @param errorUserMessage сообщение об ошибке, пригодное для показа пользователю
 * @param errorUserHint    подсказка для ошибки, пригодная для показа пользователю
 */
(errorCode: Int, errorMessage: String, errorUserMessage: String, errorUserHint: String) : SbisException(errorCode, errorMessage, errorUserMessage, errorUserHint) {
    // Adds the class name and empty braces to the base text, e.g. "<base text>
    // ActivateCertificateException{}".
    override fun toString(): String {
        return super.toString() +
                " ActivateCertificateException" +
                "{}"
    }

}
