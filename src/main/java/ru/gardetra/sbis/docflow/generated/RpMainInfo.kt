/*
 * Holds one record's main fields as a mutable Kotlin data class that Android can pass between
 * components as a Parcelable. Every property has a default, so an instance can be built with no
 * arguments and filled in field by field.
 */
package ru.gardetra.sbis.docflow.generated

import android.os.Parcelable

import androidx.annotation.Keep

import java.math.BigDecimal
import java.util.ArrayList
import java.util.Date

import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel write and read code from the primary constructor properties, so
 * RpMainInfoEmployee and RpMainInfoHeader must be types it can write. Keep stops code shrinking
 * from removing or renaming the class. Nullable fields start as null, and employee starts as an
 * empty list. The generated copy() reuses that same ArrayList rather than cloning it.
 */
@Parcelize
@Keep
data class RpMainInfo(var id: Long = 0L,
                      var docId: Long = 0L,
                      var eventCloudId: Long? = null,
                      var milestone: String? = null,
                      var term: Date? = null,
                      var sum: BigDecimal? = null,
                      var currency: String? = null,
                      var displaySettings: String? = null,
                      var periodBeginDate: Date? = null,
                      var periodEndDate: Date? = null,
                      var employee: ArrayList<RpMainInfoEmployee> = ArrayList(),
                      var ourOrgHead: String? = null,
                      var ourOrgBranch: String? = null,
                      var regulationTitle: String? = null,
                      var header1: RpMainInfoHeader? = null,
                      var header2: RpMainInfoHeader? = null,
                      var header3: String? = null,
                      var header4: RpMainInfoHeader? = null,
                      var headerComment: String? = null,
                      var responsibleComment: String? = null,
                      var comment1: String? = null,
                      var comment2: String? = null,
                      var comment3: String? = null,
                      var comment4: String? = null,
                      var comment5: String? = null,
                      var comment6: String? = null) : Parcelable
