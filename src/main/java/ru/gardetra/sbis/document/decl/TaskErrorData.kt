package ru.gardetra.sbis.document.decl

import timber.log.Timber

/**
 * Обертка для данных об ошибках.
 */
class TaskErrorData(
    /** Непосредственно ошибка. */
    val exception: TaskError,
    /** Логировать ли как не фатальную ошибку. */
    private val logAsNonFatalError: Boolean? = null,
    /** Доступен ли сервис DMZ. */
    val isDmzServiceAvailable: Boolean = false
) {

    /**
     * Залогировать ошибку.
     *
     * @return ошибка.
     */
    fun log() = exception.also { error ->
        when (logAsNonFatalError) {
            // A null flag skips logging entirely; the error is still returned, so callers can
            // always chain or throw it.
            null -> {
                // nothing to do
            }
            // true logs at warning level, false at debug level.
            true -> Timber.w(error)

            else -> Timber.d(error)
        }
    }

}
