package ru.gardetra.sbis.profiles.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import java.util.UUID

/**
 * Parcelize writes every constructor property to the parcel, so an added property must be
 * parcelable. Equality and hashCode span all mutable properties, so editing one changes the hash.
 */
@Keep
@Parcelize
data class Person(

	/**
	 * Уникальный идентификатор пользователя
 */
	var uuid: UUID =  UUID(0,0),

	/**
	 * ИД автора в старой базе СБИС
 */
	var localFace: Long? = null,

	/**
	 * Имя пользователя
 */
	var name: PersonName =  PersonName(),

	/**
	 * Путь к файлу с фотографией пользователя/организации (пример: "cid://[ИД к файлу]#'#L#''#''#''")
 */
	var photoUrl: String? = null,

	/**
	 * Информация для отображения декорации поверх обложки (пример: «флаг виртуального дня рождения», «флаг андроида ДР» и т.п.)
 */
	var photoDecoration: PersonDecoration? = null,

	/**
	 * Пол
 */
	var gender: Gender =  Gender.UNKNOWN,

	/**
	 * Признак доступности
 */
	var hasAccess: Boolean = false

) : Parcelable
