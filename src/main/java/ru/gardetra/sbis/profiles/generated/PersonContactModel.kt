package ru.gardetra.sbis.profiles.generated

import androidx.annotation.Keep
import java.util.UUID

/**
 * Equality and hashCode compare all thirteen mutable properties, so changing any of them on an
 * instance used as a hash key or set element breaks lookup.
 */
@Keep
data class PersonContactModel(

	/**
	 * ИД
 */
	var uuid: UUID =  UUID(0,0),

	/**
	 * ИД владельца
 */
	var personUuid: UUID =  UUID(0,0),

	/**
	 * Видимость
 */
	var visibility: VisibilityStatus =  VisibilityStatus.NONE,

	/**
	 * Тип
 */
	var type: PersonContactType =  PersonContactType.OTHER,

	/**
	 * Значение
 */
	var info: String = "",

	/**
	 * Признак валидации (подтвержден или нет)
 */
	var verified: Boolean = false,

	/**
	 * Признак редактируемости
 */
	var editable: Boolean = false,

	/**
	 * Признак персональности
 */
	var personal: Boolean = false,

	/**
	 * Признак активности телефонии на контакте
 */
	var telephonyActive: Boolean = false,

	var bindedMessengers: String? = null,

	/**
	 * Минимальная видимость
 */
	var minVisibility: VisibilityStatus =  VisibilityStatus.NONE,

	var account: Int? = null,

	var addNumber: String? = null

)
