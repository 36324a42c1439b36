package ru.gardetra.sbis.document.decl

import android.os.Parcelable
import java.math.BigDecimal
import java.util.Date
import java.util.UUID
import kotlinx.parcelize.Parcelize

/**
 * Основные детали документа, известные заранее (из реестра) и нужные для предварительной отрисовки карточки.
 *
 * @see DocumentMainDetailsFactory
 */
@Parcelize
data class DocumentMainDetails(
    val documentUuid: UUID,
    val docCloudId: Long,
    val docExtId: String,
    val eventUuid: UUID?,
    val docType: String,
    val typeName: String?,
    val regulationName: String,
    val documentState: State?,
    val creationDate: Date?,
    val isImportant: Boolean,
    val isDeleted: Boolean,
    val hasBaseDocs: Boolean,
    val milestones: List<Milestone>,
    val term: Date?,
    val responsibleFace: Face?,
    val taskDescription: String,
    val commentOnPassage: String,
    val commentOnPassageFace: Face?,
    val sum: BigDecimal?,
    val contractor: String,
    val taskFaces: List<Face>,
    val headerFacesTotal: Int
) : Parcelable {

    /** Названия вех документа. */
    val milestoneNames: List<String>
        get() = milestones.map { it.name }

    /** Состояние документооборота. */
    enum class State { CONFIRM, DECLINE, DRAFT }

    /** Веха документа. */
    @Parcelize
    data class Milestone(val uuid: UUID, val name: String, val term: Date?) : Parcelable

    /** Лицо документа. */
    @Parcelize
    data class Face(
        val uuid: UUID?,
        val type: Type,
        val fullName: String,
        val shortName: String,
        val surName: String,
        val name: String,
        val patronymic: String?,
        val decoration: Decoration?,
        val department: String?,
        val departmentUuid: UUID?,
        val departmentFaces: List<Face>,
        val url: String?
    ) : Parcelable {

        /** Тип лица. */
        enum class Type { PRIVATE_FACE, CONTRACTOR, DEPARTMENT, DEAL_FACE }

        /** Оформление заглушки лица: инициалы и цвет фона. */
        @Parcelize
        data class Decoration(val initials: String, val backgroundColorHex: String) : Parcelable
    }
}
