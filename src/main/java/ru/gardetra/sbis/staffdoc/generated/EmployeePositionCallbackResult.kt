package ru.gardetra.sbis.staffdoc.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Результат выбора сотрудника
 */
/**
 * @description Результат выбора сотрудника
 */
@Keep
@Parcelize
data class EmployeePositionCallbackResult(
        /** Фильтр выбранного сотрудника с его должностью */
        var filter: EmployeePositionFilter
) : Parcelable
