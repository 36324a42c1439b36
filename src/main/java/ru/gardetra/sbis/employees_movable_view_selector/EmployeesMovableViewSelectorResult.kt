package ru.gardetra.sbis.employees_movable_view_selector

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import ru.gardetra.sbis.staffdoc.generated.HrDocEmployeeDocType
import java.util.UUID

/**
 * Результат диалога выбора сотрудника
 * @property docUuid Uuid кадрового документа
 * @property docEvent Uuid события
 * @property docType Тип кадрового документа
 */
@Parcelize
@ExcludeFromCoverageGenerated
public data class EmployeesMovableViewSelectorResult(
    val docUuid: UUID?,
    val docEvent: UUID?,
    val docType: HrDocEmployeeDocType
) : Parcelable
