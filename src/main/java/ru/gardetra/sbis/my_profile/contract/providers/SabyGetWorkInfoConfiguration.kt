package ru.gardetra.sbis.my_profile.contract.providers

import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.person_decl.employee.card_configuration_common.WorkInfoConfiguration

/** Реализация конфигурации блока рабочей информации для Саб Гета. См. [WorkInfoConfiguration] */
@Parcelize
internal class SabyGetWorkInfoConfiguration(
    override val isUnavailabilityStatusVisible: Boolean = false,
    override val isWorkPositionVisible: Boolean = false,
    override val isRecordBookScreenAvailable: Boolean = false,
    override val isDepartmentVisible: Boolean = false,
    override val isExperienceVisible: Boolean = false
) : WorkInfoConfiguration
