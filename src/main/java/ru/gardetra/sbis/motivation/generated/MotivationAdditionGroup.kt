/*
 * Named group of MotivationAddition items held in a mutable ArrayList.
 */
package ru.gardetra.sbis.motivation.generated

class MotivationAdditionGroup(
    var groupName: String,
    var items: java.util.ArrayList<MotivationAddition>
) {


    /**
     * items prints through ArrayList.toString, which calls each addition's own toString.
     */
    override fun toString(): String {
        return  "MotivationAdditionGroup{" +
                "groupName=" + groupName.toString() +
                ",items=" + items.toString() +
                "}"
    }
    /**
     * Each call builds its own empty list, so default groups never share items.
     */
    constructor() : this (
    
        "",
        java.util.ArrayList<MotivationAddition>())
}
