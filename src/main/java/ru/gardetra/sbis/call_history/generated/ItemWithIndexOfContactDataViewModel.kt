/*
 * Pairs a contact view model with its Long offset in the collection. Equality stays by reference,
 * because equals is not overridden.
 */
package ru.gardetra.sbis.call_history.generated

/**
* Элемент коллекции по смещению
*
* @ingroup Call
*/
class ItemWithIndexOfContactDataViewModel(
    var item: ContactDataViewModel,
    var index: Long){
    override fun toString(): String {
        var s = "ItemWithIndexOfContactDataViewModel{"
        s += "item=$item"
        s += ",index=$index"
        s += "}"
        return s
    }
}
