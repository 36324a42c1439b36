/*
 * Pairs a call view model with its Long position in the collection. Equality is by reference,
 * because equals is not overridden.
 */
package ru.gardetra.sbis.call_history.generated

/**
* Элемент коллекции по смещению
*
* @ingroup Call
*/
class ItemWithIndexOfCallViewModel(
    var item: CallViewModel,
    var index: Long){
    override fun toString(): String {
        var s = "ItemWithIndexOfCallViewModel{"
        s += "item=$item"
        s += ",index=$index"
        s += "}"
        return s
    }
}
