/*
 * Holds a representative's link data: a decision-maker flag, an optional order and an optional
 * link pk. @Parcelize generates its Parcelable implementation.
 */
package ru.gardetra.sbis.crm.generated

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class RepresentativeAnchor (
    /**
     * Лицо, принимающее решение
     */
    var decisionMaker: Boolean = false
    ,
    /**
     * Порядок
     */
    var order: Long? = null
    ,
    /**
     * Идентификатор привязки
     */
    var pk: Int? = null
) : Parcelable
