package ru.gardetra.sbis.wtm_doc.generated

import android.os.Parcelable

import androidx.annotation.Keep

import java.math.BigDecimal
import java.util.UUID

import kotlinx.parcelize.Parcelize

/**
 * Класс фильтра данных для создания отчета
 *
 * @property docId             SBID идентификатор документа- основания
 * @property personId          идентификатор сотрудника
 * @property sum               Сумма авансового отчета
 * @property reglamentUuid     UUID регламента расходов
 * @property organizationId    идентификатор организации
 */
@Keep
@Parcelize
data class BtCreateReportFilter constructor(
        var docId: Long,
        var personId: Long,
        var sum: BigDecimal? = null,
        var reglamentUuid: UUID? = null,
        var organizationId: Long? = null
) : Parcelable
