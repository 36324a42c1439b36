/*
 * Parcelable event payload that carries no data; its only property defaults to null.
 */
package ru.gardetra.sbis.add_fields.generated

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class ComponentRefreshedPayload(val dummy: Unit? = null) : Parcelable
