package ru.gardetra.sbis.mobile.tasks.registry.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.CXX.EnumWithValue

/**
 * Enum
 */
@Keep
enum class TaskCardExecutionButtonResultActionsFlags(override val value: Long) :
    EnumWithValue {
    /**
     * Закрыть окно карточки
     */
    CLOSE_TASK_CARD(1L),

    /**
     * Отправить подтверждение подписания
     */
    SIGN_APPROVED(1L shl 1),

    /**
     * Отправить подтверждение с отклонением электронной подписи
     */
    SIGN_DECLINED(1L shl 2),

    /**
     * Запросить письмо с одобрением операции шифрования/расшифрования
     */
    DECRYPT_APPROVED(1L shl 3),

    /**
     * Запросить письмо с отклонением операции шифрования/расшифрования
     */
    DECRYPT_DECLINED(1L shl 4)
}
