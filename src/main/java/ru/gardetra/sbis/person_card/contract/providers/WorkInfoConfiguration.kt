/*
 * Public parcelable work-info configuration: all five flags default to true, so a caller passes
 * only the ones it turns off.
 */
package ru.gardetra.sbis.person_card.contract.providers

import kotlinx.parcelize.Parcelize

/**
 * The supertype is written fully qualified because the simple name WorkInfoConfiguration here
 * means this class itself.
 */
@Parcelize
class WorkInfoConfiguration(
    override val isUnavailabilityStatusVisible: Boolean = true,
    override val isWorkPositionVisible: Boolean = true,
    override val isRecordBookScreenAvailable: Boolean = true,
    override val isDepartmentVisible: Boolean = true,
    override val isExperienceVisible: Boolean = true
) : ru.gardetra.sbis.person_decl.employee.card_configuration_common.WorkInfoConfiguration
