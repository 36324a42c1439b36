package ru.gardetra.sbis.person_decl.employee.card_configuration_common

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Конфигурация блока со сведениями о работе.
 *
 * @property isUnavailabilityStatusVisible Признак видимости статуса отсутствия.
 * @property isWorkPositionVisible Признак видимости рабочей должности.
 * @property isRecordBookScreenAvailable Признак доступности экрана трудовой книжки.
 * @property isDepartmentVisible Признак видимости подразделения.
 * @property isExperienceVisible Признак видимости вашего опыта в компании и общего стажа работы.
 * @property everythingIsUnavailable Признак невидимости всех полей.
 */
@Parcelize
data class WorkInfoConfiguration(
    val isUnavailabilityStatusVisible: Boolean = true,
    val isWorkPositionVisible: Boolean = true,
    val isRecordBookScreenAvailable: Boolean = true,
    val isDepartmentVisible: Boolean = true,
    val isExperienceVisible: Boolean = true
) : Parcelable {
    /**
     * Only the four visibility flags count here; isRecordBookScreenAvailable is ignored. For
     * example, with all four visibility flags false and isRecordBookScreenAvailable true, the
     * result is still true. With default values the result is false.
     */
    val everythingIsUnavailable
        get() = !isUnavailabilityStatusVisible &&
                !isWorkPositionVisible &&
                !isDepartmentVisible &&
                !isExperienceVisible
}
