package ru.gardetra.sbis.staffdoc.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.CXX.EnumWithValue

/**
 * Типы группы полей с информацией об изменении
 *
 * @property surname Фамилия.
 * @property name Имя.
 * @property patronymic Отчество.
 * @property birthDate Дата рождения.
 * @property marriage Семейное положение.
 * @property address Адрес, место регистрации.
 * @property passport Паспортные данные.
 */
@Keep
enum class PersonalInfoFlagsFlags(override val value: Long) : EnumWithValue {
	/**
	 * Each value is a separate bit so several can be combined in EnumFlags, e.g. SURNAME and NAME
	 * give 0x3.
	 */
	SURNAME(0x1),
	NAME(0x2),
	PATRONYMIC(0x4),
	BIRTH_DATE(0x8),
	MARRIAGE(0x10),
	ADDRESS(0x20),
	PASSPORT(0x40),
	OTHER(0x80)
}
