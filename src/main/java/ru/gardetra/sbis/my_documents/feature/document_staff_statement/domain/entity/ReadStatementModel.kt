package ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.entity

import android.os.Parcelable
import java.util.UUID
import kotlinx.parcelize.Parcelize

/**
* Аргументы для запроса чтения заявления.
* @property uuid uuid документа
* @property eventUuid уид события документа
*/
@Parcelize
data class ReadStatementModel(
    val uuid: UUID,
    val eventUuid: UUID?
) : Parcelable
