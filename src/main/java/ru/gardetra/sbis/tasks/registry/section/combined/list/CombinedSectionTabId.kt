package ru.gardetra.sbis.tasks.registry.section.combined.list

import java.util.UUID
import ru.gardetra.sbis.mobile.tasks.folders.generated.ViewFactory

/**
 * Получить текущие идентификаторы вкладок в моих задачах.
 */
object CombinedSectionTabId {

    /** тайл "Входящие". */
    val incoming: UUID
        get() = ViewFactory.instance().getIncomingTabId()

    /** тайл "Исходящие". */
    val outgoing: UUID
        get() = ViewFactory.instance().getOutgoingTabId()
}
