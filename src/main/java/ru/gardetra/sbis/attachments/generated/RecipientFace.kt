package ru.gardetra.sbis.attachments.generated

import android.os.Parcelable

import androidx.annotation.Keep

import java.util.UUID

import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes each constructor property to the Parcel. Only personId, photoId and photoUrl
 * may be null and they default to null. The other strings default to empty, never null.
 */
@Keep
@Parcelize
@Suppress("NAME_SHADOWING", "unused", "RemoveExplicitTypeArguments")
data class RecipientFace(
  /**
  * Уникальный идентификатор
  */
  var id: Long = 0,
  /**
  * Отпечаток сертификата
  */
  var certificateThumbprint: String = "",
  /**
  * Идентификатор в облаке
  */
  var cloudAttachId: String = "",
  /**
  * Владелец
  */
  var owner: String = "",
  /**
  * Должность владельца
  */
  var ownerPosition: String = "",
  /**
  * Организация владельца
  */
  var company: String = "",
  /**
  * Является владельцем текущий пользователь
  */
  var isMine: Boolean = false,
  /**
  * Отправлена на сервер
  */
  var onServer: Boolean = false,
  /**
  * Идентификатор лица на сервере
  */
  var personId: UUID? = null,
  /**
  * Идентификатор фотографии
  */
  var photoId: String? = null,
  /**
  * Ссылка на фотографию лица
  */
  var photoUrl: String? = null,
  /**
  * Подразделение
  */
  var subdivision: String = ""
) : Parcelable
