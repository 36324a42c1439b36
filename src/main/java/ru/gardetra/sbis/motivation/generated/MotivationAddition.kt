/*
 * Mutable record of one addition: name, type name, comment, badge text and an optional numeric
 * value.
 */
package ru.gardetra.sbis.motivation.generated

class MotivationAddition(
    var name: String,
    var typeName: String,
    var comment: String,
    var badge: String,
    var value: Double?
) {


    /**
     * A missing value renders as null in the output.
     */
    override fun toString(): String {
        return  "MotivationAddition{" +
                "name=" + name.toString() +
                ",typeName=" + typeName.toString() +
                ",comment=" + comment.toString() +
                ",badge=" + badge.toString() +
                ",value=" + value.toString() +
                "}"
    }
    /**
     * Fills every string with empty text and leaves value null, so a default instance carries no
     * data.
     */
    constructor() : this (
    
        "",
        "",
        "",
        "",
        null)
}
