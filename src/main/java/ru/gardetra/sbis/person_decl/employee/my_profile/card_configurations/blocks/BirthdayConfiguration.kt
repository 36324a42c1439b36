package ru.gardetra.sbis.person_decl.employee.my_profile.card_configurations.blocks

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Конфигурация блока "ДАТА РОЖДЕНИЯ"
 *
 * @property birthdayEditIsAvailable доступно ли редактирование даты рождения.
 * @property editBirthdayVisibilityTypeAndFormatIsAvailable доступно ли редактирование полей видимости даты рождения
 * и ее формата.
 * @property birthdayVisibilityTypeAndFormatIsVisible видимы ли поля видимости даты рождения и ее формата.
 */
@Parcelize
data class BirthdayConfiguration(val birthdayEditIsAvailable: Boolean = false,
                                 val editBirthdayVisibilityTypeAndFormatIsAvailable: Boolean = false,
                                 val birthdayVisibilityTypeAndFormatIsVisible: Boolean = false) : Parcelable
