package ru.gardetra.sbis.edo.doc.registry.shared.cell.swipe.items

import ru.gardetra.sbis.swipeablelayout.api.menu.SwipeMenuItem

/**
 * Iконка изменения прочитанности
 */
class ChangeReadStateItem(val value: SwipeMenuItem)
