package ru.gardetra.sbis.widget_player.converter.element

/**
 * Ближайший предок элемента типа [T] или null.
 */
inline fun <reified T> WidgetElement.findParentAs(): T? {
    var current = parent
    while (current != null) {
        if (current is T) return current
        current = current.parent
    }
    return null
}
