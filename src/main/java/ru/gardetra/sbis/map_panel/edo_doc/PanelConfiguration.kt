package ru.gardetra.sbis.map_panel.edo_doc

import ru.gardetra.sbis.design_dialogs.movablepanel.MovablePanelPeekHeight

/**
 * Конфигурация панели карточки, лежащей поверх карты.
 *
 * @property heightSet высоты, на которых может остановиться панель.
 */
data class PanelConfiguration(
    val heightSet: HeightSet = HeightSet()
) {

    /**
     * Высоты панели.
     *
     * @property expand высота развёрнутой панели.
     * @property half высота панели, развёрнутой наполовину.
     */
    data class HeightSet(
        val expand: MovablePanelPeekHeight = MovablePanelPeekHeight.Percent(1f),
        val half: MovablePanelPeekHeight = MovablePanelPeekHeight.Percent(0.5f)
    )
}
