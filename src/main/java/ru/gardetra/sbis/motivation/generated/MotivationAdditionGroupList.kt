/*
 * One page of addition groups, with haveMore telling whether further groups exist beyond this
 * result.
 */
package ru.gardetra.sbis.motivation.generated

class MotivationAdditionGroupList(
    var result: java.util.ArrayList<MotivationAdditionGroup>,
    var haveMore: Boolean
) {


    override fun toString(): String {
        return  "MotivationAdditionGroupList{" +
                "result=" + result.toString() +
                ",haveMore=" + haveMore.toString() +
                "}"
    }
    /**
     * The default form is an empty page with haveMore false.
     */
    constructor() : this (
    
        java.util.ArrayList<MotivationAdditionGroup>(),
        false)
}
