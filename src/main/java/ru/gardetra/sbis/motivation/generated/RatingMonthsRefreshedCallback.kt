package ru.gardetra.sbis.motivation.generated

import androidx.annotation.Keep

/**
 * Обработчик события обновления месяцев, по которым присвоена хотя бы одна рейтинговая оценка.
 */
@Keep
abstract class RatingMonthsRefreshedCallback(val name: String = "") {

    /**
     * Имя обработчика.
     */
    fun name(): String {
        // Returns the name given at construction, or an empty string when none was passed.
        return name
    }

    /**
     * Обработчик события обновления месяцев, по которым присвоена хотя бы одна рейтинговая оценка.
     */
    abstract fun onEvent()
}
