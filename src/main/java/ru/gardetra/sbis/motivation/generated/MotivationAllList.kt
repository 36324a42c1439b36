/*
 * One page of SalaryDetailsMotivation results with a haveMore flag and the non-null anchor tied to
 * this page.
 */
package ru.gardetra.sbis.motivation.generated

class MotivationAllList(
    var result: java.util.ArrayList<SalaryDetailsMotivation>,
    var haveMore: Boolean,
    var anchor: MotivationAllAnchor
) {


    override fun toString(): String {
        return  "MotivationAllList{" +
                "result=" + result.toString() +
                ",haveMore=" + haveMore.toString() +
                ",anchor=" + anchor.toString() +
                "}"
    }
    /**
     * Only the anchor must be given; the page starts with a fresh empty result and haveMore false.
     */
    constructor(
        anchor: MotivationAllAnchor) : this (
    
        java.util.ArrayList<SalaryDetailsMotivation>(),
        false,
        anchor)
}
