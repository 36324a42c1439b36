/*
 * Wraps a UUID in an inline value class that Android can parcel.
 */
package ru.gardetra.sbis.edo.regulation.decl

import android.os.Parcelable

import java.util.UUID

import kotlin.jvm.JvmInline

import kotlinx.parcelize.Parcelize

@JvmInline
@Parcelize
value class RegulationVisualRepresentationId(val value: UUID) : Parcelable
