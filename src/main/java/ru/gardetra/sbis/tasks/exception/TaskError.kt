package ru.gardetra.sbis.tasks.exception

/**
 * Ошибки, которые могут происходить в процессе работы трекера
 */
sealed class TaskError(message: String, cause: Throwable?) : Throwable(message = message, cause = cause) {
    /**
     * Общая ошибка, для которой не созданы специальные ошибки
     */
    class General(message: String, cause: Throwable) : TaskError(message, cause)

    /**
     * Ошибка конвертации классов Plugin<->DTO
     */
    sealed class Mapper(cause: Throwable, message: String) : TaskError(message, cause) {
        /**
         * Ошибка при конвертации данных, в случае, когда при конвертации не удалось сохранить важные данные
         */
        class Fatal @JvmOverloads constructor(cause: Throwable, message: String = "") : Mapper(cause, message)

        /**
         * Ошибка при конвертации данных, в случае, когда при конвертации не удалось сохранить НЕВАЖНЫЕ данные
         */
        class NonFatal @JvmOverloads constructor(cause: Throwable, message: String = "") : Mapper(cause, message)
    }

    /**
     * Возникает, когда нет интернета
     */
    class NoInternet(message: String, cause: Throwable) : TaskError(message, cause)

    /**
     * Возникает, когда нет разрешений для операции
     */
    class NoPermissions(message: String, cause: Throwable) : TaskError(message, cause)

    /**
     *  Возникает, когда операция не обнаружила запрашемую сущность
     */
    class NotFound(message: String, cause: Throwable) : TaskError(message, cause)

    /**
     * Unlike the other subtypes, the cause here may be null, so this error can be created without
     * an underlying throwable. As a direct subclass of the sealed TaskError, it must be handled by
     * every exhaustive when over TaskError.
     */
    class RegistrySyncStatus(message: String, cause: Throwable?) : TaskError(message, cause)
}
