/*
 * Carries either a nullable value or an error message; a result counts as successful when its
 * error is blank, which is the case for SUCCESS and for every success(...) result.
 */
package ru.gardetra.sbis.tasks.util

@Deprecated("Переход на CRUD-овый модуль задач")
open class Result<VALUE>(val value: VALUE? = null, val error: String = "") {

    companion object {
        @JvmStatic
        val SUCCESS: Result<Any> = Result<Any>()

        @JvmStatic
        fun <VALUE> success(value: VALUE? = null): Result<VALUE> {
            return Result(value)
        }

        @JvmStatic
        fun <VALUE> failure(error: String): Result<VALUE> {
            return Result(error = error)
        }
    }

    /**
     * Whitespace-only errors count as blank, so failure(" ") also reports success.
     */
    fun isSuccess() = error.isBlank() || this === SUCCESS
}
