package ru.gardetra.sbis.person_decl.employee.my_profile.card_configurations.blocks

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Конфигурация блока "О себе". Часть без конфигурации (null) не показывается.
 *
 * @property birthday Конфигурация дня рождения.
 * @property gender Конфигурация пола.
 * @property description Конфигурация описания.
 */
@Parcelize
data class AboutMeConfiguration(
    val birthday: BirthdayConfiguration? = null,
    val gender: GenderConfiguration? = null,
    val description: AboutDescriptionConfiguration? = null
) : Parcelable
