/*
 * Mutable pair of an icon string and an integer count.
 */
package ru.gardetra.sbis.motivation.generated

class MotivationCount (    var icon: String,    var count: Int) {
    override fun toString(): String {
        return "MotivationCount{" +
        "icon="+ icon +
        "," + "count="+ count +
        "}"
    }
    /**
     * Defaults are an empty icon and a zero count.
     */
    constructor() : this(
        "",
        0
    )
}
