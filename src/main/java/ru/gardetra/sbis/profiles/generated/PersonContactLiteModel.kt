package ru.gardetra.sbis.profiles.generated

import androidx.annotation.Keep

/**
 * Every property has a default, so a no-argument constructor exists.
 */
@Keep
data class PersonContactLiteModel(

	/**
	 * Значение
 */
	var value: String = "",

	/**
	 * Тип
 */
	var type: PersonContactType =  PersonContactType.OTHER,

	/**
	 * Верифицирован
 */
	var isVerified: Boolean = false

)
