package ru.gardetra.sbis.staffdoc.generated

import android.os.Parcelable
import androidx.annotation.Keep
import java.util.UUID
import kotlinx.parcelize.Parcelize

/**
 * Фильтр для получения списков действующих должностей сотрудников.
 */
@Parcelize
@Keep
data class EmployeePositionFilter(
    /**
     * Идентификатор относящейся к объекту ФЛ.
     */
    var personUuid: UUID
) : Parcelable
