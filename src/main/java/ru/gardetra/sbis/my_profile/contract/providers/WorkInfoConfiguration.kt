package ru.gardetra.sbis.my_profile.contract.providers

import kotlinx.parcelize.Parcelize

/**
 * @see ru.gardetra.sbis.person_decl.employee.card_configuration_common.WorkInfoConfiguration
 */
@Parcelize
internal class WorkInfoConfiguration(
    override val isUnavailabilityStatusVisible: Boolean = false,
    override val isWorkPositionVisible: Boolean = true,
    override val isRecordBookScreenAvailable: Boolean = true,
    override val isDepartmentVisible: Boolean = true,
    override val isExperienceVisible: Boolean = true,
) : ru.gardetra.sbis.person_decl.employee.card_configuration_common.WorkInfoConfiguration
