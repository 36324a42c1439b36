package ru.gardetra.sbis.document.timeline.utils

/**
 * Класс древовидной структуры данных для хранения DATA на произвольном уровне
 *
 * @param DATA тип данных, хранимых в данном узле.
 * @param CHILD тип данных, хранимых в дочерних узлах.
 */
@Suppress("UNCHECKED_CAST")
class TimelineNode<DATA, CHILD>(
    /**
     * Данные, которые хранятся на текущем узле дерева
     */
    var data: DATA,

    /**
     * Узлы, принадлежащие текущему узлу
     */
    private val childNodes: MutableList<TimelineNode<CHILD, Any>> = mutableListOf()
) {

    /**
     * The unchecked cast erases GRANDCHILD to Any. The type is not checked at runtime.
     */
    fun <GRANDCHILD> addChildNode(node: TimelineNode<CHILD, GRANDCHILD>) = childNodes.add(node as TimelineNode<CHILD, Any>)

    fun <GRANDCHILD> addChildrenNode(list: List<TimelineNode<CHILD, GRANDCHILD>>) {
        childNodes.addAll(list as List<TimelineNode<CHILD, Any>>)
    }

    /**
     * Throws if position is outside 0 until childrenCount.
     */
    fun getChild(position: Int): CHILD = childNodes[position].data

    /**
     * Erased generics mean GRANDCHILD is not checked. A wrong type fails only when an element is
     * used.
     */
    fun <GRANDCHILD> getChildNodes(): List<TimelineNode<CHILD, GRANDCHILD>> =
        childNodes as? List<TimelineNode<CHILD, GRANDCHILD>> ?: emptyList()

    val children: List<CHILD>
        get() = childNodes.map { it.data }

    val childrenCount: Int
        get() = childNodes.size

    /**
     * Null when the node has no children.
     */
    val lastChild: CHILD?
        get() = childNodes.lastOrNull()?.data
}
