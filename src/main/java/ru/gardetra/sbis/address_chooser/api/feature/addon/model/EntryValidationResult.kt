package ru.gardetra.sbis.address_chooser.api.feature.addon.model

/**
 * Результат валидации вкладки.
 */
sealed interface EntryValidationResult {

    /** Вкладка валидна. */
    data object Valid : EntryValidationResult

    /**
     * Вкладка не валидна.
     *
     * @property selfManaged  Флаг необходимости самому менять вид контрола в соответствии с результатом валидации.
     * @property errorMessage Сообщение об ошибке.
     */
    data class Invalid(
        val selfManaged: Boolean = true,
        val errorMessage: String = ""
    ) : EntryValidationResult

    /**
     * Holds one shared instance with both defaults. As a data class, it equals any Invalid()
     * created without arguments.
     */
    companion object {

        /** Невалидная вкладка со значениями по умолчанию. */
        val DEFAULT_INVALID = Invalid()

    }

}
