package ru.gardetra.sbis.cadres_documents.document_detail.cadres.models

import android.os.Parcelable

import java.util.Date
import java.util.UUID

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.cadres_documents.document_detail.cadres.models.additional.FullName
import ru.gardetra.sbis.docflow.generated.RpDocument
import ru.gardetra.sbis.profiles.generated.PersonDecoration

/**
 * Документ по учету кадров.
 */
sealed class AbstractCadresDocument {

    /** Исходный документ. */
    abstract val rpDocument: RpDocument

    /** Общая информация о документе. */
    abstract val commonInfo: CommonInfo

    /** Развернуть данные документа по умолчанию. */
    open val isExpandedByDefault: Boolean = false

    /**
     * Общая информация о документе.
     */
    data class CommonInfo(
        val company: String,
        val docNumber: String,
        val docDate: Date,
        val isDeleted: Boolean,
        val personInfo: PersonInfo?,
        val personUuid: UUID?
    ) {

        /** Информация о персоне. */
        @Parcelize
        data class PersonInfo(
            val fullName: FullName,
            val departmentPathList: List<String>?,
            val position: String?,
            val photoUrl: String?,
            val personDecoration: PersonDecoration?
        ) : Parcelable
    }

    /**
     * Документ, содержащий только [RpDocument] и общую информацию.
     */
    data class RpDocumentOnly(
        override val rpDocument: RpDocument,
        override val commonInfo: CommonInfo
    ) : AbstractCadresDocument()

    /**
     * Документ по индексации.
     */
    abstract class IndexationCadresDocument : AbstractCadresDocument()
}
