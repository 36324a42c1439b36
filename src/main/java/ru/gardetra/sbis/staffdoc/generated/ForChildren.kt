/*
 * Carries child-deduction data: a child count, the TaxChild list, the TaxReason options per child,
 * and a map from Int keys to Int lists.
 */
package ru.gardetra.sbis.staffdoc.generated

import androidx.annotation.Keep

/**
 * childrenCount is stored apart from children, so nothing here keeps the two in step.
 */
@Keep
data class ForChildren(var childrenCount: Int = 0,
                       var children: ArrayList<TaxChild> = arrayListOf(),
                       var availableReasonsForChild: ArrayList<TaxReason> = arrayListOf(),
                       var excludeList : HashMap<Int, ArrayList<Int> > = HashMap())
