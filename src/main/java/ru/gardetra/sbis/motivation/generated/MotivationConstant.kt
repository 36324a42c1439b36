/*
 * Mutable record of a named constant with an optional sum and an optional MotivationConstantType.
 */
package ru.gardetra.sbis.motivation.generated

class MotivationConstant(
    var name: String,
    var sum: Double?,
    var type: MotivationConstantType?
) {


    override fun toString(): String {
        return  "MotivationConstant{" +
                "name=" + name.toString() +
                ",sum=" + sum.toString() +
                ",type=" + type.toString() +
                "}"
    }
    /**
     * The default form uses an empty name and leaves sum and type null.
     */
    constructor() : this (
    
        "",
        null,
        null)
}
