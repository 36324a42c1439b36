/*
 * Keeps one string plus a mutable string list, both empty by default.
 */
package ru.gardetra.sbis.piv_card.generated

import androidx.annotation.Keep
import java.util.ArrayList

@Keep
data class Departments(
    var allInOne: String = "",
    var list: ArrayList<String> = ArrayList()
)
