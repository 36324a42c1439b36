package ru.gardetra.sbis.main_screen_decl.navigation.service

/**
 * Узел иерархии навигации.
 *
 * @property data пункт меню узла
 * @property children дочерние узлы
 */
class NavigationServiceNode(
    val data: NavigationServiceItem,
    val children: List<NavigationServiceNode>
) {

    /** Родительский узел, null для корня. */
    var parent: NavigationServiceNode? = null
}

/**
 * Пункты меню узла и всех его потомков в порядке обхода в глубину.
 */
fun NavigationServiceNode.asFlatList(): List<NavigationServiceItem> {
    val result = mutableListOf<NavigationServiceItem>()
    fun collect(node: NavigationServiceNode) {
        result.add(node.data)
        node.children.forEach(::collect)
    }
    collect(this)
    return result
}
