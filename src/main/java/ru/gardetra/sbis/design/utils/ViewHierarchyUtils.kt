package ru.gardetra.sbis.design.utils

import android.view.View
import android.view.ViewGroup

/**
 * Найти в иерархии view, начиная с неё самой, первую view типа [T] не глубже [maxDepth] уровней вложенности
 * (сама view - уровень 0). Поиск идёт в ширину, поэтому находится ближайшая к корню view.
 *
 * @return найденная view или null, если её нет или view null.
 */
inline fun <reified T : View> View?.findViewInHierarchy(maxDepth: Int): T? {
    var level = listOfNotNull(this)
    for (depth in 0..maxDepth) {
        level.firstOrNull { it is T }?.let { return it as T }
        level = level.flatMap { view ->
            if (view is ViewGroup) List(view.childCount, view::getChildAt) else emptyList()
        }
    }
    return null
}
