package ru.gardetra.sbis.employee_common.common_sections.work_info.store

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated

/**
 * Модель данных с информацией об опыте работы в компании.
 *
 * @property experienceField         Опыт работы в компании.
 * @property dismissalField          Текст, информирующий об увольнении сотрудника и его стаже на момент увольнения.
 */
@ExcludeFromCoverageGenerated
@Parcelize
data class PersonExperienceState(
    val experienceField: String = "",
    val dismissalField: String = ""
) : Parcelable
