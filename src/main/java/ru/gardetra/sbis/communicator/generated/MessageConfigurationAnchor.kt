package ru.gardetra.sbis.communicator.generated

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

/**
 * Parcelable paging anchor for configurations; id stays null unless given.
 */
@Keep
@Parcelize
data class MessageConfigurationAnchor(
  var id : String? = null
) : Parcelable
