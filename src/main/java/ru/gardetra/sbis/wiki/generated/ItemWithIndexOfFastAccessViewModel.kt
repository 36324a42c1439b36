/*
 * Pairs a FastAccessViewModel with a Long index, both mutable; toString renders them as
 * ItemWithIndexOfFastAccessViewModel{item=…,index=…} through the item's toString.
 */
package ru.gardetra.sbis.wiki.generated

class ItemWithIndexOfFastAccessViewModel(
    var item: FastAccessViewModel,
    var index: Long
) {
    override fun toString(): String {
        var __sb: StringBuilder = StringBuilder()
        __sb.append("ItemWithIndexOfFastAccessViewModel")
        __sb.append("{")
        __sb.append("item=").append(item)
        __sb.append(",").append("index=").append(index)
        __sb.append("}")
        return __sb.toString()
    }

}
