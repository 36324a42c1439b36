/*
 * Abstract callback that receives lists of BtPlusItem; each instance holds a name, which is empty
 * unless given.
 */
package ru.gardetra.sbis.calendar.generated

abstract class GetCreationVariantsCompleteCallback (
    val name: String = ""
) {
    fun name(): String {
        return this.name
    }
    abstract fun onEvent(items: java.util.ArrayList<ru.gardetra.sbis.calendar.generated.BtPlusItem>)

    companion object
}
