package ru.gardetra.sbis.communicator.generated

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

/**
 * Parcelable filter with no criteria; its only field is a nullable Unit.
 */
@Keep
@Parcelize
data class MessageConfigurationFilter(
  val dummy : Unit? = null
) : Parcelable
