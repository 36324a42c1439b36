package ru.gardetra.sbis.map_panel.edo_doc

import ru.gardetra.sbis.design_dialogs.movablepanel.MovablePanelPeekHeight

/** Управление высотой панели карточки, лежащей поверх карты. */
interface ExpandablePanel {

    /** Развернуть панель. */
    fun expand()

    /** Развернуть панель наполовину. */
    fun halfExpand()

    /** Установить высоту панели [peekHeight]. */
    fun setHeight(peekHeight: MovablePanelPeekHeight)
}
