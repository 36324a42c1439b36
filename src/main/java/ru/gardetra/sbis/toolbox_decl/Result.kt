package ru.gardetra.sbis.toolbox_decl

/**
 * Результат операции.
 *
 * @property success операция выполнена успешно
 * @property errorMessage текст ошибки
 */
class Result private constructor(
    val success: Boolean,
    val errorMessage: String?
) {

    companion object {

        /** Успешный результат. */
        @JvmField
        val SUCCESS = Result(true, null)

        /** Неуспешный результат с ошибкой [errorMessage]. */
        @JvmStatic
        fun newInstanceForFail(errorMessage: String?): Result = Result(false, errorMessage)
    }
}
