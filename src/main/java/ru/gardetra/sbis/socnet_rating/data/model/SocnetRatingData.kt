package ru.gardetra.sbis.socnet_rating.data.model

import kotlin.jvm.Transient

/**
 * Класс данных, с помощью которых можно восстановить полностью состояние представления рейтинга
 */
class SocnetRatingData {
    /** Текущая эмоция. */
    var estimation: Estimation? = null

    /** Возможность изменения эмоции. */
    var isCanEstimation = false

    /** Счетчики эмоций рейтингов */
    var ratingCounter: RatingCounter? = null

    /**Уникальный ключ, по которому можно запросить данные рейтинга. */
    var uuid: String? = null

    /**tag для нахождения anchorView, если она есть в зависимом представлении */
    var anchorViewTag: String? = null

    /**
     * Вспомогательное поле для предоставления данных из остальных полей в случае,
     * когда известно что рейтинг имеет просмотры, но ранее данная информация не была установлена
     */
    @Transient
    var hasViews = false
    /**
     * True when the flag is set or the VIEW counter is above zero; a missing counter, an unset
     * VIEW (-1) or 0 gives false.
     */
    fun hasViews(): Boolean {
        if (!hasViews) {
            // Copied to a local so the null check can smart-cast the mutable property.
            val ratingCounter = ratingCounter
            if (ratingCounter == null || ratingCounter.getCounter(RatingType.VIEW) <= 0) {
                return false
            }
        }
        return true
    }

    /**
     * Есть ли действия над рейтингом: можно оценить или есть просмотры.
     */
    fun hasActiveOptions(): Boolean = isCanEstimation || hasViews()

    /**
     * The hasViews flag is left out here and in hashCode, so two instances that differ only in it
     * are equal.
     */
    override fun equals(obj: Any?): Boolean {
        if (obj !is SocnetRatingData) return false
        if (obj === this) return true
        return (estimation == obj.estimation
                && isCanEstimation == obj.isCanEstimation
                && uuid == obj.uuid
                && ratingCounter == obj.ratingCounter
                && anchorViewTag == obj.anchorViewTag)
    }

    /**
     * Uses the same five fields as equals, so equal instances hash alike.
     */
    override fun hashCode(): Int {
        var result = if (estimation != null) estimation.hashCode() else 0
        result = 31 * result + if (isCanEstimation) 1 else 0
        result = 31 * result + (ratingCounter?.hashCode() ?: 0)
        result = 31 * result + (uuid?.hashCode() ?: 0)
        result = 31 * result + (anchorViewTag?.hashCode() ?: 0)
        return result
    }
}
