/*
 * A Parcelable error made of a numeric code and a message, defaulting to 0 and an empty string.
 */
package ru.gardetra.sbis.attachments.generated

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
@Suppress("NAME_SHADOWING", "unused", "RemoveExplicitTypeArguments")
data class OperationError(
  /**
  * Код ошибки
  */
  var code: Int = 0,
  /**
  * Сообщение об ошибке
  */
  var message: String = ""
) : Parcelable
