package ru.gardetra.sbis.motivation.generated

/**
 * onEvent always receives a non-null ErrorInformationMotivation; the name only labels the
 * callback.
 */
abstract class ErrorMotivationCallback(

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
     * @param information [ErrorInformationMotivation] Максимально общие данные об ошибке: на каком методе, для какого пользователя и почему
     */
    abstract fun onEvent(information: ErrorInformationMotivation)

    companion object {
    }
}

/**
 * Callback для подписки на ошибки, не зависящие от конкретного пользователя (общие ошибки по слою сервис)
 */
