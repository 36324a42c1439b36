/*
 * Holds a SearchViewModel and a Long index, both reassignable; toString renders them as
 * ItemWithIndexOfSearchViewModel{item=…,index=…} through the item's own toString.
 */
package ru.gardetra.sbis.wiki.generated

class ItemWithIndexOfSearchViewModel(
    var item: SearchViewModel,
    var index: Long
) {
    override fun toString(): String {
        var __sb: StringBuilder = StringBuilder()
        __sb.append("ItemWithIndexOfSearchViewModel")
        __sb.append("{")
        __sb.append("item=").append(item)
        __sb.append(",").append("index=").append(index)
        __sb.append("}")
        return __sb.toString()
    }

}
