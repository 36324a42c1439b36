package ru.gardetra.sbis.notification.data.viewmodel.knowledge

import java.util.UUID
import ru.gardetra.sbis.notification.data.viewmodel.BaseNotificationVM

/**
 * Базовый класс вью-моделей нотификаций о событиях со статьями базы знаний
 * @param articleUuid идентификатор статьи, с которой связано уведомление
 */
abstract class BaseArticleNotificationVM(
    kind: String
) : BaseNotificationVM(kind) {

    /**
     * Part of equality for every article notification, where null equals only null.
     */
    var articleUuid: UUID? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The class is abstract, so javaClass is always a concrete subclass and only instances of
        // the same subclass can be equal.
        if (this.javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as BaseArticleNotificationVM

        if (articleUuid != other.articleUuid) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (articleUuid?.hashCode() ?: 0)
        return result
    }

}
