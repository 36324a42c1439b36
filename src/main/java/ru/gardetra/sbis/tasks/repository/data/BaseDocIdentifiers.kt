/*
 * Serializable bundle of a document's local id, cloud id and uuid, each defaulted.
 */
package ru.gardetra.sbis.tasks.repository.data

import java.io.Serializable

@Deprecated("Переход на CRUD-овый модуль задач")
data class BaseDocIdentifiers(
    val id: Long = 0L,
    val cloudDocId: Long = 0L,
    val uuid: String = ""
) : Serializable
