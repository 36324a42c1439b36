package ru.gardetra.sbis.our_organisations.feature.data

import android.os.Parcelable
import java.util.UUID
import kotlinx.parcelize.Parcelize

/**
 * Организация из списка "Наши организации".
 *
 * @property id идентификатор организации
 * @property guid уникальный идентификатор организации
 * @property parentId идентификатор родителя
 * @property parentUuid уникальный идентификатор родителя
 * @property name название
 * @property fullName полное название
 * @property type тип организации
 * @property branchCode код филиала
 * @property isFolder является ли папкой
 * @property isEliminated ликвидирована ли
 * @property isPrimaryOrg является ли основной
 * @property isSalePoint является ли точкой продаж
 * @property isInnerCompany является ли внутренней компанией (управленческий учёт)
 */
@Parcelize
data class Organisation(
    val id: Int,
    val guid: UUID,
    val parentId: Int?,
    val parentUuid: UUID?,
    val name: String,
    val fullName: String,
    val inn: String?,
    val kpp: String?,
    val type: OrgType,
    val branchCode: String?,
    val isFolder: Boolean,
    val isEliminated: Boolean,
    val isPrimaryOrg: Boolean,
    val isSalePoint: Boolean,
    val isInnerCompany: Boolean
) : Parcelable
