package ru.gardetra.sbis.instructions.generated

import androidx.annotation.Keep

/**
 * Методы ошибок
 *
 */
@Keep
enum class MethodEnum {
    /**
     * OPEN_DOCUMENT is the default method of RefreshedInformation.
     */
    OPEN_DOCUMENT, //открыть документ
    DECREASE_UNREAD_SINGLE, //пометить одну инструкцию прочитанной
    DECREASE_UNREAD_ALL, //пометить все инструкции прочитанными
    UNREAD_COUNT,
}
