/*
 * Groups optional header, comment, responsible-employee, organisation, regulation, milestone, term
 * and amount values into one mutable data class that can be written to and restored from a Parcel.
 */
package ru.gardetra.sbis.docflow.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import java.math.BigDecimal
import java.util.Date

/**
 * Parcelize builds the Parcel code from the constructor properties, and Keep stops shrinking from
 * removing or renaming the class. Every property has a default, so MainInfo() gives an empty
 * instance whose responsible list is a fresh empty ArrayList rather than null.
 */
@Parcelize
@Keep
data class MainInfo(
    var header1: MainInfoHeader? = null,
    var header2: MainInfoHeader? = null,
    var header3: String? = null,
    var header4: MainInfoHeader? = null,
    var headerComment: String? = null,
    var responsibleComment: String? = null,
    var comment1: String? = null,
    var comment2: String? = null,
    var responsible: ArrayList<MainInfoEmployee> = ArrayList(),
    var ourOrgHead: String? = null,
    var ourOrgBranch: String? = null,
    var regulationTitle: String? = null,
    var comment3: String? = null,
    var comment4: String? = null,
    var comment5: String? = null,
    var comment6: String? = null,
    var milestone: String? = null,
    var term: Date? = null,
    var sum: BigDecimal? = null,
    var currency: String? = null) : Parcelable
