package ru.gardetra.sbis.complain.generated

import androidx.annotation.Keep

/**
 * Тип сущности, на которую отправляется жалоба.
 */
@Keep
enum class EntityType {
    MESSAGE,
    CHAT,
    DIALOG,
    NEWS,
    USER,
    GROUP,
    FORUM,
    SABYGET,
    SABYGET_REVIEW
}
