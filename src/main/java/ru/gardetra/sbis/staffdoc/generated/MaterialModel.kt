/*
 * Describes one material aid case: its reason, comment, date, amount, a relative, and children.
 */
package ru.gardetra.sbis.staffdoc.generated

import androidx.annotation.Keep
import java.util.Date

/**
 * By default the reason is BIRTH, the amount is zero and the children list is empty.
 */
@Keep
data class MaterialModel(
    var materialType: MaterialAid = MaterialAid.BIRTH,
    var comment: String = "",
    var date: Date? = null,
    var relativeName: FullName? = null,
    var relativeKinship: String? = null,
    var relativeDeathDate: Date? = null,
    var amount: Double = 0.0,
    var childrens: ArrayList<Children> = arrayListOf()
)
