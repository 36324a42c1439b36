package ru.gardetra.sbis.my_documents.feature.docs_list.data

/**
 * Тип ошибки контроллера методов получения данных.
 */
enum class ControllerTypeError(val textTypeError: String) {

    SERVICE_UNAVAILABLE("error"),
    NETWORK_IS_UNAVAILABLE("network_error");

    /**
     * Matching ignores case. Null or unrecognised text gives null, not an exception.
     */
    companion object {
        /**
         * Конвертировать текстовое описание ошибки в [ControllerTypeError].
         */
        fun fromString(value: String?) = values().find { it.textTypeError.equals(value, true) }
    }
}
