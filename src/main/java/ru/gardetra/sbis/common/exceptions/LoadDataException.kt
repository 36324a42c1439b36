package ru.gardetra.sbis.common.exceptions

/**
 * Ошибка загрузки данных.
 *
 * @property type вид ошибки
 * @property errorMessage сообщение для пользователя, если есть
 */
class LoadDataException @JvmOverloads constructor(
    val type: Type,
    val errorMessage: String? = null
) : Exception(errorMessage) {

    /** Ошибка вида [Type.DEFAULT] с сообщением [errorMessage]. */
    constructor(errorMessage: String?) : this(Type.DEFAULT, errorMessage)

    /** Вид ошибки загрузки. */
    enum class Type {
        DEFAULT,
        NO_INTERNET_CONNECTION,
        NOT_FOUND,
        NO_RIGHTS,
        INCORRECT_LOADING_PARAMS,
        NOT_LOADED_YET
    }
}
