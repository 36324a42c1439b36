package ru.gardetra.sbis.edo.doc.registry.shared.cell.swipe.items

import ru.gardetra.sbis.swipeablelayout.api.menu.SwipeMenuItem

/**
 * Иконка удаления документа
 *
 * @property value элемент с параметрами для нажатия на иконку
 */
class DeletionSwipeMenuItem(val value: SwipeMenuItem)
