package ru.gardetra.sbis.consultations.generated

import androidx.annotation.Keep
import java.util.UUID

/**
 * Папка обращений клиента
 * @property id идентификатор папки
 * @property pk первичный ключ
 * @property name имя папки
 * @property expireInQueue время жизни обращения в заданной папке
 * @property expireWithoutAnswer время автоматического закрытия обращения в заданной папке после ожидания ответа клиента на сообщение специалиста
 * @property isGroup признак типа папки
 * @property parentId идентификатор родительской папки
 * @property path путь расположения папки
 * @property resultDocType тип документа читаемого после завершения обсуждения обращения клиента, открываемого специалистом при завершении обсуждения
 * @property resultDocRegulation регламент открываемого документа читаемого после завершения обсуждения обращения клиента
 * @property resultDocRequired признак обязательности чтения документа перед закрытием
 * @property reopenTimeout время ожидания после закрытия обращения, в течение которого пользователь может открыть это же обращение, продолжить его обсуждение вместо создания нового
 */
@Keep
data class ChannelFolderModel(
var id: UUID = UUID.randomUUID(),
var pk: Long = 0L,
var name: String = "",
var expireInQueue: Int = 0,
var expireWithoutAnswer: Int = 0,
var isGroup: Boolean = false,
var parentId: UUID? = null,
var path: ArrayList<String> = arrayListOf(),
var resultDocType: DocumentType? = null,
var resultDocRegulation: UUID? = null,
var resultDocRequired: Boolean? = null,
var reopenTimeout: Int? = null
)
