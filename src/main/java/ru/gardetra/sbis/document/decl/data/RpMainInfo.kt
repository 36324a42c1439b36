/*
 * Holds the main information of one document as an immutable value that Android can pass between
 * components in a Parcel, including its identifiers, term, sum with currency, period bounds,
 * employees, headers and comments.
 */
package ru.gardetra.sbis.document.decl.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.math.BigDecimal
import java.util.Date

/**
 * Parcelize writes and restores every constructor property in declaration order, so the employee
 * and header element types must be ones Parcelize can write.
 */
@Parcelize
data class RpMainInfo(
    val id: Long,
    val docId: Long,
    val eventCloudId: Long?,
    val milestone: String?,
    val term: Date?,
    val sum: BigDecimal?,
    val currency: String?,
    val displaySettings: String?,
    val periodBeginDate: Date?,
    val periodEndDate: Date?,
    val employee: List<RpMainInfoEmployee>,
    val ourOrgHead: String?,
    val ourOrgBranch: String?,
    val regulationTitle: String?,
    val header1: RpMainInfoHeader?,
    val header2: RpMainInfoHeader?,
    val header3: String?,
    val header4: RpMainInfoHeader?,
    val headerComment: String?,
    val responsibleComment: String?,
    val comment1: String?,
    val comment2: String?,
    val comment3: String?,
    val comment4: String?,
    val comment5: String?,
    val comment6: String?
) : Parcelable
