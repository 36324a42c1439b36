package ru.gardetra.sbis.document.decl

/**
 * Класс ошибки в задаче.
 */
sealed class TaskError(message: String, cause: Throwable?) : Throwable(message, cause) {

    /**
     * Класс для маппинга в ошибки приложения.
     */
    sealed class Mapper(cause: Throwable?, message: String): TaskError(message, cause) {

        /**
         * Фатальная ошибка.
         */
        class Fatal @JvmOverloads constructor(cause: Throwable, message: String = ""): Mapper(cause, message)

        /**
         * Не фатальная ошибка.
         */
        class NonFatal @JvmOverloads constructor(cause: Throwable, message: String = ""): Mapper(cause, message)
    }

    /**
     * При нарушении синхронизации со статусом реестра.
     */
    class RegistrySyncStatus(message: String, cause: Throwable?) : TaskError(message, cause)

    /**
     * При отсутствии прав.
     */
    class NoPermissions(message: String, cause: Throwable) : TaskError(message, cause)

    /**
     * При отсутствии интернета.
     */
    class NoInternet(message: String, cause: Throwable) : TaskError(message, cause)

    /**
     * При отсутствии документа.
     */
    class NotFound(message: String, cause: Throwable) : TaskError(message, cause)

    /**
     * При любой другой ошибке.
     */
    class General(message: String, cause: Throwable) : TaskError(message, cause)
}
