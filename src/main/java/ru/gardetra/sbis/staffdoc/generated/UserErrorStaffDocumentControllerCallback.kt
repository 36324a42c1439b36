package ru.gardetra.sbis.staffdoc.generated

/**
 * name defaults to "", and name() returns the constructor value unchanged.
 */
abstract class UserErrorStaffDocumentControllerCallback(val name: String = "") {
    companion object

    fun name(): String = name

    /**
     * Событие для отображения ошибок пользователю
     *
     * @param errorType тип ошибки
     * @param message Сообщение для отображения
     */
    abstract fun onEvent(
            errorType: ErrorType,
            message: String
    )
}
