/*
 * Pairs a KnowledgeBaseHierarchyViewModel with a Long index, both mutable; toString renders them
 * as ItemWithIndexOfKnowledgeBaseHierarchyViewModel{item=…,index=…}, so index 0 ends in index=0}.
 */
package ru.gardetra.sbis.wiki.generated

class ItemWithIndexOfKnowledgeBaseHierarchyViewModel(
    var item: KnowledgeBaseHierarchyViewModel,
    var index: Long
) {
    override fun toString(): String {
        var __sb: StringBuilder = StringBuilder()
        __sb.append("ItemWithIndexOfKnowledgeBaseHierarchyViewModel")
        __sb.append("{")
        __sb.append("item=").append(item)
        __sb.append(",").append("index=").append(index)
        __sb.append("}")
        return __sb.toString()
    }

}
