package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep

/**
 * Ordinals follow declaration order: NEW is 0, EXISTED is 4.
 */
@Keep
/**
 * Тип письма-черновика.
 */
enum class DraftMailType {
    /**
     * Новое.
     */
    NEW,

    /**
     * Новое (ответ).
     */
    REPLY,

    /**
     * Новое (ответ всем).
     */
    REPLY_ALL,

    /**
     * Новое (переслать).
     */
    FORWARD,

    /**
     * Уже существующее письмо.
     */
    EXISTED
}
