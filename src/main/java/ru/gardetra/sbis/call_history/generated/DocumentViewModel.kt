package ru.gardetra.sbis.call_history.generated

import androidx.annotation.Keep

/**
 * Класс для хранения информации о документе, переданной в элементе списка событий звонков
 */
@Keep
data class DocumentViewModel(
var id: java.util.UUID = java.util.UUID.randomUUID(),
/**
 * имя документа
 */
var name: String = "",
/**
 * тип документа
 */
var type: ru.gardetra.sbis.call_history.generated.DocumentType = ru.gardetra.sbis.call_history.generated.DocumentType.DOCUMENT,
/**
 * ссылка на документ
 */
var link: String = ""
)
