/*
 * Mutable pair of MotivationTypeItem lists, one named incentive and one named penalty.
 */
package ru.gardetra.sbis.motivation.generated

import java.util.ArrayList

class MotivationTypeList (    var incentive: ArrayList<MotivationTypeItem>,    var penalty: ArrayList<MotivationTypeItem>) {
    override fun toString(): String {
        return "MotivationTypeList{" +
        "incentive="+ incentive +
        "," + "penalty="+ penalty +
        "}"
    }
    /**
     * Each list starts as its own new empty ArrayList, so the two lists are not shared.
     */
    constructor() : this(
        ArrayList(),
        ArrayList()
    )
}
