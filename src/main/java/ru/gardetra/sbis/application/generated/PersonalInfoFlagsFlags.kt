/*
 * Each value is a distinct power of two, so these flags combine without overlap.
 */
package ru.gardetra.sbis.application.generated

import ru.gardetra.sbis.CXX.EnumWithValue

enum class PersonalInfoFlagsFlags(override val value: Long) : EnumWithValue {
	SURNAME(1),
	NAME(2),
	PATRONYMIC(4),
	BIRTH_DATE(8),
	MARRIAGE(16),
	ADDRESS(32),
	PASSPORT(64),
	OTHER(128)
}
