package ru.gardetra.sbis.ourorg.generated

import androidx.annotation.Keep
import java.util.UUID

/**
 * Наша организация.
 *
 * @property identifier идентификатор
 * @property guid уникальный идентификатор
 * @property parentId идентификатор родителя
 * @property parent уникальный идентификатор родителя
 * @property name название
 * @property compositeName составное название
 * @property compositeKey составное полное название
 * @property inn ИНН
 * @property kpp КПП
 * @property type код типа контрагента
 * @property subType признаки подтипа по номерам
 * @property branchCode код филиала
 * @property isFolder признак папки
 * @property isEliminated признак ликвидированной организации
 * @property isPrimaryOrg признак основной организации
 * @property isSalesPoint признак точки продаж
 */
@Keep
data class Organization(
    var identifier: Int = 0,
    var guid: UUID? = null,
    var parentId: Int? = null,
    var parent: UUID? = null,
    var name: String = "",
    var compositeName: String = "",
    var compositeKey: String = "",
    var inn: String? = null,
    var kpp: String? = null,
    var type: Int = 0,
    var subType: ArrayList<Boolean> = ArrayList(),
    var branchCode: String? = null,
    var isFolder: Boolean = false,
    var isEliminated: Boolean = false,
    var isPrimaryOrg: Boolean = false,
    var isSalesPoint: Boolean = false
)
