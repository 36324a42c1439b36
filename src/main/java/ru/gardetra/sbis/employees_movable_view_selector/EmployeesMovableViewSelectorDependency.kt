package ru.gardetra.sbis.employees_movable_view_selector

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import ru.gardetra.sbis.staffdoc.generated.HrDocEmployeeDocType
import java.io.Serializable
import java.util.UUID

/**
 * Зависимости для модуля выбора сотрудника
 * @property docUuid Uuid сотрудника/кадрового документа.
 * @property docType Тип документа в случае выбора кадрового документа.
 * @property resultKey Ключ, по которому нужно забрать результат из setFragmentResultListener.
 * Результат будет приезжать в виде [EmployeesMovableViewSelectorResult]
 */
@Parcelize
@ExcludeFromCoverageGenerated
public data class EmployeesMovableViewSelectorDependency(
    val docUuid: UUID,
    val docType: HrDocEmployeeDocType,
    val resultKey: String
) : Parcelable, Serializable
