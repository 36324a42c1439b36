package ru.gardetra.sbis.document.decl.data.passages

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.math.BigDecimal
import java.util.UUID

/**
 * Условие транзитности.
 *
 * @property uuid идентификатор условия.
 * @property isAn если true - "если выполняется", если false - "если не выполняется".
 * @property type тип условия транзитности.
 * @property sumLow минимальное значение суммы по сскл, задаётся при [type] = [PassageConditionType.SUMM].
 * @property sumUp максимальное значение суммы по сскл, задаётся при [type] = [PassageConditionType.SUMM].
 * @property face ФЛ, которые проверяются в условии, задаётся при [type] = [PassageConditionType.FACE1].
 * @property facesIds идентификаторы выбранных ролей, задаётся при [type] = [PassageConditionType.ROLE].
 * @property roleUuid уникальный идентификатор прикладной роли.
 */
@Parcelize
data class PassageCondition(
    val uuid: UUID,
    val isAn: Boolean,
    val type: PassageConditionType,
    val sumLow: BigDecimal?,
    val sumUp: BigDecimal?,
    val face: List<PassageConditionFace>,
    val facesIds: List<UUID>,
    val roleUuid: UUID?
) : Parcelable
