package ru.gardetra.sbis.employee_common.common_sections.work_info.store

import android.os.Parcelable
import java.util.UUID
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated

/**
 * Модель данных с информацией о нетрудоспособности.
 *
 * @param unavailabilityStatusText Текст статуса нетрудоспособности сотрудника.
 * @param unavailabilityBackgroundColor Цвет фона статуса нетрудоспособности сотрудника.
 * @param isUserBlocked Признак того, заблокирован ли пользователь.
 * @property docUuid UUID документа нетрудоспособности сотрудника.
 * @property docType Тип документа нетрудоспособности сотрудника.
 */
@ExcludeFromCoverageGenerated
@Parcelize
data class UnavailabilityState(
    val unavailabilityStatusText: CharSequence? = "",
    val unavailabilityBackgroundColor: Int = 0,
    val isUserBlocked: Boolean = false,
    val docUuid: UUID? = null,
    val docType: String? = null
) : Parcelable
