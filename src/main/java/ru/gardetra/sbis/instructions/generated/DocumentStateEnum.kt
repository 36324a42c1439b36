package ru.gardetra.sbis.instructions.generated

import androidx.annotation.Keep

/**
 * Состояния документа в ЭДО.
 */
@Keep
enum class DocumentStateEnum
{
    /** Создан */
    CREATED,
    /** Ознакомлен */
    ACQUINTANCE,
    /** Подписан */
    SIGNED,
    /** Выключен */
    DISABLED,
    /** Подписан (в истории) */
    SIGNED_HISTORY,
    /** Отказ */
    REFUSE,
    /** Поставлен на подпись */
    PRE_SIGNED,
    /** Исключен */
    EXCLUDE,
    /** Ожидает подпись */
    NEED_SIGN,
    /** Отказ (в истории) */
    REFUSE_HISTORY,
    /** Просмотрен */
    VIEWED,
    /** Ознакомлен (в истории) */
    ACQUINTANCE_HISTORY
}
