package ru.gardetra.sbis.tag.generated

import androidx.annotation.Keep

/**
 * Тип сущности к которой могут добавлять метки
 */
@Keep
enum class EntityType {
    /**
     * CRM
     */
    CRM,
    /**
     * Сообщение
     */
    MESSAGE,
    /**
     * Почта
     */
    MAIL
}
