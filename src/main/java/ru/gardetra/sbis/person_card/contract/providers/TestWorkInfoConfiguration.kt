/*
 * Implements the common work-info configuration as a parcelable class with all five flags true by
 * default.
 */
package ru.gardetra.sbis.person_card.contract.providers

import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.person_decl.employee.card_configuration_common.WorkInfoConfiguration

/**
 * The explicit import makes WorkInfoConfiguration here mean the interface, not the public class of
 * that name in this package.
 */
@Parcelize
private class TestWorkInfoConfiguration(
    override val isUnavailabilityStatusVisible: Boolean = true,
    override val isWorkPositionVisible: Boolean = true,
    override val isRecordBookScreenAvailable: Boolean = true,
    override val isDepartmentVisible: Boolean = true,
    override val isExperienceVisible: Boolean = true
) : WorkInfoConfiguration
