package ru.gardetra.sbis.motivation.generated

abstract class DataRefreshedRatingCallback(

        /**
         * Не обязательно. Позволяет использовать имя для дебага
         */
        val name: String = ""
) {

    /**
     * Returns the same value as the name property, which is fixed at construction.
     */
    fun name(): String {
        return name
    }

    /**
     * @param information [DataRefreshedInformationRating] Обыстые данные для уведомления о том, что данные по рейтингу обновились (или нет)
     */
    abstract fun onEvent(information: DataRefreshedInformationRating)

    companion object {
    }
}

/**
 * Callback для подписки на событие об обновление рейтинга
 */
