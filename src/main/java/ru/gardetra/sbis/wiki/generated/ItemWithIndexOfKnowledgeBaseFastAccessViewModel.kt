/*
 * Holds a KnowledgeBaseFastAccessViewModel and a Long index, both reassignable; toString renders
 * them as ItemWithIndexOfKnowledgeBaseFastAccessViewModel{item=…,index=…} using the item's own
 * toString.
 */
package ru.gardetra.sbis.wiki.generated

class ItemWithIndexOfKnowledgeBaseFastAccessViewModel(
    var item: KnowledgeBaseFastAccessViewModel,
    var index: Long
) {
    override fun toString(): String {
        var __sb: StringBuilder = StringBuilder()
        __sb.append("ItemWithIndexOfKnowledgeBaseFastAccessViewModel")
        __sb.append("{")
        __sb.append("item=").append(item)
        __sb.append(",").append("index=").append(index)
        __sb.append("}")
        return __sb.toString()
    }

}
