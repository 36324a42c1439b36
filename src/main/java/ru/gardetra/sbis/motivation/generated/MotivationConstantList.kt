/*
 * One page of MotivationConstant entries with a haveMore flag telling whether more entries follow.
 */
package ru.gardetra.sbis.motivation.generated

class MotivationConstantList(
    var result: java.util.ArrayList<MotivationConstant>,
    var haveMore: Boolean
) {


    override fun toString(): String {
        return  "MotivationConstantList{" +
                "result=" + result.toString() +
                ",haveMore=" + haveMore.toString() +
                "}"
    }
    /**
     * The default form is an empty page with haveMore false; each call gets a fresh list.
     */
    constructor() : this (
    
        java.util.ArrayList<MotivationConstant>(),
        false)
}
