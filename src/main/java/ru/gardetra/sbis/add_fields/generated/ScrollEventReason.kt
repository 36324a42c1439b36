package ru.gardetra.sbis.add_fields.generated

import androidx.annotation.Keep

/**
 * Причина "автоматического" скролла к полю Дополнительных полей.
 */
@Keep
enum class ScrollEventReason {
    /**
     * Скролл вызван как следствие ошибки валидации поля.
     */
    FIELD_CORRECTNESS_ERROR,
    /**
     * Скролл вызван как следствие сворачивания поля.
     */
    FOLD_BUTTON_COLLAPSED,
    /**
     * Скролл вызван как следствие копирования поля.
     */
    FIELD_COPIED
}
