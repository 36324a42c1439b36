/*
 * Holds one person contact as its value, type and verification flag, and can be passed between
 * Android components as a Parcelable.
 */
package ru.gardetra.sbis.profiles.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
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

) : Parcelable
