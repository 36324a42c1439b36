/*
 * Parcelable event payload whose only property is a nullable Unit that defaults to null.
 */
package ru.gardetra.sbis.mobile.docflow.generated

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

/**
 * A Kotlin data class needs at least one constructor parameter, so the placeholder is required.
 */
@Keep
@Parcelize
data class DocPriorityModelEventPayload(

    /** Заглушка: событие не несёт данных */
    val dummy: Unit? = null
) : Parcelable
