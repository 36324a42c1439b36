/*
 * Pairs an ArticlesTableViewViewModel with a Long index, both mutable; toString renders them as
 * ItemWithIndexOfArticlesTableViewViewModel{item=…,index=…} using the item's own toString.
 */
package ru.gardetra.sbis.wiki.generated

class ItemWithIndexOfArticlesTableViewViewModel(
    var item: ArticlesTableViewViewModel,
    var index: Long
) {
    override fun toString(): String {
        var __sb: StringBuilder = StringBuilder()
        __sb.append("ItemWithIndexOfArticlesTableViewViewModel")
        __sb.append("{")
        __sb.append("item=").append(item)
        __sb.append(",").append("index=").append(index)
        __sb.append("}")
        return __sb.toString()
    }

}
