package ru.gardetra.sbis.address_chooser.api.feature.addon

/**
 * Общий класс для ошибки валидации входа
 * @param entryId уникальный идентификатор входа
 * @param errorMessage текст ошибки
 */
data class EntryValidationError(val entryId: String, val errorMessage: String)
