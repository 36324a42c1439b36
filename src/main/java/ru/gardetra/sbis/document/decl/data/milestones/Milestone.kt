package ru.gardetra.sbis.document.decl.data.milestones

import android.os.Parcelable
import java.util.Date
import java.util.UUID
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.document.decl.data.faces.Face

/**
 * Веха пошагового документа/прохождения.
 *
 * @property uuid           уникальный идентификатор.
 * @property title          наименование.
 * @property color          цвет вехи.
 * @property face           организация, в которой веха назначена.
 * @property state          состояние вехи.
 * @property isAvailableForInclusion признак того, что веха доступна для включения.
 * @property isAvailableForExclusion признак того, что веха доступна для исключения.
 * @property isBranch признак того, что веха является отдельной ветвью проверок
 * @property branchUuid          идентификатор отдельной ветви проверок.
 * @property term           плановая дата завершения.
 */
@Parcelize
data class Milestone(
        val uuid: UUID,
        val title: String,
        val color: String?,
        val face: Face?,
        val state: MilestoneState,
        val isAvailableForInclusion: Boolean,
        val isAvailableForExclusion: Boolean,
        val isBranch: Boolean,
        val branchUuid: UUID?,
        val term: Date?
) : Parcelable
