package ru.gardetra.sbis.motivation.generated

/**
 * onEvent always receives a non-null ErrorInformationSalary; the name only labels the callback.
 */
abstract class ErrorSalaryCallback(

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
     * @param information [ErrorInformationSalary] Максимально общие данные об ошибке: на каком методе, для какого пользователя и почему
     */
    abstract fun onEvent(information: ErrorInformationSalary)

    companion object {
    }
}

/**
 * Callback для подписки на ошибки, не зависящие от конкретной зарплаты (общие ошибки по слою сервис)
 */
