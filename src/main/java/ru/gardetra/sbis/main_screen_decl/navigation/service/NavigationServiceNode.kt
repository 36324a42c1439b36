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
 * Пункты меню всех потомков узла в порядке обхода в глубину; сам узел (корень навигации) пунктом меню не является.
 */
fun NavigationServiceNode.asFlatList(): List<NavigationServiceItem> {
    val result = mutableListOf<NavigationServiceItem>()
    fun collect(node: NavigationServiceNode) {
        result.add(node.data)
        node.children.forEach(::collect)
    }
    children.forEach(::collect)
    return result
}
